/*
 * Builds the arguments for a PassModeDialogFragment from two pass-type lists, a minimum dan count
 * and the current pass-mode selection. The create factory opens the dialog from the bottom, and
 * the overrides below give the generic DirectionDialogBuilder its bundle contents, its concrete
 * builder type and the fragment class.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.os.Bundle;

import com.star.lottery.o2o.betting.sports.models.PassModeSelected;
import com.star.lottery.o2o.betting.sports.models.PassType;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.widgets.dialogs.DirectionDialogBuilder;

import java.util.ArrayList;

public final class MatchTypeOptionalDialogBuilder extends DirectionDialogBuilder<MatchTypeOptionalDialogBuilder, PassModeDialogFragment> {
    private final ArrayList<PassType> multiplePassTypes;
    private final ArrayList<PassType> normalPassTypes;
    private final int danAmountMin;
    private final PassModeSelected passModeSelected;

    /**
     * The lists and the selection are stored as the caller's references without copies. The lists
     * are typed ArrayList because Bundle.putParcelableArrayList accepts only ArrayList.
     */
    public MatchTypeOptionalDialogBuilder(DirectionType direction, ArrayList<PassType>  multiplePassTypes, ArrayList<PassType> normalPassTypes, int danAmountMin, PassModeSelected passModeSeleted) {
        super(direction);

        this.multiplePassTypes = multiplePassTypes;
        this.normalPassTypes = normalPassTypes;
        this.danAmountMin = danAmountMin;
        this.passModeSelected = passModeSeleted;
    }

    /**
     * Any caller that needs a direction other than DirectionType.Bottom must use the constructor
     * instead.
     */
    public static MatchTypeOptionalDialogBuilder create(ArrayList<PassType> multiplePassTypes, ArrayList<PassType> normalPassTypes, int danAmountMin, PassModeSelected passModeSeleted) {
        return new MatchTypeOptionalDialogBuilder(DirectionType.Bottom, multiplePassTypes, normalPassTypes, danAmountMin, passModeSeleted);
    }

    @Override
    protected void putArguments(Bundle output) {
        super.putArguments(output);

        // A null list or selection is left out of the bundle, so the reading side sees no such key
        // at all rather than a stored null.
        if (multiplePassTypes != null) {
            output.putParcelableArrayList("MatchTypeOptionalDialog_Argument_MULTIPLE_PASS_TYPES", multiplePassTypes);
        }
        if (normalPassTypes != null) {
            output.putParcelableArrayList("MatchTypeOptionalDialog_Argument_NORMAL_PASS_TYPES", normalPassTypes);
        }
        // danAmountMin is always written, including zero or a negative value.
        output.putInt("MatchTypeOptionalDialog_Argument_DAN_AMOUNT_MIN", danAmountMin);
        if (passModeSelected != null) {
            output.putParcelable("MatchTypeOptionalDialog_Argument_PASS_MODE_SELECTED", passModeSelected);
        }
    }

    @Override
    protected MatchTypeOptionalDialogBuilder self() {
        return this;
    }

    @Override
    protected Class<PassModeDialogFragment> getFragmentClass() {
        return PassModeDialogFragment.class;
    }
}
