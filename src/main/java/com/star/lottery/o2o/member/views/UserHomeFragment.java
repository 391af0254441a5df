/*
 * Shows a user's home screen as a header child fragment above a four-tab pager of topics, follows,
 * followers and evaluations, all driven by user home info from a provider resolved when the
 * fragment attaches. onAttach finds the UserHomeInfoProvider. onViewCreated subscribes to the
 * provider's value, copies each emission into this fragment's own ValueSubject, which
 * getUserHomeInfo exposes to others, and rebuilds the tab titles. The pager adapter reads the
 * shared title list and the last seen user id. onDestroyView releases the subscriptions made in
 * onViewCreated.
 */
package com.star.lottery.o2o.member.views;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.reactive.ReadonlyValue;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.indicator.FixedIndicatorView;
import com.star.lottery.o2o.core.widgets.indicator.FragmentTabPagerAdapter;
import com.star.lottery.o2o.core.widgets.indicator.PagerIndicatorBinder;
import com.star.lottery.o2o.forum.views.FollowListFragment;
import com.star.lottery.o2o.forum.views.FollowerListFragment;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.providers.UserHomeInfoProvider;
import com.star.lottery.o2o.member.models.UserHomeInfo;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class UserHomeFragment extends BaseFragment implements UserHomeInfoProvider {
    /**
     * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran; onViewCreated
     * replaces it with a composite.
     */
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Setting it to empty in onDestroyView unsubscribes whatever subscription it held before.
     */
    private final SerialSubscription _mineInfoRequestSubscription = new SerialSubscription();

    /**
     * Holds the latest info seen from the provider, including null.
     */
    ValueSubject<UserHomeInfo> _userHomeInfo = ValueSubject.create();
    /**
     * The adapter receives this same list, so titles rebuilt by later emissions show up in the
     * pager.
     */
    ArrayList<CharSequence> titleList = new ArrayList<>();
    /**
     * Stays 0 until a non-null info arrives and keeps its last value when a later emission is
     * null.
     */
    int _userId;
    private UserHomeInfoProvider _dataSource;

    public static UserHomeFragment create() {
        return new UserHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_user_home, container, false);
    }

    @Override
    public void onDestroyView() {
        _mineInfoRequestSubscription.set(Subscriptions.empty());
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Resolved on every attach; if it is null, onViewCreated finishes instead of subscribing.
        _dataSource = TypeUtil
                .getInstance(UserHomeInfoProvider.class, activity, getTarget());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment keeps no reference to a provider found through the old
        // activity.
        _dataSource = null;
    }

    @Override
    public ReadonlyValue getUserHomeInfo() {
        return _userHomeInfo.getReadonlyRef();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        FixedIndicatorView indicator = (FixedIndicatorView) view.findViewById(R.id.member_user_main_pager_indicator);
        ViewPager pager = (ViewPager) view.findViewById(R.id.member_user_main_pager);

        Fragment fragment = UserMineFragment.create();
        // Lets the header fragment reach this fragment through getTargetFragment.
        fragment.setTargetFragment(this, 0);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.member_main_head_container, fragment).commitAllowingStateLoss();

        if (_dataSource == null) {
            // Without a provider nothing feeds the info or titles, so the screen closes.
            finish();
        } else {
            // Emit the current value first, then follow later updates
            subscription.add(_dataSource.getUserHomeInfo().startWith(
                    _dataSource.getUserHomeInfo().getValue()).subscribe(new Action1<UserHomeInfo>() {
                @Override
                public void call(UserHomeInfo result) {

                    // Forwarded before the titles are rebuilt, null included, so readers of
                    // getUserHomeInfo see every emission.
                    _userHomeInfo.set(result);

                    if (result != null) {
                        _userId = result.getUserId();
                    }

                    // Each emission replaces the four titles, so the tab count stays at four and
                    // matches the pages from getFragmentForPage.
                    titleList.clear();
                    // A null result makes every count show as "-".
                    titleList.add(getCountCharSequence(UserHomeFragment.this.getString(R.string.member_topic), result == null ? null : result.getTopicCount()));
                    titleList.add(getCountCharSequence(UserHomeFragment.this.getString(R.string.member_follow), result == null ? null : result.getConcernCount()));
                    titleList.add(getCountCharSequence(UserHomeFragment.this.getString(R.string.member_follower), result == null ? null : result.getFansCount()));
                    titleList.add(getCountCharSequence(UserHomeFragment.this.getString(R.string.member_evaluate), result == null ? null : result.getEvaluateCount()));
                }

            }));
        }

        // If no provider was found, the list stays empty and the adapter reports no pages.
        InnerPageAdapter adapter = new InnerPageAdapter(this, getChildFragmentManager(), titleList);

        PagerIndicatorBinder binder = new PagerIndicatorBinder(indicator, pager);
        binder.setAdapter(adapter);
        // Selects the topics tab at startup.
        binder.setCurrentItem(0, true);
    }

    class InnerPageAdapter extends FragmentTabPagerAdapter {

        private LayoutInflater _inflater;

        private final ArrayList<CharSequence> _titleList;
        final UserHomeFragment owner;

        InnerPageAdapter(UserHomeFragment owner, FragmentManager fragmentManager,
                ArrayList<CharSequence> titleList) {
            super(fragmentManager, owner.getActivity());
            this.owner = owner;
            _inflater = LayoutInflater.from(owner.getActivity());
            _titleList = titleList;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Cases follow the title order. The id is read when the page is created, so a page
            // built before any non-null info gets user id 0.
            switch (position) {
                case 0:
                    return UserTopicListFragment.create(owner._userId);
                case 1:
                    return FollowListFragment.newInstance(owner._userId, null);
                case 2:
                    return FollowerListFragment.newInstance(owner._userId);
                case 3:
                    return UserEvaluateFragment.create(owner._userId);
                default:
                    // Only positions 0 to 3 have pages, which matches the four titles.
                    return null;
            }
        }


        @Override
        public int getCount() {
            // This is 0 until the first emission and 4 after it.
            return _titleList.size();
        }

        @Override
        protected CharSequence getTitle(int position) {
            return _titleList.get(position);
        }

        @Override
        public View getViewForTab(int position, View view, ViewGroup container) {
            CheckedTextView tv;
            // Reuses a recycled tab view and only replaces its text.
            if (view != null) {
                tv = (CheckedTextView) view;
            } else {
                tv = (CheckedTextView) _inflater.inflate(R.layout.member_user_main_tab,container, false);
            }
            tv.setText(getTitle(position));
            return tv;
        }
    }

    /**
     * Builds the count, a newline, then the key. For example, count 12 and key "Topics" give
     * "12\nTopics", and a null count gives "-\nTopics". Both spans start after the count, so only
     * the newline and key get the medium size and white color, and the count keeps the tab's
     * default style.
     */
    final CharSequence getCountCharSequence(CharSequence key, Integer count){
        SpannableStringBuilder countString =  new SpannableStringBuilder();

        countString.append(count == null ? "-" : String.valueOf(count));
        int start = countString.length();
        countString.append("\n").append(key);
        countString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.core_text_medium)),start,countString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        countString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.core_white)),start,countString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return countString;
    }



}
