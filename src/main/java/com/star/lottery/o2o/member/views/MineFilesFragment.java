/*
 * Shows the logged-in member's profile (avatar, name, sex, area, bio, ID binding, mobile number)
 * and lets the user edit parts of it. Row clicks, bound with RxView in onViewCreated, open
 * selection or text dialogs, an area list screen or other fragments. Dialog answers come back
 * through handleDialogEvent and screen results through onActivityResult, and each sends a
 * Set*Request held in the single _requestSubscription. The avatar path chains gallery or camera,
 * the system crop screen, a down-sampled decode, a multipart upload and a SetAvatarRequest with
 * the returned URL. EnabledEvent messages on the event bus show and hide a progress dialog around
 * each request, and observeUserInfo refreshes every row whenever user info is emitted.
 */
package com.star.lottery.o2o.member.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.ImageFromType;
import com.star.lottery.o2o.core.defines.SexType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.gallery.MultiImageSelectorActivity;
import com.star.lottery.o2o.core.models.Area;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.models.UserInfo.Profile;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.requests.MultipartUploadRequest;
import com.star.lottery.o2o.core.utils.CameraUtil;
import com.bratavik.android.im.util.DensityUtil;
import com.star.lottery.o2o.core.utils.ImageUtil;
import com.star.lottery.o2o.core.utils.StringUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.EditTextDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.InputResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;
import com.star.lottery.o2o.core.widgets.dialogs.SelectionEvent;
import com.star.lottery.o2o.core.widgets.dialogs.SingleSelectionDialogBuilder;
import com.star.lottery.o2o.core.widgets.region.InfoDisplayRegionView;
import com.star.lottery.o2o.core.widgets.rxpermissions.RxPermissions;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.SetAreaRequest;
import com.star.lottery.o2o.member.requests.SetAvatarRequest;
import com.star.lottery.o2o.member.requests.SetBioRequest;
import com.star.lottery.o2o.member.requests.SetSexRequest;
import com.star.lottery.o2o.member.views.register.AreaListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class MineFilesFragment extends BaseFragment implements
		MarkerInterface {
	private static final String TAG = "MineFilesFragment";
	/**
	 * Request codes that onActivityResult dispatches on; both the gallery and the camera path end
	 * in the crop started by setCropIntent, so both come back under
	 * REQUEST_CODE_CROP_AFTER_CAPTURE.
	 */
	public final static int REQUEST_CODE_SELECT_AREA = newRequestCode();
	public final static int REQUEST_CODE_SELECT_PICTURE = newRequestCode();
	public final static int REQUEST_CODE_SELECT_CAPTURE = newRequestCode();
	public final static int REQUEST_CODE_CROP_AFTER_CAPTURE = newRequestCode();
	/**
	 * Dialogs are shown on the child fragment manager under these tags, and handleDialogEvent
	 * routes each result by dialog.getTag(); any other tag goes to the superclass.
	 */
	private static final String DIALOG_TAG_AVATAR = "AVATAR";
	private static final String DIALOG_TAG_SEX = "SEX";
	private static final String DIALOG_TAG_BIO = "BIO";
	private static final String DIALOG_TAG_LOGOUT = "LOGOUT";
	/**
	 * Set when an EnabledEvent(true) arrives and reset to null on EnabledEvent(false), so a second
	 * false event finds nothing to dismiss.
	 */
	Dialog _progressDialog;
	/**
	 * Holds the subscriptions that live as long as the view: clicks, user info, the event bus and
	 * permission requests. It is created in onViewCreated and unsubscribed in onDestroyView.
	 */
	private CompositeSubscription _subscription;
	/**
	 * Setting a new subscription on a SerialSubscription unsubscribes the previous one, so
	 * starting a profile update drops any earlier one still in flight.
	 */
	SerialSubscription _requestSubscription;
	NetworkImageView _avatarView;
	InfoDisplayRegionView _sexView;
	InfoDisplayRegionView _areaView;
	InfoDisplayRegionView _bioView;
	InfoDisplayRegionView _idNumberView;
	InfoDisplayRegionView _mobileNumberView;
	//是否绑定身份证号
	boolean isBandIdNumber;
	/**
	 * Filled by the callback given to CameraUtil.getShowCameraIntent and read when the camera
	 * returns under REQUEST_CODE_SELECT_CAPTURE.
	 */
	File _captureImageFile;// 拍照的临时图片
	/**
	 * Output target for the crop screen: created just before the crop starts, then decoded when
	 * the crop result arrives.
	 */
	private File _cropImageFile;// 拍照剪切临时图片
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		return inflater.inflate(R.layout.member_mine_files, container, false);
	}

	@Override
	public void onDestroyView() {
		// Both fields are only assigned in onViewCreated, hence the null checks; unsubscribing
		// stops click handlers and pending requests from touching views that are gone.
		if (_requestSubscription != null) {
			_requestSubscription.unsubscribe();
		}
		if (_subscription != null) {
			_subscription.unsubscribe();
		}
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Read once here; the EnabledEvent listener at the end of this method is registered only
		// when it is non-null.
		final PublishSubject<Event> eventBus = getEventBus();

		View avatarContainer = view
				.findViewById(R.id.member_mine_files_avatar_container);
		_avatarView = (NetworkImageView) view
				.findViewById(R.id.member_mine_files_avatar);
		final InfoDisplayRegionView nameView = (InfoDisplayRegionView) view
				.findViewById(R.id.member_mine_files_name);
		_sexView = (InfoDisplayRegionView) view
				.findViewById(R.id.member_mine_files_sex);
		_areaView = (InfoDisplayRegionView) view
				.findViewById(R.id.member_mine_files_area);
		_bioView = (InfoDisplayRegionView) view
				.findViewById(R.id.member_mine_files_bio);
		_idNumberView = (InfoDisplayRegionView) view
				.findViewById(R.id.member_mine_files_idNumber);
		_mobileNumberView = (InfoDisplayRegionView) view
				.findViewById(R.id.member_mine_files_mobileNumber);
		View blacklistView = view
				.findViewById(R.id.member_mine_files_my_blacklist);
		final View logoutView = view.findViewById(R.id.member_mine_files_logout);
		// A new CompositeSubscription and SerialSubscription are made for each view, because
		// onDestroyView unsubscribed the old ones and an unsubscribed CompositeSubscription
		// unsubscribes anything added to it later.
		final CompositeSubscription subscription = new CompositeSubscription();
		_subscription = subscription;
		_requestSubscription = new SerialSubscription();

		// Both the placeholder and the error image are the default avatar, so a missing or failing
		// URL still shows it.
		_avatarView.setDefaultImageResId(R.mipmap.member_default_avatar);
		_avatarView.setErrorImageResId(R.mipmap.member_default_avatar);

		// When logged in, opens a bottom selection dialog of image sources with nothing
		// preselected; the choice returns in handleDialogEvent under DIALOG_TAG_AVATAR.
		subscription.add(RxView.clicks(avatarContainer).subscribe(
				new Action1<Void>() {
					@Override
					public void call(Void ignored) {
						if (UserLoginManager.getInstance().isLoggedIn()) {
							DialogFragment dialog = SingleSelectionDialogBuilder
									.newInstance(
											DirectionType.Bottom,
											"设置" + getString(R.string.member_avatar),
											ImageFromType.getCategories(), null)
									.createFragment();
							// Making this fragment the target lets the dialog send its result back
							// here; the request code 0 is not read in this class.
							dialog.setTargetFragment(MineFilesFragment.this, 0);
							dialog.show(getChildFragmentManager(),
									DIALOG_TAG_AVATAR);
						}
					}
				}));
		
		// Opens the binding screen only when logged in and not yet bound; once bound, a click does
		// nothing.
		subscription.add(
                RxView.clicks(_idNumberView)
                        .subscribe(new Action1<Void>() {

                            @Override
                            public void call(Void aVoid) {
                                if (UserLoginManager.getInstance()
                                        .isLoggedIn()) {
                                	if(!isBandIdNumber)
                                		startFragment(R.string.member_mine_files_idNumber, BindingUserInfoFragment.class);
                                }
                            }
                        }));

		// The dialog preselects the current sex id, or nothing when the profile or its sex is
		// missing.
		subscription.add(RxView.clicks(_sexView).subscribe(
				new Action1<Void>() {
					@Override
					public void call(Void ignored) {
						if (UserLoginManager.getInstance().isLoggedIn()) {
							Profile profile = UserLoginManager.getInstance()
									.getUserInfo().getUser().getProfile();
							DialogFragment dialog = SingleSelectionDialogBuilder
									.newInstance(
											DirectionType.Bottom,
											getString(R.string.member_sex),
											SexType.getCategories(),
											profile != null
													&& profile.getSex() != null ? profile
													.getSex().getId() : null)
									.createFragment();
							dialog.setTargetFragment(MineFilesFragment.this, 0);
							dialog.show(getChildFragmentManager(),
									DIALOG_TAG_SEX);
						}
					}
				}));

		// The chosen Area comes back in onActivityResult under REQUEST_CODE_SELECT_AREA.
		subscription.add(RxView.clicks(_areaView).subscribe(
				new Action1<Void>() {
					@Override
					public void call(Void ignored) {
						if (UserLoginManager.getInstance().isLoggedIn()) {
							startFragmentForResult(R.string.member_mine_files_area, AreaListFragment.class, REQUEST_CODE_SELECT_AREA);
						}
					}
				}));

		subscription.add(RxView.clicks(_bioView).subscribe(
				new Action1<Void>() {
					@Override
					public void call(Void ignored) {
						if (UserLoginManager.getInstance().isLoggedIn()) {
							Profile profile = UserLoginManager.getInstance()
									.getUserInfo().getUser().getProfile();
							// The limit is null when the basic data or its user section is
							// missing; it is passed with the current bio, a hint and a height of
							// 120dp converted to pixels.
							Integer maxLength = BasicDataManager.getInstance()
									.getData() != null
									&& BasicDataManager.getInstance().getData()
											.getUser() != null ? BasicDataManager
									.getInstance().getData().getUser()
									.getBioMaxLength() : null;
							DialogFragment dialog = EditTextDialogBuilder
									.create(DirectionType.Bottom,
											getString(R.string.member_bio),
											profile != null ? profile.getBio()
													: null, "请输入简介",
											maxLength,
											DensityUtil.dip2px(getActivity(), 120))
									.createFragment();

							dialog.setTargetFragment(MineFilesFragment.this, 0);
							dialog.show(getChildFragmentManager(), DIALOG_TAG_BIO);
						}
					}
				}));

		// With no profile or an empty mobile number the screen finishes; otherwise
		// ModifyBindingPhoneFragment opens to change the bound number.
		subscription.add(RxView
				.clicks(_mobileNumberView).subscribe(new Action1<Void>() {
					@Override
					public void call(Void ignored) {
						if(null == UserLoginManager.getInstance().getUserInfo().getUser().getProfile() || 
								TextUtils.isEmpty(UserLoginManager.getInstance().getUserInfo().getUser().getProfile().getMobileNumber()))
							finish();
						else 
							startFragment(getString(R.string.member_modify_binding_phone), ModifyBindingPhoneFragment.class);
					}
				}));

		subscription.add(RxView.clicks(blacklistView).subscribe(
				new Action1<Void>() {
					@Override
					public void call(Void ignored) {
						startFragment(getString(R.string.member_my_blacklist),
								BlackListFragment.class);
					}
				}));

		// Runs on every user info emission. A null user info or user finishes the screen; a
		// missing profile is replaced by a new Profile so the getters below need no null checks.
		subscription.add(UserLoginManager
				.getInstance()
				.observeUserInfo()
				.subscribe(
						new Action1<UserInfo>() {
							@Override
							public void call(UserInfo userInfo) {
								if (userInfo != null && userInfo.getUser() != null) {
									Profile profile = userInfo.getUser()
											.getProfile() == null ? new Profile()
											: userInfo.getUser().getProfile();
									_avatarView.setImageUrl(
											profile.getAvatar(),
											RequestManager.getInstance()
													.getImageLoader());
									nameView.setInfo(profile.getName());
									setInfo(_sexView, profile.getSex() == null ? null : profile.getSex().getName());
									setInfo(_areaView,
											profile.getArea() != null ? profile
													.getArea().getShowText()
													: null);
									setInfo(_bioView, profile.getBio());
									
									// With both values set the row shows the real name followed by
									// the ID number in full-width parentheses; otherwise it shows
									// a fixed label, and the row is made clickable with the item
									// background.
									isBandIdNumber = !TextUtils.isEmpty(profile.getRealName()) && !TextUtils.isEmpty(profile.getIdNumber());

									setInfo(_idNumberView, isBandIdNumber ? profile.getRealName()  + String.format("（%s）", profile.getIdNumber())  : "未认证"); // 未绑定用户信息
									if(!isBandIdNumber){
										_idNumberView .setClickable(true);
										_idNumberView.getRootView().setBackgroundDrawable(getResources().getDrawable(R.drawable.core_item_bg));
									}
									setInfo(_mobileNumberView,
											profile.getMobileNumber());
								}
								else
									finish();
							}
						}));
				// Logout asks first with a cancel and a confirm button; the answer is handled
				// under DIALOG_TAG_LOGOUT.
				subscription.add(RxView
						.clicks(logoutView).subscribe(new Action1<Void>() {
							@Override
							public void call(Void ignored) {
								DialogFragment dialog = MessageDialogBuilder
										.create().setMessage(getString(R.string.member_logout_tips))
										.addCancelButton()
										.addConfirmButton()
										.createFragment();
								dialog.setTargetFragment(MineFilesFragment.this, 0);
								dialog.show(getChildFragmentManager(), DIALOG_TAG_LOGOUT);
							}
						}));

		// A true event shows a progress dialog the user can't cancel; a false one dismisses it if
		// showing, ignores any exception from dismiss, and clears the field either way.
		if (eventBus != null) {
			subscription.add(eventBus.ofType(EnabledEvent.class).subscribe(
					new Action1<EnabledEvent>() {
						@Override
						public void call(EnabledEvent event) {
							if (event.isEnabled()) {
								_progressDialog = ProgressDialogs
										.showProgressDialog(getActivity());
								_progressDialog.setCancelable(false);
							} else {
								if (_progressDialog != null
										&& _progressDialog.isShowing()) {
									try {
										_progressDialog.dismiss();
									} catch (Exception e) {

									}
								}
								_progressDialog = null;
							}
						}
					}));
		}
	}

	/**
	 * Null or empty text is replaced by a placeholder string from the app context, which lets this
	 * static helper work without a fragment.
	 */
	static void setInfo(InfoDisplayRegionView regionView, CharSequence info) {
		regionView
				.setInfo(TextUtils.isEmpty(info) ? AppHolder.getContext()
						.getString(R.string.core_not_perfect) : info);
	}

	@Override
	public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
		if (DIALOG_TAG_AVATAR.equals(dialog.getTag())) {
			// Gallery asks for storage permission first, adding READ_EXTERNAL_STORAGE from API 16
			// on, where that permission exists. A grant opens showSelectPicture, a denial shows a
			// message, and an error goes to ErrorHandler; the camera choice calls showCamera with
			// no permission request.
			if (SelectionEvent.class.isInstance(result)) {
				final SelectionEvent selectionEvent = (SelectionEvent) result;
				dialog.dismiss();
				if (selectionEvent.getPair().getCode() == ImageFromType.Gallery
						.getId()) {
					String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? new String[] {
							Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.WRITE_EXTERNAL_STORAGE }
							: new String[] {
					Manifest.permission.WRITE_EXTERNAL_STORAGE };
					_subscription
					.add(RxPermissions.getInstance(getActivity())
							.request(permissions)
							.subscribe(new Action1<Boolean>() {
								@Override
								public void call(Boolean granted) {
									if (granted) {
										// 权限请求成功
										showSelectPicture();
									} else {

										showMessage(R.string.core_permission_failure_external_storage);
									}
								}
							}, ErrorHandler.create(getActivity(),
											getString(R.string.core_permission_failure))));
				} else if (selectionEvent.getPair().getCode() == ImageFromType.Capture
						.getId()) {
					showCamera();
				}
			}
		} else if (DIALOG_TAG_SEX.equals(dialog.getTag())) {
			if (SelectionEvent.class.isInstance(result)) {
				final SelectionEvent selectionEvent = (SelectionEvent) result;
				dialog.dismiss();
				if (UserLoginManager.getInstance().isLoggedIn()) {
					Profile profile = UserLoginManager.getInstance()
							.getUserInfo().getUser().getProfile();
					// A request is sent only if there is no current sex or its id differs from the
					// chosen code; for example, current id 1 and choice 1 sends nothing, while
					// choice 2 does.
					if (profile == null || profile.getSex() == null
							|| profile.getSex().getId().intValue() != selectionEvent
									.getPair().getCode()) {
						// Progress is shown before the request and hidden by doOnTerminate, which
						// runs on both success and error.
						getEventBus().onNext(EnabledEvent.create(true));
						_requestSubscription
								.set(SetSexRequest
										.create()
										.setSexTypeId(
												selectionEvent.getPair()
														.getCode())
										.asSimpleObservable()
										.doOnTerminate(new Action0() {
											@Override
											public void call() {
												getEventBus().onNext(
														EnabledEvent.create(false));
											}
										})
										.subscribe(
												new Action1<LotteryResponse<Void>>() {
													@Override
													public void call(
															LotteryResponse<Void> response) {
														if (!TextUtils
																.isEmpty(response
																		.getMessage())) {
															showMessage(response
																	.getMessage());
														}
														// The row is updated from the chosen name at once
														// rather than waiting for a user info refresh.
														setInfo(
																_sexView,
																selectionEvent
																		.getPair()
																		.getName());
													}
												},
												ErrorHandler
														.create(getActivity(), "设置"
																+ getString(R.string.member_sex) + "失败")));
					}
				}
			}
		} else if (DIALOG_TAG_BIO.equals(dialog.getTag())) {
			if (InputResult.class.isInstance(result)) {
				final InputResult inputResult = (InputResult) result;
				dialog.dismiss();
				if (UserLoginManager.getInstance().isLoggedIn()) {
					Profile profile = UserLoginManager.getInstance()
							.getUserInfo().getUser().getProfile();
					// Nothing is sent when the input equals the current bio; an empty input is
					// sent as null, and the row then shows the placeholder through setInfo.
					if (!StringUtil
							.isEquals(profile == null ? null : profile.getBio(),
									inputResult.getText())) {
						getEventBus().onNext(EnabledEvent.create(true));
						_requestSubscription
								.set(SetBioRequest
										.create()
										.setBio(TextUtils.isEmpty(inputResult
												.getText()) ? null
												: inputResult.getText())
										.asSimpleObservable()
										.doOnTerminate(new Action0() {
											@Override
											public void call() {
												getEventBus().onNext(
														EnabledEvent.create(false));
											}
										})
										.subscribe(
												new Action1<LotteryResponse<Void>>() {
													@Override
													public void call(
															LotteryResponse<Void> response) {
														if (!TextUtils
																.isEmpty(response
																		.getMessage())) {
															showMessage(response
																	.getMessage());
														}
														setInfo(
																_bioView,
																inputResult
																		.getText());
													}
												},
												ErrorHandler
														.create(getActivity(),
																"设置" + getString(R.string.member_bio) + "失败")));
					}
				}
			}
		} else if (DIALOG_TAG_LOGOUT.equals(dialog.getTag())) {
			if (ButtonResult.class.isInstance(result)) {
				// 确认按钮
				if (Integer.MAX_VALUE == ((ButtonResult) result).getCode()) {
				 // 注销登录信息
					UserLoginManager.getInstance().logout();
					getActivity().finish();
				}
			}
		} else {
			super.handleDialogEvent(dialog, result);
		}
	}

	/**
	 * CameraUtil builds the camera intent and reports the file the photo will be written to
	 * through the callback; that file is kept for the result.
	 */
	private void showCamera() {
		Intent showCameraIntent = CameraUtil.getShowCameraIntent(
				getActivity(), new Action1<File>() {

					@Override
					public void call(File file) {
						_captureImageFile = file;
					}
				});

		startActivityForResult(showCameraIntent, REQUEST_CODE_SELECT_CAPTURE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled. The Area from the "Area" extra is sent as province, city and
		// county; on success any server message is shown, then the area text as a message, and the
		// row is updated.
		if(requestCode==REQUEST_CODE_SELECT_AREA){
			if (resultCode == Activity.RESULT_OK) {
				final Area area = data.getParcelableExtra("Area");
				getEventBus().onNext(EnabledEvent.create(true));
				_requestSubscription
						.set(SetAreaRequest
								.create()
								.setParams(new SetAreaRequest.Params(area.getProvince(), area.getCity(), area.getCounty()))
								.asSimpleObservable()
								.doOnTerminate(new Action0() {
									@Override
									public void call() {
										getEventBus().onNext(
												EnabledEvent.create(false));
									}
								})
								.subscribe(new Action1<LotteryResponse<Void>>() {
									@Override
									public void call(
											LotteryResponse<Void> response) {
										if (!TextUtils.isEmpty(response.getMessage())) {
											showMessage(response.getMessage());
										}
										showMessage(area.getShowText());
										setInfo(_areaView, area.getShowText());
									}
								},
								ErrorHandler
												.create(getActivity(),
														"设置" + getString(R.string.member_mine_files_area)
																+ "失败")));
			} 
		} else if (requestCode == REQUEST_CODE_SELECT_PICTURE) {
			// The picker returns paths under "select_result"; in single mode only the first is
			// used. A temporary crop file is created and the crop screen started; any exception is
			// logged and the flow stops there.
			if (resultCode == Activity.RESULT_OK) {
				ArrayList<String> pathList = data
						.getStringArrayListExtra("select_result");
				if (!pathList.isEmpty()) {
					try {
						_cropImageFile = CameraUtil
								.createTmpFile(getActivity());
						Uri cropUri = Uri.fromFile(_cropImageFile);
						Uri fileUri = Uri.fromFile(new File(pathList.get(0)));
						setCropIntent(fileUri, cropUri);
					} catch (Exception e) {
						Log.e(TAG, e.getMessage(), e);
					}
				}
			}
		} else if (requestCode == REQUEST_CODE_SELECT_CAPTURE) {
			// CameraUtil.onCameraResult decides from resultCode and the captured file whether to
			// go on; if so, the photo goes through the same crop step as a gallery image.
			if (CameraUtil
					.onCameraResult(getActivity(), resultCode, _captureImageFile)) {
				_cropImageFile = CameraUtil.createTmpFile(getActivity());
				Uri cropUri = Uri.fromFile(_cropImageFile);
				Uri fileUri = Uri.fromFile(_captureImageFile);
				setCropIntent(fileUri, cropUri);
			}
		} else if (requestCode == REQUEST_CODE_CROP_AFTER_CAPTURE) {
			// inSampleSize 2 halves each dimension when decoding, so the 300x300 crop becomes
			// about 150x150 with a quarter of the pixels before setAvatar.
			if (CameraUtil.onCameraResult(getActivity(), resultCode, _cropImageFile)) {
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inSampleSize = 2;
				Bitmap bitmap = BitmapFactory.decodeFile(
						_cropImageFile.getAbsolutePath(), opt);
				setAvatar(bitmap);
			}
		} else
			super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Starts the system crop action on fileUri with a 1:1 aspect and a 300x300 output written to
	 * cropUri; return-data false makes the image come back in that file instead of in the result
	 * intent.
	 */
	private void setCropIntent(Uri fileUri, Uri cropUri) {
		// 启动裁剪系统Activity
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(fileUri, "image/*");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
		intent.putExtra("return-data", false);
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300); // outputX outputY 是裁剪图片宽高
		intent.putExtra("outputY", 300);
		startActivityForResult(intent, REQUEST_CODE_CROP_AFTER_CAPTURE);
	}

	/**
	 * 选择本地图片
	 */
	final void showSelectPicture() {
		// Opens the in-app image picker without its camera tile and in single-selection mode; the
		// result arrives under REQUEST_CODE_SELECT_PICTURE.
		Intent intent = new Intent(getActivity(),
				MultiImageSelectorActivity.class);
		intent.putExtra("show_camera", false);
		// 设置选择模式
		intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
		startActivityForResult(intent, REQUEST_CODE_SELECT_PICTURE);
	}

	/**
	 * A null bitmap, such as a failed decode, is ignored. Otherwise the image bytes are uploaded
	 * to "upload/avatar", and the first returned URL is saved with SetAvatarRequest. Progress is
	 * shown once and hidden by the upload's doOnError, by the empty-result branch, or by the
	 * avatar request's doOnTerminate.
	 */
	private void setAvatar(final Bitmap bitmap) {
		if (bitmap != null) {
			List<byte[]> images = new ArrayList<byte[]>();
			images.add(ImageUtil.Bitmap2Bytes(bitmap, 30));
			getEventBus().onNext(EnabledEvent.create(true));
			_requestSubscription.set(MultipartUploadRequest
					.create()
					.asObservable("upload/avatar", images)
					.doOnError(new Action1<Throwable>() {
						@Override
						public void call(Throwable e) {
							getEventBus().onNext(EnabledEvent.create(false));
						}
					})
					.subscribe(
							new Action1<String[]>() {
								@Override
								public void call(String[] imageUrls) {
									// A null or empty URL array counts as a failed upload: a
									// message is shown and progress is hidden.
									if (imageUrls != null
											&& imageUrls.length != 0) {
										// Setting the SerialSubscription here replaces the
										// finished upload subscription with the avatar request, so
										// onDestroyView still cancels whichever is current.
										_requestSubscription
												.set(SetAvatarRequest
														.create()
														.setImageUrl(
																imageUrls[0])
														.asSimpleObservable()
														.doOnTerminate(
																new Action0() {
																	@Override
																	public void call() {
																		getEventBus()
																				.onNext(EnabledEvent
																						.create(false));
																	}
																})
														.subscribe(
																new Action1<LotteryResponse<Void>>() {
																	@Override
																	public void call(
																			LotteryResponse<Void> response) {
																		if (!TextUtils
																				.isEmpty(response
																						.getMessage())) {
																			showMessage(response
																					.getMessage());
																		}
																		// On success the local bitmap is shown directly
																		// instead of reloading from the new URL.
																		_avatarView
																				.setImageBitmap(bitmap);
																	}
																},
																ErrorHandler
																		.create(getActivity(),
																				"设置"
																						+ getString(R.string.member_avatar)
																						+ "失败")));
									} else {
										showMessage("上传图片失败");
										getEventBus().onNext(
												EnabledEvent.create(false));
									}
								}

							},
							ErrorHandler
									.create(getActivity(), "上传图片失败")));
		}
	}

}
