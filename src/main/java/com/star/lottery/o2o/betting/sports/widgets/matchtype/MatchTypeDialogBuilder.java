/*
 * Builds a MatchTypeOptionalDialog by storing the match types, the current selection and the
 * summary flag, which putArguments writes into the fragment's argument Bundle. The keys used there
 * must match the ones MatchTypeOptionalDialog.readArguments reads back, or the dialog gets
 * nothing.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.os.Bundle;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.MatchTypeInfo;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.widgets.dialogs.DirectionDialogBuilder;

import java.util.ArrayList;

public final class MatchTypeDialogBuilder extends DirectionDialogBuilder {

    private final ArrayWrapper<MatchTypeInfo> matchTypes;

    private final ArrayList<String> selectedMatchTypes;

    private final boolean showSummary;

    public MatchTypeDialogBuilder(final DirectionType direction, final ArrayWrapper<MatchTypeInfo> matchTypes, final ArrayList<String> selectedMatchTypes, final boolean isShowSummary) {
        super(direction);

        this.matchTypes = matchTypes;
        this.selectedMatchTypes = selectedMatchTypes;
        this.showSummary = isShowSummary;
    }

    public static MatchTypeDialogBuilder of(final DirectionType direction, final ArrayWrapper<MatchTypeInfo> matchTypes, final ArrayList<String> selectedMatchTypes, final boolean isShowSummary) {
        // The three extra button ids are the ones onButtonClicked in MatchTypeOptionalDialog
        // handles for clearing, selecting all and inverting; the cast relies on the chained calls
        // returning this builder.
        return (MatchTypeDialogBuilder) new MatchTypeDialogBuilder(direction, matchTypes, selectedMatchTypes, isShowSummary).addButton(R.id.core_tag_sliding_popup_dialog_button_clean, "\u6E05\u9664").addButton(R.id.core_tag_sliding_popup_dialog_button_all, "\u5168\u9009")
                .addButton(R.id.core_tag_sliding_popup_dialog_button_inverse, "\u53CD\u9009").addConfirmButton();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected MatchTypeDialogBuilder self() {
        return this;
    }

    @Override
    protected void putArguments(final Bundle outState) {
        super.putArguments(outState);

        // A null list of match types is stored as a null array, which the dialog reads back as no
        // match types, so it builds no options.
        outState.putParcelableArray("MatchTypeOptionalDialog_MATCH_TYPES", this.matchTypes == null ? null : this.matchTypes.toArray());
        outState.putStringArrayList("MatchTypeOptionalDialog_SELECTED_MATCH_TYPES", this.selectedMatchTypes);
        outState.putBoolean("MatchTypeOptionalDialog_IS_SHOW_SUMMARY", this.showSummary);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<MatchTypeOptionalDialog> getFragmentClass() {
        return MatchTypeOptionalDialog.class;
    }
}
