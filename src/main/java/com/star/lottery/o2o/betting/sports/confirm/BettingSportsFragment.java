/*
 * Base fragment for a sports betting page that keeps the selected betting category in a
 * ValueSubject and swaps a subclass-built options fragment into a child container in
 * onCategoryChanged. The starting category comes from saved state, otherwise from the creation
 * arguments, otherwise from getDefaultCategory. It is written back on save under the same key that
 * createArguments uses. In onViewCreated, the action classes of this package turn clicks on the
 * category view, clicks on the confirm button and each emitted category into events on the shared
 * event bus. The category tabs write their category back into the same subject.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.views2.BettingUtils;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.reactive.ValueSubject;

import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class BettingSportsFragment<T extends ISportsBettingCategory> extends BaseBettingCategoryFragment<T> {
    /**
     * Created in onParseArguments. It is package-visible so the action classes can read it and
     * CategorySetter can write it directly.
     */
    protected ValueSubject<T> categoryState;
    /**
     * Starts as an empty subscription, so onDestroyView can unsubscribe even when onViewCreated
     * never ran.
     */
    private Subscription eventSubscription = Subscriptions.empty();

    /**
     * A null id yields null arguments, which makes onParseArguments fall back to
     * getDefaultCategory. Otherwise the id is stored under the key that onParseArguments and
     * onSaveInstanceState also use.
     */
    protected static Bundle createArguments(Integer bettingCategory) {
        if (bettingCategory == null) {
            return null;
        } else {
            Bundle arguments = new Bundle();
            arguments.putInt("BETTING_CATEGORY", bettingCategory);
            return arguments;
        }
    }

    protected abstract Fragment createOptionsFragment(T category);

    @Override
    protected void onCategoryChanged(LotteryType lotteryType, T category) {
        Fragment fragment = createOptionsFragment(category);
        // A null options fragment leaves both the child container and the recorded category
        // unchanged.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.betting_options_container, fragment).commit();
            recordCategory(getCurrentLotteryType(), category);
        }
    }

    protected abstract T getDefaultCategory();

    /**
     * Public so the click actions of this page can read it.
     */
    @Override
    public abstract LotteryType getCurrentLotteryType();

    protected abstract ArrayWrapper<T> getCategories();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_sports, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops click and category callbacks from reaching a fragment whose
        // view is gone.
        eventSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle savedState, Bundle arguments) {
        super.onParseArguments(savedState, arguments);

        // Saved state takes priority over the creation arguments; both store the category under
        // the same key.
        if (savedState == null) {
            savedState = arguments;
        }
        T category = null;
        if (savedState != null) {
            // If the key is absent, Bundle.getInt returns 0, so the lookup searches for id 0. When
            // the lookup finds nothing, the default category is used below.
            category = BettingUtils.findCategoryById(getCategories(), savedState.getInt("BETTING_CATEGORY"));
        }
        categoryState = ValueSubject.create(category == null ? getDefaultCategory() : category);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Requires categoryState to exist, which onParseArguments ensures. The id saved here is
        // the one restored on recreation.
        outState.putInt("BETTING_CATEGORY", categoryState.get().getId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final PublishSubject<Event> subject = getEventBus();
        LinearLayout categoryContainer = (LinearLayout) view.findViewById(R.id.betting_category_container);
        View categoryView = view.findViewById(R.id.betting_sports_options_match_type_filter);
        View confirmButton = view.findViewById(R.id.betting_options_confirm);

        // Collecting all three subscriptions in one composite lets onDestroyView release them with
        // a single call.
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        eventSubscription = compositeSubscription;

        compositeSubscription.add(RxView.clicks(categoryView).subscribe(new CategoryClickAction(this, subject)));
        compositeSubscription.add(RxView.clicks(confirmButton).subscribe(new ConfirmClickAction(this, subject)));

        // Each category that categoryState emits is announced on the bus and selected through
        // CategorySelectedAction.
        compositeSubscription.add(categoryState.replayLast().subscribe(new CategorySelectedAction(this, subject)));

        // The tabs are built from the full category list, with the current category marked.
        // CategoryNameFunc supplies each tab label, and CategorySetter stores the category it
        // receives into categoryState, which feeds the subscription above. The raw List cast hands
        // the typed list to TabViews.
        TabViews.showTabs(getActivity(), categoryContainer, (List) this.getCategories().toList(), categoryState.get(), new CategoryNameFunc(this), new CategorySetter(this));
    }
}
