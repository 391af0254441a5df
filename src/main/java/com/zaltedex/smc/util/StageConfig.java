package com.zaltedex.smc.util;

import com.zaltedex.smc.enums.Stage;

/**
 * The hybrid client's settings for one stage: its server (the pay pages' base and the log upload),
 * debug mode and display mode.
 */
public final class StageConfig {
	/** The payment server on this machine (the API server stand-in's address). */
	private static final String PROD_SERVER_URL = "http://127.0.0.1:18480/smc/";
	private static final String TEST_SERVER_URL = "http://127.0.0.1:18480/smc-test/";

	private final Stage stage;
	private final boolean debug;
	private int mode;

	private StageConfig(Stage stage, boolean debug) {
		this.stage = stage;
		this.debug = debug;
	}

	/** An unknown or missing stage name means PROD. */
	public static StageConfig create(String stage, boolean debug) {
		Stage value = Stage.PROD;
		for (Stage item : Stage.values()) {
			if (item.name().equals(stage)) {
				value = item;
			}
		}
		return new StageConfig(value, debug);
	}

	public String getServerUrl() {
		return stage == Stage.PROD ? PROD_SERVER_URL : TEST_SERVER_URL;
	}

	public boolean isDebug() {
		return debug;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
