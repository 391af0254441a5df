/*
 * Confirmation screen for a list of digit-lottery entries. The entries and sales data arrive in
 * the arguments bundle and are shown through an adapter over the shared contents list. Random-add
 * and clear buttons edit that list. Each edit is announced on contentsChanged, which refreshes the
 * adapter. Combined with the append flag and the multiple, it also recomputes units, cost and the
 * summary text. Subclasses supply the play types and the lottery type. onCreate must run before
 * the view is built, because it creates the adapter and looks up the per-lottery config. Leaving
 * the screen hands the contents, the sales data and any tapped entry back to the host activity.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.star.lottery.o2o.betting.digit.DigitCountUtil;
import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.data.BettingDataSource;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.DigitSchemeContent;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.betting.digit.models.SalesData;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.DigitBettingConfig;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class DigitBettingConfirmFragment extends BaseBettingFragment implements BettingDataSource {

    /**
     * Shared with the adapter and the action classes, which all change it in place. Each change
     * must be followed by contentsChanged.onNext for the list and the summary to update.
     */
    protected final List<ContentEntry> contents = new LinkedList<>();

    /**
     * Set only in onParseArguments, from the arguments or the saved state; it stays null before
     * that.
     */
    private ValueSubject<SalesData> salesData;

    /**
     * The config whose lottery type id matches the current lottery type, found in onCreate. It
     * decides whether random adds may mix play types, and it caps the multiple length.
     */
    DigitBettingConfig digitConfig;

    /**
     * Fired with null after each edit of contents. It drives both the adapter refresh and the
     * summary recomputation.
     */
    final PublishSubject<Void> contentsChanged = PublishSubject.create();

    /**
     * Starts unchecked. It mirrors the append check box and selects the pick count used in the
     * amount.
     */
    final ValueSubject<Boolean> appendChecked = ValueSubject.create(false);

    /**
     * Starts empty so that onDestroyView can unsubscribe even if no view was ever bound.
     * onViewCreated replaces it.
     */
    private Subscription subscription = Subscriptions.empty();

    BaseContentAdapter adapter;

    protected abstract IDigitPlayType[] getPlayTypes();

    protected abstract LotteryType getCurrentLotteryType();

    /**
     * Adds up getUnits of each entry, and an empty list gives 0. Example: entries of 1, 2 and 6
     * units give 9.
     */
    protected static int sumUnits(Iterable<? extends ContentEntry> contents) {
        int sum = 0;
        for (ContentEntry entry : contents) {
            sum += entry.getUnits();
        }
        return sum;
    }

    /**
     * The keys must match those read in onParseArguments. The list is copied into an ArrayList
     * because the bundle call takes that type.
     */
    public static Bundle createArguments(List<ContentEntry> contents, SalesData salesData) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("CONTENTS", new ArrayList<>(contents));
        args.putParcelable("SALES_DATA", salesData);
        return args;
    }

    protected ContentEntry createRandomEntry() {
        IDigitPlayType[] playTypes = getPlayTypes();
        // Picks a play type uniformly by index. An empty array would make nextInt throw.
        IDigitPlayType playType = playTypes[new Random().nextInt(playTypes.length)];
        return ContentEntry.create(playType, playType.random());
    }

    @Override
    protected int getMultipleLengthMax() {
        return digitConfig.getMultipleLengthMax();
    }

    @Override
    public LotteryType getLotteryType() {
        return getCurrentLotteryType();
    }

    @Override
    public ValueSubject<SalesData> getSalesData() {
        return salesData;
    }

    @Override
    public ValueSubject<ArrayWrapper<MissItem>> getMissItems() {
        return null;
    }

    @Override
    protected int calculateAmount() {
        // Multiplies the pick count, inputMultiple and multipleState. SummaryTextFunction stores
        // the summed units in inputMultiple before calling this. Example: a pick count of 2, 5
        // units and a multiple of 3 give 30.
        return DigitCountUtil.pickCount(appendChecked.get()) * inputMultiple.get() * multipleState.get();
    }

    @Override
    protected boolean canSubmit() {
        // Submission needs sales data, because buildSchemeContent reads the current issue from it.
        if (salesData.get() == null) {
            showMessage(getString(R.string.betting_digit_err_sales_data_null));
            return false;
        }

        return true;
    }

    protected DigitSchemeContent buildSchemeContent() {
        final SalesData salesData = this.salesData.get();
        boolean append = this.appendChecked.get();

        // Entries are copied into an array in list order, so the latest random additions come
        // first.
        ArrayWrapper<ContentEntry> entries = ArrayWrapper.of(this.contents.toArray(new ContentEntry[this.contents.size()]));
        // Builds exactly one issue: the current issue id paired with the chosen multiple.
        DigitSchemeContent.Issue[] issues = new DigitSchemeContent.Issue[]{
                new DigitSchemeContent.Issue(salesData.getCurrentIssue().getId(), multipleState.get())
        };

        // The cost comes from costState, which SummaryTextFunction last set.
        return new DigitSchemeContent(getCurrentLotteryType().getId(), costState.get(), ArrayWrapper.of(issues), entries,
                false, append, null);
    }

    @Override
    protected void clearInputs() {
        // Clears the entries without emitting contentsChanged, so views refresh only on the next
        // emission.
        this.contents.clear();
    }

    @Override
    protected void setActivityResult() {
        // The extras use the same CONTENTS and SALES_DATA keys as the arguments bundle.
        Intent result = new Intent();
        result.putExtra("CONTENTS", new ArrayList<>(this.contents));
        result.putExtra("SALES_DATA", salesData.get());

        // Position and entry are added only after a list item was tapped; -1 means no item was
        // tapped.
        if (selectedPosition > -1) {
            result.putExtra("POSITION", selectedPosition);
            result.putExtra("CONTENT_ENTRY", selectedEntry);
        }

        getActivity().setResult(Activity.RESULT_OK, result);
    }

    @Override
    public int getCount() {
        return bettingPresenter.getCount();
    }

    protected BaseContentAdapter createAdapter() {
        return new ContentAdapter(this);
    }

    @Override
    protected SchemeCreateRequest.BaseSchemeContent getSchemeContent() {
        return buildSchemeContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that it exists before onViewCreated attaches it to the list.
        adapter = createAdapter();

        // Later code reads this config: getMultipleLengthMax and the random-add action both depend
        // on it.
        digitConfig = BasicDataManager
                .getInstance()
                .getData()
                .getBettingConfig()
                .getDigit()
                .getLotteries()
                .findFirst(new LotteryTypeFilter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_digit_betting_confirm, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases every click, check and stream subscription bound to the old views before they
        // are destroyed.
        subscription.unsubscribe();

        super.onDestroyView();
    }

    /**
     * ItemSelectListener sets these just before the finish action runs, and setActivityResult
     * reads them.
     */
    ContentEntry selectedEntry = null;
    int selectedPosition = -1;

    @Override
    protected void onParseArguments(Bundle args, Bundle savedInstanceState) {
        super.onParseArguments(args, savedInstanceState);

        // Arguments take precedence over the saved state whenever they exist, and the chosen
        // bundle must not be null.
        final Bundle source = args != null ? args : savedInstanceState;

        salesData = ValueSubject.create(source.<SalesData>getParcelable("SALES_DATA"));

        ArrayList<ContentEntry> contents = source.getParcelableArrayList("CONTENTS");
        // The restored entries are appended to whatever the list already holds.
        this.contents.addAll(contents);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the same keys that onParseArguments reads, although that method prefers the
        // arguments when they exist.
        outState.putParcelable("SALES_DATA", salesData.get());
        outState.putParcelableArrayList("CONTENTS", new ArrayList<>(contents));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View back = view.findViewById(R.id.betting_digit_contents_back);
        View random1 = view.findViewById(R.id.betting_digit_contents_random_1);
        View random5 = view.findViewById(R.id.betting_digit_contents_random_5);
        View clear = view.findViewById(R.id.betting_digit_contents_clear);
        TextView summaryLabel = (TextView) view.findViewById(R.id.betting_digit_contents_summary);
        View tickets_separator = view.findViewById(R.id.betting_tickets_count_separator);
        TextView tickets_count = (TextView) view.findViewById(R.id.betting_tickets_count);
        View appendContainer = view.findViewById(R.id.betting_digit_contents_append_container);
        CheckBox append = (CheckBox) view.findViewById(R.id.betting_digit_contents_append);
        ListView contentsList = (ListView) view.findViewById(R.id.betting_digit_contents_list);
        View empty = view.findViewById(R.id.betting_digit_contents_empty);

        // The empty view, the back button and item taps all share one finish action.
        Action0 finishAction = new FinishAction(this);

        // The empty view takes the list's place while the adapter reports zero entries.
        contentsList.setEmptyView(empty);
        contentsList.setAdapter(adapter);
        contentsList.setOnItemClickListener(new ItemSelectListener(this, finishAction));

        // Lotteries without append hide the option, and appendChecked then keeps its last value,
        // which starts as false.
        if (getCurrentLotteryType().isHaveAppend()) {
            appendContainer.setVisibility(View.VISIBLE);
            // The box is restored before checkedChanges is subscribed, and that stream emits the
            // current state at once.
            append.setChecked(appendChecked.get());
        } else {
            appendContainer.setVisibility(View.GONE);
        }

        // Stored in the field so that onDestroyView can release it.
        CompositeSubscription subscription = new CompositeSubscription();
        this.subscription = subscription;

        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(empty).subscribe(new EmptyClickSubscriber(this, finishAction)));

        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(back).subscribe(new BackClickSubscriber(this, finishAction)));

        Action0 addEntryAction = new AddEntryAction(this);
        // Both random buttons share one add action. Each subscriber emits contentsChanged once,
        // after its adds.
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(random1).subscribe(new RandomOneSubscriber(this, addEntryAction)));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(random5).subscribe(new RandomFiveSubscriber(this, addEntryAction)));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(clear).subscribe(new ClearSubscriber(this)));
        subscription.add(contentsChanged.subscribe(new ContentsUpdatedSubscriber(this)));
        subscription.add(com.jakewharton.rxbinding.widget.RxCompoundButton.checkedChanges(append).subscribe(new AppendCheckSubscriber(this)));

        // The summary recomputes when contents change, when append flips or when the multiple
        // changes. combineLatest waits for every source to emit once, and startWith supplies the
        // first contents value so the text appears before any edit.
        subscription.add(ViewBindings.bindTextView(summaryLabel).text
                .bind(Observable.combineLatest(
                        contentsChanged.startWith((Void) null),
                        appendChecked.replayLast().map(new UnitsMapper(this)),
                        multipleState.replayLast(),
                        new SummaryTextFunction(this)
                )));

        // inputMultiple holds the summed units, so the ticket-count views hide while there are no
        // units.
        subscription.add(inputMultiple.subscribe(new EmptyStateSubscriber(this, tickets_separator, tickets_count)));

        // Issue info is a child fragment that can reach this fragment through its target.
        Fragment fragment = IssueInfoFragment.newInstance();
        fragment.setTargetFragment(this, 0);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.betting_digit_issue_info_container, fragment)
                .commit();
    }
}
