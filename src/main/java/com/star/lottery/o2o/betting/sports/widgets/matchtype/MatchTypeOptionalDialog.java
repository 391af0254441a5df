/*
 * A sliding popup that lets the user pick any number of match types by name and returns them as a
 * StringListHolder. readArguments restores the types, the current selection and the summary flag
 * from the Bundle that MatchTypeDialogBuilder writes. onViewCreated then builds one checkable view
 * per type in a grid and wires its clicks to MatchTypeClickAction. Clicks and the clear,
 * select-all and inverse buttons all edit selectedMatchTypes in place and call refreshState, which
 * enables OK only for a non-empty selection and recomputes the summary. onDestroyView unsubscribes
 * the click bindings made in onViewCreated.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.GridLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.MatchTypeInfo;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.widgets.dialogs.BaseDialogFragment;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Match type optional popup dialog.
 */
public class MatchTypeOptionalDialog extends SlidingPopupDialogFragment {
    /**
     * Starts empty so onDestroyView can unsubscribe even when no views were built.
     */
    private Subscription subscription = Subscriptions.empty();
    /** 所有赛事类型。 */
    private ArrayWrapper<MatchTypeInfo> matchTypes;
    /** 已选中的赛事类型名。 */
    ArrayList<String> selectedMatchTypes;

    private Button okButton;

    /** 可选按钮数组。 */
    private ArrayList<CheckedTextView> optionViews;

    /** 外部传入，是否需要计算合计。 */
    private boolean showSummary;

    /** 赛事汇总信息显示视图。 */
    private TextView summaryView;

    /**
     * Highlight color for the amount in the summary, loaded in readArguments.
     */
    protected int textColor;

    /**
     * Refreshes the dialog state.
     */
    final void refreshState() {
        // Relies on onViewCreated having set okButton and summaryView.
        this.okButton.setEnabled(!this.selectedMatchTypes.isEmpty());
        this.updateSummary(this.summaryView);
    }

