/*
 * Shared click handler for the custom dialog's buttons: it reads the ButtonItem stored in the
 * clicked view's tag and forwards it to the owning fragment.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.view.View;

import com.star.lottery.o2o.core.R;

class CustomDialogButtonClickListener implements View.OnClickListener {
    final CustomDialogFragment owner;

    CustomDialogButtonClickListener(CustomDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final Object tag = v.getTag(R.id.core_tags_custom_dialog_button);
        // Views without a ButtonItem tag are ignored, so stray clicks never reach onButtonClicked.
        if (tag != null && tag instanceof BaseDialogFragment.ButtonItem) {
            owner.onButtonClicked((BaseDialogFragment.ButtonItem) tag);
        }
    }
}
