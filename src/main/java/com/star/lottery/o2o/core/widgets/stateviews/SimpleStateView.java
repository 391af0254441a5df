/*
 * Shows a loading, empty or failed placeholder, made of an icon, title, subtitle and action button
 * inflated into itself. Each constructor calls readAttributes, which reads the show-image
 * attribute, fills stateItems with default content for READY, PENDING and FAILED, and looks up the
 * child views; updateView can only run after that. Whenever the inherited state changes,
 * updateView picks the StateItem for the new state and applies the empty and failure tip
 * overrides. Taps on the button run the item's own listener or fall back to reload, while taps on
 * the title go to StateRetryClickListener.
 */
package com.star.lottery.o2o.core.widgets.stateviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.defines.State;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class SimpleStateView extends StateView implements View.OnClickListener {
    /**
     * Content for each state. A state with no entry leaves the view untouched in updateView and
     * makes onClick do nothing.
     */
    private final Map<State, StateItem> stateItems = new HashMap<>();
    private View loadingView;
    private ImageView iconView;
    private TextView textView;
    private TextView subTextView;
    private Button actionButton;
    /**
     * When non-empty, this replaces the READY item's title.
     */
    private CharSequence emptyTips;
    /**
     * When non-empty, this replaces the FAILED item's message in the subtitle.
     */
    private String failedTips;

    /**
     * Both flags start true. Clearing showView always hides loadingView; clearing showEmptyView
     * hides it only while the state is READY.
     */
    private boolean showEmptyView = true;
    private boolean showView = true;
    /**
     * Read from the isShowImage attribute, defaulting to true. When false, the icon is hidden and
     * never updated.
     */
    private boolean showImage;

    public SimpleStateView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public SimpleStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SimpleStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private StateItem getItem() {
        return stateItems.get(getState());
    }

    @Override
    protected void updateView() {
        // Both early returns hide only the inflated loadingView, not this view itself.
        if (!showView) {
            loadingView.setVisibility(GONE);
            return;
        }
        if (!showEmptyView && getState().equals(State.READY)) {
            loadingView.setVisibility(GONE);
            return;
        }
        StateItem item = getItem();
        // With no item for this state, the method returns before touching any child, so the
        // previous content and visibility stay as they were.
        if (item == null) return;

        loadingView.setVisibility(VISIBLE);
        if (showImage) {
            iconView.setImageDrawable(item.icon);
            // The icon spins only while PENDING; clearAnimation stops a spin left over from an
            // earlier PENDING state.
            if (getState().equals(State.PENDING)) {
                iconView.startAnimation(AnimationUtils.loadAnimation(iconView.getContext(), R.anim.core_indicator_ring_rotate));
            } else {
                iconView.clearAnimation();
            }
        }
        // For example, with emptyTips set to a custom text, READY shows that text; with emptyTips
        // empty, it shows the item's default empty-records title.
        if (getState().equals(State.READY) && !TextUtils.isEmpty(emptyTips)) {
            textView.setText(emptyTips);
        } else {
            textView.setText(item.title);
        }

        // FAILED shows a small help icon at the title's right end. Every other state clears all
        // compound drawables so the icon does not linger.
        if (getState().equals(State.FAILED)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.core_help_small, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        CharSequence message;
        if (getState() == State.FAILED && !TextUtils.isEmpty(failedTips)) {
            message = failedTips;
        } else {
            message = item.message;
        }
        subTextView.setText(message);
        // The subtitle and button collapse when their text is null or empty. With the defaults
        // only FAILED has button text, so only FAILED shows the button.
        subTextView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

        actionButton.setText(item.buttonText);
        actionButton.setVisibility(TextUtils.isEmpty(item.buttonText) ? View.GONE : View.VISIBLE);
    }

    /**
     * Called from readAttributes. It attaches the layout directly under this FrameLayout, and an
     * override must supply views with the ids looked up afterwards.
     */
    protected void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.core_loading_state, this, true);
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a;
        // Without an AttributeSet, the attributes are resolved from the context's theme alone.
        if (attrs != null) {
            a = context.obtainStyledAttributes(attrs, R.styleable.core_simple_state_view);
        } else {
            a = context.obtainStyledAttributes(R.styleable.core_simple_state_view);
        }
        showImage = a.getBoolean(R.styleable.core_simple_state_view_isShowImage, true);
        a.recycle();

        // Default items: READY has the empty icon and title; PENDING has the pending icon and
        // loading title; FAILED has the failed icon, network error title and reload button text.
        // None has a message or click listener.
        stateItems.put(State.READY, new StateItem(getResources()
                .getDrawable(R.mipmap.core_ic_state_empty), getResources()
                .getString(R.string.core_records_empty), null, null, null));
        stateItems.put(State.PENDING, new StateItem(getResources().getDrawable(R.mipmap.core_ic_state_pending), getResources().getString(R.string.core_loading), null, null, null));
        stateItems.put(State.FAILED, new StateItem(getResources().getDrawable(R.mipmap.core_ic_state_failed), getResources().getString(R.string.core_err_network_connection), null, getResources().getString(R.string.core_reload), null));


        // The child lookups below depend on the layout being inflated first.
        inflateLayout(context);
        loadingView = findViewById(R.id.core_loading_state);
        iconView = (ImageView) findViewById(R.id.core_loading_state_icon);
        if (!showImage) {
            iconView.setVisibility(View.GONE);
        }
        textView = (TextView) findViewById(R.id.core_loading_state_text);
        subTextView = (TextView) findViewById(R.id.core_loading_state_subtext);
        actionButton = (Button) findViewById(R.id.core_loading_state_button);
        // In the layout editor the button gets no listener.
        if (!isInEditMode()) {
            actionButton.setOnClickListener(this);
        }
        // A fresh listener holds this view and the constructor's context.
        textView.setOnClickListener(new StateRetryClickListener(this, context));

    }

    /**
     * Replaces the whole item for the given state: the title becomes the empty-records string and
     * the message, button text and listener become null. The view then redraws at once.
     */
    public void setStateIcon(State state, int resId) {
        stateItems.put(state, new StateItem(getResources().getDrawable(resId), getResources().getString(R.string.core_records_empty), null, null, null));
        updateView();
    }

    /**
     * Seeds a builder with the current item for the state (all nulls if there is none), lets the
     * caller change it, then stores the result. No redraw happens until updateView next runs.
     */
    public void updateStateItem(State state, Action1<StateItemBuilder> builder) {
        StateItemBuilder b = new StateItemBuilder(stateItems.get(state));
        builder.call(b);
        stateItems.put(state, b.build());
    }

    @Override
    public void onClick(View v) {
        StateItem item = getItem();
        if (item == null) return;
        // A per-state listener takes priority; otherwise the tap is treated as a retry through
        // reload.
        if (item.clickListener != null) {
            item.clickListener.onClick(v);
        } else {
            reload();
        }
    }

    /**
     * In READY with non-empty tips, the title changes at once. In any other state the tips are
     * only stored for the next updateView.
     */
    public void setEmptyTips(CharSequence emptyTips) {
        this.emptyTips = emptyTips;
        if (getState().equals(State.READY) && !TextUtils.isEmpty(this.emptyTips)) {
            textView.setText(this.emptyTips);
        }
    }

    /**
     * Errors from errorProperty have no visible effect here; the failure look comes from the
     * FAILED state alone.
     */
    @Override
    public void setError(Throwable t) {
        // ignored.
    }

    /**
     * READY 状态下是否展示空视图
     */
    public void setIsShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
        updateView();
    }

    /**
     * 是否展示状态视图
     */
    public void setIsShowView(boolean showView) {
        this.showView = showView;
        updateView();
    }
}
