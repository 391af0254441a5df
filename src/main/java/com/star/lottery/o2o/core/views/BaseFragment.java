/*
 * Base fragment that gates page launches, and its own display, on the user's login state, and
 * supplies page-launching helpers. Starting an activity whose intent needs login while logged out
 * parks the intent in a ParcelableQueue and opens the login screen; the login result in
 * onActivityResult pops the intent and replays it. Fragments implementing MarkerInterface also get
 * a LoginStatePresenter, built in onAttach, restored in onCreate, started and stopped with onStart
 * and onStop, and saved with the instance state. If the user is logged out at onStart, such a
 * fragment finishes. The finish listener and event bus come from the target fragment or the
 * hosting activity.
 */
package com.star.lottery.o2o.core.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.TextEvent;
import com.star.lottery.o2o.core.models.ParcelableQueue;
import com.star.lottery.o2o.core.models.StartActivityWrapper;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.widgets.dialogs.DialogListener;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

import java.util.concurrent.atomic.AtomicInteger;

import rx.subjects.PublishSubject;

public abstract class BaseFragment extends Fragment implements DialogListener {

    /**
     * The target is kept here, not handed to the FragmentManager: the app gives child fragments and
     * dialogs their parent as target, which support-fragment 28 refuses across FragmentManagers.
     */
    private Fragment target;

