/*
 * Popup list of selectable rows built from one of three sources: a list of forum board pairs, a
 * category configuration or plain names. Each constructor stores its source and calls configure to
 * read sizes and set popup behaviour. It then builds a vertical LinearLayout of clickable rows
 * through addItem. Clicking a row pushes that row's value into the shared ValueSubject and
 * dismisses the popup, so callers observe the subject rather than the menu. toggle opens the popup
 * under an anchor view, or closes it when it is already showing.
 */
package com.star.lottery.o2o.forum.widgets.popup;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.models.ForumCodeNamePair;
import com.star.lottery.o2o.core.models.CategoryConfig;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.forum.R;

import java.util.LinkedList;
import java.util.List;

public class DropDownMenu extends PopupWindow {

    /**
     * Constructor.
     *
     * @param context           The owner context.
     * @param boardCategories   The board categories.
     * @param selectionListener The selection listener.
     */
    public DropDownMenu(Context context, List<ForumCodeNamePair> boardCategories, ValueSubject<Integer> selectionListener) {
        // Rows send the board code on click, and the width is fixed at 122 dp rather than taken
        // from the anchor.
        this.context = context;
        this.selectionListener = selectionListener;
        items.addAll(boardCategories);
        // configure must run before any build method, because addItem and the outer layout margin
        // read itemHeight and padding; building first would give zero-height rows and no margin.
        configure(context);
        setContentView(buildForumList(context));
        setWidth(ViewUtil.dip2px(this.context, 122));
    }

    /**
     * Constructor.
     *
     * @param context           The owner context.
     * @param categories        The category configuration.
     * @param selectionListener The selection listener.
     * @param width             The popup width.
     */
    public DropDownMenu(Context context, CategoryConfig categories, ValueSubject<Integer> selectionListener, int width) {
        this.context = context;
        this.categories = categories;
        this.selectionListener = selectionListener;
        configure(context);
        setWidth(width);
        // With no categories the content view is left unset, so the popup has no rows to show.
        if (categories != null && !ArrayWrapper.isNullOrEmpty(categories.getCategories())) {
            setContentView(buildCategoryList(context));
        }

    }

    /**
     * Constructor.
     *
     * @param context           The owner context.
     * @param names             The names to display.
     * @param selectionListener The selection listener.
     */
    public DropDownMenu(Context context, String[] names, ValueSubject<Integer> selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.names = names;
        configure(context);
        // Name rows send their array position, so for names {"A", "B"} clicking "B" sets the
        // subject to 1.
        setContentView(buildNameList(context));
        setWidth(ViewUtil.dip2px(this.context, 122));
    }

    /**
     * Constructor.
     *
     * @param context           The owner context.
     * @param names             The items to display.
     * @param selectionListener The selection listener.
     * @param width             The popup width.
     */
    public DropDownMenu(Context context, List<ForumCodeNamePair> names, ValueSubject<Integer> selectionListener, int width) {
        this.context = context;
        items.addAll(names);
        this.selectionListener = selectionListener;
        configure(context);
        setWidth(width);
        setContentView(buildSelectionList(context));
    }

    /**
     * Category rows send each category's code, use the selection-box background and have
     * separators inset by padding on both sides.
     */
    public View buildCategoryList(Context context) {
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.drawable.core_drop_down_selection_box_bg);
        for (int i = 0; i < categories.getCategories().size(); ++i) {
            CodeNamePair pair = categories.getCategories().get(i);
            addItem(layout, i, pair.getCode(), pair.getName(), true);
        }

