/*
 * Shows another user's home page: it loads that user's profile by id, puts a store or ordinary
 * home child fragment in place depending on the user type, and offers a header menu to report the
 * user or add them to, or remove them from, a blacklist. onParseArguments sets _userId and _menuId
 * before onViewCreated subscribes to _userInfo, _isJoinToBlankList and _menuId, builds the request
 * actions and starts the first profile load. Menu picks arrive through _menuId, dialog answers
 * return through handleDialogEvent by tag, and a login started from the menu returns through
 * onActivityResult.
 */
package com.star.lottery.o2o.member.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.ActionBarButtonFactory;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.json.PageHeaderViews;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.requests.OperatorRetryOnLogin;
import com.star.lottery.o2o.core.requests.UserReportRequest;
import com.star.lottery.o2o.core.reactive.ReadonlyValue;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.SelectionEvent;
import com.star.lottery.o2o.core.widgets.dialogs.SingleSelectionDialogBuilder;
import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;
import com.star.lottery.o2o.core.widgets.stateviews.StateView;
import com.star.lottery.o2o.forum.widgets.popup.DropDownMenu;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.providers.UserHomeInfoProvider;
import com.star.lottery.o2o.member.models.UserHomeInfo;
import com.star.lottery.o2o.member.requests.AddBlacklistRequest;
import com.star.lottery.o2o.member.requests.RelieveBlacklistRequest;
import com.star.lottery.o2o.member.requests.UserHomeRequest;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 用户主界面
 *
 */
public class UserMainFragment extends BaseFragment implements ActionBarButtonFactory, UserHomeInfoProvider {

    /**
     * Holds the CompositeSubscription made in onViewCreated for view-lifetime subscriptions;
     * onDestroyView unsubscribes it, and the next onViewCreated replaces it.
     */
    private Subscription _subscription = Subscriptions.empty();

    /**
     * Each request keeps its own SerialSubscription, and set() unsubscribes the previous one, so
     * starting a request again cancels one still in flight.
     */
    final SerialSubscription _blacklistRequestSubscription = new SerialSubscription();
    final SerialSubscription _relieveblacklistRequestSubscription = new SerialSubscription();
    final SerialSubscription _mineInfoRequestSubscription = new SerialSubscription();
    private final SerialSubscription _reportRequestSubscription = new SerialSubscription();
    protected Integer _userId;
    /**
     * Selected index of the header drop-down menu. -1 means no selection, and the subscriber in
     * onViewCreated ignores it.
     */
    ValueSubject<Integer> _menuId;
    ValueSubject<UserHomeInfo> _userInfo = ValueSubject.create();

    StateView stateView;
    DropDownMenu menuPopupWindow;
    ImageButton reportView;
    private final static String DIALOG_TAG_ADD_BLACKLIST = "ADD_BLACKLIST";
    private final static String DIALOG_TAG_REPORT = "REPORT";
    static final int REQUEST_CODE_LOGIN_FOR_REPORT = newRequestCode();
    /**
     * Labels of the drop-down menu. Index 0 starts a report and index 1 is the blacklist toggle,
     * whose text the _isJoinToBlankList subscriber rewrites in place.
     */
    String[] menuArray = {"举报", "加入黑名单"};
    ValueSubject<Boolean> _isJoinToBlankList = ValueSubject.create();
    State.Reference state = State.Reference.create();
    /**
     * Receives every profile result and error through doOnEach; stateView binds to its errors.
     */
    ResultSubject<UserHomeInfo> _subject = ResultSubject.create();
    /**
     * Set in onViewCreated and called from handleDialogEvent, so the blacklist confirmation only
     * works once the view has been created.
     */
    private Action0 addBlacklistRequestAction;

