/*
 * Runs a three-step store sign-up wizard inside one layout: basic store data, identity
 * authentication, then account registration. Forward moves come from each step's next or submit
 * button, and each EmptyEvent on the event bus steps back one panel; every move swaps panel
 * visibility and the checked state of the step indicators. Reactive bindings collected in
 * _subscription keep buttons enabled and clear icons visible according to field contents;
 * onViewCreated creates them and onDestroyView releases them. Picking a picture sets _picType,
 * opens a source dialog, then onActivityResult decodes the chosen or captured image and setPic
 * routes it to the matching slot. Submitting uploads the photos, then sends the register request
 * using the returned URLs by position.
 */
package com.star.lottery.o2o.member.views.register;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.HtmlUrls;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.ImageFromType;
import com.star.lottery.o2o.core.defines.LotteryIssueCenterType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.events.EmptyEvent;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.gallery.MultiImageSelectorActivity;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.models.Area;
import com.star.lottery.o2o.core.models.Coordinate;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.requests.MultipartUploadRequest;
import com.star.lottery.o2o.core.utils.CameraUtil;
import com.star.lottery.o2o.core.utils.ImageUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.PicSelectView;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;
import com.star.lottery.o2o.core.widgets.dialogs.SelectionEvent;
import com.star.lottery.o2o.core.widgets.dialogs.SingleSelectionDialogBuilder;
import com.star.lottery.o2o.core.widgets.rxpermissions.RxPermissions;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.support.LoginStore;
import com.star.lottery.o2o.member.requests.CheckCodeForRegisterRequest;
import com.star.lottery.o2o.member.requests.CheckIdnumberRequest;
import com.star.lottery.o2o.member.requests.StoreRegisterRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class StoreRegisterFragment extends BaseFragment {

    /**
     * Used as the log tag and as the base of the dialog tags below.
     */
    private static final String TAG = "StoreRegisterFragment";

    private static final String PREFIX = TAG + "_";

    /**
     * Dialog tags carry the class prefix so handleDialogEvent can tell which dialog answered;
     * results from dialogs with other tags go to the superclass.
     */
    private static final String DIALOG_TAG_SELECT_PIC = PREFIX + "SELECT_PIC";

    private static final String DIALOG_TAG_EXIT = PREFIX + "EXIT";

    /**
     * Each request code comes from newRequestCode() once, at class load; onActivityResult
     * dispatches on them, and any other code falls through to the superclass.
     */
    private static final int REQUEST_CODE_SELECT_PICTURE = newRequestCode();

    private static final int REQUEST_CODE_SELECT_CAPTURE = newRequestCode();

    private static final int REQUEST_CODE_CROP_AFTER_CAPTURE = newRequestCode();

    /**
     * Package-private, unlike the picture codes, so other classes in this package can refer to the
     * area and position request codes.
     */
    static final int REQUEST_CODE_PROVINCE_CITY_DISTRICT = newRequestCode();

    static final int REQUEST_CODE_CHOOSE_POSITION = newRequestCode();

    /**
     * Holds every binding and click subscription made in onViewCreated, so a single unsubscribe in
     * onDestroyView drops them all; it must be created before any add call.
     */
    private CompositeSubscription _subscription;

    /**
     * Filled from the area picker's result; read when opening the position chooser and again at
     * submit for province, city and county.
     */
    Area _area;

    private TextView addressLocationView;

    /**
     * Stays null until the map chooser returns a location; the basic-data next step refuses to
     * advance while it is null.
     */
    Coordinate _location;

    /**
     * Set when an EnabledEvent(true) arrives and cleared to null when an EnabledEvent(false)
     * dismisses it.
     */
    Dialog _progressDialog;

    /**
     * Setting a new request here unsubscribes the previous one, so only the latest ID check stays
     * live; onDestroyView sets an empty subscription to cancel any pending one.
     */
    final SerialSubscription _requestSubscription = new SerialSubscription();

    /**
     * The four photo slots; setPic picks one of them by _picType, and submit reads their bitmaps.
     */
    PicSelectView _idNumberPicFrontView;

    PicSelectView _idNumberPicBackView;

    PicSelectView _lotteryLicenseSportsView;

    PicSelectView _lotteryLicenseWelfareView;

    /**
     * Half the usable row width, computed in onViewCreated; used for a single license slot's width
     * and for the crop extras.
     */
    int _picSelectViewWidth;

    int _picSelectViewHeight;

    /**
     * Identifies which photo slot a pending gallery or camera result belongs to.
     */
    enum PicType {
        IdNumberFront,

        IdNumberBack,

        LotteryLicenseSports,

        LotteryLicenseWelfare,
    }

    /**
     * Set by a slot's click handler before the source dialog opens and read when the image comes
     * back; it keeps the last clicked slot until another is clicked.
     */
    PicType _picType;

    /**
     * Filled by the CameraUtil callback when the camera intent is built; the capture result
     * handler decodes this file and then overwrites it with the rotated image.
     */
    File _captureImagePath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.member_store_register, container, false);
    }

    @Override
    public void onDestroyView() {
        // Bindings are dropped first, then any in-flight ID check is cancelled, before the
        // superclass tears the view down.
        _subscription.unsubscribe();

        _requestSubscription.set(Subscriptions.empty());

        super.onDestroyView();
    }


    /**
     * Adds crop extras whose aspect and output size equal one photo slot; for example, a 500 by
     * 277 slot gives aspectX 500, aspectY 277 and a 500 by 277 output.
     */
    private void setCropIntent(Intent intent) {
        intent.putExtra("crop", "true").putExtra("aspectX",
                _picSelectViewWidth)
                .putExtra("aspectY", _picSelectViewHeight)
                .putExtra("outputX", _picSelectViewWidth)
                .putExtra("outputY", _picSelectViewHeight);
    }

    /**
     * Routes a decoded bitmap to the slot chosen by the last slot click; a bitmap arriving for a
     * slot is stored there whatever the slot held before.
     */
    private void setPic(Bitmap bmp) {
        switch (_picType) {
            case IdNumberFront:
                _idNumberPicFrontView.setPic(bmp);
                break;
            case IdNumberBack:
                _idNumberPicBackView.setPic(bmp);
                break;
            case LotteryLicenseSports:
                _lotteryLicenseSportsView.setPic(bmp);
                break;
            case LotteryLicenseWelfare:
                _lotteryLicenseWelfareView.setPic(bmp);
                break;
        }
    }

    /**
     * Opens the in-app image selector in single-pick mode without its camera tile; the chosen path
     * comes back under REQUEST_CODE_SELECT_PICTURE.
     */
    final void showSelectPicture() {
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, REQUEST_CODE_SELECT_PICTURE);
    }

    /**
     * Handles answers from the two dialogs this fragment shows, matched by tag; the exit dialog
     * can finish the wizard, and the picture dialog starts a gallery or camera pick.
     */
    @Override
    public void handleDialogEvent(DialogFragment callee, DialogResult result) {
        if (DIALOG_TAG_EXIT.equals(callee.getTag())) {
            if (ButtonResult.class.isInstance(result)) {
                final ButtonResult event = ((ButtonResult) result);

                // Only a button whose code is Integer.MAX_VALUE closes the dialog and finishes;
                // any other button result leaves the wizard as it is.
                if (Integer.MAX_VALUE == event.getCode()) {
                    callee.dismiss();

                    finish();
                }
            }
        } else if (DIALOG_TAG_SELECT_PIC.equals(callee.getTag())) {
            if (SelectionEvent.class.isInstance(result)) {
                final SelectionEvent event = ((SelectionEvent) result);

                // The picture dialog is dismissed for any selection before the chosen source is
                // started.
                callee.dismiss();

                if (event.getPair().getCode() == ImageFromType.Gallery.getId()) {
                    final String[] permissions;

                    // READ_EXTERNAL_STORAGE is requested only from API 16 up; older devices are
                    // asked for write access alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    } else {
                        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    }

                    // The permission request is added to _subscription so its callback is dropped
                    // if the view goes away; true opens the selector, false shows a storage
                    // permission message, and errors go to the generic permission failure handler.
                    _subscription.add(RxPermissions.getInstance(getActivity())
                            .request(permissions)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean result) {
                                    if (result) {
                                        showSelectPicture();
                                    } else {
                                        showMessage(R.string.core_permission_failure_external_storage);
                                    }
                                }
                            }, ErrorHandler.create(getActivity(), getString(R.string.core_permission_failure))));
                } else if (event.getPair().getCode() == ImageFromType.Capture.getId()) {
                    // CameraUtil hands the target file to this callback while building the intent,
                    // and storing it is what lets the capture result find the photo later.
                    startActivityForResult(CameraUtil.getShowCameraIntent(getActivity(), new Action1<File>() {
                        @Override
                        public void call(File file) {
                            _captureImagePath = file;
                        }
                    }), REQUEST_CODE_SELECT_CAPTURE);
                }
            }
        } else {
            super.handleDialogEvent(callee, result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The selector returns a list of paths; only the first one is decoded, since the pick runs
        // in single mode.
        if (requestCode == REQUEST_CODE_SELECT_PICTURE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final ArrayList<String> result = data
                        .getStringArrayListExtra("select_result");

                // An empty list leaves the current slot unchanged.
                if (!result.isEmpty()) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inSampleSize 2 a 4000 by 3000 photo decodes as 2000 by 1500, a
                        // quarter of the pixels, which keeps memory use down before the bitmap is
                        // shown.
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = 2;   // 宽高缩小为原来的二分之一
                        setPic(BitmapFactory.decodeFile(result.get(0), options));
                    } catch (Exception e) {
                        // Any decode failure is logged and the slot keeps its previous picture.
                        Log.e(TAG, e.getMessage(), e);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_SELECT_CAPTURE) {
            // Cancelled captures are ignored; CameraUtil then decides whether the captured file
            // can be used.
            if (resultCode == Activity.RESULT_OK) {
                if (CameraUtil.onCameraResult(getActivity(), resultCode, _captureImagePath)) {
                    // The rotation is read from the saved file before decoding, so the half-size
                    // bitmap can be turned upright.
                    final int degree = ImageUtil.readPictureDegree(_captureImagePath.getAbsolutePath());

                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;

                    final Bitmap bitmap = ImageUtil
                            .rotatingImageView(degree, BitmapFactory.decodeFile(_captureImagePath.getAbsolutePath(), options));

                    FileOutputStream out = null;
                    try {
                        // The capture file is overwritten with the rotated bitmap at JPEG quality
                        // 100, so the stored photo matches what the slot shows.
                        out = new FileOutputStream(_captureImagePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The photo is registered with the media store so it shows up in galleries;
                    // any failure is printed and does not stop the slot update.
                    try {
                        final ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA,
                                _captureImagePath.getAbsolutePath());
                        values.put(MediaStore.Images.Media.DESCRIPTION, "photo");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The slot receives the rotated bitmap even when writing the file or
                    // registering it failed.
                    setPic(bitmap);
                }
            }
        } else if (requestCode == REQUEST_CODE_CROP_AFTER_CAPTURE) {
            // 裁剪结果不做处理
        } else if (requestCode == REQUEST_CODE_PROVINCE_CITY_DISTRICT) {
            // Setting areaView's text also feeds the basic-data enable rule, which watches that
            // view's text changes.
            if (resultCode == Activity.RESULT_OK) {
                _area = data.getParcelableExtra(IntentKeyOfArea);
                areaView.setText(_area.getShowText());
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_POSITION) {
            if (resultCode == Activity.RESULT_OK) {
                // A result without a location leaves any earlier _location in place.
                _location = data.getParcelableExtra("location");

                // The label text is what the basic-data enable rule checks, so marking a position
                // can turn the next button on.
                if (_location != null) {
                    addressLocationView.setText("已标记");
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A field rather than a local because onActivityResult writes the picked area into it.
     */
    TextView areaView;

    /**
     * Used both to read the Area parcel returned by the area picker and to send a plain text area
     * to the position chooser.
     */
    public static final String IntentKeyOfArea = "Area";

    public static final String IntentKeyOfAddress = "address";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass runs first so getEventBus and the other BaseFragment services are ready
        // before any binding is made.
        super.onViewCreated(view, savedInstanceState);

        final PublishSubject<Event> eventBus = getEventBus();

        // 步骤指示
        final CheckedTextView basicDataIndicatorView = (CheckedTextView) view.findViewById(R.id.member_store_register_step_basic_data_indicator);
        // The three indicators and three root panels are the only state of the wizard; each step
        // change flips one indicator off, the next on, and swaps panel visibility.
        final CheckedTextView authenticationIndicatorView = (CheckedTextView) view.findViewById(R.id.member_store_register_step_authentication_indicator);
        final CheckedTextView registerIndicatorView = (CheckedTextView) view.findViewById(R.id.member_store_register_step_register_indicator);
        final View basicDataRootView = view.findViewById(R.id.member_store_register_step_basic_data_root);
        final View authenticationRootView = view.findViewById(R.id.member_store_register_step_authentication_root);
        final View registerRootView = view.findViewById(R.id.member_store_register_step_register_root);
        // 彩种
        final CheckBox storeTypeSportsLotteryView = (CheckBox) view.findViewById(R.id.member_store_register_step_basic_data_store_type_sports_lottery);
        // These checkboxes decide which license photos are required, which license slots are laid
        // out, and which store types and URLs go into the register request.
        final CheckBox storeTypeWelfareLotteryView = (CheckBox) view.findViewById(R.id.member_store_register_step_basic_data_store_type_welfare_lottery);
        // 商家编号
        final EditText storeNoView = (EditText) view.findViewById(R.id.member_store_register_step_basic_data_store_no);
        // Each clear icon follows the same pattern throughout: a click empties its field, and a
        // binding shows the icon only while that field is non-empty.
        final View storeNoCleanView = view.findViewById(R.id.member_store_register_step_basic_data_store_no_clean);
        this.areaView = (TextView) view.findViewById(R.id.member_store_register_step_basic_data_area);
        final EditText addressView = (EditText) view.findViewById(R.id.member_store_register_step_basic_data_address);
        final View addressCleanView = view.findViewById(R.id.member_store_register_step_basic_data_address_clean);
        final View basicDataNextStepView = view.findViewById(R.id.member_store_register_step_basic_data_next_step);

        this.addressLocationView = (TextView) view.findViewById(R.id.member_store_register_step_basic_data_location);

        final EditText shopkeeperNameView = (EditText) view.findViewById(R.id.member_store_register_step_authentication_shopkeeperName);
        final View shopkeeperNameCleanView = view.findViewById(R.id.member_store_register_step_authentication_shopkeeperName_clean);
        final EditText idNumberView = (EditText) view.findViewById(R.id.member_store_register_step_authentication_idNumber);
        final View idNumberCleanView = view.findViewById(R.id.member_store_register_step_authentication_idNumber_clean);
        _idNumberPicFrontView = (PicSelectView) view.findViewById(R.id.member_store_register_step_authentication_idNumber_pic_front);
        _idNumberPicBackView = (PicSelectView) view.findViewById(R.id.member_store_register_step_authentication_idNumber_pic_back);
        _lotteryLicenseSportsView = (PicSelectView) view.findViewById(R.id.member_store_register_step_authentication_lottery_license_sports);
        _lotteryLicenseWelfareView = (PicSelectView) view.findViewById(R.id.member_store_register_step_authentication_lottery_license_welfare);
        final View lotteryLicenseSeparatorView = view.findViewById(R.id.member_store_register_step_authentication_lottery_license_separator);
        final View authenticationNextStepView = view.findViewById(R.id.member_store_register_step_authentication_next_step);

        final EditText userNameView = (EditText) view.findViewById(R.id.member_store_register_step_register_username);
        final View userNameCleanView = view.findViewById(R.id.member_store_register_step_register_username_clean);
        final EditText checkCodeView = (EditText) view.findViewById(R.id.member_store_register_step_register_check_code);
        final TextView getCheckCodeView = (TextView) view.findViewById(R.id.member_store_register_step_register_get_check_code);
        final EditText passwordView = (EditText) view.findViewById(R.id.member_store_register_step_register_password);
        final View passwordCleanView = view.findViewById(R.id.member_store_register_step_register_password_clean);
        final EditText nameView = (EditText) view.findViewById(R.id.member_store_register_step_register_name);
        final View nameCleanView = view.findViewById(R.id.member_store_register_step_register_name_clean);
        final TextView declareView = (TextView) view.findViewById(R.id.member_store_register_step_register_declare);
        final Button submitButton = (Button) view.findViewById(R.id.member_store_register_step_register_submit);

        // Created here rather than in a constructor so that each new view gets a fresh container
        // after onDestroyView unsubscribed the old one.
        _subscription = new CompositeSubscription();

        // Each checkbox's checked stream is wrapped in a ValueSubject tied to _subscription, and
        // replayLast() is read by both the basic-data and the authentication enable rules.
        final ValueSubject<Boolean> storeTypeSportsLotterySelectedValue = ValueSubject.create(RxCompoundButton.checkedChanges(storeTypeSportsLotteryView), _subscription);
        final ValueSubject<Boolean> storeTypeWelfareLotterySelectedValue = ValueSubject.create(RxCompoundButton.checkedChanges(storeTypeWelfareLotteryView), _subscription);

        final DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Two slots share a row, so the row width is screen width minus left and right padding
        // minus the gap, halved; for example (1080 - 30 - 30 - 20) / 2 = 500, and the height below
        // is 500 * 75 / 135 = 277 after integer division.
        _picSelectViewWidth = (dm.widthPixels
                - getResources().getDimensionPixelSize(R.dimen.core_region_item_padding_left)
                - getResources().getDimensionPixelSize(R.dimen.core_region_item_padding_right)
                - getResources().getDimensionPixelSize(R.dimen.core_pic_select_separator_horizontal)) / 2;

        // 图片选择框按 135:75 的宽高比计算高度
        _picSelectViewHeight = (_picSelectViewWidth * 75) / 135;

        // 下一步按钮颜色状态同步
        _subscription.add(ViewBindings.bindView(basicDataNextStepView).enabled.bind(
                BooleanObservable.wrap(storeTypeSportsLotterySelectedValue.replayLast())
                        .or(BooleanObservable.wrap(storeTypeWelfareLotterySelectedValue.replayLast()))
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(storeNoView)).negate())
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(this.areaView)).negate())
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(addressLocationView)).negate())
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(addressView)).negate())));


        // The basic-data next button bound above is enabled only when at least one lottery type is
        // checked and store number, area, location label and address are all non-empty; this click
        // opens the area picker, whose result sets areaView.
        _subscription.add(RxView.clicks(areaView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startFragmentForResult(R.string.member_hint_area, false, true, false, AreaListFragment.class,
                        null, REQUEST_CODE_PROVINCE_CITY_DISTRICT);
            }
        }));

        // Opening the position chooser needs both area and address text; it sends province + city
        // + county as the area and county + address as the address, so area A/B/C with address
        // "Road 1" sends "ABC" and "CRoad 1".
        _subscription.add(RxView.clicks(addressLocationView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (TextUtils.isEmpty(areaView.getText()) || TextUtils.isEmpty(addressView.getText())) {
                    showMessage("请先选择省份市县及输入详细地址");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(IntentKeyOfArea, _area.getProvince() + _area.getCity() + _area.getCounty());
                    intent.putExtra(IntentKeyOfAddress, _area.getCounty() + addressView.getText().toString());
                    intent.setClass(getActivity(), StoreRegisterChooseAreaActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_CHOOSE_POSITION);
                }
            }
        }));

        _subscription.add(RxView.clicks(storeNoCleanView).subscribe(new Action1<Void>() {

            @Override
            public void call(Void v) {
                storeNoView.setText(null);
            }
        }));

        _subscription.add(ViewBindings.bindView(storeNoCleanView).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(storeNoView)).negate().choose(View.VISIBLE, View.GONE)));

        _subscription.add(RxView.clicks(addressCleanView).subscribe(new Action1<Void>() {

            @Override
            public void call(Void v) {
                addressView.setText(null);
            }
        }));

        _subscription.add(ViewBindings.bindView(addressCleanView).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(addressView)).negate().choose(View.VISIBLE, View.GONE)));

        // 基本数据步骤下一步点击
        _subscription.add(RxView.clicks(basicDataNextStepView).subscribe(new Action1<Void>() {

            @Override
            public void call(Void v) {
                // The enable rule only sees the location label's text, so this click checks
                // _location itself and explains what is missing instead of advancing.
                if (_location == null) {
                    showMessage("请先点击详细地址后的图标在地图上标记位置");
                } else {
                    // All license views are shown first, which undoes any hiding from an earlier
                    // pass when the user comes back and changes the lottery types.
                    _lotteryLicenseSportsView.setVisibility(View.VISIBLE);
                    _lotteryLicenseWelfareView.setVisibility(View.VISIBLE);
                    lotteryLicenseSeparatorView.setVisibility(View.VISIBLE);

                    // With both types checked the two license slots split the row by weight; with
                    // one type checked that slot gets the fixed half-row width and the other slot
                    // is hidden.
                    if (storeTypeSportsLotteryView.isChecked() && storeTypeWelfareLotteryView.isChecked()) {
                        _lotteryLicenseSportsView.setLayoutParams(new LinearLayout.LayoutParams(0,
                                _picSelectViewHeight, 1));
                        _lotteryLicenseWelfareView.setLayoutParams(new LinearLayout.LayoutParams(0,
                                _picSelectViewHeight, 1));
                    } else if (storeTypeSportsLotteryView.isChecked()) {
                        _lotteryLicenseSportsView.setLayoutParams(new LinearLayout.LayoutParams(_picSelectViewWidth,
                                _picSelectViewHeight, 0));
                        _lotteryLicenseWelfareView.setVisibility(View.GONE);
                    } else if (storeTypeWelfareLotteryView.isChecked()) {
                        // For a welfare-only store the separator is hidden too, since the sports
                        // slot before it is gone.
                        _lotteryLicenseWelfareView.setLayoutParams(new LinearLayout.LayoutParams(_picSelectViewWidth,
                                _picSelectViewHeight, 0));
                        _lotteryLicenseSportsView.setVisibility(View.GONE);
                        lotteryLicenseSeparatorView.setVisibility(View.GONE);
                    }

                    // Advances to the authentication step by switching indicators and panels;
                    // going back is done by the EmptyEvent handler.
                    basicDataIndicatorView.setChecked(false);
                    authenticationIndicatorView.setChecked(true);

                    basicDataRootView.setVisibility(View.GONE);
                    authenticationRootView.setVisibility(View.VISIBLE);
                }
            }
        }));

        // The two ID photo slots always share one row by equal weight at the computed height.
        _idNumberPicFrontView.setLayoutParams(new LinearLayout.LayoutParams(0, _picSelectViewHeight, 1));
        _idNumberPicBackView.setLayoutParams(new LinearLayout.LayoutParams(0, _picSelectViewHeight, 1));

        // Shows the bottom single-selection dialog listing the image sources; the target fragment
        // and tag route its answer into handleDialogEvent's picture branch.
        final Action1<View> selectPicClick = new Action1<View>() {
            @Override
            public void call(View view) {
                DialogFragment dialog = SingleSelectionDialogBuilder
                        .newInstance(DirectionType.Bottom, getString(R.string.core_upload_pic),
                                ImageFromType.getCategories(), null)
                        .createFragment();
                dialog.setTargetFragment(StoreRegisterFragment.this, 0);
                dialog.show(getChildFragmentManager(), DIALOG_TAG_SELECT_PIC);
            }
        };

        // Each slot records its own PicType before opening the shared dialog, so the later result
        // lands in the slot that was tapped.
        _idNumberPicFrontView.setOnSelectPicClick(new Action1<View>() {
            @Override
            public void call(View view) {
                _picType = PicType.IdNumberFront;
                selectPicClick.call(view);
            }
        });

        _idNumberPicBackView.setOnSelectPicClick(new Action1<View>() {
            @Override
            public void call(View view) {
                _picType = PicType.IdNumberBack;
                selectPicClick.call(view);
            }
        });

        _lotteryLicenseSportsView.setOnSelectPicClick(new Action1<View>() {
            @Override
            public void call(View view) {
                _picType = PicType.LotteryLicenseSports;
                selectPicClick.call(view);
            }
        });

        _lotteryLicenseWelfareView.setOnSelectPicClick(new Action1<View>() {
            @Override
            public void call(View view) {
                _picType = PicType.LotteryLicenseWelfare;
                selectPicClick.call(view);
            }
        });

        // Name and ID number must be non-empty and both ID photos picked; each license photo is
        // needed only when its lottery type is checked, written as (not checked) or (photo
        // picked).
        final BooleanObservable authenticationNextStepEnabled = BooleanObservable.isEmpty(RxTextView.textChanges(shopkeeperNameView))
                .negate()
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(idNumberView)).negate())
                .and(BooleanObservable.wrap(_idNumberPicFrontView.picSelected()))
                .and(BooleanObservable.wrap(_idNumberPicBackView.picSelected()))
                .and(BooleanObservable.wrap(storeTypeSportsLotterySelectedValue.replayLast()).negate().or(
                        BooleanObservable.wrap(_lotteryLicenseSportsView.picSelected())))
                .and(BooleanObservable.wrap(storeTypeWelfareLotterySelectedValue.replayLast()).negate().or(
                        BooleanObservable.wrap(_lotteryLicenseWelfareView.picSelected())));

        _subscription.add(ViewBindings.bindView(authenticationNextStepView).enabled.bind(authenticationNextStepEnabled));

        // Same clear pattern as above, for the shopkeeper name and then the ID number.
        _subscription.add(RxView.clicks(shopkeeperNameCleanView).subscribe(
                new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        shopkeeperNameView.setText(null);
                    }
                }));

        _subscription.add(ViewBindings.bindView(shopkeeperNameCleanView).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(shopkeeperNameView))
                        .negate().choose(View.VISIBLE, View.GONE)));

        _subscription.add(RxView.clicks(idNumberCleanView).subscribe(
                new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        idNumberView.setText(null);
                    }
                }));

        _subscription.add(ViewBindings.bindView(idNumberCleanView).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(idNumberView)).negate()
                        .choose(View.VISIBLE, View.GONE)));


        // Sends the ID number and shopkeeper name for checking before the register step opens;
        // EnabledEvent(true) shows the blocking progress dialog.
        _subscription.add(RxView.clicks(authenticationNextStepView).subscribe(new Action1<Void>() {

            @Override
            public void call(Void v) {
                getEventBus().onNext(EnabledEvent.create(true));

                // doOnTerminate sends EnabledEvent(false) on both success and error, so the
                // progress dialog is closed either way.
                _requestSubscription
                        .set(CheckIdnumberRequest.create()
                                .setParams(idNumberView.getText().toString(), shopkeeperNameView.getText().toString())
                                .asSimpleObservable()
                                .doOnTerminate(new Action0() {
                                    @Override
                                    public void call() {
                                        getEventBus().onNext(EnabledEvent.create(false));
                                    }
                                }).subscribe(new Action1<LotteryResponse<Void>>() {
                                    @Override
                                    public void call(
                                            LotteryResponse<Void> result) {
                                        // Only a successful response advances to the register
                                        // step; an unsuccessful response leaves the user on this
                                        // step, and errors are shown through ErrorHandler.
                                        if (result.isSuccess()) {
                                            authenticationIndicatorView.setChecked(false);
                                            registerIndicatorView.setChecked(true);

                                            authenticationRootView.setVisibility(View.GONE);
                                            registerRootView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }, ErrorHandler.create(getActivity(), "身份证格式验证失败")));
            }
        }));

        // The button's original label is kept so the text binding below can restore it after
        // submitting.
        final CharSequence submitText = submitButton.getText();
        final String submittingText = getString(R.string.core_submitting);
        // submitState tracks the register submission; while it is pending, register fields and
        // buttons are disabled and the button shows animated dots.
        final State.Reference submitState = State.Reference.create();
        final BooleanObservable pending = submitState.isPending();
        final BooleanObservable canEditableState = pending.negate();

        // Length filters cap typing at the maximum lengths; the enable rules below still check the
        // minimum lengths.
        userNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.MOBILE_LENGTH)});
        passwordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.PASSWORD_MAX_LENGTH)});
        nameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.ACCOUNT_MAX_LENGTH)});

        // The declaration link text is the agreement title wrapped in 《 and 》.
        declareView.setText(new StringBuilder().append("《").append(getString(R.string.member_store_register_declare)).append("》").toString());

        _subscription.add(RxView.clicks(declareView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(IntentFactory.webPageIntent(getString(R.string.member_store_register_declare),
                        HtmlUrls.agreementStationUrl));
            }
        }));

        // The get-check-code button is enabled only when not submitting and the username has
        // exactly MOBILE_LENGTH characters; defer builds the request at click time, so the
        // username in the field at that moment is sent.
        _subscription.add(TabViews.bindSubmitState(getActivity(),
                getCheckCodeView,
                canEditableState.and(
                        BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(userNameView),
                                MemberCodes.MOBILE_LENGTH,
                                MemberCodes.MOBILE_LENGTH)
                        ),
                Observable.defer(new Func0<Observable<LotteryResponse<Void>>>() {
                    @Override
                    public Observable<LotteryResponse<Void>> call() {
                        return CheckCodeForRegisterRequest.create()
                                .setParams(new CheckCodeForRegisterRequest.Params(userNameView.getText().toString(), UserType.Store))
                                .asSimpleObservable();
                    }
                }),
                false));
        // While a submission is pending, every register field and its clear icon is disabled so
        // the sent values cannot change underneath it.
        _subscription.add(ViewBindings.bindTextView(userNameView).enabled.bind(canEditableState));
        _subscription.add(ViewBindings.bindTextView(checkCodeView).enabled.bind(canEditableState));
        _subscription.add(ViewBindings.bindTextView(passwordView).enabled.bind(canEditableState));
        _subscription.add(ViewBindings.bindView(passwordCleanView).enabled.bind(canEditableState));
        _subscription.add(ViewBindings.bindTextView(nameView).enabled.bind(canEditableState));
        _subscription.add(ViewBindings.bindView(nameCleanView).enabled.bind(canEditableState));
        // Submit needs no pending submission, a username of exactly MOBILE_LENGTH, a check code
        // between DEFAULT_MULTIPLE and DEFAULT_COUNT long, a password between its min and max
        // lengths, and a name checked by lengthBetweenCounted between the account limits.
        _subscription.add(ViewBindings.bindTextView(submitButton).enabled.bind(
                pending.negate()
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(userNameView),
                                MemberCodes.MOBILE_LENGTH,
                                MemberCodes.MOBILE_LENGTH))
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(checkCodeView)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(checkCodeView),
                                NumberConstants.DEFAULT_MULTIPLE,
                                NumberConstants.DEFAULT_COUNT))
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(passwordView)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(passwordView),
                                MemberCodes.PASSWORD_MIN_LENGTH,
                                MemberCodes.PASSWORD_MAX_LENGTH))
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(nameView)).negate())
                        .and(BooleanObservable.lengthBetweenCounted(RxTextView.textChanges(nameView),
                                MemberCodes.ACCOUNT_MIN_LENGTH,
                                MemberCodes.ACCOUNT_MAX_LENGTH,
                                true))));

        // Same clear pattern for username, password and name in turn.
        _subscription.add(RxView.clicks(userNameCleanView).subscribe(
                new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        userNameView.setText(null);
                    }
                }));

        _subscription.add(ViewBindings.bindView(userNameCleanView).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate()
                        .choose(View.VISIBLE, View.GONE)));

        _subscription.add(RxView.clicks(passwordCleanView).subscribe(
                new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        passwordView.setText(null);
                    }
                }));

        _subscription.add(ViewBindings.bindView(passwordCleanView).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(passwordView)).negate()
                        .choose(View.VISIBLE, View.GONE)));

        _subscription.add(RxView.clicks(nameCleanView).subscribe(new Action1<Void>() {

            @Override
            public void call(Void v) {
                nameView.setText(null);
            }
        }));

        _subscription.add(ViewBindings.bindView(nameCleanView).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(nameView)).negate()
                        .choose(View.VISIBLE, View.GONE)));

        // pending chooses between the dots animation and the fixed label; switchOnNext drops the
        // previous inner stream each time pending changes, so the animation stops once submitting
        // ends.
        _subscription.add(ViewBindings.bindTextView(submitButton).text.bind(
                Observable.switchOnNext(pending.choose(DotsAnimation.animate(submittingText),
                        Observable.just(submitText)))));
        // Builds a fresh submission each time the button's bound subscription is started; the
        // photo list is filled in a fixed order that the URL indexing below depends on.
        _subscription.add(ViewBindings.bindTextView(submitButton).bindSubscription(new Func0<Subscription>() {
            @Override
            public Subscription call() {
                // Both ID photos come first, each converted to bytes at compression quality 30.
                final List<byte[]> images = new ArrayList<>();
                images.add(ImageUtil.Bitmap2Bytes(_idNumberPicFrontView.getPic(), 30));
                images.add(ImageUtil.Bitmap2Bytes(_idNumberPicBackView.getPic(), 30));

                final List<LotteryIssueCenterType> storeTypes = new ArrayList<>();

                // A license photo is added only for a checked lottery type, sports before welfare,
                // so the list has 3 or 4 entries.
                if (storeTypeSportsLotteryView.isChecked()) {
                    storeTypes.add(LotteryIssueCenterType.Sports);

                    images.add(ImageUtil.Bitmap2Bytes(_lotteryLicenseSportsView.getPic(), 30));
                }

                if (storeTypeWelfareLotteryView.isChecked()) {
                    storeTypes.add(LotteryIssueCenterType.Welfare);

                    images.add(ImageUtil.Bitmap2Bytes(_lotteryLicenseWelfareView.getPic(), 30));
                }

                // The upload yields an array of URLs, which map turns into the register request
                // observable; switchOnNext then subscribes to that inner request.
                return Observable.switchOnNext(MultipartUploadRequest.create()
                        .asObservable("upload/license", images)
                        .map(new Func1<String[], Observable<LotteryResponse<Void>>>() {
                            @Override
                            public Observable<LotteryResponse<Void>> call(String[] urls) {
                                // URLs are read by position: [0] front, [1] back, [2] sports when
                                // checked, and welfare at the last index; for example both types
                                // give four URLs with welfare at [3], while welfare only gives
                                // three with welfare at [2].
                                return StoreRegisterRequest.create()
                                        .setParams(new StoreRegisterRequest.Params(storeTypes.toArray(new LotteryIssueCenterType[storeTypes.size()]),
                                                storeNoView.getText().toString(),
                                                _area.getProvince(),
                                                _area.getCity(),
                                                _area.getCounty(),
                                                addressView.getText().toString(),
                                                _location,
                                                shopkeeperNameView.getText().toString(),
                                                idNumberView.getText().toString(),
                                                urls[0],
                                                urls[1],
                                                storeTypeSportsLotteryView.isChecked() ? urls[2] : null,
                                                storeTypeWelfareLotteryView.isChecked() ? urls[urls.length - 1] : null,
                                                userNameView.getText().toString(),
                                                checkCodeView.getText().toString(),
                                                passwordView.getText().toString(),
                                                nameView.getText().toString()))
                                        .asSimpleObservable();
                            }
                        }))
                        .lift(submitState.operator())
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(LotteryResponse<Void> result) {
                                // On success any server message is shown, the username is saved as
                                // a known account, the success screen opens and this screen
                                // finishes; failures go to ErrorHandler with the audit submit
                                // message.
                                if (!TextUtils.isEmpty(result.getMessage())) {
                                    showMessage(result.getMessage());
                                }

                                LoginStore.getInstance().addAccount(getActivity(), userNameView.getText().toString());

                                startActivity(StoreRegisterSuccessActivity.createIntent());

                                finish();
                            }
                        }, ErrorHandler.create(getActivity(), getString(R.string.member_err_submit_audit_failure)));
            }
        }));

        // Each EmptyEvent steps back one panel: register goes to authentication, authentication to
        // basic data, and on basic data it asks for confirmation before leaving.
        if (eventBus != null) {
            _subscription.add(eventBus.ofType(EmptyEvent.class).subscribe(new Action1<EmptyEvent>() {
                @Override
                public void call(EmptyEvent event) {
                    if (registerRootView.getVisibility() == View.VISIBLE) {
                        registerIndicatorView.setChecked(false);
                        authenticationIndicatorView.setChecked(true);

                        registerRootView.setVisibility(View.GONE);
                        authenticationRootView.setVisibility(View.VISIBLE);
                    } else if (authenticationRootView.getVisibility() == View.VISIBLE) {
                        authenticationIndicatorView.setChecked(false);
                        basicDataIndicatorView.setChecked(true);

                        authenticationRootView.setVisibility(View.GONE);
                        basicDataRootView.setVisibility(View.VISIBLE);
                    } else if (basicDataRootView.getVisibility() == View.VISIBLE) {
                        DialogFragment dialog = MessageDialogBuilder.create()
                                .setMessage("确定要退出加盟？")
                                .addCancelButton()
                                .addConfirmButton()
                                .createFragment();

                        // Targeting this fragment under DIALOG_TAG_EXIT sends the button result
                        // into handleDialogEvent's exit branch.
                        dialog.setTargetFragment(StoreRegisterFragment.this, 0);

                        dialog.show(getChildFragmentManager(), DIALOG_TAG_EXIT);
                    }
                }
            }));
        }

        // EnabledEvent(true) shows a progress dialog that cannot be cancelled; EnabledEvent(false)
        // dismisses it if it is showing and ignores any dismiss error.
        _subscription.add(eventBus.ofType(EnabledEvent.class).subscribe(new Action1<EnabledEvent>() {
            @Override
            public void call(EnabledEvent event) {
                if (event.isEnabled()) {
                    _progressDialog = ProgressDialogs.showProgressDialog(getActivity());
                    _progressDialog.setCancelable(false);
                } else {
                    if (_progressDialog != null && _progressDialog.isShowing()) {
                        try {
                            _progressDialog.dismiss();
                        } catch (Exception e) {
                        }
                    }

                    // Clearing the field makes a later EnabledEvent(false) do nothing and lets the
                    // next true event create a new dialog.
                    _progressDialog = null;
                }
            }
        }));
    }
}
