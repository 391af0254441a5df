package com.e.agent;

/**
 * How an upload is made: time limits in milliseconds and how many tries.
 */
class ReportConfig {
    static final ReportConfig defaultConfig = new ReportConfig(10000, 15000, 2);

    final int connectTimeout;
    final int readTimeout;
    final int tries;

    ReportConfig(int connectTimeout, int readTimeout, int tries) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.tries = tries;
    }
}
