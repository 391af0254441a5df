/*
 * Registrar passed as the onCreate callback for the normal pass grid. It stores each created
 * CheckedTextView under its PassType for NormalPassClickAction and MultiplePassClickAction.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.widget.CheckedTextView;

import com.star.lottery.o2o.betting.sports.models.PassType;

import java.util.Map;

import rx.functions.Action2;

class NormalPassViewRegistrar implements Action2 {
    final PassModeDialogFragment owner;

    NormalPassViewRegistrar(PassModeDialogFragment owner, Map viewMap) {
        this.owner = owner;
        this.viewMap = viewMap;
    }

    final Map viewMap;

    /**
     * A later registration for the same PassType overwrites the earlier one.
     */
    public void register(PassType passType, CheckedTextView checkedTextView) {
        viewMap.put(passType, checkedTextView);
    }

    @Override
    public void call(Object passType, Object view) {
        register((PassType) passType, (CheckedTextView) view);
    }
}
