package com.star.lottery.o2o.core.widgets.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container: a header above one content view. Pulling the content down (when the
 * handler allows it) reveals the header; releasing past the header's height shows it as loading
 * and tells the handler. startLoading and stopLoading show and hide the loading header from code.
 */
public class PtrFrameLayout extends ViewGroup {

    /**
     * The content moves by half the finger's travel.
     */
    private static final float RESISTANCE = 2f;

    private View headerView;
    private View contentView;
    private PtrHandler ptrHandler;
    private boolean loading;
    private boolean pulling;
    private int offset;
    private float downY;
    private float lastY;
    private final int touchSlop;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child != headerView) {
            contentView = child;
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Shows the header as loading, without asking the handler for a refresh.
     */
    public void startLoading() {
        loading = true;
        onLoadingChanged(true);
        moveTo(getHeaderHeight());
    }

    public void stopLoading() {
        if (loading) {
            loading = false;
            onLoadingChanged(false);
        }
        moveTo(0);
    }

    /**
     * Called when loading starts or stops; the classic layout updates its header texts here.
     */
    protected void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Called while pulling, with whether releasing now would start a refresh.
     */
    protected void onPullChanged(boolean canRelease) {
    }

    private int getHeaderHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private void moveTo(int newOffset) {
        offset = Math.max(0, newOffset);
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (contentView == null || !isEnabled()) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float y = event.getY();
                if (!pulling && !loading && y - downY > touchSlop && ptrHandler != null
                        && ptrHandler.checkCanDoRefresh(this, contentView, headerView)) {
                    pulling = true;
                    lastY = y;
                    // The content no longer receives this gesture.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (pulling) {
                    moveTo(offset + (int) ((y - lastY) / RESISTANCE));
                    lastY = y;
                    onPullChanged(offset >= getHeaderHeight());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (offset >= getHeaderHeight() && getHeaderHeight() > 0) {
                        startLoading();
                        ptrHandler.onRefreshBegin(this);
                    } else {
                        moveTo(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int paddingH = getPaddingLeft() + getPaddingRight();
            final int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, paddingH, child.getLayoutParams().width);
            final int childHeightSpec = child == headerView
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height);
            child.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int left = getPaddingLeft();
        final int top = getPaddingTop();
        if (headerView != null) {
            final int height = headerView.getMeasuredHeight();
            headerView.layout(left, top + offset - height, left + headerView.getMeasuredWidth(), top + offset);
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (contentView != null) {
            contentView.layout(left, top + offset, left + contentView.getMeasuredWidth(),
                    top + offset + contentView.getMeasuredHeight());
        }
    }
}
