/*
 * Applies print info to the fragment header. A null Info hides the right button. Otherwise the
 * title is set, and a contact, when present, sets the button text and a chat listener.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import rx.functions.Action1;

class ShowPrintInfoAction implements Action1<TicketPrintWebFragment.Info> {
    final TicketPrintWebFragment fragment;

    ShowPrintInfoAction(TicketPrintWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(final TicketPrintWebFragment.Info info) {
        if (info == null) {
            this.fragment.rightButton.setVisibility(View.GONE);
        } else {
            this.fragment.setTitle(info.getName());

            if (info.getContact() != null) {
                this.fragment.rightButton.setText(info.getContact().getTitle());

                this.fragment.rightButton.setOnClickListener(
                        new PrintContactClickListener(this, info));
            }

            // Visibility is set on each update, so info without a contact hides a button set by
            // earlier info.
            this.fragment.rightButton.setVisibility(
                    info.getContact() == null ? View.GONE : View.VISIBLE);
        }
    }
}
