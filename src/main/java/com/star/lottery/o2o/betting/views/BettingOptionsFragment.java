/*
 * Base fragment for the betting options panel of one lottery type. When the basic lottery
 * configuration marks that type as not in sale, it swaps the options area for a suspended-sales
 * view. onViewCreated binds both views and subscribes the clear and help clicks into one composite
 * subscription, which onDestroyView unsubscribes. selectCategory checks the sale state first and
 * passes the choice to the subclass hook only when sales are open.
 */
package com.star.lottery.o2o.betting.views;

import android.os.Bundle;
import android.view.View;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.UserHabitsManager;
import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.LotteryConfig;
import com.star.lottery.o2o.core.views.BaseFragment;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class BettingOptionsFragment<T extends IBettingCategory> extends BaseFragment {

    View optionsContainer;
    View suspendedView;

    /**
     * Starts empty so that onDestroyView can unsubscribe even if onViewCreated never ran;
     * onViewCreated replaces it with the composite it builds.
     */
    private Subscription subscription = Subscriptions.empty();

    protected abstract void onCategoryChanged(LotteryType type, T category);

    protected abstract LotteryType getCurrentLotteryType();

    /**
     * Visibility is refreshed on every call. When the type is suspended, onCategoryChanged is
     * skipped, so the subclass never receives a category for a type that is out of sale.
     */
    public void selectCategory(LotteryType type, T category) {
        if (!updateSuspendedView()) {
            onCategoryChanged(type, category);
        }
    }

    protected void recordCategory(LotteryType type, IBettingCategory category) {
        // A null category is saved as a null id in the habit for that type.
        UserHabitsManager.getInstance().saveHabit(type, category == null ? null : category.getId());
    }

    /**
     * Either view may be absent from the layout, so each one is toggled only when it was found.
     * When both exist, they always end up with opposite visibility.
     */
    protected boolean updateSuspendedView() {
        boolean suspended = isSuspended();

        if (suspendedView != null) {
            suspendedView.setVisibility(suspended ? View.VISIBLE : View.GONE);
        }

        if (optionsContainer != null) {
            optionsContainer.setVisibility(suspended ? View.GONE : View.VISIBLE);
        }

        return suspended;
    }

    /**
     * Returns false when basic data is missing, when its config list is missing, or when no config
     * matches the current type. It returns true only for a matching config that is not in sale.
     */
    protected boolean isSuspended() {
        boolean suspended = false;
        if (BasicDataManager.getInstance().getData() != null) {
            ArrayWrapper<LotteryConfig> lotteryConfig = BasicDataManager.getInstance().getData().getLotteryConfig();
            if (lotteryConfig != null) {
                LotteryConfig config = lotteryConfig.findFirst(new LotteryTypeMatcher(this));
                suspended = (config != null && !config.isInSale());
            }
        }

        return suspended;
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PublishSubject<Event> eventBus = getEventBus();

        View clear = view.findViewById(R.id.betting_options_clear);
        View help = view.findViewById(R.id.betting_options_play_help);
        optionsContainer = view.findViewById(R.id.betting_options_container);
        suspendedView = view.findViewById(R.id.betting_suspended_sales);

        // The composite is held in a local and in the field, so both click subscriptions go into
        // the same object that onDestroyView later unsubscribes.
        CompositeSubscription subscription = new CompositeSubscription();
        this.subscription = subscription;

        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(clear).subscribe(new ClearOptionsHandler(this, eventBus)));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(help).subscribe(new HelpOptionsHandler(this)));
    }
}
