package com.e.agent;

/**
 * The last successful login kept on the device: its login code and the SIM's operator.
 */
public class LoginInfo {
    private final String code;
    private final String operator;

    public LoginInfo(String code, String operator) {
        this.code = code;
        this.operator = operator;
    }

    public String getCode() {
        return code;
    }

    public String getOperator() {
        return operator;
    }
}
