/*
 * Click handler for pass types in the normal category of PassModeDialogFragment. It writes the
 * fragment's shared category and selectedPassTypes and updates the CheckedTextViews of both
 * categories through the two maps that the registrars fill. A normal selection holds at most one
 * type: clicking another normal type replaces the current one.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.widget.Button;
import android.widget.CheckedTextView;

import com.star.lottery.o2o.betting.sports.defines.PassCategory;
import com.star.lottery.o2o.betting.sports.models.PassType;

import java.util.Map;

import rx.functions.Action1;

class NormalPassClickAction implements Action1 {
    final Button button;
    final Map normalViewMap;
    final PassModeDialogFragment owner;
    final Map multipleViewMap;

    NormalPassClickAction(PassModeDialogFragment owner, Map normalMap, Map multipleMap, Button defaultButton) {
        this.owner = owner;
        this.normalViewMap = normalMap;
        this.multipleViewMap = multipleMap;
        this.button = defaultButton;
    }

    public void selectNormalPassType(PassType passType) {
        // Clicking the selected normal type deselects it and leaves the selection empty. Clicking
        // a different one swaps it in.
        if (PassCategory.Normal.equals(owner.category)) {
            if (owner.selectedPassTypes.contains(passType)) {
                owner.selectedPassTypes.remove(passType);
                ((CheckedTextView) normalViewMap.get(passType)).setChecked(false);
            } else {
                if (owner.selectedPassTypes.size() > 0) {
                    ((CheckedTextView) normalViewMap.get(owner.selectedPassTypes.get(0))).setChecked(false);
                    owner.selectedPassTypes.clear();
                }
                owner.selectedPassTypes.add(passType);
                ((CheckedTextView) normalViewMap.get(passType)).setChecked(true);
            }
        } else {
            // Switching from the multiple category unchecks every selected multiple view, then
            // starts a fresh one-type normal selection.
            for (PassType selectedType : owner.selectedPassTypes) {
                ((CheckedTextView) multipleViewMap.get(selectedType)).setChecked(false);
            }
            owner.selectedPassTypes.clear();
            owner.selectedPassTypes.add(passType);
            ((CheckedTextView) normalViewMap.get(passType)).setChecked(true);
        }
        owner.category = PassCategory.Normal;
        // This stays enabled unless the click removed the only normal type.
        button.setEnabled(owner.selectedPassTypes != null && owner.selectedPassTypes.size() > 0);
    }

    @Override
    public void call(Object param) {
        selectNormalPassType((PassType) param);
    }
}
