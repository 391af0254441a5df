/*
 * Opens an IM chat with the contact's user id from print info. ShowPrintInfoAction installs this
 * listener only when a contact exists.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;

class PrintContactClickListener implements View.OnClickListener {
    final ShowPrintInfoAction parent;

    final TicketPrintWebFragment.Info info;

    PrintContactClickListener(ShowPrintInfoAction parent, TicketPrintWebFragment.Info info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        this.parent.fragment.startActivity(
                IntentFactory.imChatIntent(this.info.getContact().getUserId()));
    }
}
