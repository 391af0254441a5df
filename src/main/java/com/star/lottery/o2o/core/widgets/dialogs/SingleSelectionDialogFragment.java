/*
 * Shows a sliding popup that lists the choices as full-width rows in a vertical scroll, with a
 * check icon on the preselected row. Tapping a row dispatches its pair as a SelectionEvent.
 * readArguments, called from the base onCreate, fills categories and currentCategoryId before
 * createBodyView uses them.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.models.CodeNamePair;

import java.util.ArrayList;

public class SingleSelectionDialogFragment extends SlidingPopupDialogFragment {

    /**
     * Row height in pixels, read once from resources through the application context when the
     * class loads.
     */
    private static int itemHeight = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.core_sliding_popup_dialog_single_selection_item_height);

    /**
     * These keys must match the ones SingleSelectionDialogBuilder writes.
     */
    static String KEY_CATEGORIES = "SingleSelectionDialogFragment_CATEGORIES";
    static String KEY_CURRENT_CATEGORY_ID = "SingleSelectionDialogFragment_CURRENT_CATEGORY_ID";

    private ArrayList<CodeNamePair> categories;
    /**
     * Null when no selection was passed, so no row is marked.
     */
    private Integer currentCategoryId;

    /**
     * A plain row is the TextView alone. A selected row wraps the TextView in a RelativeLayout so
     * the check icon can sit at the right edge, vertically centred, with a margin.
     */
    private View createItemView(CharSequence text, boolean selected) {
        View result;

        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_large));
        textView.setTextColor(getResources().getColor(R.color.core_text_secondary));
        textView.setBackgroundResource(R.drawable.core_item_clickable_bg);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);

        if (selected) {
            RelativeLayout relativeLayout = new RelativeLayout(getActivity());
            relativeLayout.addView(textView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.mipmap.core_ic_selected);

            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            relativeLayoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.core_spa_extra_large), 0);
            relativeLayout.addView(imageView, relativeLayoutParams);

            result = relativeLayout;
        } else {
            result = textView;
        }

        return result;
    }


    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());

        LinearLayout content = new LinearLayout(inflater.getContext());
        scrollView.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        content.setOrientation(LinearLayout.VERTICAL);

        // A null or empty list gives an empty scroll view rather than null, so the body section is
        // still added.
        if (categories != null && !categories.isEmpty()) {
            for (int i = 0; i < categories.size(); i++) {
                // Separators go only between rows, so n rows get n-1 separators.
                if (i > 0) {
                    content.addView(TabViews.createSeparator(getActivity()),
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TabViews.separatorSize));
                }
                CodeNamePair pair = categories.get(i);

                // A row is marked selected only when a current id exists and it equals the pair's
                // code.
                View itemView = createItemView(pair.getName(), currentCategoryId != null && currentCategoryId == pair.getCode());

                itemView.setOnClickListener(new SingleSelectionClickListener(this, pair));
                content.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            }
        }

        return scrollView;
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        categories = args.getParcelableArrayList(KEY_CATEGORIES);
        // getInt returns 0 for a missing key, so the key's presence is checked first to keep null
        // meaning "no selection".
        if (args.containsKey(KEY_CURRENT_CATEGORY_ID)) {
            currentCategoryId = args.getInt(KEY_CURRENT_CATEGORY_ID);
        }
    }

    @Override
    protected void applyBodyPadding(View view) {
        // Sets zero padding on all sides in place of the base padding, so the rows reach the
        // body's edges.
        view.setPadding(0, 0, 0, 0);
    }
}
