/*
 * Lays out the values of a query filter item as checkable cells in a GridLayout and turns the
 * user's pick into updated query params. onViewCreated builds the cells, pre-checks values already
 * in params and records their positions in selectedIndices. Each cell's clicks go to an
 * OptionItemClickAction, which reads and changes item, params and selectedIndices directly. On
 * confirm, the selection replaces the item's entries in params and a QueryParamsEvent goes to the
 * listener.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.GridLayout;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.CodeNamePair;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class OptionalItemsDialogFragment extends SlidingPopupDialogFragment {

    /**
     * Package-private so that OptionItemClickAction can read and update them.
     */
    BasicData.QueryFilterItem item;
    BasicData.QueryParams params;

    /**
     * Holds positions in item.getValues(), not value codes.
     */
    ArrayList<Integer> selectedIndices;
    /**
     * Value codes to show, in display order. Null means show all values.
     */
    private int[] retainedIndices;

    private Subscription subscription = Subscriptions.empty();

    /**
     * The current argument is a position in item.getValues(). The cell is placed at the given row
     * and column and stretched with Gravity.FILL.
     */
    private View addOptionView(int current, int row, int column, GridLayout layout) {
        {
            // Each cell's click binding is added to this.subscription, which onViewCreated sets
            // to a fresh CompositeSubscription and onDestroyView unsubscribes.
            final CompositeSubscription subscription = (CompositeSubscription) this.subscription;

            final CodeNamePair pair = this.item.getValues().get(current);
            final CheckedTextView titleView = (CheckedTextView) LayoutInflater.from(this.getActivity()).inflate(R.layout.core_dialog_optional_item, layout, false);
            titleView.setText(pair.getName());
            // Pre-checked cells start out in selectedIndices, so confirming without any click
            // keeps them.
            if (this.params.contains(this.item, current)) {
                this.selectedIndices.add(current);
                titleView.setChecked(true);
            }
            subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(titleView).subscribe(new OptionItemClickAction(this, current, titleView)));
            final GridLayout.LayoutParams glp = new GridLayout.LayoutParams(
                    GridLayout.spec(row), GridLayout.spec(column));
            glp.setGravity(Gravity.FILL);
            layout.addView(titleView, glp);
            return titleView;
        }
    }

    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_dialog_general_body_optional, container, false);
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        this.item = arguments.getParcelable("QueryFilterDialogFragment_QUERY_FILTER_ITEM");
        this.params = arguments.getParcelable("QueryFilterDialogFragment_QUERY_PARAMS");
        this.retainedIndices = arguments.getIntArray("QueryFilterDialogFragment_QUERY_FILTER_RETAIN");
    }

    @Override
    protected void onButtonClicked(BaseDialogFragment.ButtonItem item) {
        // Integer.MAX_VALUE is the code this dialog treats as confirm. Other codes go to the
        // superclass.
        if (item.getCode() == Integer.MAX_VALUE) {
            if (this.selectedIndices == null || this.selectedIndices.size() == 0) {
                this.showToastResId(R.string.core_err_optional_selected_null);
            } else {
                // Clears the item's entries through params.remove, then adds the selected
                // positions in the order they were picked.
                this.params.remove(this.item);
                for (Integer index : this.selectedIndices) {
                    this.params.add(this.item, index);
                }
                this.dispatchDialogEvent(QueryParamsEvent.create(this.params));
            }
        } else {
            super.onButtonClicked(item);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops all cell click bindings before the views are torn down.
        this.subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final GridLayout layout = (GridLayout) view.findViewById(R.id.core_dialog_optional_container);

        // Both are replaced before any cell is added. addOptionView casts subscription to
        // CompositeSubscription, which would fail on the initial Subscriptions.empty(). A rebuilt
        // view must also not keep the old selection.
        this.selectedIndices = new ArrayList<>();
        this.subscription = new CompositeSubscription();

        if (this.retainedIndices != null) {
            int row = 0, column = 0;
            // For each retained code, the first value with that code fills the next cell. A code
            // with no match takes no cell, and a code listed twice adds the same value twice.
            for (int index : this.retainedIndices) {
                final int size = this.item.getValues().size();
                for (int i = 0; i < size; i++) {
                    final int code = this.item.getValues().get(i).getCode();
                    if (index == code) {
                        this.addOptionView(i, row, column, layout);
                        //If reaches the edge, goes to next row.
                        if (column == layout.getColumnCount() - 1) {
                            column = 0;
                            row++;
                        } else {
                            column++;
                        }
                        break;
                    }
                }
            }
        } else {
            final int size = this.item.getValues().size();
            // Row and column advance together. With 3 columns, the cells go to (0,0), (0,1) and
            // (0,2), then wrap to (1,0).
            for (int i = 0, row = 0, column = 0; i < size; i++) {
                this.addOptionView(i, row, column, layout);
                //If reaches the edge, goes to next row.
                if (column == layout.getColumnCount() - 1) {
                    column = 0;
                    row++;
                } else {
                    column++;
                }
            }
        }

        // Arrange the grid once, after the first layout pass.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(this, layout));
    }
}
