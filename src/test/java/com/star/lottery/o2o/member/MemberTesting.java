package com.star.lottery.o2o.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.member.requests.LoginRequest;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the member tests share: members made on the API stand-in, signing in as the login screen
 * does, and reading the screen.
 */
final class MemberTesting {
    private static final AtomicInteger lastMobile = new AtomicInteger((int) (System.nanoTime() % 10000000));

    private MemberTesting() {
    }

    /** A fresh mobile number (the server's state lives as long as the JVM). */
    static String newMobile() {
        return String.format("139%08d", lastMobile.incrementAndGet() % 100000000);
    }

    static State.User newMember(String password, String name, boolean store) {
        return MemberApi.newUser(AppHarness.server().getState(), newMobile(), password, name, store ? 1 : 0);
    }

    /** Signs in as LoginFragment does: user/sign_in, then the app holds the user. */
    static UserInfo signIn(State.User user, String password) {
        final UserInfo[] info = new UserInfo[1];
        LoginRequest.create().setParams(LoginRequest.Params.create(user.mobileNumber, password)).asBodyObservable()
                .subscribe(userInfo -> {
                    UserLoginManager.getInstance().setUserInfo(userInfo);
                    info[0] = userInfo;
                });
        AppHarness.await(() -> info[0] != null, 10000);
        return info[0];
    }

    /** The server's basic data (areas, limits ...), as the app holds it once its first request came back. */
    static void basicData() {
        AppHarness.server();
        java.util.function.BooleanSupplier loaded = () -> com.star.lottery.o2o.core.BasicDataManager.getInstance().getData() != null
                && com.star.lottery.o2o.core.BasicDataManager.getInstance().getData().getAreaSetting() != null;
        // (once only: a refresh still on its way, sent as a guest, would sign out a later sign-in)
        if (!loaded.getAsBoolean()) {
            com.star.lottery.o2o.core.BasicDataManager.getInstance().refresh();
            AppHarness.await(loaded, 10000);
        }
    }

    static String screen(Activity activity) {
        return String.join("\n", AppHarness.visibleTexts(activity.getWindow().getDecorView()));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the shown view whose text is the given one, anywhere under root (a dialog's too). */
    static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null || !AppHarness.shown(view).performClick()) {
            throw new AssertionError("no clickable \"" + text + "\" in " + AppHarness.visibleTexts(root));
        }
    }

    static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list row that shows the text, as a tap on that row does. */
    static void clickRow(View root, String text) {
        View row = findText(root, text);
        while (row != null && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        if (row == null) {
            throw new AssertionError("no row \"" + text + "\" in " + AppHarness.visibleTexts(root));
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** The window of the dialog most recently shown. */
    static View latestDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }

    /** Hands the result the finished activity set back to the one that started it for a result. */
    static void returnResult(Activity child, Activity parent) {
        AppHarness.await(child::isFinishing, 5000);
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(child);
        org.robolectric.Shadows.shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Picks province, city and district on the area list that {@code parent} opened, and hands the choice back. */
    static void chooseArea(Activity parent, String... names) {
        Activity areas = AppHarness.follow(parent, 5000);
        for (String name : names) {
            AppHarness.await(() -> findText(areas.getWindow().getDecorView(), name) != null, 5000);
            clickText(areas.getWindow().getDecorView(), name);
        }
        returnResult(areas, parent);
    }

    /** A small picture file, as a gallery or camera leaves one. */
    static java.io.File picture(java.io.File file, int color) {
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * Picks a picture from the album as the picture dialog offers it: "相册图片" in the dialog, then
     * the gallery (MultiImageSelectorActivity) returns the chosen file.
     */
    static void pickFromAlbum(Activity activity, java.io.File file) {
        AppHarness.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && findText(latestDialog(), "相册图片") != null, 5000);
        clickText(latestDialog(), "相册图片");
        Intent[] gallery = new Intent[1];
        AppHarness.await(() -> (gallery[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null, 5000);
        if (!gallery[0].getComponent().getClassName().endsWith("MultiImageSelectorActivity")) {
            throw new AssertionError("not the gallery: " + gallery[0]);
        }
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(file.getAbsolutePath());
        org.robolectric.Shadows.shadowOf(activity).receiveResult(gallery[0], Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
    }

    static void click(Activity activity, int id) {
        View view = AppHarness.shown(activity.findViewById(id));
        // a check box toggles by itself, with no listener
        if (!view.performClick() && !(view instanceof android.widget.Checkable)) {
            throw new AssertionError("not clickable: " + activity.getResources().getResourceEntryName(id));
        }
    }
}
