/*
 * Dialog result that wraps a PassModeSelected so it can be dispatched as a DialogResult. It keeps
 * the given reference unchanged, and a null value is accepted because nothing checks for it.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.betting.sports.models.PassModeSelected;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

public class PassModeSelectedHolder implements DialogResult {
    private final PassModeSelected passModeSelected;

    public PassModeSelectedHolder(PassModeSelected passModeSelected) {
        this.passModeSelected = passModeSelected;
    }

    public static PassModeSelectedHolder of(PassModeSelected passModeSelected) {
        return new PassModeSelectedHolder(passModeSelected);
    }

    public PassModeSelected getPassModeSelected() {
        return passModeSelected;
    }
}
