/*
 * Click handler for pass types in the multiple category of PassModeDialogFragment. It mutates the
 * fragment's shared category and selectedPassTypes directly and keeps the CheckedTextViews of both
 * categories in step, using the two view maps that the registrars fill. The view maps are looked
 * up by PassType, so each clicked type must already be registered.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.widget.Button;
import android.widget.CheckedTextView;

import com.star.lottery.o2o.betting.sports.defines.PassCategory;
import com.star.lottery.o2o.betting.sports.models.PassType;

import java.util.Map;

import rx.functions.Action1;

class MultiplePassClickAction implements Action1 {
    final Button button;
    final Map normalViews;
    final PassModeDialogFragment owner;
    final Map multipleViews;

    MultiplePassClickAction(PassModeDialogFragment owner, Map multipleMap, Map normalMap, Button defaultButton) {
        this.owner = owner;
        this.multipleViews = multipleMap;
        this.normalViews = normalMap;
        this.button = defaultButton;
    }

    /**
     * Within the multiple category a click toggles the type in or out, so several types can be
     * selected at once.
     */
    public void toggleMultiplePassType(PassType passType) {
        if (PassCategory.Multiple.equals(owner.category)) {
            if (owner.selectedPassTypes.contains(passType)) {
                owner.selectedPassTypes.remove(passType);
                ((CheckedTextView) multipleViews.get(passType)).setChecked(false);
            } else {
                owner.selectedPassTypes.add(passType);
                ((CheckedTextView) multipleViews.get(passType)).setChecked(true);
            }
        } else {
            // When coming from the normal category, only the first selected view is unchecked.
            // NormalPassClickAction keeps at most one normal type selected.
            if (owner.selectedPassTypes.size() > 0) {
                ((CheckedTextView) normalViews.get(owner.selectedPassTypes.get(0))).setChecked(false);
                owner.selectedPassTypes.clear();
            }
            owner.selectedPassTypes.add(passType);
            ((CheckedTextView) multipleViews.get(passType)).setChecked(true);
        }
        owner.category = PassCategory.Multiple;
        // The confirm button is enabled only while at least one type is selected. Toggling off the
        // last multiple type therefore disables it.
        button.setEnabled(owner.selectedPassTypes != null && owner.selectedPassTypes.size() > 0);
    }

    @Override
    public void call(Object param) {
        toggleMultiplePassType((PassType) param);
    }
}
