package com.star.lottery.o2o.core.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * Expandable list that keeps the header of the topmost visible group pinned above the rows; the
 * next group's header pushes it up. Tapping the pinned header collapses or expands its group.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    private OnHeaderUpdateListener headerUpdateListener;
    private OnScrollListener scrollListener;
    private View headerView;
    private int headerGroup = -1;
    private int headerTop;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        headerView = listener == null ? null : listener.createPinnedHeaderView();
        headerGroup = -1;
        requestLayout();
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * Binds the pinned header again for the group now at the top.
     */
    public void refreshHeader() {
        if (headerView == null || headerUpdateListener == null) {
            return;
        }
        final int firstVisible = getFirstVisiblePosition();
        final int group = getPackedPositionGroup(getExpandableListPosition(firstVisible));
        if (group < 0 || getExpandableListAdapter() == null || group >= getExpandableListAdapter().getGroupCount()) {
            headerGroup = -1;
            invalidate();
            return;
        }
        if (group != headerGroup) {
            headerGroup = group;
            headerUpdateListener.bindPinnedHeaderView(headerView, group);
            measureHeader();
        }
        // The next group's row pushes the pinned header up as it reaches it.
        headerTop = 0;
        final int nextGroupPosition = getFlatListPosition(getPackedPositionForGroup(group + 1));
        final int nextIndex = nextGroupPosition - firstVisible;
        if (nextIndex >= 0 && nextIndex < getChildCount()) {
            final int nextTop = getChildAt(nextIndex).getTop();
            if (nextTop < headerView.getMeasuredHeight()) {
                headerTop = nextTop - headerView.getMeasuredHeight();
            }
        }
        headerView.layout(0, headerTop, headerView.getMeasuredWidth(), headerTop + headerView.getMeasuredHeight());
        invalidate();
    }

    private void measureHeader() {
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        final int heightSpec = params != null && params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), heightSpec);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        headerGroup = -1;
        refreshHeader();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView != null && headerGroup >= 0 && getChildCount() > 0) {
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (headerView != null && headerGroup >= 0
                && ev.getY() >= headerTop && ev.getY() <= headerTop + headerView.getMeasuredHeight()) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (isGroupExpanded(headerGroup)) {
                    collapseGroup(headerGroup);
                    setSelectedGroup(headerGroup);
                } else {
                    expandGroup(headerGroup);
                }
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0) {
            refreshHeader();
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
