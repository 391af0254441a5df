/*
 * Runs the digit-lottery betting screen. onParseArguments finds this lottery's digit config in the
 * shared basic data, then restores or defaults the category, sales data, miss data, edit position
 * and stored contents. onViewCreated links button clicks and event-bus events to small action
 * classes, which read and set this fragment's currentCategory, position and contents directly.
 * Each category change swaps a new options fragment into a child container, and position decides
 * whether confirm or edit is shown. onViewCreated does nothing while bettingConfig is null and
 * needs position and currentCategory already set by onParseArguments.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.data.BettingDataSource;
import com.star.lottery.o2o.betting.digit.data.ContentSource;
import com.star.lottery.o2o.betting.digit.model.IndexedEntry;
import com.star.lottery.o2o.betting.digit.model.VoidEvent;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.betting.digit.models.SalesData;
import com.star.lottery.o2o.betting.digit.models.Summary;
import com.star.lottery.o2o.betting.interfaces.CountProvider;
import com.star.lottery.o2o.betting.views.BettingOptionsFragment;
import com.star.lottery.o2o.betting.views2.BettingUtils;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.DigitBettingConfig;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.utils.TypeUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class AbstractDigitBettingFragment<T extends IDigitBettingCategory> extends BettingOptionsFragment<T> implements ContentSource, BettingDataSource {

    /**
     * Selected category. The tab picker, play-type selection and summary filter all read or
     * replace it; it stays null when onParseArguments finishes early.
     */
    protected ValueSubject<T> currentCategory;

  

    /**
     * Sales data, restored from the "SALES_DATA" key or created holding null.
     */
    private ValueSubject<SalesData> salesData;

    /**
     * Miss items, restored from the "MISS_DATA" list or created holding null.
     */
    private ValueSubject<ArrayWrapper<MissItem>> missData;
 /**
  * Index of the stored entry being edited, or -1 while a new entry is being built. It is
  * package-private so the action classes can read and set it, and its value picks the confirm or
  * edit button.
  */
 ValueSubject<Integer> position;
    
    /**
     * Digit config whose lottery type matches getCurrentLotteryType(). It stays null when basic
     * data or a matching config is missing, and onEntrySelected reads it without a null check.
     */
    private DigitBettingConfig bettingConfig;
 /**
  * Set in onAttach and cleared in onDetach, so getCount works only while the fragment is attached.
  */
 private CountProvider callbacks;
    /**
     * Entries kept across category switches. They are restored from "CONTENTS", and getContents
     * hands out this same list, so callers edit it in place.
     */
    private List<ContentEntry> contents;
    
    /**
     * Starts as an empty subscription, so onDestroyView can unsubscribe even when onViewCreated
     * wired nothing.
     */
    private Subscription viewSubscription;
    public AbstractDigitBettingFragment() {
        this.viewSubscription = Subscriptions.empty();
        this.contents = new LinkedList<>();
     
    }
  /**
   * Builds the options fragment for a category; entry is null when no stored entry is being
   * edited. A null result leaves the container and the recorded category untouched.
   */
  protected abstract Fragment createOptionsFragment(T category, ContentEntry entry);

    protected abstract LotteryType getCurrentLotteryType();

    /**
     * Stops at once when updateSuspendedView() returns true. Otherwise it posts a
     * CategoryChangedEvent before the options are swapped, so listeners learn the new category
     * first.
     */
    void onEntrySelected(T category, ContentEntry entry, boolean clearContents) {
        if (updateSuspendedView()) {
            return;
        }
        this.getEventBus().onNext(CategoryChangedEvent.of(category));
        showOptions(category, entry);
        // With a single-play-type config, switching entries drops every stored content when
        // clearContents is set, and broadcasts the count left.
        if (!this.bettingConfig.isMultiplePlayType()) {
            if (clearContents) {
                this.contents.clear();
            }
            this.getEventBus().onNext(CountEvent.of(this.contents.size()));
        }
    }
    /**
     * Replaces whatever child sits in betting_options_container. The category is recorded for the
     * current lottery type only when a fragment was actually produced.
     */
    private void showOptions(T category, ContentEntry entry) {
        Fragment fragment = createOptionsFragment(category, entry);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.betting_options_container, fragment).commit();
            this.recordCategory(getCurrentLotteryType(), category);
        }

       
    }
   
    /**
     * Null gives empty text. With no prize range or zero units, template 1 shows units and cost.
     * With min equal to max, template 2 adds one net gain, max minus cost. Otherwise template 3
     * shows both nets, so units 3, cost 6 and range 10..100 give the arguments 3, 6, 4 and 94. The
     * colour is masked to its low 24 bits, so 0xFF3366CC prints as #3366CC.
     */
    CharSequence buildSummaryText(Summary summary) {
        if (summary == null) {
            return "";
        }

        String text;
        if (summary.getPrizeRange() == null || summary.getUnits() == 0) {
            text = getString(R.string.betting_digit_summary1, new Object[]{Integer.valueOf(summary.getUnits()), Integer
                    .valueOf(summary.getAmount(false))});
        } else if (summary.getPrizeRange().getMin().equals(summary.getPrizeRange().getMax())) {
            text = getString(R.string.betting_digit_summary2, new Object[]{Integer.valueOf(summary.getUnits()), Integer
                    .valueOf(summary.getAmount(false)), Integer.valueOf(summary.getPrizeRange().getMax().intValue() - summary.getAmount(false))});
        } else {
            text = getString(R.string.betting_digit_summary3, new Object[]{Integer.valueOf(summary.getUnits()), Integer
                    .valueOf(summary.getAmount(false)), Integer.valueOf(summary.getPrizeRange().getMin().intValue() - summary.getAmount(false)), Integer
                    .valueOf(summary.getPrizeRange().getMax().intValue() - summary.getAmount(false))});
        }

        // Every number in the summary is shown in the highlight colour.
        return Html.fromHtml(text.replaceAll("(\\d+)", String.format("<font color='#%1$06X'>$1</font>", new Object[]{Integer
                .valueOf(getActivity().getResources().getColor(R.color.betting_digit_text_remarkable) & 0XFFFFFF)})));
    }
       /**
        * Used when neither the saved state nor the arguments name a category that findCategoryById
        * resolves.
        */
       protected abstract T defaultCategory();

    /**
     * The tab list and the set PlayTypeSelectedAction scans; a null, empty or one-item list hides
     * the tabs.
     */
    protected abstract ArrayWrapper<T> categories();

    /**
     * Swaps in options with no entry; contents, position and the event bus are left alone.
     */
    @Override
    protected void onCategoryChanged(LotteryType lotteryType, T category) {
        showOptions(category, null);
    }

    @Override
    public List<ContentEntry> getContents() {
        return contents;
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
        return missData;
    }

    /**
     * A null initialCategory returns a null Bundle, and onParseArguments then falls back to
     * defaultCategory().
     */
    protected static Bundle createArguments(Integer initialCategory) {
        Bundle args = null;
        if (initialCategory != null) {
            args = new Bundle();
            args.putInt("BETTING_CATEGORY", initialCategory.intValue());
        }

        return args;
    }
    @Override
    public int getCount() {
        return callbacks.getCount();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The provider is looked up with the activity and the target fragment and kept until
        // onDetach.
        this.callbacks = TypeUtil.getInstance(CountProvider.class, activity, getTarget());
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_digit, container, false);
    }
     @Override
    public void onDestroyView() {
        // Unsubscribing before super drops every click and event-bus subscription, so the actions
        // stop touching the destroyed views.
        viewSubscription.unsubscribe();
        super.onDestroyView();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }
    
    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // Any missing level of basic data, config or lottery list finishes the screen and leaves
        // every subject null.
        if (BasicDataManager.getInstance().getData() == null || BasicDataManager.getInstance().getData().getBettingConfig() == null
                || BasicDataManager.getInstance().getData().getBettingConfig().getDigit() == null
                || BasicDataManager.getInstance().getData().getBettingConfig().getDigit().getLotteries() == null) {
            finish();
        } else {
            this.bettingConfig = BasicDataManager.getInstance().getData().getBettingConfig().getDigit().getLotteries().findFirst(new CategoryLotteryTypeFilter(this));
            // No config for this lottery type: a message is shown and the screen finishes with the
            // subjects still null.
            if (this.bettingConfig == null) {
                showMessage(getString(R.string.betting_error_betting_config_not_found));
                finish();
            } else {
                SalesData salesData = null;
                ArrayWrapper<MissItem> missItems = null;
                if (savedInstanceState != null) {
                    salesData = savedInstanceState.getParcelable("SALES_DATA");

                    List<MissItem> missItemList = savedInstanceState.getParcelableArrayList("MISS_DATA");
                    if (missItemList != null) {
                        missItems = ArrayWrapper.of(missItemList.toArray(MissItem.CREATOR.newArray(missItemList.size())));
                    }

                    // An existing position subject is reused and only its value replaced; a
                    // missing key restores -1.
                    if (this.position == null) {
                        this.position = ValueSubject.create();
                    }

                    this.position.set(Integer.valueOf(savedInstanceState.getInt("POSITION", -1)));
                    // Restored entries are appended to the list built in the constructor.
                    this.contents.addAll(savedInstanceState.getParcelableArrayList("CONTENTS"));
                } else {
                    this.position = ValueSubject.create(Integer.valueOf(-1));
                }

                this.salesData = ValueSubject.create(salesData);
                this.missData = ValueSubject.create(missItems);
                // With nothing saved, the arguments are read in its place, so "BETTING_CATEGORY"
                // comes from whichever exists; a missing key reads as 0.
                if (savedInstanceState == null) {
                    savedInstanceState = arguments;
                }

                T category = null;
                if (savedInstanceState != null) {
                    category = BettingUtils.findCategoryById(categories(), savedInstanceState.getInt("BETTING_CATEGORY"));
                }

                // An unknown or missing id falls back to defaultCategory().
                currentCategory = ValueSubject.create(category == null ? defaultCategory() : category);
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentCategory != null) {
            outState.putInt("BETTING_CATEGORY", currentCategory.get().getId());
        }

        if (salesData != null) {
            outState.putParcelable("SALES_DATA", salesData.get());
        }

        if (missData != null) {
            ArrayWrapper<MissItem> missItems = missData.get();
            if (missItems != null) {
                // Copied into an ArrayList because putParcelableArrayList accepts only that type.
                outState.putParcelableArrayList("MISS_DATA", new ArrayList(missItems.toList()));
            }
        }

        if (position != null) {
            outState.putInt("POSITION", position.get().intValue());
        }

        if (contents != null) {
            outState.putParcelableArrayList("CONTENTS", new ArrayList(contents));
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.bettingConfig != null) {
            PublishSubject<Event> events = getEventBus();
            // Local summary stream. SelectionUpdateAction feeds it from KeyedSummaryEvents that
            // match the current category, and SummaryTextMapper renders it into summaryView.
            ValueSubject<Summary> summary = ValueSubject.create();
            LinearLayout categoryContainer = (LinearLayout) view.findViewById(R.id.betting_category_container);
            TextView summaryView = (TextView) view.findViewById(R.id.betting_digit_contents_summary);
            View clearAll = view.findViewById(R.id.betting_options_clear);
            View result = view.findViewById(R.id.betting_options_result);
            View clearSelections = view.findViewById(R.id.betting_digit_options_list);
            View confirm = view.findViewById(R.id.betting_options_confirm);
            View edit = view.findViewById(R.id.betting_options_edit);
            TextView interval = (TextView) view.findViewById(R.id.betting_digit_options_contents_count);
            CompositeSubscription subscription = new CompositeSubscription();
            this.viewSubscription = subscription;
            Action0 categoryPicker = new CategoryPickerAction(this, categoryContainer);
            subscription.add(RxView.clicks(clearAll).subscribe(new ClearClickAction(this, events)));
            subscription.add(RxView.clicks(result).subscribe(new ResultClickAction(this)));
            subscription.add(RxView.clicks(clearSelections).subscribe(new ClearSelectionAction(this, events)));
            // A CountEvent carrying the same count as the last one is dropped by
            // distinctUntilChanged, so the label is not set again.
            subscription.add(events.ofType(CountEvent.class).map(new ContentsCountMapper(this)).distinctUntilChanged().subscribe(new CountTextAction(this, interval)));
            subscription.add(RxView.clicks(confirm).subscribe(new ConfirmClickAction(this, events)));
            subscription.add(events.ofType(VoidEvent.class).subscribe(new ResetPositionAction(this)));
            subscription.add(RxView.clicks(edit).subscribe(new EditClickAction(this, events)));
            subscription.add(events.ofType(IndexedEntry.class).subscribe(new PlayTypeSelectedAction(this, categoryPicker)));
            subscription.add(events.ofType(KeyedSummaryEvent.class).filter(new CategoryMatchFilter(this)).subscribe(new SelectionUpdateAction(this, summary)));
            subscription.add(ViewBindings.bindTextView(summaryView).text.bind(summary.map(new SummaryTextMapper(this))));
            // Each position value toggles confirm against edit; -1 shows confirm.
            subscription.add(position.replayLast().subscribe(new ButtonVisibilityAction(this, confirm, edit)));
            subscription.add(events.ofType(IndexEvent.class).subscribe(new PositionUpdateAction(this)));
            // Builds the tabs now; PlayTypeSelectedAction calls the same picker again after it
            // changes the category.
            categoryPicker.call();
            Fragment issueInfoFragment = IssueInfoFragment.newInstance();
            issueInfoFragment.setTargetFragment(this, 0);
            getChildFragmentManager().beginTransaction().replace(R.id.betting_digit_issue_info_container, issueInfoFragment).commit();
            // clearContents is false, so restored contents survive. With a single-play-type config
            // a CountEvent still goes out and sets the count label.
            onEntrySelected(currentCategory.get(), null, false);
        }

    }
 
}
