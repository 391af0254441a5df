package com.e.agent;

import org.json.JSONObject;

/**
 * Posts one self-check report off the caller's thread.
 */
class ReportTask implements Runnable {
    private final String name;
    private final String opName;
    private final boolean needUI;
    private final JSONObject body;

    ReportTask(String name, String opName, boolean needUI, JSONObject body) {
        this.name = name;
        this.opName = opName;
        this.needUI = needUI;
        this.body = body;
    }

    @Override
    public void run() {
        AutoTestSender.postReport(name, opName, needUI, body);
    }
}
