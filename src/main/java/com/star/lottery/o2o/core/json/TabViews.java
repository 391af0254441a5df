/*
 * Builds shared list and tab widgets: separators, a submit button tied to a request state and a
 * countdown, and a row of category tabs. showTabs lays the tabs out evenly, or inside a horizontal
 * scroll view when there are more than fit. It wires each tab to a TabClickListener. The static
 * selectedTab and scrollView fields are shared with TabScroller and TabScrollRunnable, so only the
 * most recently shown tab row is tracked, and a later call replaces it.
 */
package com.star.lottery.o2o.core.json;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.reactive.SecondsCountdown;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.widgets.scrollviews.CustomHorizontalScrollView;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public final class TabViews {
    /**
     * Separator thickness in pixels, read once from the core_separator dimension when the class
     * loads.
     */
    public static final int separatorSize = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.core_separator);

    /**
     * The tab that matched the selection in the last showTabs call, or null; TabScrollRunnable
     * reads it later. Clicks do not update it.
     */
    static CheckedTextView selectedTab;

    /**
     * Scroll view of the last scrollable tab row; it is null when the last row fitted without
     * scrolling, which makes TabScroller do nothing.
     */
    static HorizontalScrollView scrollView = null;

    public static View createSeparator(Context context) {
        View view = new View(context);

        view.setBackgroundColor(context.getResources().getColor(R.color.core_separator));

        return view;
    }

    public static View createRegionSeparator(Context context) {
        View view = new View(context);

        view.setBackgroundColor(context.getResources().getColor(R.color.core_region_separator));

        return view;
    }

    public static View createListSeparator(Context context) {
        // Starts as a plain separator, then the drawable background replaces the colour that
        // createSeparator set.
        View view = createSeparator(context);

        view.setBackgroundResource(R.drawable.core_list_separator);

        return view;
    }

    // 请求发送中或倒计时进行时禁用按钮，并显示发送中 / 倒计时文字
    public static Subscription bindSubmitState(Context context, TextView textView, BooleanObservable enabledWhen, Observable<LotteryResponse<Void>> observable, boolean runImmediately) {
        // Starts as READY and is handed to CheckCodeRequester; its pending stream drives both the
        // enabled state and the text.
        final State.Reference stateReference = State.Reference.create();

        final SecondsCountdown countdown = SecondsCountdown.newInstance();

        final BooleanObservable pending = stateReference.isPending();

        // The button can be used only when nothing is pending and countdown.toResult() is false;
        // if enabledWhen is given, it must also be true.
        final BooleanObservable listening = pending.negate().and(countdown.toResult().negate());

        // Captured before the text binding runs and handed to WaitingTextMapper, which maps
        // countdown values to display text.
        final CharSequence idle = textView.getText();

        CompositeSubscription subscription = new CompositeSubscription();

        subscription.add(ViewBindings.bindTextView(textView).enabled.bind(enabledWhen == null ? listening : enabledWhen.and(listening)));

        // switchOnNext follows only the latest inner stream chosen by pending: the animated
        // sending text, or countdown values mapped through WaitingTextMapper. Each change of
        // pending drops the previous inner stream.
        subscription.add(ViewBindings.bindTextView(textView).text.bind(Observable.switchOnNext(pending.choose(DotsAnimation.animate(AppHolder.getContext().getString(R.string.core_sending)), countdown.replayLast().map(new WaitingTextMapper(idle))))));

        Action0 action = new CountdownStarter(countdown);

        // The requester gets the observable, the state reference and the countdown action; its
        // subscription is bound to the text view.
        subscription.add(ViewBindings.bindTextView(textView).bindSubscription(new CheckCodeRequester(observable, stateReference, context, action)));

        // When runImmediately is true, the countdown action runs once now, before any click.
        if (runImmediately) {
            action.call();
        }

        // Unsubscribing the returned composite removes the enabled, text and requester bindings
        // together.
        return subscription;
    }

    public static <T> void showTabs(Activity activity, LinearLayout container, float tabCount, List<T> objects, T selection, Func1<T, CharSequence> textFactory, Action2<View, T> selectListener) {
        // Scrolling is used only when there are more items than tabCount; with the default 5.3, 6
        // items scroll and 5 do not.
        final boolean scroll = objects.size() > tabCount;

        final DisplayMetrics dm = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Width that fits tabCount tabs across the screen; for example, 1080px / 5.3 truncates to
        // 203px.
        final int width = (int) (dm.widthPixels / tabCount);

        container.removeAllViews();

        // Reset so that a row that does not scroll leaves no old scroll view for TabScroller.
        scrollView = null;

        LinearLayout layout = container;

        // In scroll mode, tabs go into a horizontal LinearLayout inside a scroll view that fills
        // the container; otherwise they go straight into the container.
        if (scroll) {
            scrollView = new CustomHorizontalScrollView(activity);

            scrollView.setHorizontalScrollBarEnabled(false);

            container.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            layout = new LinearLayout(activity);

            layout.setOrientation(LinearLayout.HORIZONTAL);

            scrollView.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        Func0<LinearLayout.LayoutParams> layoutParamsFactory = new TabLayoutParamsFactory(scroll, width);

        Action1<View> scrollAction = new TabScroller(width, dm);

        // Reset so that a list with no matching item leaves no tab from an earlier call marked as
        // selected.
        selectedTab = null;

        for (int i = 0; i < objects.size(); i++) {
            T object = objects.get(i);

            // Inflated with container as parent only to resolve layout params; it is not attached
            // here, because layout may be the inner row instead.
            final CheckedTextView tab = (CheckedTextView) LayoutInflater.from(activity).inflate(R.layout.core_category_tab, container, false);

            tab.setText(textFactory.call(object));

            // equals is called on each item, so items must not be null. If several items equal
            // selection, each is shown as selected and the last one is stored.
            if (object.equals(selection)) {
                tab.setSelected(true);

                selectedTab = tab;
            }

            layout.addView(tab, layoutParamsFactory.call());

            // Each listener holds its own item and tab, while all listeners share the same
            // scroller.
            tab.setOnClickListener(new TabClickListener(selectListener, object, scroll, scrollAction, tab));
        }

        // Posted so the scroll happens after layout, when tab positions are known; it then centres
        // selectedTab as it stands at that moment.
        if (scroll) container.post(new TabScrollRunnable(scrollAction));
    }

    public static <T> void showTabs(Activity activity, LinearLayout container, List<T> objects, T selection, Func1<T, CharSequence> textFactory, Action2<View, T> action) {
        // The default of 5.3 tabs per screen width leaves a sixth tab partly visible whenever the
        // row scrolls.
        showTabs(activity, container, 5.3f, objects, selection, textFactory, action);
    }
}
