/*
 * Hosts a web page in the WebView and connects its image file inputs to an Android picker or
 * camera, then closes when page script reports completion. A page file request goes to
 * startFileChooser, which stores the pending WebView callback and launches a chooser.
 * onActivityResult turns the returned or camera-captured image into a file Uri, hands it to that
 * callback and clears it. Page script calls onCompleted through the "androidListener" bridge, and
 * the parsed Info is pushed into _info. Its main-thread subscriber sets the activity result, shows
 * the tips and finishes; onDestroyView releases that subscription.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.Model;
import com.star.lottery.o2o.core.utils.CameraUtil;
import com.star.lottery.o2o.core.utils.FileUtil;
import com.star.lottery.o2o.core.views.WebFragment;
import com.star.lottery.o2o.member.R;

import java.io.File;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class RemittanceWebFragment extends WebFragment implements MarkerInterface {
    /**
     * Request code that lets onActivityResult tell the chooser's result apart from any other
     * result.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 0x01;
    /**
     * Pending single-Uri callback from the openFileChooser overloads; while it or uploadMessageAry
     * is non-null, new chooser requests are ignored.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAry;
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Holds the file that CameraUtil passes back while the camera intent is built, so
     * onActivityResult can find the photo when the result intent carries no data.
     */
    File _photoFile = null;

    ValueSubject<Info> _info = ValueSubject.create();

    private Intent createCameraIntent() {
        return CameraUtil.getShowCameraIntent(getActivity(), new Action1<File>() {
            @Override
            public void call(File file) {
                _photoFile = file;
            }
        });
    }

    /**
     * The extra intents appear as options beside the EXTRA_INTENT target, under a fixed title
     * prompt.
     */
    private Intent createChooserIntent(Intent... intents) {
        final Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, "请选择要上传的图片");
        return chooser;
    }

    private Intent createDefaultOpenableIntent() {
        final Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        innerIntent.setType("image/*");

        // The camera is offered as an extra option next to the GET_CONTENT image pickers.
        final Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, innerIntent);

        return chooser;
    }

    /**
     * 选择文件
     */
    final void startFileChooser(final ValueCallback<Uri> uriValue, final ValueCallback<Uri[]> uriAryValue) {
        // Drops the previous camera file so a stale photo is never returned for this request.
        _photoFile = null;
        // Only one request may be outstanding; a second one returns here without storing or
        // answering its callback.
        if (uploadMessage != null || uploadMessageAry != null) {
            return;
        }

        uploadMessage = uriValue;
        uploadMessageAry = uriAryValue;

        startActivityForResult(createDefaultOpenableIntent(), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        // Ignores unrelated request codes and results that arrive after the callback was already
        // answered.
        if (requestCode != FILE_CHOOSER_RESULT_CODE
                || (uploadMessage == null && uploadMessageAry == null)) {
            return;
        }

        // A cancelled result or a missing intent leaves value null, so the camera file is tried
        // next.
        Uri value = intent != null && resultCode == Activity.RESULT_OK
                ? intent.getData()
                : null;
        // No data returned: take the photo file from the camera
        if (value == null) {
            // The Uri is only built when CameraUtil accepts the result for _photoFile.
            if (CameraUtil.onCameraResult(getActivity(), resultCode, _photoFile)) {
                value = Uri.fromFile(_photoFile);
            }
        }

        if (value != null) {
            // A content Uri is swapped for a file Uri built from the MediaStore DATA column; if
            // the cursor is empty or the path is blank, the content Uri is kept.
            if (value.toString().startsWith("content:")) {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor actualimagecursor = getActivity().managedQuery(value, proj, null, null,
                        null);
                if (actualimagecursor != null && actualimagecursor.moveToFirst()) {
                    int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    String img_path = actualimagecursor.getString(actual_image_column_index);
                    if (!TextUtils.isEmpty(img_path)) {
                        value = Uri.fromFile(new File(img_path));
                    }
                }
            }
        }

        // If there is no usable path, result is null and the callback gets null. For example,
        // after a cancel with no camera photo, value and result are both null.
        String path = FileUtil.getPath(getActivity(), value);
        Uri result = TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path));
        // Exactly one of the two callbacks is set. It is cleared after delivery so that
        // startFileChooser accepts the next request.
        if (uploadMessageAry != null) {
            uploadMessageAry.onReceiveValue(result == null
                    ? null
                    : new Uri[]{result});
            uploadMessageAry = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the Info subscriber so that it cannot call showMessage or finish after the view is
        // gone.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays inside this WebView instead of being handed to another
                // app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert is shown natively and confirmed at once, so the page's script
                // continues.
                showMessage(message);
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The spinner starts at 0 and is hidden at 100; values in between leave it
                // unchanged.
                if (newProgress == 0) {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.startAnimation(AnimationUtils.loadAnimation(progressView.getContext(), R.anim.core_indicator_ring_rotate));
                } else if (newProgress == 100) {
                    progressView.clearAnimation();
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app will answer filePathCallback.
                startFileChooser(null, filePathCallback);
                return true;
            }

            // File chooser callbacks outside the public WebChromeClient API
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                startFileChooser(uploadMsg, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                startFileChooser(uploadMsg, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                startFileChooser(uploadMsg, null);
            }
        });
        // JavascriptInterface methods run on a WebView background thread, so Info is observed on
        // the main thread before touching the activity or UI.
        subscription.add(_info.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Info>() {
            @Override
            public void call(Info info) {
                // A null Info is ignored and the fragment stays open.
                if (info != null) {
                    if (info.isSuccess())
                        getActivity().setResult(Activity.RESULT_OK);
                    if (!TextUtils.isEmpty(info.getTips()))
                        showMessage(info.getTips());
                    finish();
                }
            }
        }));

        // Makes onCompleted callable from page script as androidListener.onCompleted(json).
        webView.addJavascriptInterface(new JavascriptInterface(), "androidListener");
        // The page loads only after the clients and the bridge are installed, so early alerts,
        // file requests and completion calls are all handled.
        load();
    }

    @Override
    protected boolean setWebOnStart() {
        return false;
    }

    /**
     * Completion payload decoded from the page's JSON: a success flag and an optional message.
     */
    static class Info extends Model {
        final boolean isSuccess;
        private final String tips;

        public Info(boolean isSuccess, String tips) {
            this.isSuccess = isSuccess;
            this.tips = tips;
        }

        public String getTips() {
            return tips;
        }

        public boolean isSuccess() {
            return isSuccess;
        }
    }

    class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void onCompleted(String json) {
            // Runs on the bridge thread; the value reaches the subscriber set up in onViewCreated.
            _info.set(JsonUtil.fromJson(json, Info.class));
        }
    }
}
