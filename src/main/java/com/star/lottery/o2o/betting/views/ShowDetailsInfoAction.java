/*
 * Applies details info to the fragment header. A null Info hides the right button. Otherwise the
 * title is set, and the button shows the contact's title and opens a chat, or is hidden when there
 * is no contact.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import rx.functions.Action1;

class ShowDetailsInfoAction implements Action1<TicketDetailsWebFragment.Info> {
    final TicketDetailsWebFragment fragment;

    ShowDetailsInfoAction(TicketDetailsWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(final TicketDetailsWebFragment.Info info) {
        if (info == null) {
            this.fragment.rightButton.setVisibility(View.GONE);
        } else {
            this.fragment.setTitle(info.getName());

            if (info.getContact() != null) {
                this.fragment.rightButton.setText(info.getContact().getTitle());

                this.fragment.rightButton.setOnClickListener(
                        new DetailsContactClickListener(this, info));
            }

            // Visibility is set on every update, so a later Info without a contact hides a button
            // left over from an earlier one.
            this.fragment.rightButton.setVisibility(
                    info.getContact() == null ? View.GONE : View.VISIBLE);
        }
    }
}
