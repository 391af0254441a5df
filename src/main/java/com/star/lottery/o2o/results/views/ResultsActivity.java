/*
 * Hosts the results screen for one lottery type at a time. The current type lives in a
 * ValueSubject: onCreate seeds it, a subscription renders it into the header title, and
 * onSaveInstanceState writes it out so that recreation restores it. showLotteryFragment maps the
 * type to a results fragment and swaps it into the container, both on first creation and when the
 * lottery-type dialog picks a different type. The right header button spins and posts a ViewEvent
 * on the event bus, and onDestroy releases every subscription made in onCreate.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.events.ViewEvent;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.KeyValueEvent;
import com.star.lottery.o2o.results.R;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ResultsActivity extends BaseActivity {
    /**
     * Current lottery type, created in onCreate; handleDialogEvent and onSaveInstanceState read it
     * and assume onCreate has already run.
     */
    private ValueSubject<LotteryType> lotteryTypeState;
    /**
     * Collects the back-button, title and header-button subscriptions so that onDestroy can
     * release them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private void startRotateAnimation(View headerButtonRight) {
        Animation anim = AnimationUtils.loadAnimation(headerButtonRight.getContext(), R.anim.core_rotate_animation);
        // The rotation repeats indefinitely, restarting each cycle, until the animation on the
        // view is cleared or replaced.
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        headerButtonRight.startAnimation(anim);
    }

    /**
     * Builds the results fragment for the given type and replaces whatever results_container
     * currently holds. Toto14 and Toto9 both use Toto14ResultsPager.
     */
    private void showLotteryFragment(LotteryType lotteryType) {
        BaseListFragment lotteryFragment = null;

        switch (lotteryType) {
            case Jczq:
                lotteryFragment = JczqResultsFragment.newInstance();
                break;

            case Jclq:
                lotteryFragment = JclqResultsFragment.newInstance();
                break;
            case Bjdc:
                lotteryFragment = BjdcResultsFragment.newInstance();
                break;
            case Toto14:
            case Toto9:
                lotteryFragment = Toto14ResultsPager.newInstance();
                break;
            case Toto6:
                lotteryFragment = Toto6ResultsPager.newInstance();
                break;
            case Goal4:
                lotteryFragment = Goal4ResultsFragment.create();
                break;
            case DcBall:
                lotteryFragment = DcBallResultsListFragment.create();
                break;
            case SuperLotto:
                lotteryFragment = SuperLottoResultsPager.newInstance();
                break;
            case SevenStar:
                lotteryFragment = SevenStarResultsPageFragment.newInstance();
                break;
            case Fc3D:
                lotteryFragment = Fc3DResultsPageFragment.newInstance();
                break;
            case Pl3:
                lotteryFragment = Pl3ResultsPageFragment.newInstance();
                break;
            case Pl5:
                lotteryFragment = Pl5ResultsPageFragment.newInstance();
                break;
            // Any type without a case leaves lotteryFragment null, so the container keeps the
            // fragment it already has.
            default:
                lotteryFragment = null;
        }

        if (lotteryFragment != null) {
            // commitAllowingStateLoss lets the swap go through even after state has been saved,
            // with the risk that the change is lost if the activity is then recreated.
            getSupportFragmentManager().beginTransaction().replace(R.id.results_container, lotteryFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Handles the lottery-type picker dialog. A KeyValueEvent closes the dialog and switches
     * types, and other results for that tag are ignored. Dialogs with other tags go to the base
     * class.
     */
    @Override
    public void handleDialogEvent(DialogFragment dialogFragment, DialogResult dialogResult) {
        if ("DIALOG_TAG_RESULT_LOTTERY_TYPE".equals(dialogFragment.getTag())) {
            if (KeyValueEvent.class.isInstance(dialogResult)) {
                dialogFragment.dismiss();
                KeyValueEvent keyValueEvent = (KeyValueEvent) dialogResult;
                // The dialog's selected value must be a LotteryType, or this cast throws
                // ClassCastException.
                LotteryType lotteryType = (LotteryType) keyValueEvent.getInfo().getValue();
                // Comparing ids means that picking the current type again neither sets the subject
                // nor rebuilds the fragment.
                if (lotteryTypeState.get().getId() != lotteryType.getId()) {
                    lotteryTypeState.set(lotteryType);
                    showLotteryFragment(lotteryTypeState.get());
                }
            }
        } else {
            super.handleDialogEvent(dialogFragment, dialogResult);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_main);

        final View backButton = findViewById(R.id.result_back_button);
        final TextView headerText = (TextView) findViewById(R.id.results_header_text);
        final View rightButton = findViewById(R.id.core_header_button_right);

        // Saved state wins over the intent extra, and Jczq is the fallback when neither one has a
        // type.
        LotteryType lotteryType = null;
        if (savedInstanceState != null) {
            lotteryType = savedInstanceState.getParcelable("LOTTERY_TYPE");
        }
        if (lotteryType == null) {
            lotteryType = getIntent().getParcelableExtra(IntentFactory.EXTRA_LOTTERY_TYPE);
        }

        if (lotteryType == null) {
            lotteryType = LotteryType.Jczq;
        }

        lotteryTypeState = ValueSubject.create(lotteryType);
        // On recreation the fragment manager restores the previous results fragment itself, so a
        // new one is created only on first launch.
        if (savedInstanceState == null) {
            showLotteryFragment(lotteryType);
        }

        subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(backButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        }));

        // Sets the header title from the type the subject emits. For example, a type whose name is
        // N shows N开奖, while ids 10031 and 10032 both show 胜负彩开奖.
        subscriptions.add(lotteryTypeState.replayLast().subscribe(new Action1<LotteryType>() {
            @Override
            public void call(LotteryType lotteryType) {
                // Lottery ids 10031 and 10032 share one header title
                CharSequence header = lotteryType.getId() != 10031 && lotteryType.getId() != 10032
                        ? LotteryType.getName(lotteryType.getId()) : "胜负彩";
                headerText.setText(header + "开奖");
            }
        }));

        // Each click spins the right button and posts a ViewEvent carrying that button;
        // ResultsListFragment reloads on any ViewEvent it receives from its getEventBus().
        subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(rightButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startRotateAnimation(rightButton);
                getEventBus().onNext(ViewEvent.create(rightButton));
            }
        }));
    }

    @Override
    public void onDestroy() {
        // Releasing the subscriptions here stops the click and title callbacks from reaching an
        // activity that is being destroyed.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreate reads back first on recreation.
        outState.putParcelable("LOTTERY_TYPE", lotteryTypeState.get());
    }
}
