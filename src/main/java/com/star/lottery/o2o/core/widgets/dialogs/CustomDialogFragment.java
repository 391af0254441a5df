/*
 * Dialog fragment that builds its content in code. onAttach reads sizes, colors and backgrounds
 * from the theme; onCreate applies the dialog style and reads the title and buttons from the
 * arguments. onCreateView inflates the frame layout and stacks the header, body and footer into
 * its container. Subclasses supply only the body through createBody, and may replace the header,
 * the buttons or the footer. Clicks arrive through one shared listener at onButtonClicked. The
 * theme values must be read in onAttach, which runs before onCreate and onCreateView, because both
 * of those use them.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.utils.ViewUtil;

import java.util.ArrayList;

public abstract class CustomDialogFragment extends BaseDialogFragment {
    /**
     * These fields are set in onAttach from theme attributes. All of them keep 0 when the theme
     * defines no dialogFragmentStyle.
     */
    private int bodyPaddingBottom;
    private int bodyPaddingLeft;
    private int bodyPaddingRight;
    private int bodyPaddingTop;
    private int buttonBackground;
    private int buttonBackgroundBottom;
    private int buttonBackgroundLeft;
    private int buttonBackgroundRight;
    private int buttonBorderColor;
    private int buttonBorderSize;
    private int buttonHeight;
    private int buttonTextColor;
    /**
     * Read from the arguments; null when the builder added no buttons.
     */
    private ArrayList<ButtonItem> buttons;
    private int dialogStyle;
    private int layoutResId;
    private String title;
    /**
     * Content width in pixels, equal to the screen width minus the horizontal spacing. A value of
     * 0 leaves the layout's own width.
     */
    private int width;

    /**
     * Subclasses can override this to change the container width. Any value of 0 or less leaves
     * the layout's width untouched.
     */
    protected int getWidth() {
        return width;
    }

    /**
     * Returns null for an empty title, so onCreateView adds neither a header nor its separator
     * line.
     */
    protected View createHeader(LayoutInflater inflater, ViewGroup wrapper, Bundle bundle) {
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        final TextView header = new TextView(inflater.getContext());
        header.setTextColor(getResources().getColor(R.color.core_text_primary));
        header.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_extra_large));
        header.setGravity(Gravity.CENTER);
        header.setText(title);
        return header;
    }

    /**
     * The tag ties the Button back to its ButtonItem for CustomDialogButtonClickListener. A
     * nonzero getType is used as a color resource; otherwise the themed buttonTextColor applies.
     * Buttons whose isEnabled is true get fake-bold text.
     */
    protected Button createButton(LayoutInflater inflater, ViewGroup wrapper, Bundle bundle, BaseDialogFragment.ButtonItem button) {
        final Button view = new Button(inflater.getContext());
        view.setTag(R.id.core_tags_custom_dialog_button, button);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_large));
        view.setText(button.getLabel());
        view.setTextColor(button.getType() != 0 ? getResources().getColor(button.getType()) : buttonTextColor);
        if (button.isEnabled())
            view.getPaint().setFakeBoldText(true);
        return view;
    }

    /**
     * The default footer is just the button bar; override to put other views around it.
     */
    protected View createFooter(LayoutInflater inflater, ViewGroup wrapper, Bundle bundle) {
        return createButtons(inflater, wrapper, bundle);
    }

    /**
     * One button, or three or more, are stacked full width in a column; exactly two sit side by
     * side. Returns null when there are no buttons, so onCreateView adds no footer.
     */
    protected View createButtons(LayoutInflater inflater, ViewGroup wrapper, Bundle bundle) {
        LinearLayout footer = null;
        if (buttons != null && !buttons.isEmpty()) {
            final CustomDialogButtonClickListener listener = new CustomDialogButtonClickListener(this);
            final LinearLayout buttonsView = new LinearLayout(inflater.getContext());
            // Example: a size of 3 gives a column with two separators, and a size of 2 falls to
            // the row branch below.
            if (buttons.size() == 1 || buttons.size() > 2) {
                buttonsView.setOrientation(LinearLayout.VERTICAL);
                final int bCount = buttons.size();
                for (int ix = 0; ix < bCount; ix++) {
                    // A full-width line of buttonBorderSize goes between consecutive buttons,
                    // never before the first one.
                    if (ix > 0) {
                        View splitView = new View(inflater.getContext());
                        splitView.setBackgroundColor(buttonBorderColor);
                        buttonsView.addView(splitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonBorderSize));
                    }
                    // Only the last button gets the bottom background, so a single button uses
                    // buttonBackgroundBottom.
                    final int background = ix == bCount - 1 ? buttonBackgroundBottom : buttonBackground;
                    final Button cButton = createButton(inflater, buttonsView, bundle, buttons.get(ix));
                    cButton.setBackgroundResource(background);
                    cButton.setOnClickListener(listener);
                    buttonsView.addView(cButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));
                }
            } else {
                buttonsView.setOrientation(LinearLayout.HORIZONTAL);
                final int bCount = buttons.size();
                for (int ix = 0; ix < bCount; ix++) {
                    if (ix > 0) {
                        View splitView = new View(inflater.getContext());
                        splitView.setBackgroundColor(buttonBorderColor);
                        buttonsView.addView(splitView, new LinearLayout.LayoutParams(buttonBorderSize, buttonHeight));
                    }
                    // With two buttons, index 0 takes the left background and index 1 the right
                    // one.
                    final int background = ix == 0 ? buttonBackgroundLeft : ix == bCount - 1 ? buttonBackgroundRight : buttonBackground;
                    final Button cButton = createButton(inflater, buttonsView, bundle, buttons.get(ix));
                    cButton.setBackgroundResource(background);
                    cButton.setOnClickListener(listener);
                    // Width 0 with weight 1 splits the row evenly between the two buttons.
                    buttonsView.addView(cButton, new LinearLayout.LayoutParams(0, buttonHeight, 1.0f));
                }
            }
            // The footer puts a full-width separator line above the button bar.
            footer = new LinearLayout(inflater.getContext());
            footer.setOrientation(LinearLayout.VERTICAL);
            View splitView = new View(inflater.getContext());
            splitView.setBackgroundColor(buttonBorderColor);
            footer.addView(splitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonBorderSize));
            footer.addView(buttonsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return footer;
    }

    protected abstract View createBody(LayoutInflater inflater, ViewGroup wrapper, Bundle bundle);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final Resources resources = activity.getResources();
        assert resources != null;
        final Resources.Theme theme = activity.getTheme();
        if (theme != null) {
            final TypedArray attributes = theme.obtainStyledAttributes(R.styleable.Bratavik_Theme_CustomDialogFragment);
            if (attributes != null) {
                final int ref = attributes.getResourceId(R.styleable.Bratavik_Theme_CustomDialogFragment_dialogFragmentStyle, 0);
                if (ref != 0) {
                    final TypedArray styledAttributes = theme.obtainStyledAttributes(ref, R.styleable.Bratavik_CustomDialogFragment);
                    if (styledAttributes != null) {
                        dialogStyle = styledAttributes.getResourceId(R.styleable.Bratavik_CustomDialogFragment_dialogStyle, R.style.core_dialog);
                        final int spacingHorizontal = styledAttributes.getDimensionPixelSize(R.styleable.Bratavik_CustomDialogFragment_spacingHorizontal, ViewUtil.dip2px(activity, 50f));
                        // Example: if the spacing resolves to 150px on a 1080px-wide screen, the
                        // width becomes 930px.
                        width = resources.getDisplayMetrics().widthPixels - spacingHorizontal;
                        layoutResId = styledAttributes.getResourceId(R.styleable.Bratavik_CustomDialogFragment_dialogLayout, R.layout.core_custom_dialog);
                        bodyPaddingLeft = styledAttributes.getDimensionPixelSize(R.styleable.Bratavik_CustomDialogFragment_bodyPaddingLeft, ViewUtil.dip2px(activity, 16f));
                        bodyPaddingTop = styledAttributes.getDimensionPixelSize(R.styleable.Bratavik_CustomDialogFragment_bodyPaddingTop, ViewUtil.dip2px(activity, 21f));
                        bodyPaddingRight = styledAttributes.getDimensionPixelSize(R.styleable.Bratavik_CustomDialogFragment_bodyPaddingRight, ViewUtil.dip2px(activity, 16f));
                        bodyPaddingBottom = styledAttributes.getDimensionPixelSize(R.styleable.Bratavik_CustomDialogFragment_bodyPaddingBottom, ViewUtil.dip2px(activity, 21f));
                        // The fallback border and text colors are fixed ARGB ints rather than
                        // resources.
                        buttonBorderColor = styledAttributes.getColor(R.styleable.Bratavik_CustomDialogFragment_buttonBorderColor, -4868683);
                        buttonBorderSize = styledAttributes.getDimensionPixelSize(R.styleable.Bratavik_CustomDialogFragment_buttonBorderSize, ViewUtil.dip2px(activity, 1f));
                        buttonHeight = styledAttributes.getDimensionPixelSize(R.styleable.Bratavik_CustomDialogFragment_buttonHeight, ViewUtil.dip2px(activity, 44f));
                        buttonTextColor = styledAttributes.getColor(R.styleable.Bratavik_CustomDialogFragment_buttonTextColor, -12227329);
                        buttonBackground = styledAttributes.getResourceId(R.styleable.Bratavik_CustomDialogFragment_buttonBackground, 0);
                        buttonBackgroundBottom = styledAttributes.getResourceId(R.styleable.Bratavik_CustomDialogFragment_buttonBackgroundBottom, 0);
                        buttonBackgroundLeft = styledAttributes.getResourceId(R.styleable.Bratavik_CustomDialogFragment_buttonBackgroundLeft, 0);
                        buttonBackgroundRight = styledAttributes.getResourceId(R.styleable.Bratavik_CustomDialogFragment_buttonBackgroundRight, 0);
                        attributes.recycle();
                        styledAttributes.recycle();
                    }
                }
            }
        }
    }

    /**
     * Every button dispatches a ButtonResult with its code and label through dispatchDialogEvent.
     * The dialog stays open for any code other than the negative one.
     */
    protected void onButtonClicked(ButtonItem button) {
        dispatchDialogEvent(new ButtonResult(button.getCode(), button.getLabel()));
        // the negative button closes the dialog
        if (button.getCode() == Integer.MIN_VALUE) {
            dismiss();
        }
    }

    /**
     * Subclasses override this to read their own keys and call super for the title and buttons.
     * The key strings must match those written by BaseDialogBuilder.putArguments.
     */
    protected void readArguments(Bundle args) {
        this.title = args.getString("BaseDialogFragment_TITLE");
        this.buttons = args.getParcelableArrayList("BaseDialogFragment_BUTTONS");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, and dialogStyle was already filled in
        // onAttach.
        setStyle(STYLE_NORMAL, dialogStyle);
        final Bundle arguments = getArguments();
        if (arguments != null && !arguments.isEmpty()) {
            // readArguments receives a copy, so subclasses cannot alter the mappings in the
            // fragment's stored arguments.
            readArguments(new Bundle(arguments));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FrameLayout view = (FrameLayout) inflater.inflate(layoutResId, null);
        if (view == null) return null;
        final LinearLayout wrapper = (LinearLayout) view.findViewById(R.id.core_ids_custom_dialog_container);
        if (wrapper == null) {
            return null;
        }
        // If the container has no layout params, new ones are created with this width and
        // wrap-content height. Otherwise only the width is replaced.
        if (getWidth() > 0) {
            final ViewGroup.LayoutParams containerParams = wrapper.getLayoutParams();
            if (containerParams == null) {
                wrapper.setLayoutParams(new LinearLayout.LayoutParams(getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                containerParams.width = getWidth();
            }
        }
        final View header = createHeader(inflater, wrapper, savedInstanceState);
        if (header != null) {
            header.setId(R.id.core_ids_custom_dialog_header);
            // The title gets 9dp of padding above and below, and a 1px separator follows it.
            header.setPadding(0,
                    ViewUtil.dip2px(getActivity(), 9),
                    0,
                    ViewUtil.dip2px(getActivity(), 9)
            );
            wrapper.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View splitView = new View(inflater.getContext());
            splitView.setBackgroundColor(getResources().getColor(R.color.core_separator));
            wrapper.addView(splitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        final View body = createBody(inflater, wrapper, savedInstanceState);
        if (body != null) {
            body.setId(R.id.core_ids_custom_dialog_body);
            body.setPadding(bodyPaddingLeft, bodyPaddingTop, bodyPaddingRight, bodyPaddingBottom);
            // Weight 1 lets the body take any leftover height between the header and the footer.
            wrapper.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        final View footer = createFooter(inflater, wrapper, savedInstanceState);
        if (footer != null) {
            footer.setId(R.id.core_ids_custom_dialog_footer);
            wrapper.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }
}