    final void doReport() {
        // Any missing link in the forum config chain, or an empty report list, shows a config
        // error instead of an empty picker.
        if (BasicDataManager.getInstance().getData() == null
                || BasicDataManager.getInstance().getData().getForumConfig() == null
                || ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getForumConfig().getReport())) {
            showMessage(getString(R.string.forum_err_config_not_found));
            return;
        }
        final DialogFragment fragment = SingleSelectionDialogBuilder.newInstance(
                DirectionType.Bottom,
                getString(R.string.forum_report),
                BasicDataManager.getInstance().getData()
                        .getForumConfig()
                        .getReport()
                        .toList(),
                null
        ).createFragment();

        // The target makes the picker's result arrive in handleDialogEvent, where the tag REPORT
        // routes it to the report branch.
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), DIALOG_TAG_REPORT);
    }

    @Override
    public View createLeftButton(Context context) {
        return PageHeaderViews.createBackButton(context, new Action0() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    @Override
    public View createRightButton(Context context) {
        reportView = PageHeaderViews.createButton(context);
        reportView.setImageResource(R.mipmap.forum_ic_menu);
        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the selection to -1 before each opening, and a new DropDownMenu is built
                // from menuArray on every click, so it shows the current blacklist label.
                _menuId.set(-1);
                menuPopupWindow = new DropDownMenu(getActivity(), menuArray, _menuId);
                menuPopupWindow.toggle(reportView);
            }
        });
        return reportView;
    }

    @Override
    public ReadonlyValue getUserHomeInfo() {
        return _userInfo.getReadonlyRef();
    }

    @Override
    public void handleDialogEvent(DialogFragment fragment, DialogResult result) {
        // Both dialogs target this fragment, so the tag is the only way to tell their results
        // apart.
        if (DIALOG_TAG_REPORT.equals(fragment.getTag())) {
            if (SelectionEvent.class.isInstance(result)) {
                SelectionEvent e = (SelectionEvent) result;
                fragment.dismiss();
                // When the user is not logged in, the chosen reason is dropped; after login
                // onActivityResult opens the picker again.
                if (!UserLoginManager.getInstance().isLoggedIn()) {
                    startActivityForResult(IntentFactory.loginIntent(), REQUEST_CODE_LOGIN_FOR_REPORT);
                } else {
                    userReportRequest(e.getPair().getCode());
                }
            }
        } else if (DIALOG_TAG_ADD_BLACKLIST.equals(fragment.getTag())) {
            if (ButtonResult.class.isInstance(result)) {
                // Only a ButtonResult whose code equals Integer.MAX_VALUE dismisses the dialog and
                // sends the add request; any other result does nothing here.
                if (Integer.MAX_VALUE == ((ButtonResult) result).getCode()) {
                    fragment.dismiss();
                    addBlacklistRequestAction.call();

                }
            }
        } else {
            super.handleDialogEvent(fragment, result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a login started with this code, a logged-in user always gets the report picker
        // again, whichever menu item was picked; a cancelled login does nothing.
        if (REQUEST_CODE_LOGIN_FOR_REPORT == requestCode) {
            if (UserLoginManager.getInstance().isLoggedIn()) {
                doReport();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_user_main, container, false);
    }

    @Override
    public void onDestroyView() {
        // Setting an empty subscription cancels in-flight requests but leaves each
        // SerialSubscription usable, which matters because these final fields outlive the view,
        // while unsubscribe() would stop them for good.
        _relieveblacklistRequestSubscription.set(Subscriptions.empty());
        _blacklistRequestSubscription.set(Subscriptions.empty());
        _mineInfoRequestSubscription.set(Subscriptions.empty());
        _reportRequestSubscription.set(Subscriptions.empty());
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle arguments, Bundle savedState) {
        super.onParseArguments(arguments, savedState);
        // With no arguments, the saved state is read instead. Bundle.getInt returns 0 when the
        // USER_ID key is missing from a non-null bundle.
        if (arguments == null) {
            arguments = savedState;
        }
        if (arguments != null) {
            _userId = arguments.getInt("USER_ID");
        }
        // Created here, before onViewCreated subscribes to it and before the header button can set
        // it.
        _menuId = ValueSubject.create(-1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // _userId stays null when neither bundle held arguments; only a known id is saved.
        if (_userId != null) {
            outState.putInt("USER_ID", _userId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;
        stateView = (StateView) view.findViewById(R.id.core_loading_state);

        // Runs on every profile value: null finishes the page, and any other value updates the
        // blacklist flag and replaces the child fragment.
        subscription.add(_userInfo.subscribe(new Action1<UserHomeInfo>() {
            @Override
            public void call(UserHomeInfo info) {
                if (info == null) {
                    finish();
                    return;
                }
                // Viewing one's own profile hides the menu button, so a user cannot report or
                // blacklist themselves. This relies on createRightButton having already set
                // reportView.
                if (UserLoginManager.getInstance().getUserInfo() != null && UserLoginManager.getInstance().getUserInfo().getUser() != null
                        && UserLoginManager.getInstance().getUserInfo().getUser().getUserId() == info.getUserId()) {
                    reportView.setVisibility(View.GONE);
                }
                _isJoinToBlankList.set(info.isJoinToBlankList());
                final Fragment fragment;
                // A userType equal to UserType.Store.getId() gets StoreHomeFragment; a null or any
                // other type gets UserHomeFragment.
                if (info.getUserType() != null && info.getUserType() == UserType.Store.getId()) {
                    fragment = StoreHomeFragment.create();
                } else {
                    fragment = UserHomeFragment.create();
                }
                fragment.setTargetFragment(UserMainFragment.this, 0);
                // commitAllowingStateLoss lets the swap go through even if the response arrives
                // after the state has been saved, when a plain commit would throw.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.member_main_container, fragment)
                        .commitAllowingStateLoss();

            }
        }));
        final Action0 mineInfoRequestAction = new Action0() {
            @Override
            public void call() {
                final Observable<UserHomeInfo> result = UserHomeRequest.create()
                        .setUserId(_userId)
                        .asBodyObservable();
                // state's operator tracks loading, ready and error for stateView. doOnEach then
                // passes each result and error to _subject, whose errors stateView shows. The retry
                // operator repeats the request after a login.
                _mineInfoRequestSubscription.set(result
                        .lift(state.<UserHomeInfo>operator())
                        .doOnEach(_subject)
                        .nest()
                        .lift(OperatorRetryOnLogin.<UserHomeInfo>create())
                        .subscribe(new Action1<UserHomeInfo>() {
                            @Override
                            public void call(UserHomeInfo userInfo) {
                                _userInfo.set(userInfo);
                            }
                        }, ErrorHandler.create(getActivity(), "取用户信息失败"))
                );
            }
        };
        // Kept in a field rather than a local, because the confirmation dialog's answer reaches it
        // through handleDialogEvent.
        addBlacklistRequestAction = new Action0() {
            @Override
            public void call() {
                // The event bus gets EnabledEvent(true) before the request, and doOnTerminate
                // sends EnabledEvent(false) once the request completes or fails.
                getEventBus().onNext(EnabledEvent.create(true));
                _blacklistRequestSubscription.set(AddBlacklistRequest.create()
                        .setUserId(_userId)
                        .asSimpleObservable()
                        .doOnTerminate(new Action0() {
                             @Override
                             public void call() {
                                 getEventBus().onNext(EnabledEvent.create(false));
                             }
                        })
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(LotteryResponse<Void> response) {
                                // A non-empty server message is shown whether or not the call
                                // succeeded; only success changes the blacklist flag, and through
                                // it the menu label.
                                if (!TextUtils.isEmpty(response.getMessage())) {
                                    showMessage(response.getMessage());
                                }
                                if (response.isSuccess()) {
                                    _isJoinToBlankList.set(true);
                                }

                            }
                        }, ErrorHandler.create(getActivity(), "加入黑名单失败")));
            }
        };
        final Action0 relieveBlacklistRequestAction = new Action0() {
            @Override
            public void call() {
                getEventBus().onNext(EnabledEvent.create(true));
                _relieveblacklistRequestSubscription.set(RelieveBlacklistRequest.create()
                        .setUserId(_userId)
                        .asSimpleObservable()
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                getEventBus().onNext(EnabledEvent.create(false));
                            }
                        })
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(LotteryResponse<Void> response) {
                                if (!TextUtils.isEmpty(response.getMessage())) {
                                    showMessage(response.getMessage());
                                }
                                if (response.isSuccess()) {
                                    _isJoinToBlankList.set(false);
                                }

                            }
                        }, ErrorHandler.create(getActivity(), "解除黑名单失败")));
            }
        };
        subscription.add(_isJoinToBlankList.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isJoin) {
                // For example, true gives the labels {"举报", "解除黑名单"}, while false or null gives
                // "加入黑名单" back.
                menuArray[1] = isJoin != null && isJoin ? "解除黑名单" : "加入黑名单";
            }
        }));
        subscription.add(_menuId.subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer id) {
                // -1 is the reset value written before the menu opens, not a user choice.
                if (id == -1) {
                    return;
                }
                // Any menu pick by a user who is not logged in starts login with the report
                // request code, so onActivityResult later opens the report picker.
                if (!UserLoginManager.getInstance().isLoggedIn()) {
                    startActivityForResult(IntentFactory.loginIntent(), REQUEST_CODE_LOGIN_FOR_REPORT);
                } else {
                    switch (id) {
                        case 0:
                            doReport();
                            break;
                        case 1:
                            // A user already on the blacklist is removed at once without
                            // confirmation; adding goes through a confirm dialog first.
                            if (_isJoinToBlankList.get() != null && _isJoinToBlankList.get()) {
                                relieveBlacklistRequestAction.call();
                            } else {
                                final DialogFragment fragment = MessageDialogBuilder.create()
                                        .setMessage("确定要将该用户加入黑名单？")
                                        .addCancelButton()
                                        .addConfirmButton()
                                        .createFragment();

                                fragment.setTargetFragment(UserMainFragment.this, 0);
                                // Shown with the child fragment manager, while the report picker
                                // uses getFragmentManager(); both target this fragment.
                                fragment.show(getChildFragmentManager(), DIALOG_TAG_ADD_BLACKLIST);
                            }
                            break;
                    }
                }
            }
        }));
        // Without a stateView there is no reload or error display, but the profile still loads.
        if (stateView != null) {
            stateView.setOnReloadListener(new OnReloadListener() {
                @Override
                public void onReload() {
                    mineInfoRequestAction.call();
                }
            });
            subscription.add(stateView.errorProperty.bind(_subject.observeErrors()));
            // replayLast hands the latest state to this new subscriber at once. The view hides
            // only in READY and stays visible while loading or after an error.
            subscription.add(state.replayLast().subscribe(new Action1<State>() {
                @Override
                public void call(State state) {
                    stateView.setState(state);
                    stateView.setVisibility(State.READY.equals(state)? View.GONE : View.VISIBLE);
                }
            }));

        }
        // The first profile load starts only after all the subscriptions above are in place, so
        // its result cannot be missed.
        mineInfoRequestAction.call();
    }

    /**
     * id is the code of the chosen report reason. Only the server message is shown; no local state
     * changes.
     */
    private void userReportRequest(final int id) {
        getEventBus().onNext(EnabledEvent.create(true));
        // Sends _userId as it stands, which is null or 0 if no id was supplied.
        UserReportRequest.Params params = new UserReportRequest.Params(_userId, id);
        final Observable<LotteryResponse<Void>> result = UserReportRequest.create()
                .setParams(params)
                .asSimpleObservable();
        _reportRequestSubscription.set(result
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getEventBus().onNext(EnabledEvent.create(false));
                    }
                })
                .subscribe(new Action1<LotteryResponse<Void>>() {
                               @Override
                               public void call(LotteryResponse<Void> response) {
                                   if (!TextUtils.isEmpty(response.getMessage())) {
                                       showMessage(response.getMessage());

                                   }
                               }
                           },
                        ErrorHandler.create(
                                getActivity(),
                                getString(R.string.forum_report) + "失败"
                        ))
        );
    }
}
