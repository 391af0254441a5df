/*
 * Dialog for choosing pass types, split into a multiple grid and an optional normal grid.
 * readArguments restores the current category, selection, lists and dan minimum. onViewCreated
 * builds one CheckedTextView per pass type and wires each click, through
 * PassTypeSelectionSubscriber, to a click action. The click actions update category and
 * selectedPassTypes and check or uncheck views in both grids. On confirm, a non-empty selection is
 * dispatched as a PassModeSelected, and the click subscriptions end in onDestroyView.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.GridLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.defines.PassCategory;
import com.star.lottery.o2o.betting.sports.models.PassModeSelected;
import com.star.lottery.o2o.betting.sports.models.PassType;
import com.star.lottery.o2o.core.widgets.dialogs.BaseDialogFragment.ButtonItem;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class PassModeDialogFragment extends SlidingPopupDialogFragment {
    private static final String ARGUMENT_DAN_AMOUNT_MIN = "MatchTypeOptionalDialog_Argument_DAN_AMOUNT_MIN";
    private static final String ARGUMENT_MULTIPLE_PASS_TYPES = "MatchTypeOptionalDialog_Argument_MULTIPLE_PASS_TYPES";
    private static final String ARGUMENT_NORMAL_PASS_TYPES = "MatchTypeOptionalDialog_Argument_NORMAL_PASS_TYPES";
    private static final String ARGUMENT_PASS_MODE_SELECTED = "MatchTypeOptionalDialog_Argument_PASS_MODE_SELECTED";
    /**
     * category and selectedPassTypes are package-visible because the click actions read and
     * replace them directly.
     */
    PassCategory category;
    List<PassType> selectedPassTypes;
    private List<PassType> multiplePassTypes;
    private List<PassType> normalPassTypes;
    private int danAmountMin;
    /**
     * The field starts empty, so onDestroyView can unsubscribe even when onViewCreated returned
     * before any subscription was made.
     */
    private Subscription subscription = Subscriptions.empty();

    private void addPassTypeViews(Context context,
            CompositeSubscription subscription,
            GridLayout grid,
            PassCategory category,
            List<PassType> passTypes,
            Action2<PassType, CheckedTextView> onCreate,
            Action1<PassType> onClick) {
        int row = 0;
        int col = 0;
        int passSize = passTypes.size();
        for (int i = 0; i < passSize; i++) {
            PassType passType = passTypes.get(i);
            CheckedTextView checkedTextView = (CheckedTextView) LayoutInflater.from(context)
                    .inflate(R.layout.core_dialog_optional_item, grid, false);
            // A match count of 1 is labelled 单场. Other types are labelled with the match count and
            // units around 串, so 3 matches with 4 units gives "3串4".
            checkedTextView.setText(passType.getMatchCount() == 1
                    ? "单场"
                    : String.format("%d串%d", passType.getMatchCount(), passType.getUnits()));
            // A view is pre-checked only when its grid's category is the restored category and the
            // type is in the restored selection.
            if (category.equals(this.category)) {
                if (selectedPassTypes.contains(passType)) {
                    checkedTextView.setChecked(true);
                }
            }
            // Types covering fewer matches than danAmountMin are disabled. With a minimum of 3,
            // for example, 2串1 cannot be picked.
            checkedTextView.setEnabled(passType.getMatchCount() >= danAmountMin);
            if (onCreate != null) {
                onCreate.call(passType, checkedTextView);
            }
            // Each click is forwarded with its own passType. Subscriptions are collected so
            // onDestroyView can end all of them at once.
            subscription.add(RxView.clicks(checkedTextView)
                    .subscribe(new PassTypeSelectionSubscriber(this,
                            onClick,
                            passType)));
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(row),
                    GridLayout.spec(col));
            layoutParams.setGravity(Gravity.FILL);
            grid.addView(checkedTextView, layoutParams);
            // Cells are placed row by row and wrap at the grid's column count. With 3 columns,
            // item 3 lands at row 1, column 0.
            if (col == grid.getColumnCount() - 1) {
                row++;
                col = 0;
            } else {
                col++;
            }
        }
    }

    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_sports_dialog_pass_mode, container, false);
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // getInt yields 0 when the key is absent, and then no pass type is disabled.
        danAmountMin = arguments.getInt(ARGUMENT_DAN_AMOUNT_MIN);
        PassModeSelected passModeSelected = arguments.getParcelable(ARGUMENT_PASS_MODE_SELECTED);
        if (passModeSelected != null) {
            category = passModeSelected.getCategory();
            selectedPassTypes = passModeSelected.getPassTypes();
        }
        multiplePassTypes = arguments.getParcelableArrayList(ARGUMENT_MULTIPLE_PASS_TYPES);
        normalPassTypes = arguments.getParcelableArrayList(ARGUMENT_NORMAL_PASS_TYPES);
        // The list must be non-null, because the click actions and addPassTypeViews call contains,
        // add and clear on it.
        if (selectedPassTypes == null) {
            selectedPassTypes = new ArrayList<>();
        }
    }

    @Override
    protected void onButtonClicked(ButtonItem buttonItem) {
        // Confirming an empty selection shows a toast instead of closing with a result.
        if (buttonItem.getCode() == Integer.MAX_VALUE) {
            if (selectedPassTypes == null || selectedPassTypes.size() == 0) {
                showToastResId(R.string.betting_sports_error_pass_type_null);
            } else {
                PassModeSelected passModeSelected = new PassModeSelected(category,
                        selectedPassTypes);
                dispatchDialogEvent(PassModeSelectedHolder.of(passModeSelected));
            }
        } else {
            super.onButtonClicked(buttonItem);
        }
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without multiple pass types neither grid is built, and the normal grid keeps its
        // layout-file visibility.
        if (multiplePassTypes == null) {
            return;
        }
        GridLayout multiplePctGridLayout = (GridLayout) view
                .findViewById(R.id.betting_sports_dialog_pass_mode_multiple_pass_types);
        View normalLabelView = view.findViewById(R.id.betting_sports_normal_pass_type);
        GridLayout normalPctGridLayout = (GridLayout) view
                .findViewById(R.id.betting_sports_dialog_pass_mode_normal_pass_types);
        Button defaultButton = getDefaultButton();
        CompositeSubscription subscription = new CompositeSubscription();
        this.subscription = subscription;
        // Both maps are handed to both click actions, so a click in one grid can uncheck views in
        // the other.
        Map<PassType, CheckedTextView> multiplePctTypes = new HashMap<>();
        Map<PassType, CheckedTextView> normalPctTypes = new HashMap<>();
        addPassTypeViews(getActivity(),
                subscription,
                multiplePctGridLayout,
                PassCategory.Multiple,
                multiplePassTypes,
                new MultiplePassViewRegistrar(this, multiplePctTypes),
                new MultiplePassClickAction(this,
                        multiplePctTypes,
                        normalPctTypes,
                        defaultButton));
        multiplePctGridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new MultipleGridLayoutListener(
                this,
                multiplePctGridLayout));
        // The normal label and grid are shown only when there is at least one normal pass type.
        if (normalPassTypes != null && normalPassTypes.size() > 0) {
            normalLabelView.setVisibility(View.VISIBLE);
            normalPctGridLayout.setVisibility(View.VISIBLE);
            addPassTypeViews(getActivity(),
                    subscription,
                    normalPctGridLayout,
                    PassCategory.Normal,
                    normalPassTypes,
                    new NormalPassViewRegistrar(this, normalPctTypes),
                    new NormalPassClickAction(this,
                            normalPctTypes,
                            multiplePctTypes,
                            defaultButton));
            normalPctGridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new NormalGridLayoutListener(this,
                    normalPctGridLayout));
        }
    }
}
