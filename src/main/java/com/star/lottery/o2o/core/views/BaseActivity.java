/*
 * Base activity that defers launches needing login behind a login screen, routes activity results
 * to nested fragments by packing their indexes into the request code, and publishes every result
 * on a lazily made event bus. It also hides the soft keyboard when a touch lands outside the
 * focused EditText, and lets registered interceptors consume touches. Subclasses implementing
 * MarkerInterface get a LoginStatePresenter that is restored in onCreate, started in onStart,
 * stopped in onStop and saved with the instance state; such an activity finishes itself on start
 * when no user is logged in.
 */
package com.star.lottery.o2o.core.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.events.ActivityResultEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.ParcelableQueue;
import com.star.lottery.o2o.core.models.StartActivityWrapper;
import com.star.lottery.o2o.core.utils.NetworkUtil;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogListener;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.subjects.PublishSubject;

/**
 * Activity基类, 未登录时自动跳转登录
 * 
 */
public abstract class BaseActivity extends FragmentActivity implements DialogListener {

    private static final String LOG_TAG = "BaseActivity";

    private static final String FRAGMENT_TAG_PREFIX = "BaseActivity.";
    /**
     * Tag of the only dialog whose buttons handleDialogEvent reacts to.
     */
    private static final String FRAGMENT_TAG_HAVE_NEW_VERSION_DIALOG = FRAGMENT_TAG_PREFIX
            + "HAVE_NEW_VERSION_DIALOG";

    /**
     * One counter shared by all subclasses, starting at 1; each newRequestCode call takes the next
     * value.
     */
    private static final AtomicInteger REQUEST_CODE = new AtomicInteger(1);
    /**
     * Static fields initialise in order, so this is 1 and REQUEST_CODE_LOGIN_PRE is 2; both keep
     * bits 8 and up clear, which lets them pass the fragment decoding in onActivityResult
     * untouched.
     */
    static final int REQUEST_CODE_LOGIN = newRequestCode();

    private static final int REQUEST_CODE_LOGIN_PRE = newRequestCode();

    private static final String KEY_NOT_LOGGED_IN_LISTENER = "NOT_LOGGED_IN_LISTENER";
    private static final String KEY_PARAMS_URL = "PARAMS_URL";

    private static final String KEY_PARCELABLE_QUEUE = "PARCELABLE_QUEUE";
    /**
     * The launch deferred by toLoginPre is kept in the queue under this key until the login screen
     * returns.
     */
    private static final String PARCELABLE_QUEUE_KEY_LOGIN = "LOGIN";

    protected static int newRequestCode() {
        return REQUEST_CODE.getAndIncrement();
    }

    public static Intent createIntent(Class<? extends Activity> clazz) {
        return new Intent(AppHolder.getContext(), clazz);
    }

    /**
     * True if the intent has the flag extra, or if its target class implements MarkerInterface. An
     * unknown class name counts as not requiring login.
     */
    public static boolean isLoggedRequired(Intent intent) {
        return intent != null
                && (intent.getBooleanExtra("__LOGGED_REQUIRED__", false)
                || (intent.getComponent() != null
                && intent.getComponent().getClassName() != null
                && TypeUtil.getClass(intent.getComponent().getClassName()) != null
                && MarkerInterface.class.isAssignableFrom(TypeUtil.getClass(intent.getComponent().getClassName()))));
    }

    private PublishSubject<Event> _eventBus;

    /**
     * Fixed at construction by whether the runtime class implements MarkerInterface; it decides
     * whether onCreate creates the login presenter.
     */
    private final boolean _loggedRequired;
    private boolean _isAutoHideSoftKeyboard;

    private LoginStatePresenter _notLoggedInListener;

    private ParcelableQueue _parcelableQueue;

    /**
     * Asked in registration order on every touch; the first that returns true consumes the event
     * before the activity dispatches it.
     */
    private ArrayList<MotionInterceptor> onTouchListeners;

    public BaseActivity() {
        this._loggedRequired = MarkerInterface.class.isInstance(this);
        this._isAutoHideSoftKeyboard = true;
        onTouchListeners = new ArrayList<MotionInterceptor>();
    }

