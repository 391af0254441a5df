package com.star.lottery.o2o.core;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.core.widgets.adapters.ViewHolder;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import static org.junit.Assert.assertEquals;

/**
 * The paged list: the first page shows, reaching its end loads the next one, and loading stops
 * when the server says there is no more.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedListTest {

    static final List<Integer> requested = new ArrayList<Integer>();

    /**
     * Three numbers, two to a page.
     */
    static class NumbersRequest extends BasePagingLotteryRequest<PagedResults<String>, NumbersRequest> {
        private int page = PAGE_INDEX_START;

        NumbersRequest() {
            super("test/numbers");
        }

        @Override
        protected Object doBuildParams() {
            return null;
        }

        @Override
        public NumbersRequest setPageIndex(int pageIndex) {
            page = pageIndex;
            return super.setPageIndex(pageIndex);
        }

        @Override
        public Observable<PagedResults<String>> asBodyObservable() {
            requested.add(page);
            // Answers later on the main thread, as a network response does.
            return Observable.just(page == 1
                    ? new PagedResults<String>(ArrayWrapper.of("1", "2"), true, 3)
                    : new PagedResults<String>(ArrayWrapper.of("3"), false, 3))
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public static class NumbersFragment extends BaseListFragment<ViewHolder<TextView>, String, PagedResults<String>> {
        @Override
        protected BasePagingLotteryRequest<PagedResults<String>, ?> createRequest() {
            return new NumbersRequest();
        }

        @Override
        public ViewHolder<TextView> create(ViewGroup parent) {
            return new ViewHolder<TextView>(new TextView(parent.getContext()));
        }

        @Override
        public void bind(ViewHolder<TextView> holder, String item, int position) {
            holder.getRootView().setText(item);
        }
    }

    @Test
    public void pagesLoadOneAfterAnotherUntilNoneRemain() {
        requested.clear();
        SingleFragmentActivity page = (SingleFragmentActivity) AppHarness.start(
                SingleFragmentActivity.buildIntent("数字", NumbersFragment.class, null));
        NumbersFragment fragment = (NumbersFragment) page.getContentFragment();
        ListView list = (ListView) page.findViewById(R.id.core_list_content);

        AppHarness.await(() -> fragment.getItemCount() == 3, 3000);
        assertEquals(Arrays.asList(1, 2), requested);
        assertEquals(3, list.getAdapter().getCount());
        // The list lays its rows out again on the next frame.
        AppHarness.await(() -> AppHarness.visibleTexts(list).equals(Arrays.asList("1", "2", "3")), 3000);
    }
}