        return layout;
    }

    /**
     * The board rows sit in an inner layout with the popup-menu background, wrapped in an outer
     * layout that gives them a right margin of padding; separators span the full width.
     */
    public View buildForumList(Context context) {
        final LinearLayout outerLayout = new LinearLayout(context);
        final LinearLayout layout = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams.setMargins(0, 0, padding, 0);
        outerLayout.addView(layout, layoutParams);

        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.drawable.forum_popup_menu);
        layout.setGravity(Gravity.CENTER);

        for (int i = 0; i < items.size(); ++i) {
            ForumCodeNamePair pair = items.get(i);
            addItem(layout, i, pair.getCode(), pair.getName(), false);
        }

        return outerLayout;
    }

    /**
     * Same board rows and codes as buildForumList, but in a single layout with the selection-box
     * background and inset separators, like buildCategoryList.
     */
    public View buildSelectionList(Context context) {
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.drawable.core_drop_down_selection_box_bg);
        for (int i = 0; i < items.size(); ++i) {
            ForumCodeNamePair pair = items.get(i);
            addItem(layout, i, pair.getCode(), pair.getName(), true);
        }

        return layout;
    }

    /**
     * Laid out like buildForumList, but each row's value is its position in names rather than a
     * code.
     */
    public View buildNameList(Context context) {
        final LinearLayout outerLayout = new LinearLayout(context);
        final LinearLayout layout = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams.setMargins(0, 0, padding, 0);
        outerLayout.addView(layout, layoutParams);

        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.drawable.forum_popup_menu);
        layout.setGravity(Gravity.CENTER);

        for (int i = 0; i < names.length; ++i) {
            addItem(layout, i, i, names[i], false);
        }

        return outerLayout;
    }

    /**
     * Focusable and outside-touchable let the popup take input and close on a touch outside it.
     * The empty BitmapDrawable gives it a non-null background, which older platform releases need
     * for that outside-touch dismissal.
     */
    public void configure(Context context) {
        setHeight(WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.core_drop_down_item_height);
        padding = context.getResources().getDimensionPixelSize(R.dimen.core_drop_down_item_separator_padding);
    }

    /**
     * i is the row position and only decides whether a separator comes first, while index is the
     * value the row sends and may differ from i; n rows therefore get n - 1 separators.
     */
    public void addItem(final LinearLayout layout, int i, int index, String label, boolean drawSeparator) {
        if (i > 0) {
            final View view = TabViews.createSeparator(context);
            LayoutParams layoutParams = new LayoutParams(MATCH_PARENT, TabViews.separatorSize);
            layoutParams.setMargins(drawSeparator ? padding : 0, 0, drawSeparator ? padding : 0, 0);
            layout.addView(view, layoutParams);
        }

        final TextView itemView = new TextView(context);
        // getDimension already returns pixels, so the size is given in pixel units; the default
        // scaled unit would enlarge it a second time.
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_large));
        itemView.setTextColor(context.getResources().getColor(R.color.core_text_primary));
        itemView.setBackgroundResource(R.drawable.core_item_clickable_bg);
        itemView.setGravity(Gravity.CENTER);
        itemView.setText(label);
        itemView.setSingleLine(true);
        // Each row gets its own listener holding this menu and index; a click sets
        // selectionListener to index and then dismisses the popup.
        itemView.setOnClickListener(new ItemClickListener(this, index));
        layout.addView(itemView, new LayoutParams(MATCH_PARENT, itemHeight));
    }

    public void toggle(View view) {
        if (!isShowing()) {
            // The offset draws the popup 6 dp higher than the anchor's bottom edge, so it overlaps
            // the anchor slightly.
            showAsDropDown(view, 0, -ViewUtil.dip2px(context, 6));
        } else {
            dismiss();
        }
    }

    /**
     * The owner context.
     */
    private Context context;

    /**
     * The height of each item.
     */
    private int itemHeight;

    /**
     * The padding of separator.
     */
    private int padding;

    /**
     * The items to display.
     */
    private List<ForumCodeNamePair> items = new LinkedList<ForumCodeNamePair>();

    /**
     * The selection listener.
     */
    ValueSubject<Integer> selectionListener;

    /**
     * The name list.
     */
    private String[] names;

    /**
     * The category configuration.
     */
    private CategoryConfig categories;
}
