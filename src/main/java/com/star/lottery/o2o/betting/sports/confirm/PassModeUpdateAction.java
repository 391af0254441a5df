/*
 * Chooses the page's pass mode when the selected-match map changes, unless the page is locked. Too
 * few matches clears the mode. A changed count resets the mode to the multiple single types. An
 * unchanged count with more dans than before upgrades or trims the current mode. On every path it
 * then records the count and dan count for the next call and asks the page to refresh its
 * pass-mode state.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.defines.PassCategory;
import com.star.lottery.o2o.betting.sports.models.PassModeSelected;
import com.star.lottery.o2o.betting.sports.models.PassType;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import rx.functions.Action1;

class PassModeUpdateAction implements Action1<TreeMap> {
    final BettingSummaryFragment page;

    PassModeUpdateAction(BettingSummaryFragment page) {
        this.page = page;
    }

    @Override
    public void call(TreeMap treeMap) {
        onSelectionChanged(treeMap);
    }

    void onSelectionChanged(TreeMap selectedMatches) {
        if (!this.page.isLocked()) {
            if (selectedMatches.size() < this.page.getConfig().getMinSelectMatchBettingAmount()) {
                this.page.passModeSelected.set(null);
            } else {
                int passCount = this.page.getPassCount();
                // A lastSelectedCount of -1 is handled like a changed count and goes to the reset
                // branch.
                if (this.page.lastSelectedCount != -1 && this.page.lastSelectedCount == selectedMatches.size()) {
                    // Only a rise in dan count changes anything; an equal or lower dan count
                    // leaves the current mode as it is.
                    if (this.page.selections.getDanCount() > this.page.lastDanCount) {
                        // A mode must already be set here, since it is dereferenced. A Normal mode
                        // is replaced by the multiple single pass types.
                        if (((PassModeSelected) this.page.passModeSelected.get()).getCategory().equals(PassCategory.Normal)) {
                            this.page.passModeSelected.set(new PassModeSelected(PassCategory.Multiple, PassType.multipleSinglePassTypes(this.page.getLotteryType(), selectedMatches.size(), passCount)));
                        } else {
                            List<PassType> passTypes = ((PassModeSelected) this.page.passModeSelected.get()).getPassTypes();
                            // pass types that need fewer matches than there are dan matches are no longer valid
                            List invalidTypes = new ArrayList();
                            for (PassType passType : passTypes) {
                                // Example with 3 dans: a 2-match type is marked invalid, while
                                // 3-match and 4-match types stay.
                                if (passType.getMatchCount() < this.page.selections.getDanCount()) {
                                    invalidTypes.add(passType);
                                }
                            }
                            // If no type was invalid, the mode is not reassigned.
                            if (invalidTypes.size() > 0) {
                                passTypes.removeAll(invalidTypes);
                                // An emptied list gets the result of multipleSinglePassTypes, so
                                // the new mode is not left without pass types.
                                if (passTypes.size() == 0) {
                                    passTypes.add(PassType.multipleSinglePassTypes(this.page.getLotteryType(), selectedMatches.size(), passCount));
                                }
                                this.page.passModeSelected.set(new PassModeSelected(PassCategory.Multiple, passTypes));
                            }
                        }
                    }
                } else {
                    this.page.passModeSelected.set(new PassModeSelected(PassCategory.Multiple, PassType.multipleSinglePassTypes(this.page.getLotteryType(), selectedMatches.size(), passCount)));
                }
            }
        }
        // These run even when the page is locked or below the minimum, so the next call compares
        // against the latest match and dan counts.
        this.page.lastSelectedCount = selectedMatches.size();
        this.page.lastDanCount = this.page.selections.getDanCount();
        this.page.refreshPassModeState();
    }
}
