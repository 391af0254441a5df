/*
 * Base for views that show the state of a load operation. It keeps the current State, starting at
 * READY, and calls the subclass's updateView only when setState receives a different value. The
 * stateProperty and errorProperty holders are built around StateSetterAction and
 * ErrorSetterAction, which forward values to setState and setError. reload passes retry requests
 * to an optional OnReloadListener.
 */
package com.star.lottery.o2o.core.widgets.stateviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.reactive.SubscriptionHolder;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;

public abstract class StateView extends FrameLayout {
    private OnReloadListener reloadListener;
    private State state = State.READY;
    public final SubscriptionHolder<State> stateProperty = SubscriptionHolder.create(new StateSetterAction(this));
    public final SubscriptionHolder<Throwable> errorProperty = SubscriptionHolder.create(new ErrorSetterAction(this));
    public final SubscriptionHolder<Integer> resourceProperty = ViewBindings.bindView(this).visibility;

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    abstract protected void updateView();

    protected void reload() {
        // With no listener set, reload does nothing.
        if (reloadListener != null) {
            reloadListener.onReload();
        }
    }

    public State getState() {
        return state;
    }

    public abstract void setError(Throwable t);

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public void setState(State state) {
        if (state == null) throw new IllegalArgumentException("`state` must not be null.");
        // Equal values are ignored, so setting READY on a fresh view does not call updateView.
        if (this.state != state) {
            this.state = state;
            updateView();
        }
    }
}