    protected LoginNavigator createNotLoggedInSupport() {
        // An activity that itself implements LoginNavigator is used directly; otherwise an
        // ActivityLoginNavigator wraps it.
        LoginNavigator result = TypeUtil.getInstance(LoginNavigator.class, this);

        if (result == null) {
            result = new ActivityLoginNavigator(this);
        }

        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (_isAutoHideSoftKeyboard) {
            // Only a down event, with a focused EditText lying outside the touch point, hides the
            // keyboard; this runs before the interceptors, so it happens even when one of them
            // consumes the touch.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();

                if (view != null && isShouldHideInput(view, event)) {
                    hideSoftInput(view.getWindowToken());
                }
            }
        }

        for (MotionInterceptor touchListener : onTouchListeners) {
            if (touchListener.onInterceptTouch(event)) {
                return true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    public final PublishSubject<Event> getEventBus() {
        if (_eventBus == null) {
            synchronized (this) {
                if (_eventBus == null) {
                    _eventBus = PublishSubject.create();
                }
            }
        }

        return _eventBus;
    }

    @Override
    public void handleDialogEvent(final DialogFragment dialogFragment, final DialogResult dialogResult) {
        if (FRAGMENT_TAG_HAVE_NEW_VERSION_DIALOG.equals(dialogFragment.getTag())) {
            final ButtonResult buttonResult = (ButtonResult) dialogResult;

            // Only the two extreme button codes act: MIN_VALUE dismisses and turns on debug mode
            // through AppHolder, MAX_VALUE dismisses and passes the URL from the dialog arguments
            // to NetworkUtil.browserDownload; any other code leaves the dialog open.
            if (Integer.MIN_VALUE == buttonResult.getCode()) {
                dialogFragment.dismiss();

                AppHolder.setDebug(true);
            } else if (Integer.MAX_VALUE == buttonResult.getCode()) {
                final Bundle arguments = dialogFragment.getArguments();
                final String url = arguments.getString(KEY_PARAMS_URL);

                dialogFragment.dismiss();

                NetworkUtil.browserDownload(this, url);
            }
        }
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch coordinates with the EditText's position in its window; a touch
        // exactly on an edge counts as outside, and a focused view that is not an EditText never
        // hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};

            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right && event.getY() > top && event
                    .getY() < bottom);
        }

        return false;
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            hideSoftInput(view.getWindowToken());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including ones meant for nested fragments, is published on the event bus
        // first.
        getEventBus().onNext(ActivityResultEvent.create(requestCode, resultCode, data));

        // Decoding mirrors startActivityFromFragment: bits 16 and up hold the index the support
        // FragmentActivity adds for the requesting fragment, plus one; bits 12 to 15 hold its
        // parent's index plus one, and bits 8 to 11 the grandparent's. Example: a child at index 2
        // under a top-level fragment at index 0, asking with code 5, arrives as 0x31005, giving
        // fragmentIndex 2 and fragmentLevel 0, so the result walks top-level 0 then child 2 and
        // delivers 5.
        int fragmentIndex = requestCode >> 16;

        if (fragmentIndex != 0) {
            fragmentIndex -= 1;

            int fragmentLevel = (requestCode & 0x0000FFFF) >> 12;

            // A fragment without a parent leaves these bits clear and falls through to
            // super.onActivityResult, which the support library routes itself.
            if (fragmentLevel != 0) {
                fragmentLevel -= 1;

                int childFragmentLevel = (requestCode & 0x00000FFF) >> 8;

                if (childFragmentLevel != 0) {
                    childFragmentLevel -= 1;

                    onActivityResult(requestCode, resultCode, data, childFragmentLevel, fragmentLevel, fragmentIndex);
                    return;
                }

                onActivityResult(requestCode, resultCode, data, fragmentLevel, fragmentIndex);
                return;
            }
        }

        // Login screen returned: the presenter is reset through resetLogging, and if the user is
        // still logged out the login is reported as cancelled.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (_notLoggedInListener != null) {
                _notLoggedInListener.resetLogging();
            }