    /**
     * Only stores the fragment and drops requestCode. The base class is not called, so the
     * FragmentManager never learns the target and getTarget must be used to read it.
     */
    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        target = fragment;
    }

    public Fragment getTarget() {
        return target;
    }

    /**
     * Shared counter for request codes across every subclass. It starts at 1 and the two login
     * codes below take 1 and 2, so each later newRequestCode call gets 3, 4 and so on, and codes
     * stay distinct within the process.
     */
    private static final AtomicInteger REQUEST_CODE = new AtomicInteger(1);

    protected static int newRequestCode() {
        return REQUEST_CODE.getAndIncrement();
    }

    /**
     * DefaultNotLoggedInSupport.openLogin uses this code, so a result with it means the
     * presenter-driven login screen has closed.
     */
    static final int REQUEST_CODE_LOGIN = newRequestCode();
    /**
     * toLoginForPre uses this code when it opens the login screen, and its result replays the
     * parked intent.
     */
    private static final int REQUEST_CODE_LOGIN_PRE = newRequestCode();

    private static final String PARCELABLE_QUEUE_KEY_LOGIN = "LOGIN";
    private static final String KEY_PARCELABLE_QUEUE = "PARCELABLE_QUEUE";
    private static final String KEY_NOT_LOGGED_IN_LISTENER = "NOT_LOGGED_IN_LISTENER";

    /**
     * Fixed at construction: true exactly when the concrete class implements MarkerInterface.
     */
    private final boolean _loggedRequired;
    private LoginStatePresenter _notLoggedInListener;
    private OnFinishListener _onFinishListener;
    /**
     * Holds intents parked while login is pending. onParseArguments creates or restores it, so it
     * is null before onCreate.
     */
    private ParcelableQueue _parcelableQueue;

    public BaseFragment() {
        super();
        _loggedRequired = MarkerInterface.class.isInstance(this);
    }

    /**
     * Passes the target fragment and the hosting activity to TypeUtil.getInstance to look for a
     * LoginNavigator; when that yields null, DefaultNotLoggedInSupport drives login from this
     * fragment. onAttach calls it, so getActivity is already set, and subclasses may override it
     * to supply their own navigator.
     */
    protected LoginNavigator createNotLoggedInSupport() {
        LoginNavigator result = TypeUtil.getInstance(LoginNavigator.class, getTarget(), getActivity());
        if (result == null) {
            result = new DefaultNotLoggedInSupport(this);
        }
        return result;
    }

    /**
     * A listener found at attach time decides how this page closes; otherwise the hosting activity
     * is finished, and a detached fragment does nothing.
     */
    public void finish() {
        if (_onFinishListener != null) {
            _onFinishListener.onFinish(this);
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Null when the host activity is not a BaseActivity, so callers such as setTitle need such a
     * host.
     */
    public final PublishSubject<Event> getEventBus() {
        FragmentActivity activity = getActivity();
        return !BaseActivity.class.isInstance(activity)
                ? null
                : ((BaseActivity) activity).getEventBus();
    }

    /**
     * Empty by default; subclasses that open dialogs override it to react to their results.
     */
    @Override
    public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
    }

    public final boolean isLoggedRequired() {
        return _loggedRequired;
    }

    /**
     * Dispatches by request code. For REQUEST_CODE_LOGIN the presenter is reset, and if the user
     * is still logged out the shared LoginStateManager is told login was canceled. For
     * REQUEST_CODE_LOGIN_PRE the parked launch is popped and replayed only when login succeeded,
     * and otherwise dropped. Any other code goes to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (_notLoggedInListener != null) {
                _notLoggedInListener.resetLogging();
            }
            if (!UserLoginManager.getInstance().isLoggedIn()) {
                LoginStateManager.getInstance().onLoginCanceled();
            }
        } else if (requestCode == REQUEST_CODE_LOGIN_PRE) {
            StartActivityWrapper startActivityWrapper;
            // Pop removes the entry, so a second result with this code finds nothing and launches
            // nothing.
            startActivityWrapper = _parcelableQueue.pop(PARCELABLE_QUEUE_KEY_LOGIN);
            if (startActivityWrapper != null && UserLoginManager.getInstance().isLoggedIn()) {
                // The saved code is -1 when the parked call came from startActivity, and Android
                // treats a negative code as no result wanted; the user is now logged in, so this
                // call passes the login gate.
                startActivityForResult(startActivityWrapper.getIntent(), startActivityWrapper.getRequestCode());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Resolved on each attach from the target fragment or the activity; null makes finish fall
        // back to closing the activity.
        _onFinishListener = TypeUtil.getInstance(OnFinishListener.class, getTarget(), activity);

        // Created here, before onCreate, so that onParseArguments can restore its saved state.
        if (_loggedRequired) {
            _notLoggedInListener = new LoginStatePresenter(createNotLoggedInSupport());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses override onParseArguments to read their arguments and must call super, or the
        // parked-intent queue stays null.
        onParseArguments(savedInstanceState, getArguments());
    }

    @Override
    public void onDetach() {
        // Cleared so a detached fragment holds no presenter or listener tied to its old host.
        _notLoggedInListener = null;
        _onFinishListener = null;
        super.onDetach();
    }

    /**
     * On a fresh start savedInstanceState is null and an empty queue is made. On restore, the
     * presenter's bundle (or an empty one if none was saved) and the queue come from the saved
     * state.
     */
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        if (savedInstanceState != null) {
            if (_notLoggedInListener != null) {
                Bundle bundle = savedInstanceState.getBundle(KEY_NOT_LOGGED_IN_LISTENER);
                if (bundle == null) {
                    bundle = new Bundle();
                }
                _notLoggedInListener.restoreState(bundle);
            }

            _parcelableQueue = savedInstanceState.getParcelable(KEY_PARCELABLE_QUEUE);
        } else {
            _parcelableQueue = new ParcelableQueue();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Presenter state goes under its own key as a nested bundle, which is the key
        // onParseArguments reads.
        if (_notLoggedInListener != null) {
            Bundle bundle = new Bundle();
            _notLoggedInListener.saveState(bundle);
            outState.putBundle(KEY_NOT_LOGGED_IN_LISTENER, bundle);
        }

        outState.putParcelable(KEY_PARCELABLE_QUEUE, _parcelableQueue);
    }

    /**
     * A login-required fragment shown while logged out closes itself through finish instead of
     * starting its presenter; other fragments skip the check.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (_notLoggedInListener != null) {
            if (!UserLoginManager.getInstance().isLoggedIn()) {
                finish();
            } else {
                _notLoggedInListener.start();
            }
        }
    }

    @Override
    public void onStop() {
        // Stopped before super.onStop, mirroring the start that follows super.onStart.
        if (_notLoggedInListener != null) {
            _notLoggedInListener.stop();
        }
        super.onStop();
    }

    public void setTitle(CharSequence text) {
        this.getEventBus().onNext(TextEvent.of(text));
    }

    /**
     * Uses the application context, so the toast can still be shown after this fragment is
     * detached.
     */
    public void showMessage(int resId) {
        Toast.makeText(AppHolder.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        Toast.makeText(AppHolder.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The launch goes through unless the user is logged out and BaseActivity marks the intent as
     * login-required. In that case it is parked with request code -1 and the login screen opens
     * first.
     */
    @Override
    public void startActivity(Intent intent) {
        if (UserLoginManager.getInstance().isLoggedIn()
                || !BaseActivity.isLoggedRequired(intent)) {
            super.startActivity(intent);
        } else {
            toLoginForPre(intent, -1);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Same gate as startActivity, but the caller's request code is kept, so the replay after
        // login still delivers its result here.
        if (UserLoginManager.getInstance().isLoggedIn()
                || !BaseActivity.isLoggedRequired(intent)) {
            super.startActivityForResult(intent, requestCode);
        } else {
            toLoginForPre(intent, requestCode);
        }
    }

    /**
     * 启动一个 Fragment 作为页面
     */
    public void startFragment(
            @StringRes int titleResId,
            Class<? extends Fragment> fragment) {
        startFragment(titleResId, fragment, null);
    }

    protected void startFragment(
            @StringRes int titleResId,
            Class<? extends Fragment> fragment,
            Bundle arguments) {
        // Resolves the string resource before delegating, which needs the fragment attached for
        // getString.
        startFragment(getString(titleResId), fragment, arguments);
    }

    public void startFragment(
            CharSequence title,
            Class<? extends Fragment> fragment) {
        startFragment(title, fragment, null);
    }

    public void startFragment(
            CharSequence title,
            Class<? extends Fragment> fragment,
            Bundle arguments) {
        // Defaults are no back indicator, help indicator shown and no standard status bar. The
        // launch goes through startActivity, so the login gate applies.
        startFragment(title, false, true, false, fragment, arguments);
    }

    protected void startFragment(
            CharSequence title,
            boolean showBackIndicator,
            boolean showHelpIndicator,
            boolean isStandardStatusBar,
            Class<? extends Fragment> fragment,
            Bundle arguments) {
        Intent intent = SingleFragmentActivity.buildIntent(
                title,
                showBackIndicator,
                showHelpIndicator,
                isStandardStatusBar,
                fragment,
                arguments);
        startActivity(intent);
    }

    public void startFragmentForResult(
            Integer titleResId,
            Class<? extends Fragment> fragment,
            int requestCode) {
        startFragmentForResult(titleResId, fragment, null, requestCode);
    }

    protected void startFragmentForResult(
            Integer titleResId,
            Class<? extends Fragment> fragment,
            Bundle arguments,
            int requestCode) {
        startFragmentForResult(
                titleResId, false, true, false, fragment, arguments, requestCode);
    }

    public void startFragmentForResult(
            Integer titleResId,
            boolean showBackIndicator,
            boolean showHelpIndicator,
            boolean isStandardStatusBar,
            Class<? extends Fragment> fragment,
            Bundle arguments,
            int requestCode) {
        // A null titleResId gives a null title. Results return to this fragment's onActivityResult
        // under requestCode, possibly after a detour through login.
        Intent intent = SingleFragmentActivity.buildIntent(
                titleResId != null ? getString(titleResId) : null,
                showBackIndicator,
                showHelpIndicator,
                isStandardStatusBar,
                fragment,
                arguments);
        startActivityForResult(intent, requestCode);
    }

    protected void startNoHeaderFragment(Class<? extends Fragment> fragment, Bundle arguments) {
        // Hosts the fragment in NoHeaderFragmentActivity instead of the titled single-fragment
        // activity; the login gate still applies.
        Intent intent = NoHeaderFragmentActivity.buildIntent(fragment, arguments);
        startActivity(intent);
    }

    protected void toLoginForPre(Intent intent, int requestCode) {
        // The push comes before the launch, so the wrapper is queued when the
        // REQUEST_CODE_LOGIN_PRE result arrives. The queue is saved with the instance state, so a
        // recreated fragment still finds it.
        _parcelableQueue.push(PARCELABLE_QUEUE_KEY_LOGIN, new StartActivityWrapper(intent, requestCode));
        startActivityForResult(new Intent("star.lottery.o2o.intent.action.LOGIN"), REQUEST_CODE_LOGIN_PRE);
    }

}
