package com.star.lottery.o2o.core;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.star.lottery.o2o.core.gallery.MultiImageSelectorActivity;
import com.star.lottery.o2o.core.views.SimpleTextFragment;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A message dialog answering its page, and the image picker returning the chosen image.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreDialogsTest {

    /**
     * A text page that keeps the dialog results it is given.
     */
    public static class RecordingFragment extends SimpleTextFragment {
        final List<DialogResult> results = new ArrayList<DialogResult>();

        @Override
        public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
            results.add(result);
        }
    }

    /**
     * The media store with one image in it (the core gallery's and the chat album's columns, the
     * path first).
     */
    public static class OneImageStore extends ContentProvider {
        public static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(java.util.Arrays.copyOf(new Object[]{path, "ticket.png", 1700000000L, 1L}, projection.length));
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void messageDialogTellsThePageWhichButtonWasPressed() {
        Bundle args = new Bundle();
        args.putCharSequence("SimpleTextFragment_Argument_TEXT", "我的方案");
        SingleFragmentActivity page = (SingleFragmentActivity) AppHarness.start(
                SingleFragmentActivity.buildIntent("方案", RecordingFragment.class, args));
        RecordingFragment fragment = (RecordingFragment) page.getContentFragment();

        DialogFragment dialog = MessageDialogBuilder.create().setMessage("确定删除该方案吗？")
                .addCancelButton().addPositiveButton("删除").createFragment();
        dialog.setTargetFragment(fragment, 0);
        dialog.show(page.getSupportFragmentManager(), "DELETE");
        AppHarness.await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 2000);

        View window = dialog.getDialog().getWindow().getDecorView();
        assertTrue(AppHarness.visibleTexts(window).contains("确定删除该方案吗？"));
        findButton(window, "删除").performClick();

        ButtonResult pressed = (ButtonResult) fragment.results.get(0);
        assertEquals(Integer.MAX_VALUE, pressed.getCode());

        findButton(window, "取消").performClick();
        AppHarness.await(() -> !dialog.isAdded(), 2000);
    }

    @Test
    public void imagePickerReturnsTheTappedImage() throws Exception {
        File image = File.createTempFile("ticket", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OneImageStore.path = image.getAbsolutePath();
        Robolectric.setupContentProvider(OneImageStore.class, MediaStore.AUTHORITY);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("select_count_mode", 0);
        Activity picker = AppHarness.start(intent);

        GridView grid = (GridView) picker.findViewById(R.id.core_gallery_grid);
        AppHarness.await(() -> grid.getAdapter().getCount() == 1, 5000);
        grid.performItemClick(null, 0, 0);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(image.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringArrayListExtra("select_result").get(0));
    }
}
