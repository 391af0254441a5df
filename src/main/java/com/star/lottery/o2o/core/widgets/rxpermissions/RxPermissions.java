package com.star.lottery.o2o.core.widgets.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.ReplaySubject;

/**
 * Runtime permissions as observables. Granted permissions answer at once; the others are asked
 * for through a headless fragment of the activity, and answer when the user has chosen.
 */
public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private static RxPermissions instance;

    private Context context;
    private final Map<String, ReplaySubject<Permission>> pending = new HashMap<String, ReplaySubject<Permission>>();

    private RxPermissions() {
    }

    public static RxPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new RxPermissions();
        }
        instance.context = context;
        return instance;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One answer: true when every permission is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new rx.functions.Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> results) {
                for (Permission permission : results) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return !results.isEmpty();
            }
        });
    }

    /**
     * One answer per permission, in the order asked.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        final List<Observable<Permission>> answers = new ArrayList<Observable<Permission>>(permissions.length);
        final List<String> unrequested = new ArrayList<String>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true)));
                continue;
            }
            ReplaySubject<Permission> subject = pending.get(permission);
            if (subject == null) {
                subject = ReplaySubject.create();
                pending.put(permission, subject);
                unrequested.add(permission);
            }
            answers.add(subject);
        }
        if (!unrequested.isEmpty()) {
            requestFromSystem(unrequested.toArray(new String[unrequested.size()]));
        }
        return Observable.concat(Observable.from(answers));
    }

    private void requestFromSystem(final String[] permissions) {
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("RxPermissions needs an Activity to ask for permissions");
        }
        // Any activity (the welcome screen is a plain one), from any thread: the headless
        // fragment is the framework's, added on the main thread.
        final Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final FragmentManager manager = activity.getFragmentManager();
                PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
                if (fragment == null) {
                    fragment = new PermissionsFragment();
                    manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
                }
                fragment.requestPermissions(permissions, REQUEST_CODE);
            }
        });
    }

    void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        if (permissions.length == 0) {
            permissions = pending.keySet().toArray(new String[pending.size()]);
            grantResults = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                grantResults[i] = isGranted(permissions[i])
                        ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
        }
        for (int i = 0; i < permissions.length; i++) {
            final ReplaySubject<Permission> subject = pending.remove(permissions[i]);
            if (subject != null) {
                subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
                subject.onCompleted();
            }
        }
    }

    /**
     * Receives the system's answer for the activity it is attached to.
     */
    public static class PermissionsFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE && instance != null) {
                instance.onRequestPermissionsResult(permissions, grantResults);
            }
        }
    }
}
