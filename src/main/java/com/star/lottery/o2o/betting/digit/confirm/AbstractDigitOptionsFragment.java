/*
 * Builds the option-picking screen for a digit lottery play type. Arguments or saved state supply
 * the category, play type and selection, and the view is filled with one grid section per line of
 * options. Every change to the selection is turned into a summary posted on the event bus.
 * onParseArguments must run before onViewCreated, because the sections, their adapters and the
 * summary stream all read playType, selection and playTypeConfig. The adapters' subscriptions and
 * the summary subscription are collected into contentSubscription and selectionSubscription, and
 * onDestroyView releases both.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.adapter.OptionAdapter;
import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.digit.models.Selection;
import com.star.lottery.o2o.betting.digit.models.Summary;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.DigitPlayTypeConfig;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class AbstractDigitOptionsFragment extends BaseBettingFragment {
    /**
     * Starts empty and grows by one composite for each section built in createSection;
     * onDestroyView releases all of it.
     */
    protected Subscription contentSubscription = Subscriptions.empty();
    /**
     * Restored from saved state when present, otherwise created fresh from the play type; every
     * section's adapter works on this same instance.
     */
    protected Selection selection;
    protected IDigitPlayType playType;
    private IDigitBettingCategory category;
    /**
     * The first config whose play type id equals playType's id; its compound mode decides how
     * getSelectedEntries packs the selection.
     */
    private DigitPlayTypeConfig playTypeConfig;
    private Subscription selectionSubscription = Subscriptions.empty();

    /**
     * Inflates one grid of options for line index. A titled section also shows its container and,
     * when the play type names that line, the name as its title. The adapter gets its own
     * composite subscription so its work ends with the view.
     */
    private View createSection(final ViewGroup parent, final int columnCount, final int index, final boolean hasTitle) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.betting_digit_options_selection, parent, false);
        final GridView selectionArea = (GridView) view.findViewById(R.id.betting_digit_options_selection_area);
        if (hasTitle) {
            view.findViewById(R.id.betting_digit_options_selection_container).setVisibility(View.VISIBLE);
            final String title = this.playType.getLineName(index);
            // A null line name leaves the title view as the layout inflated it.
            if (title != null) {
                final TextView titleView = (TextView) view.findViewById(R.id.betting_digit_options_selection_title);
                titleView.setText(title);
            }
        }

        final CompositeSubscription subscription = new CompositeSubscription();
        // Joined to the sections built before it, so onDestroyView releases every section.
        this.contentSubscription = new CompositeSubscription(this.contentSubscription, subscription);
        selectionArea.setNumColumns(columnCount);
        selectionArea.setAdapter(new OptionAdapter(this.getActivity(), this.selection, this.playType, index, this.getDataSource(), subscription));
        return view;
    }

    /**
     * Pairs the bet units and the prize range the play type computes for the content;
     * SummaryPublisher calls this for each selection content.
     */
    Summary calcSummary(final Content content) {
        return new Summary(this.playType.calcUnits(content), this.playType.calcPrizeRange(content));
    }

    /**
     * Extends the base class's entry arguments with the category and play type, under the same
     * keys that onParseArguments and onSaveInstanceState use.
     */
    protected static Bundle createArguments(final IDigitBettingCategory category, final IDigitPlayType playType, final ContentEntry contentEntry) {
        final Bundle args = createArguments(contentEntry);
        args.putParcelable("CATEGORY", category);
        args.putParcelable("PLAY_TYPE", playType);
        return args;
    }

    /**
     * The selection is sized by the play type's required maximum count; subclasses can override
     * this to build a different selection.
     */
    protected Selection createSelection(final IDigitPlayType playType) {
        return new Selection(playType.getRequiredMaxCount());
    }

    /**
     * A ScrollView holds only one child. With one section, an untitled 8-column grid goes straight
     * in. With more, say 3 lines, a vertical layout wraps three titled 7-column grids for indexes
     * 0 to 2.
     */
    protected void addSections(final ScrollView scrollView) {
        final int sectionCount = this.playType.getOptions().getSectionCount();
        if (sectionCount == 1) {
            scrollView.addView(this.createSection(scrollView, 8, 0, false));
        } else {
            final LinearLayout linearLayout = new LinearLayout(this.getActivity());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            for (int i = 0; i < sectionCount; i++) {
                linearLayout.addView(this.createSection(linearLayout, 7, i, true));
            }

            scrollView.addView(linearLayout);
        }
    }

    @Override
    protected void bindOptions(final ArrayWrapper<Integer> holes) {
        // Replaces the whole selection with a random pick produced by the play type.
        this.selection.resetWithContent(this.playType.random());
    }

    @Override
    protected void onEntrySelected(final ContentEntry contentEntry) {
        // Replaces the whole selection with the chosen entry's content.
        this.selection.resetWithContent(contentEntry.getContent());
    }

    @Override
    public IDigitBettingCategory getCategory() {
        return this.category;
    }

    @Override
    protected void resetOptions() {
        this.selection.clear();
    }

    @Override
    protected ArrayWrapper<Integer> createDefaultOptions() {
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_digit_options, container, false);
    }

    @Override
    public void onDestroyView() {
        // Stops every section adapter and the summary stream before the base class tears the view
        // down.
        this.contentSubscription.unsubscribe();
        this.selectionSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(final Bundle savedInstanceState, final Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // Without a config the fragment finishes and none of the fields are set, which is why
        // onViewCreated checks the config again.
        if (this.getConfig() == null) {
            this.finish();
        } else {
            // After recreation, saved state takes priority over the original arguments, since
            // onSaveInstanceState writes the same keys.
            final Bundle args = savedInstanceState != null ? savedInstanceState : arguments;
            this.category = args.getParcelable("CATEGORY");
            this.playType = args.getParcelable("PLAY_TYPE");
            if (savedInstanceState != null) {
                this.selection = savedInstanceState.getParcelable("SELECTION");
            }

            // With no saved selection, the user starts from a new empty selection for this play
            // type.
            if (this.selection == null) {
                this.selection = this.createSelection(this.playType);
            }

            // playType must already be set, because the filter compares its id with each config's
            // play type.
            this.playTypeConfig = this.getConfig().getPlayTypes().findFirst(new PlayTypeConfigFilter(this));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("CATEGORY", this.category);
        outState.putParcelable("PLAY_TYPE", this.playType);
        outState.putParcelable("SELECTION", this.selection);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mirrors onParseArguments: without a config the fragment is finishing and playType,
        // selection and playTypeConfig may be unset.
        if (this.getConfig() != null) {
            final PublishSubject<Event> bus = this.getEventBus();
            final ScrollView scrollView = (ScrollView) view.findViewById(R.id.betting_digit_selection_scroll_view);
            if (this.hasIntro()) {
                final TextView intro = (TextView) view.findViewById(R.id.betting_digit_play_type_intro);
                // formatDesc's text is parsed as HTML, so its markup shows as styled text.
                intro.setText(Html.fromHtml(this.formatDesc(this.playTypeConfig)));
            }

            this.addSections(scrollView);
            final CompositeSubscription subscription = new CompositeSubscription();
            this.selectionSubscription = subscription;
            // startWith emits the current content at once, so the bus gets a summary for the
            // restored or empty selection before any pick changes.
            subscription.add(this.selection.contentObservable().startWith(this.selection.getContent()).subscribe(new SummaryPublisher(this, bus)));
        }
    }

    @Override
    protected Summary getSummary() {
        return this.calcSummary(this.selection.getContent());
    }

    @Override
    protected ArrayWrapper<ContentEntry> getSelectedEntries() {
        final ArrayWrapper<ContentEntry> result;
        // Zero units means there is nothing valid to submit, so the result is null rather than an
        // empty array.
        if (this.playType.calcUnits(this.selection.getContent()) == 0) {
            result = null;
        } else if (this.playTypeConfig.isCompoundMode()) {
            result = ArrayWrapper.of(ContentEntry.create(this.playType, this.selection.getContent()));
        } else {
            final ArrayWrapper<Content> split = this.playType.split(this.selection.getContent());
            final ContentEntry[] contentEntries = new ContentEntry[split.size()];
            final int length = split.size();

            for (int i = 0; i < length; i++) {
                contentEntries[i] = ContentEntry.create(this.playType, split.get(i));
            }

            result = ArrayWrapper.of(contentEntries);
        }

        return result;
    }

    @Override
    protected boolean isRandomMode() {
        // True once the selection holds at least one optional or required pick: 0 + 2 gives true,
        // 0 + 0 gives false.
        return this.selection.getOptionalCount() + this.selection.getRequiredCount() > 0;
    }

    /**
     * Subclasses return false to leave the intro text untouched.
     */
    protected boolean hasIntro() {
        return true;
    }
}
