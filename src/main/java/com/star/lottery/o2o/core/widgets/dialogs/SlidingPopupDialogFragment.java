/*
 * Base for dialogs that slide in from a screen edge and stack up to three sections: a title
 * header, a body the subclass supplies, and a footer with a row of buttons. onCreate applies the
 * dialog style and reads the title, buttons and direction from a copy of the arguments.
 * onCreateView picks the entry animation and builds the sections in order. onStart stretches the
 * window to the full screen width and, for top or bottom, sets its gravity. Button clicks come
 * back through ButtonClickListener to onButtonClicked, which dispatches a ButtonResult.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.utils.ViewUtil;

import java.util.ArrayList;

/**
 * <p/>
 * 1. header
 * 2. body
 * 3. footer
 */
public abstract class SlidingPopupDialogFragment extends BaseDialogFragment {
    /**
     * Read from the arguments. An empty or null title means there is no header.
     */
    private CharSequence title;
    private ArrayList<ButtonItem> buttons;
    private DirectionType direction;

    /**
     * The last button built whose code is Integer.MAX_VALUE, or null if there is none.
     */
    private Button defaultButton;

    /**
     * Subclasses return the body content. Returning null leaves out both the body and the header
     * separator.
     */
    protected abstract View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Builds one footer button from its ButtonItem and tags the button with that item so
     * ButtonClickListener can find it.
     */
    protected Button createButton(LayoutInflater inflater, ButtonItem item) {
        Button button = new Button(inflater.getContext());

        // A style of -1 means the default bordered drawable. Any other value is used as a drawable
        // resource id.
        int backgroundResId = item.getStyle() != -1 ? item.getStyle() : R.drawable.core_button_with_border_secondary;
        button.setBackgroundResource(backgroundResId);

        button.setTag(R.id.core_tag_sliding_popup_dialog_button, item);
        button.setPadding(0, ViewUtil.dip2px(getActivity(), 12f), 0, ViewUtil.dip2px(getActivity(), 12f));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_large));
        button.setText(item.getLabel());
        // A type of 0 means the primary text colour. Otherwise the type is used as a colour
        // resource id.
        button.setTextColor(item.getType() != 0 ? getResources().getColor(item.getType()) : getResources().getColor(R.color.core_text_primary));
        // Enabled items are drawn in fake bold. This does not change whether the button can be
        // clicked.
        if (item.isEnabled()) {
            button.getPaint().setFakeBoldText(true);
        }
        if (item.getCode() == Integer.MAX_VALUE) {
            defaultButton = button;
        }
        return button;
    }

    /**
     * These keys must match what the builder writes. The direction is stored as an enum ordinal,
     * so 1 selects DirectionType.values()[1], and a missing value reads as 0, the first constant.
     */
    protected void readArguments(Bundle args) {
        title = args.getCharSequence("BaseDialogFragment_TITLE");
        buttons = args.getParcelableArrayList("BaseDialogFragment_BUTTONS");
        direction = DirectionType.values()[args.getInt("BaseDialogFragment_DIRECTION")];
    }

    protected void applyBodyPadding(View bodyView) {
        bodyView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.core_sliding_popup_dialog_body_left),
                getResources().getDimensionPixelSize(R.dimen.core_sliding_popup_dialog_body_top),
                getResources().getDimensionPixelSize(R.dimen.core_sliding_popup_dialog_body_right),
                getResources().getDimensionPixelSize(R.dimen.core_sliding_popup_dialog_body_bottom));
    }

    /**
     * Every click is dispatched as a ButtonResult built from the item's code and label. Only the
     * code Integer.MIN_VALUE also closes the dialog.
     */
    protected void onButtonClicked(ButtonItem button) {
        this.dispatchDialogEvent(new ButtonResult(button.getCode(), button.getLabel()));
        if (button.getCode() == Integer.MIN_VALUE) {
            this.dismiss();
        }
    }

    /**
     * Returns null when there is no title, which makes onCreateView skip both the header and the
     * header separator.
     */
    protected View createHeaderView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = null;

        if (!TextUtils.isEmpty(title)) {
            TextView textView = new TextView(inflater.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_large));
            textView.setTextColor(getResources().getColor(R.color.core_text_primary));
            textView.setGravity(Gravity.CENTER);
            textView.setText(title);

            result = textView;
        }

        return result;
    }

    protected View createFooterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createButtonBar(inflater, container, savedInstanceState);
    }

    /**
     * Returns null when there are no buttons. Each button gets zero width and weight 1, so all
     * buttons share the row equally, with 10dp spacer views between them. For example, three
     * buttons get equal widths after two gaps.
     */
    protected View createButtonBar(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = null;

        if (buttons != null && !buttons.isEmpty()) {
            View.OnClickListener clickListener = new ButtonClickListener(this);

            LinearLayout linearLayout = new LinearLayout(inflater.getContext());
            linearLayout.setPadding(ViewUtil.dip2px(getActivity(), 10f),
                    ViewUtil.dip2px(getActivity(), 8f),
                    ViewUtil.dip2px(getActivity(), 10f),
                    ViewUtil.dip2px(getActivity(), 8f));

            int len = buttons.size();
            for (int i = 0; i < len; i++) {
                if (i > 0) {
                    linearLayout.addView(new View(inflater.getContext()), new LinearLayout.LayoutParams(ViewUtil.dip2px(getActivity(), 10f), 1));
                }
                View button = createButton(inflater, buttons.get(i));
                button.setOnClickListener(clickListener);
                linearLayout.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            }

            View separatorView = new View(inflater.getContext());
            separatorView.setBackgroundColor(getResources().getColor(R.color.core_separator));
            // The separator is added straight to the container before the caller adds the returned
            // bar, so it lands between the body and the footer.
            container.addView(separatorView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));

            result = linearLayout;
        }

        return result;
    }

    public Button getDefaultButton() {
        return defaultButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created.
        this.setStyle(BaseDialogFragment.STYLE_NORMAL, R.style.core_dialog);

        Bundle args = getArguments();
        // The arguments are read from a copy. Without arguments the fields keep their defaults.
        if (args != null && !args.isEmpty()) {
            readArguments(new Bundle(args));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only Top, Bottom and Right set an entry animation here.
        switch (this.direction) {
            case Top:
                getDialog().getWindow().setWindowAnimations(R.style.core_dialog_animation_in_from_top);
                break;
            case Bottom:
                getDialog().getWindow().setWindowAnimations(R.style.core_dialog_animation_in_from_bottom);
                break;
            case Right:
                getDialog().getWindow().setWindowAnimations(R.style.core_dialog_animation_in_from_right);
                break;
        }

        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        View headerView = createHeaderView(inflater, linearLayout, savedInstanceState);

        if (headerView != null) {
            headerView.setBackgroundColor(getResources().getColor(R.color.core_sliding_popup_dialog_header_bg));

            headerView.setPadding(ViewUtil.dip2px(getActivity(), 16f),
                    ViewUtil.dip2px(getActivity(), 8f),
                    ViewUtil.dip2px(getActivity(), 16f),
                    ViewUtil.dip2px(getActivity(), 8f));

            linearLayout.addView(headerView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Before the body is added, it gets its background colour and its padding, the padding
        // through the overridable applyBodyPadding.
        View bodyView = createBodyView(inflater, linearLayout, savedInstanceState);

        if (bodyView != null) {
            // A separator is placed only when both a header and a body exist.
            if (headerView != null) {
                View separatorView = new View(inflater.getContext());
                separatorView.setBackgroundColor(getResources().getColor(R.color.core_sliding_popup_dialog_header_separator));
                linearLayout.addView(separatorView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.core_sliding_popup_dialog_header_separator)));
            }

            bodyView.setBackgroundColor(getResources().getColor(R.color.core_sliding_popup_dialog_body_bg));

            applyBodyPadding(bodyView);

            linearLayout.addView(bodyView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        // The footer goes last. The default footer first appends its own separator to this layout.
        View footerView = createFooterView(inflater, linearLayout, savedInstanceState);

        if (footerView != null) {
            footerView.setBackgroundColor(getResources().getColor(R.color.core_sliding_popup_dialog_footer_bg));
            linearLayout.addView(footerView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return linearLayout;
    }

    @Override
    public void onStart() {
        super.onStart();

        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the full display width, and the height already in the window
        // attributes is kept.
        getDialog().getWindow().setLayout(dm.widthPixels, wmlp.height);

        switch (this.direction) {
            case Top:
                getDialog().getWindow().setGravity(Gravity.TOP);
                // A top dialog is moved down by the core_page_header dimension.
                wmlp.y = this.getActivity().getResources().getDimensionPixelSize(R.dimen.core_page_header);
                getDialog().getWindow().setAttributes(wmlp);
                break;
            case Bottom:
                getDialog().getWindow().setGravity(Gravity.BOTTOM);
                break;
        }

    }
}
