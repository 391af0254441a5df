package com.star.lottery.o2o.core.widgets.dialogs;

/**
 * Represents a dialog result that the user has confirmed the given password.
 */
public class PasswordConfirmEvent extends ButtonResult {

    private final String password;

    public PasswordConfirmEvent(int code, String label, String password) {
        super(code, label);
        this.password = password;
    }

    public String getPassword() {
        return this.password;
    }
}
