/*
 * Base list fragment for score pages. It obtains its presenter from the parent fragment on attach
 * and drops it on detach. While resumed, it runs a TimerHandler that toggles the loading flag. It
 * keeps a MemoryCache of match change types per integer key, and every eviction triggers a
 * debounced refreshView through RefreshHandler. Subclasses supply the presenter, refreshView and
 * shouldAutoRefresh.
 */
package com.star.lottery.o2o.match.views.score;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.star.lottery.o2o.core.cache.EvictionListener;
import com.star.lottery.o2o.core.cache.MemoryCache;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.views.ListFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.match.defines.MatchChangeType;
import com.star.lottery.o2o.match.models.ScoreInfo;
import com.star.lottery.o2o.match.providers.MatchChangeProvider;

import java.util.List;
import java.util.WeakHashMap;

/**
 * 基础的得分
 */
public abstract class ScoreListFragment<VIEW_HOLDER extends BaseViewHolder2<? extends View>, IS extends MatchChangeProvider, T extends ScoreInfo, E extends PagedResults<T>>
        extends ListFragment<E> implements EvictionListener<Integer, List<MatchChangeType>> {

    protected IS presenter;
    private final TimerHandler timer = new TimerHandler(this);
    private final RefreshHandler refreshHandler = new RefreshHandler(this);
    protected boolean loading = false;
    /**
     * Maps each view holder to the score item it shows; WeakHashMap lets entries go once a holder
     * is no longer referenced elsewhere.
     */
    protected final WeakHashMap<VIEW_HOLDER, T> holders = new WeakHashMap<>();
    protected final MemoryCache<Integer, List<MatchChangeType>> loader = new MemoryCache<>(this);

    public ScoreListFragment() {
    }

    protected abstract IS createPresenter(Fragment fragment);

    @Override
    public void onEvicted(Integer key, List<MatchChangeType> value) {
        this.refreshHandler.requestRefresh();
    }

    protected void setLoading(boolean loading) {
        this.loading = loading;
    }

    protected abstract void refreshView();

    protected abstract boolean shouldAutoRefresh();

    protected void startTimer() {
        this.timer.requestUpdate();
    }

    protected void stopTimer() {
        this.timer.cancelUpdates();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The presenter comes from the parent fragment and is null before onAttach and after
        // onDetach.
        this.presenter = this.createPresenter(this.getParentFragment());
    }

    @Override
    public void onDetach() {
        this.presenter = null;
        this.stopTimer();
        super.onDetach();
    }

    /**
     * The timer runs only between onResume and onPause; onDetach stops it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.startTimer();
    }
}
