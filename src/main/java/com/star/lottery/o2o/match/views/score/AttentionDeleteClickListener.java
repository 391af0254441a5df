/*
 * Shows a confirmation dialog when the delete button of a followed-match group is clicked. The
 * dialog names the match and targets the attention fragment. The group position goes into the
 * dialog arguments so the fragment can tell which group the answer refers to.
 */
package com.star.lottery.o2o.match.views.score;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;

/**
 * 关注的赛事删除按钮点击事件
 */
class AttentionDeleteClickListener implements View.OnClickListener {
    final AttentionMatchScoreFragment fragment;
    final Group group;
    final int position;

    AttentionDeleteClickListener(AttentionMatchScoreFragment fragment, Group group, int position) {
        this.fragment = fragment;
        this.group = group;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // The match name is the title up to its last space. If there is no space, or the space is
        // at index 0, only the final character is dropped: "Premier League 5" gives "Premier
        // League" and "ABC" gives "AB".
        String matchName = group.getTitle().substring(0, group.getTitle()
                .lastIndexOf(" ") > 0 ? group.getTitle().lastIndexOf(" ") : group.getTitle().length() - 1);
        DialogFragment dialog = MessageDialogBuilder.create()
                .setMessage("将删除" + matchName + "的关注赛事?")
                .addCancelButton()
                .addConfirmButton()
                .createFragment();
        // The builder's own argument bundle is reused when present, so its entries survive
        // alongside the position.
        Bundle arguments = dialog.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt("DIALOG_ARGUMENTS", position);
        dialog.setArguments(arguments);
        dialog.setTargetFragment(fragment, 0);
        dialog.show(fragment.getFragmentManager(), "DELETE_ATTENTION");
    }
}
