/*
 * Base for digit-lottery picker fragments. Subclasses bind options, report summaries and react to
 * a selected entry, while this class keeps the entry list and the round trip to the confirm
 * screen. onAttach resolves the data source and entry list. onParseArguments loads the matching
 * DigitBettingConfig, finishing if there is none, and onViewCreated subscribes event-bus handlers
 * only when that config exists. applyResult merges a pick into the list and starts
 * BettingConfirmActivity, and onActivityResult replaces the list and sales data with what that
 * screen returns. Shake-to-pick runs between onResume and onPause when the aid setting allows it.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.star.lottery.o2o.betting.aid.AidSettingsHolder;
import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.data.BettingDataSource;
import com.star.lottery.o2o.betting.digit.data.ContentSource;
import com.star.lottery.o2o.betting.digit.model.IndexedEntry;
import com.star.lottery.o2o.betting.digit.model.VoidEvent;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.betting.digit.models.SalesData;
import com.star.lottery.o2o.betting.digit.models.Summary;
import com.star.lottery.o2o.betting.digit.util.DigitTextUtil;
import com.star.lottery.o2o.betting.views.BettingConfirmActivity;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.DigitBettingConfig;
import com.star.lottery.o2o.core.models.DigitPlayTypeConfig;
import com.star.lottery.o2o.core.utils.ShakeUtil;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class BaseBettingFragment extends BaseFragment {

    /**
     * Tags the confirm-screen launch so onActivityResult can recognise its reply.
     */
    private static final int REQUEST_CODE_BETTING = 100;

    /**
     * True only while loadOptions runs bindOptions, so a loadOptions call made during binding does
     * nothing.
     */
    protected boolean loading;
    /**
     * Entry being edited. It is read from arguments or saved state, written back in
     * onSaveInstanceState, and replayed to onEntrySelected when the view is built or when a
     * returned entry belongs to this category.
     */
    private ContentEntry selectedEntry;
    /**
     * List from ContentSource, set in onAttach and afterwards changed only in place (set, add,
     * remove, clear), never reassigned.
     */
    private List<ContentEntry> entries;
    private ShakeUtil shakeUtil;

    /**
     * Starts empty so onDestroyView can unsubscribe even when onViewCreated subscribed nothing.
     */
    private Subscription subscription = Subscriptions.empty();

    protected abstract void bindOptions(ArrayWrapper<Integer> options);

    protected boolean allowsRandomPick() {
        return true;
    }

    protected abstract Summary getSummary();

    protected abstract ArrayWrapper<ContentEntry> getSelectedEntries();

    public abstract IDigitBettingCategory getCategory();

    protected abstract boolean isRandomMode();

    protected abstract void onEntrySelected(ContentEntry selectedEntry);

    protected abstract void resetOptions();

    protected abstract ArrayWrapper<Integer> createDefaultOptions();

    protected abstract Class<? extends com.star.lottery.o2o.betting.views.BaseBettingFragment> getPickerClass();

    /**
     * Set in onParseArguments; it stays null when no lottery config matched, which makes
     * onViewCreated skip all wiring.
     */
    DigitBettingConfig config;
    /**
     * Set in onAttach and cleared in onDetach, so it is only usable while attached.
     */
    BettingDataSource dataSource;

    /**
     * Uses the same CONTENT_ENTRY key that onParseArguments reads and onSaveInstanceState writes.
     */
    protected static Bundle createArguments(ContentEntry selectedEntry) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("CONTENT_ENTRY", selectedEntry);

        return arguments;
    }

    protected BettingDataSource getDataSource() {
        return dataSource;
    }

    protected DigitBettingConfig getConfig() {
        return config;
    }

    /**
     * Merges a picker result into entries at position, then publishes a VoidEvent and opens the
     * confirm screen. An empty result removes the entry at position, and one result replaces it.
     * Several results replace it with all of them: entries [A,B,C], position 1, result [X,Y] gives
     * [A,X,Y,B,C] after the insert, then index 3 (B) is removed, leaving [A,X,Y,C]. A position
     * outside the list prepends the result.
     */
    void applyResult(int position, ArrayWrapper<ContentEntry> result) {
        resetOptions();

        // 选号之间对应更新逻辑
        if (result == null || ArrayWrapper.isNullOrEmpty(result)) {
            if (position >= 0 && position < entries.size()) {
                entries.remove(position);
            }
        } else {
            // Without multiple play types, a result whose first entry differs in play type from
            // the first stored entry wipes the list, so the result is then prepended because every
            // position is out of range.
            if (!config.isMultiplePlayType() && !entries.isEmpty()) {
                if (!result.get(0).getPlayType().equals(entries.get(0).getPlayType())) {
                    entries.clear();
                }
            }

            if (position >= 0 && position < entries.size()) {
                if (result.size() == 1) {
                    entries.set(position, result.get(0));
                } else {
                    entries.addAll(position, result.toList());
                    // After the insert, the replaced entry sits result.size() places past
                    // position.
                    entries.remove(result.size() + position);
                }
            } else {
                entries.addAll(0, result.toList());
            }
        }

        getEventBus().onNext(VoidEvent.create());

        startConfirmActivity();
    }

    /**
     * Passes the count, lottery type, picker class, the current entries and the current sales data
     * value; the reply returns to onActivityResult under REQUEST_CODE_BETTING.
     */
    private void startConfirmActivity() {
        Intent intent = BettingConfirmActivity.newIntent(
                dataSource.getCount(),
                dataSource.getLotteryType(),
                getPickerClass(),
                DigitBettingConfirmFragment.createArguments(entries, dataSource.getSalesData().get()));

        startActivityForResult(intent, REQUEST_CODE_BETTING);
    }

    /**
     * Wraps each {key} in the play type description in a colored HTML font tag, then strips every
     * brace. For example, "pick {3} numbers" becomes "pick <font color='#RRGGBB'>{3}</font>
     * numbers" and then "pick <font color='#RRGGBB'>3</font> numbers".
     */
    protected String formatDesc(DigitPlayTypeConfig playTypeConfig) {
        String desc = playTypeConfig.getDesc();
        // A key needs at least one character between the braces, so a bare {} is not colored,
        // though its braces are still removed below.
        Pattern p = Pattern.compile("(\\{[^\\}]+\\})");
        Matcher m = p.matcher(desc);

        // The matcher scans the original description while the replacements build up in desc.
        while (m.find()) {
            String key = m.group(1);
            // The mask drops the alpha byte so %06X prints exactly six hex digits for the RGB
            // value.
            desc = desc.replace(key, String.format("<font color='#%1$06X'>%2$s</font>", getActivity()
                    .getResources().getColor(R.color.betting_digit_text_remarkable) & 0x00FFFFFF, key));
        }

        desc = desc.replace("{", "");
        desc = desc.replace("}", "");

        return desc;
    }

    /**
     * Pauses DigitTextUtil, then binds the subclass's default options.
     */
    protected void loadOptions() {
        DigitTextUtil.pause();

        if (!loading) {
            loading = true;
            bindOptions(createDefaultOptions());
            loading = false;
        }
    }

    /**
     * Does nothing unless the shake-random setting is on. The ShakeUtil is built once with a 2000
     * interval and ShakeSubscriber as receiver, then restarted on each resume.
     */
    protected void startShake() {
        if (!AidSettingsHolder.getInstance().getSettings().isShakeRandom()) {
            return;
        }

        if (shakeUtil == null) {
            shakeUtil = new ShakeUtil(getActivity(), new ShakeSubscriber(this));
            shakeUtil.setShakeInterval(2000);
        }

        shakeUtil.start();
    }

    /**
     * On a successful reply, CONTENTS replaces entries, SALES_DATA replaces the sales data value,
     * and a CountEvent carries the new size. If POSITION and CONTENT_ENTRY are both present, an
     * entry whose play type this category offers becomes the selection and an IndexEvent is
     * published; any other entry is published as an IndexedEntry instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_BETTING:
                if (resultCode == Activity.RESULT_OK) {
                    // 拿到最新的CONTENTS和SALES_DATA（COUNT即可由entries.size()得出）
                    ArrayList<ContentEntry> contents = data.getParcelableArrayListExtra("CONTENTS");

                    // The list is cleared and refilled, not reassigned, so the list taken from
                    // ContentSource stays the one in use.
                    entries.clear();
                    entries.addAll(contents);

                    SalesData salesData = data.getParcelableExtra("SALES_DATA");
                    dataSource.getSalesData().set(salesData);

                    getEventBus().onNext(CountEvent.of(entries.size()));

                    int position = data.getIntExtra("POSITION", -1);
                    ContentEntry entry = data.getParcelableExtra("CONTENT_ENTRY");

                    if (position > -1 && entry != null) {
                        if (getCategory().getPlayTypes().contains(entry.getPlayType())) {
                            selectedEntry = entry;
                            onEntrySelected(selectedEntry);
                            getEventBus().onNext(IndexEvent.of(position));
                            // Leaves the switch so the IndexedEntry below is not also sent.
                            break;
                        }

                        getEventBus().onNext(IndexedEntry.of(position, entry));
                    }
                }
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both come from TypeUtil using the activity and getTarget(); applyResult and
        // onActivityResult depend on them.
        dataSource = TypeUtil.getInstance(BettingDataSource.class, activity, getTarget());
        entries = TypeUtil.getInstance(ContentSource.class, activity, getTarget()).getContents();
    }

    @Override
    public void onDestroyView() {
        // Drops every subscription made in onViewCreated so no handler runs against the destroyed
        // view.
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        dataSource = null;
        super.onDetach();
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);

        // Any missing level of the basic data chain finishes the screen before config is read.
        if (BasicDataManager.getInstance().getData() == null
                || BasicDataManager.getInstance().getData().getBettingConfig() == null
                || BasicDataManager.getInstance().getData().getBettingConfig()
                .getDigit() == null || BasicDataManager.getInstance().getData().getBettingConfig()
                .getDigit().getLotteries() == null) {
            finish();
            return;
        }

        // Takes the first digit lottery config that OuterLotteryTypeFilter accepts for this
        // fragment.
        config = BasicDataManager.getInstance().getData().getBettingConfig().getDigit().getLotteries()
                .findFirst(new OuterLotteryTypeFilter(this));

        if (config == null) {
            showMessage(getString(R.string.betting_error_betting_config_not_found));
            finish();
            return;
        }

        // Saved state wins over arguments so a selection changed after creation survives
        // recreation.
        selectedEntry = (savedInstanceState == null ? arguments : savedInstanceState).getParcelable("CONTENT_ENTRY");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shakeUtil != null) {
            // Stops shake detection while paused; onResume starts it again.
            shakeUtil.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startShake();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("CONTENT_ENTRY", selectedEntry);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null config means onParseArguments already called finish, so nothing is subscribed.
        if (config != null) {
            PublishSubject<Event> eventBus = getEventBus();
            View randomButton = view.findViewById(R.id.betting_digit_options_random);
            IssueMatchFunc issueMatchFunc = new IssueMatchFunc(this);

            CompositeSubscription subscriptions = new CompositeSubscription();
            // Assigned before any add so onDestroyView unsubscribes everything added below.
            subscription = subscriptions;

            // The random button is optional in the layout.
            if (randomButton != null) {
                subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(randomButton).subscribe(new RefreshSubscriber(this)));
            }

            // doOnNext runs before filter, so FilterSubscriber sees every CategoryChangedEvent,
            // while only events accepted by issueMatchFunc reach SummarySubscriber.
            subscriptions.add(eventBus.ofType(CategoryChangedEvent.class)
                    .doOnNext(new FilterSubscriber(this, issueMatchFunc))
                    .filter(issueMatchFunc)
                    .subscribe(new SummarySubscriber(this, eventBus)));

            subscriptions.add(eventBus.ofType(ClearEvent.class).subscribe(new ContentsChangedSubscriber(this)));
            // Confirm events pass the same issueMatchFunc check before RemoveItemSubscriber
            // receives them.
            subscriptions.add(eventBus.ofType(BettingConfirmEvent.class).filter(issueMatchFunc).subscribe(new RemoveItemSubscriber(this)));

            subscriptions.add(eventBus.ofType(ResetEvent.class).subscribe(new ResetSubscriber(this)));

            // Replays the passed or restored selection once the subscriptions exist.
            if (selectedEntry != null) {
                onEntrySelected(selectedEntry);
            }
        }
    }

    /**
     * For the LOSE_BETTING_CONFIRM dialog, any ButtonResult dismisses it, and only code
     * Integer.MAX_VALUE applies the POSITION and CONTENTS stored in its arguments through
     * applyResult. Events from that dialog never reach the superclass; other tags do.
     */
    @Override
    public void handleDialogEvent(final DialogFragment dialog, DialogResult result) {
        if ("LOSE_BETTING_CONFIRM".equals(dialog.getTag())) {
            if (ButtonResult.class.isInstance(result)) {
                ButtonResult buttonResult = (ButtonResult) result;

                dialog.dismiss();
                if (Integer.MAX_VALUE == buttonResult.getCode()) {
                    int position = dialog.getArguments().getInt("POSITION");
                    ArrayList<ContentEntry> contents = dialog.getArguments().getParcelableArrayList("CONTENTS");
                    applyResult(position, ArrayWrapper.wrap(contents.toArray(new ContentEntry[contents.size()])));
                }
            }
            return;
        }
        super.handleDialogEvent(dialog, result);
    }

}