            if (!UserLoginManager.getInstance().isLoggedIn()) {
                LoginStateManager.getInstance().onLoginCanceled();
            }
        } else if (requestCode == REQUEST_CODE_LOGIN_PRE) {
            // The launch deferred by toLoginPre is popped either way and replayed with its
            // original request code only when login succeeded; otherwise it is dropped.
            StartActivityWrapper startActivityWrapper = _parcelableQueue
                    .pop(PARCELABLE_QUEUE_KEY_LOGIN);

            if (startActivityWrapper != null) {
                if (UserLoginManager.getInstance().isLoggedIn()) {
                    startActivityForResult(startActivityWrapper.getIntent(),
                            startActivityWrapper.getRequestCode());
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * fragmentIndex is looked up in the activity's fragment list, then each of
     * childFragmentIndexes in turn in the current fragment's child list; a missing list, an index
     * out of range or a null entry logs a warning and drops the result.
     */
    private void onActivityResult(int requestCode, int resultCode, Intent data, int fragmentIndex,
                                  int... childFragmentIndexes) {
        if (getSupportFragmentManager().getFragments() != null) {
            if (fragmentIndex >= 0 && fragmentIndex < getSupportFragmentManager().getFragments().size()) {
                Fragment fragment = getSupportFragmentManager().getFragments().get(fragmentIndex);

                if (fragment == null) {
                    Log.w(LOG_TAG,
                            "Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode));
                    return;
                }

                for (int childFragmentIndex : childFragmentIndexes) {
                    if (fragment.getChildFragmentManager().getFragments() == null || childFragmentIndex < 0
                            || childFragmentIndex >= fragment.getChildFragmentManager().getFragments().size()) {
                        Log.w(LOG_TAG, "Activity result fragment index out of range: 0x"
                                + Integer.toHexString(requestCode));
                        return;
                    }

                    fragment = fragment.getChildFragmentManager().getFragments().get(childFragmentIndex);

                    if (fragment == null) {
                        Log.w(LOG_TAG,
                                "Activity result no fragment exists for index: 0x" + Integer
                                        .toHexString(requestCode));
                        return;
                    }
                }

                // Only the low 8 bits, the fragment's own request code, are handed over.
                final int low8BitsRequestCode = requestCode & 0x000000FF;

                fragment.onActivityResult(low8BitsRequestCode, resultCode, data);
            } else {
                Log.w(LOG_TAG, "Activity result fragment index out of range: 0x"
                        + Integer.toHexString(requestCode));
            }
        } else {
            Log.w(LOG_TAG, "Activity result fragment index out of range: 0x"
                    + Integer.toHexString(requestCode));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (_loggedRequired) {
            this._notLoggedInListener = new LoginStatePresenter(createNotLoggedInSupport());
        }

        if (savedInstanceState != null) {
            if (_notLoggedInListener != null) {
                Bundle savedState = savedInstanceState.getBundle(KEY_NOT_LOGGED_IN_LISTENER);

                // A missing saved bundle becomes an empty one, so restoreState always receives a
                // Bundle.
                if (savedState == null) {
                    savedState = new Bundle();
                }

                _notLoggedInListener.restoreState(savedState);
            }

            // The queue is restored with the instance state so a deferred launch survives
            // recreation while the login screen is shown.
            _parcelableQueue = savedInstanceState.getParcelable(KEY_PARCELABLE_QUEUE);
        } else {
            _parcelableQueue = new ParcelableQueue();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (_notLoggedInListener != null) {
            final Bundle savedState = new Bundle();

            _notLoggedInListener.saveState(savedState);

            outState.putBundle(KEY_NOT_LOGGED_IN_LISTENER, savedState);
        }

        outState.putParcelable(KEY_PARCELABLE_QUEUE, _parcelableQueue);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (_notLoggedInListener != null) {
            // A login-required activity that starts without a logged-in user closes itself.
            if (!UserLoginManager.getInstance().isLoggedIn()) {
                finish();
            } else {
                _notLoggedInListener.start();
            }
        }
    }

    @Override
    protected void onStop() {
        if (_notLoggedInListener != null) {
            // Stopped before super.onStop, mirroring the start after super.onStart.
            _notLoggedInListener.stop();
        }

        super.onStop();
    }

    public void registerFragmentOnTouchListener(MotionInterceptor mi) {
        onTouchListeners.add(mi);
    }

    public void setIsAutoHideSoftKeyboard(boolean autoHide) {
        this._isAutoHideSoftKeyboard = autoHide;
    }

    protected void showMessage(final int resource) {
        Toast.makeText(this, resource, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A launch whose target requires login while logged out is deferred to the login screen
        // instead of started.
        if (!UserLoginManager.getInstance().isLoggedIn() && isLoggedRequired(intent)) {
            toLoginPre(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    // 嵌套Fragment处理requestCode的原则, 低8位保持行为不变, 高8位依次标识各层父Fragment的索引

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // -1 means no result is expected, so the code is passed on without encoding.
        if (requestCode == -1) {
            super.startActivityFromFragment(fragment, intent, requestCode);
        } else {
            if ((requestCode & 0xFFFFFF00) != 0) {
                throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
            }

            int nestedRequestCode = requestCode & 0x000000FF;
            // The first parent's index plus one goes in bits 12 to 15, the next in bits 8 to 11; a
            // third ancestor would need level 4 and throws. Example: code 5 from a fragment whose
            // parent sits at index 0 becomes 5 + (1 << 12) = 0x1005.
            int level = 12;

            Fragment nested = fragment.getParentFragment();

            while (nested != null) {
                if (level < 8) {
                    throw new IllegalArgumentException("Too many nested levels");
                }

                // The parent's index comes from the fragment list of the manager it belongs to.
                List<Fragment> childs = nested.getFragmentManager().getFragments();
                int index = childs.indexOf(nested);

                // Each index uses 4 bits and is stored +1. Indexes 0 to 14 fit. Larger indexes
                // throw, since a stored value of 16 would carry into the next field.
                if (index >= 0x0F) {
                    throw new IllegalArgumentException("Maximum support 15 child fragment");
                }

                index += 1;

                nestedRequestCode += (index << level);
                nested = nested.getParentFragment();

                level -= 4;
            }

            super.startActivityFromFragment(fragment, intent, nestedRequestCode);
        }
    }

    protected void startFragment(final int title, final Class<? extends Fragment> clazz) {
        startFragment(getString(title), clazz);
    }

    public void startFragment(final CharSequence title, final Class<? extends Fragment> clazz) {
        startFragment(title, clazz, null);
    }

    public void startFragment(final CharSequence title, final Class<? extends Fragment> clazz,
                              final Bundle arguments) {
        // Defaults: no back indicator, navigation shown, no home-as-up.
        startFragment(title, false, true, false, clazz, arguments);
    }

    public void startFragment(final CharSequence title, final boolean showBackIndicator, final boolean showNavigation,
                              final boolean enableHomeAsUp, final Class<? extends Fragment> clazz, final Bundle arguments) {
        startActivity(SingleFragmentActivity.buildIntent(title, showBackIndicator, showNavigation, enableHomeAsUp,
                clazz, arguments));
    }

    public void startNoHeaderFragment(Class<? extends Fragment> clazz, final Bundle arguments) {
        startActivity(NoHeaderFragmentActivity.buildIntent(clazz, arguments));
    }

    protected void toLoginPre(Intent intent, int requestCode) {
        _parcelableQueue.push(PARCELABLE_QUEUE_KEY_LOGIN,
                new StartActivityWrapper(intent, requestCode));

        // This intent names only an action, so isLoggedRequired is false for it and
        // startActivityForResult launches it directly instead of deferring again.
        Intent loginPre = new Intent("star.lottery.o2o.intent.action.LOGIN");

        startActivityForResult(loginPre, REQUEST_CODE_LOGIN_PRE);
    }

    public void unregisterFragmentOnTouchListener(MotionInterceptor mi) {
        // Removes only the first matching registration.
        onTouchListeners.remove(mi);
    }

}