    @Override
    protected View createBodyView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_sports_dialog_match_type_optional, container, false);
    }

    @Override
    protected void readArguments(final Bundle arguments) {
        super.readArguments(arguments);

        final Parcelable[] _matchTypes = arguments.getParcelableArray("MatchTypeOptionalDialog_MATCH_TYPES");
        this.matchTypes = null;
        if (_matchTypes != null) {
            // Each element is cast back to MatchTypeInfo, so the array must hold only that type.
            final MatchTypeInfo[] outArray = new MatchTypeInfo[_matchTypes.length];
            for (int i = 0; i < _matchTypes.length; i++) {
                outArray[i] = (MatchTypeInfo) _matchTypes[i];
            }
            this.matchTypes = ArrayWrapper.of(outArray);
        }

        this.selectedMatchTypes = arguments.getStringArrayList("MatchTypeOptionalDialog_SELECTED_MATCH_TYPES");
        this.showSummary = arguments.getBoolean("MatchTypeOptionalDialog_IS_SHOW_SUMMARY");

        this.textColor = this.getActivity().getResources().getColor(R.color.core_text_remarkable);
    }

    @Override
    protected void onButtonClicked(final BaseDialogFragment.ButtonItem button) {
        if (button.getCode() == R.id.core_tag_sliding_popup_dialog_button_clean) {
            this.selectedMatchTypes.clear();
            for (final CheckedTextView optionView : this.optionViews) {
                optionView.setChecked(false);
            }
            this.refreshState();
        } else if (button.getCode() == R.id.core_tag_sliding_popup_dialog_button_all) {
            for (final CheckedTextView optionView : this.optionViews) {
                // Tags hold the match type name, which maps each view back to its selection entry;
                // names already present are not added twice.
                if (!this.selectedMatchTypes.contains(optionView.getTag().toString())) {
                    this.selectedMatchTypes.add(optionView.getTag().toString());
                }
                optionView.setChecked(true);
            }
            this.refreshState();
        } else if (button.getCode() == R.id.core_tag_sliding_popup_dialog_button_inverse) {
            // Only names that have a view are flipped; a selected name with no view stays
            // selected.
            for (final CheckedTextView optionView : this.optionViews) {
                if (this.selectedMatchTypes.contains(optionView.getTag().toString())) {
                    this.selectedMatchTypes.remove(optionView.getTag().toString());
                    optionView.setChecked(false);
                } else {
                    this.selectedMatchTypes.add(optionView.getTag().toString());
                    optionView.setChecked(true);
                }
            }
            this.refreshState();
        } else if (button.getCode() == Integer.MAX_VALUE) {
            if (this.selectedMatchTypes == null || this.selectedMatchTypes.size() == 0) {
                this.showToastResId(R.string.betting_sports_error_dialog_match_type_selected_null);
            } else {
                // The selection is copied into a new array for the result.
                this.dispatchDialogEvent(StringListHolder.of(ArrayWrapper.of(this.selectedMatchTypes.toArray(new String[this.selectedMatchTypes.size()]))));
            }
        } else {
            super.onButtonClicked(button);
        }
    }

    @Override
    public void onDestroyView() {
        this.subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no match types nothing is built, so okButton, optionViews and summaryView are left
        // unset.
        if (this.matchTypes == null || this.matchTypes.size() == 0) {
            return;
        }

        final GridLayout grid = (GridLayout) view.findViewById(R.id.betting_sports_dialog_match_types);
        this.summaryView = (TextView) view.findViewById(R.id.betting_sports_dialog_match_type_info);

        this.okButton = this.getDefaultButton();

        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        // Kept in the field so onDestroyView releases every click subscription added below.
        this.subscription = compositeSubscription;

        if (this.showSummary) {
            this.summaryView.setVisibility(View.VISIBLE);

            this.updateSummary(this.summaryView);
        }

        this.optionViews = new ArrayList<CheckedTextView>();

        int row = 0;
        int column = 0;
        final int len = this.matchTypes.size();
        for (int i = 0; i < len; i++) {
            final MatchTypeInfo matchType = this.matchTypes.get(i);

            final CheckedTextView optionView = (CheckedTextView) LayoutInflater.from(view.getContext()).inflate(R.layout.core_dialog_optional_item, grid, false);
            // The name is stored as the tag so the button handlers in onButtonClicked can read it.
            optionView.setTag(matchType.getName());
            optionView.setText(matchType.getName());
            if (this.selectedMatchTypes.contains(matchType.getName())) {
                optionView.setChecked(true);
            }
            this.optionViews.add(optionView);

            // Each view gets its own click action, and all of them toggle the same shared
            // selection list.
            compositeSubscription.add(RxView.clicks(optionView).subscribe(new MatchTypeClickAction(this, matchType, optionView)));

            // Items fill the grid row by row; e.g. with 3 columns, items 0 to 4 land at (0,0),
            // (0,1), (0,2), (1,0) and (1,1).
            final GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(column));
            layoutParams.setGravity(Gravity.FILL);
            grid.addView(optionView, layoutParams);

            if (column == grid.getColumnCount() - 1) {
                row++;
                column = 0;
            } else {
                column++;
            }
        }

        grid.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(this, grid));
    }

    /**
     * Update the summary, which shows matches info.
     */
    private void updateSummary(final TextView summaryView) {
        int amount = 0;
        // Names with no matching type are skipped and add nothing.
        for (final String name : this.selectedMatchTypes) {
            final MatchTypeInfo matchType = this.matchTypes.findFirst(new MatchTypeNameFilter(this, name));
            if (matchType != null) {
                amount += matchType.getAmount();
            }
        }

        // Masking with 0xFFFFFF drops the alpha so %06X prints six hex digits, e.g. 0xFFE53935
        // becomes E53935; the colored amount is put into the string resource and parsed with
        // Html.fromHtml.
        summaryView.setText(Html.fromHtml(String.format(this.getString(R.string.betting_sports_dialog_match_type_info), String.format("<font color='#%1$06X'>%2$d</font>", this.textColor & 0xFFFFFF, amount))));
    }
}
