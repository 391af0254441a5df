/*
 * Renders the chosen pass mode as the button's text, and clears the text when no mode is selected.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.widget.Button;

import com.star.lottery.o2o.betting.sports.models.PassModeSelected;
import com.star.lottery.o2o.betting.sports.models.PassType;

import rx.functions.Action1;

class PassModeTextAction implements Action1<PassModeSelected> {
    final BaseConfirmFragment page;
    final Button button;

    PassModeTextAction(BaseConfirmFragment page, Button button) {
        this.page = page;
        this.button = button;
    }

    @Override
    public void call(PassModeSelected passModeSelected) {
        showPassModes(passModeSelected);
    }

    public void showPassModes(PassModeSelected selections) {
        if (selections == null) {
            button.setText(null);
        } else {
            StringBuilder buffer = new StringBuilder();
            // Pass types are joined with " , ". A single-match type shows as 单场, and any other
            // shows as its match count, then 串, then units; for example, counts 2 and 3 with 1
            // unit each give "2串1 , 3串1".
            for (int i = 0; i < selections.getPassTypeCount(); i += 1) {
                PassType passType = selections.getPassType(i);

                if (buffer.length() > 0) {
                    buffer.append(" , ");
                }
                if (passType.getMatchCount() == 1) {
                    buffer.append("单场");
                } else {
                    buffer.append(passType.getMatchCount()).append("串").append(passType.getUnits());
                }
            }
            button.setText(buffer.toString());
        }
    }
}
