package com.star.lottery.o2o.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.widgets.adapters.AdapterDataProvider;
import com.star.lottery.o2o.core.widgets.adapters.ListAdapter;
import com.star.lottery.o2o.core.widgets.adapters.LoadRequest;
import com.star.lottery.o2o.core.widgets.adapters.OnDataHandler;
import com.star.lottery.o2o.core.widgets.adapters.ViewHolder;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The paged list's rows: the state view while empty, the items, and the load-more row that asks
 * for the next page and offers a retry after a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest implements OnDataHandler<ViewHolder<TextView>>, AdapterDataProvider<ViewHolder<TextView>, String> {

    private SimpleStateView stateView;
    private ListAdapter<ViewHolder<TextView>, String> adapter;
    private final List<LoadRequest> requests = new ArrayList<LoadRequest>();
    private ViewGroup parent;

    @Override
    public ViewHolder<TextView> create(ViewGroup parent) {
        return new ViewHolder<TextView>(new TextView(parent.getContext()));
    }

    @Override
    public void bind(ViewHolder<TextView> holder, String item, int position) {
        holder.getRootView().setText(item);
    }

    @Before
    public void setUp() {
        stateView = new SimpleStateView(RuntimeEnvironment.getApplication());
        parent = new FrameLayout(RuntimeEnvironment.getApplication());
        adapter = ListAdapter.create(this, this, stateView);
        adapter.loadActions().subscribe(new Action1<LoadRequest>() {
            @Override
            public void call(LoadRequest request) {
                requests.add(request);
            }
        });
    }

    @Test
    public void emptyListShowsOnlyTheStateView() {
        assertEquals(1, adapter.getCount());
        assertSame(stateView, adapter.getView(0, null, parent));
        assertEquals(-1, adapter.getItemId(0));

        adapter.setShowStateView(false);
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void lastRowAsksForTheNextPageWhileMoreRemain() {
        adapter.setItems(ArrayWrapper.of("a", "b"), true);
        assertEquals(3, adapter.getCount());
        assertEquals("b", ((TextView) adapter.getView(1, null, parent)).getText().toString());
        adapter.getView(2, null, parent);
        assertEquals(1, requests.size());
        assertEquals(LoadRequest.LOAD_NEXT, requests.get(0));

        adapter.appendItems(ArrayWrapper.of("c"), false);
        assertEquals(3, adapter.getCount());
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void failedPageIsRetriedByTappingTheLastRow() {
        adapter.stateProperty.bind(Observable.just(State.FAILED));
        adapter.setItems(ArrayWrapper.of("a"), true);
        View failed = adapter.getView(1, null, parent);
        assertEquals(0, requests.size());
        failed.performClick();
        assertEquals(LoadRequest.LOAD_NEXT, requests.get(0));
    }
}
