/*
 * Runs one chat screen for a one-to-one or group conversation. It rebuilds the conversation from
 * the id in its arguments, binds the conversation's message list to a ListView and sends text
 * typed in the face keyboard. Picked or photographed images are decoded on one background thread,
 * cached as thumbnails, added as messages on the main thread and then uploaded; the upload
 * callback sends the message with the returned URLs or marks it failed. For one-to-one chats a
 * CheckCanMessage request is sent after login, and its reply, taken only between onResume and
 * onPause, can block sending.
 */
package com.bratavik.android.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bratavik.android.im.R;
import com.bratavik.android.im.activity.IMAssetGroupActivity;
import com.bratavik.android.im.activity.IMConversationScrollImageActivity;
import com.bratavik.android.im.activity.IMConversationSettingActivity;
import com.bratavik.android.im.adapter.MessageItemAdapter;
import com.bratavik.android.im.adapter.MessageItemAdapter.MessageItemAdapterListener;
import com.bratavik.android.im.cache.BaseCache;
import com.bratavik.android.im.cache.MessageCacheManager;
import com.bratavik.android.im.cache.MessageImageCache;
import com.bratavik.android.im.core.IMConversation;
import com.bratavik.android.im.core.IMConversation.ConversationMessageListener;
import com.bratavik.android.im.core.IMConversationGroup;
import com.bratavik.android.im.core.IMConversationP2P;
import com.bratavik.android.im.core.IMDynamicConfig;
import com.bratavik.android.im.core.IMGroup;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.core.IMMessage;
import com.bratavik.android.im.core.IMMessageBodyImage;
import com.bratavik.android.im.core.IMPerson;
import com.bratavik.android.im.manager.IMAccountManager;
import com.bratavik.android.im.manager.IMConversationManager;
import com.bratavik.android.im.manager.IMManager;
import com.bratavik.android.im.manager.IMManager.IMInitializedListener;
import com.bratavik.android.im.network.CommandListener;
import com.bratavik.android.im.network.SocketClient;
import com.bratavik.android.im.network.command.ccmd.CCMDCheckCanMessage;
import com.bratavik.android.im.network.command.ccmd.ClientCMD;
import com.bratavik.android.im.network.command.scmd.SCMDCheckCanMessage;
import com.bratavik.android.im.network.command.scmd.ServerCMD;
import com.bratavik.android.im.network.command.scmd.vo.SCMDUserInfoVO;
import com.bratavik.android.im.network.upload.Uploader;
import com.bratavik.android.im.network.upload.Uploader.UploadListener;
import com.bratavik.android.im.util.BitmapUtil;
import com.bratavik.android.im.util.DensityUtil;
import com.bratavik.android.im.util.DiskUtil;
import com.bratavik.android.im.widget.FaceKeyboard;
import com.bratavik.android.im.widget.FaceKeyboard.FaceKeyboardListener;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements the callbacks of the message adapter, the conversation, IM login, the uploader and
 * the face keyboard, so each of those reports back into this fragment.
 */
public class IMConversationFragment extends IMBaseFragment implements OnTouchListener, MessageItemAdapterListener, ConversationMessageListener,
        IMInitializedListener, UploadListener, FaceKeyboardListener {

    /**
     * Argument keys; newInstance sets at most one, and resumeConversation reads the user id first
     * and falls back to the group id when it is absent or 0.
     */
    private static final String ARG_KEY_USER_ID = "user_id";
    private static final String ARG_KEY_GROUP_ID = "group_id";
    /**
     * Request codes for startActivityForResult, told apart in onActivityResult: one for the
     * multi-image picker, one for the camera.
     */
    private static final int RESULT_LOAD_MULTI_IMAGE = 101;
    private static final int RESULT_CAMERA = 102;

    private ListView messageListView;
    private MessageItemAdapter messageAdapter;
    private FaceKeyboard faceKeyboard;
    IMConversation conversation;
    /**
     * Latest CheckCanMessage reply, set only by checkCanMessageListener; it may belong to another
     * contact, so checkCanSendMessage compares its contact id before blocking.
     */
    SCMDCheckCanMessage checkCanMessage;
    /**
     * Absolute path of the file the camera app was told to write into; set by onPluginCamera, read
     * by cameraHandle and cleared when a capture is cancelled.
     */
    String cameraPhotoPath;

    /**
     * Stores only an id, not the conversation object, so onCreateView fetches the conversation
     * again from IMConversationManager; a conversation of neither subtype gives empty arguments,
     * which leaves conversation null and makes onActivityCreated finish the activity.
     */
    public static IMConversationFragment newInstance(IMConversation conversation) {
        IMConversationFragment fragment = new IMConversationFragment();

        Bundle args = new Bundle();
        if (conversation instanceof IMConversationP2P) {
            IMConversationP2P conversationP2P = (IMConversationP2P) conversation;
            args.putInt(ARG_KEY_USER_ID, conversationP2P.getPerson().getUserID());
        } else if (conversation instanceof IMConversationGroup) {
            IMConversationGroup conversationGroup = (IMConversationGroup) conversation;
            args.putInt(ARG_KEY_GROUP_ID, conversationGroup.getGroup().getGroupID());
        }
        fragment.setArguments(args);
        return fragment;
    }

    public IMConversationFragment() {

    }

    /**
     * A single worker thread, so image tasks run strictly one after another and their messages are
     * added in submission order.
     */
    private ExecutorService assetHandleExecutor = Executors.newSingleThreadExecutor();

    /**
     * Runs on the executor thread and turns one image file into an image message: decodes a
     * thumbnail, stores it in the image cache for this user and conversation, creates the message
     * keyed by the cache key, then hands off to the main thread. It returns without creating
     * anything when nobody is logged in, there is no conversation or the file cannot be decoded.
     */
    final void assetMessageHandle(final String assetPath) {
        IMLoginInfo info = IMAccountManager.getInstance().getLoginUser();
        if (info == null || conversation == null) {
            return;
        }

        Bitmap bitmapThumb = null;
        DisplayMetrics metrics = DensityUtil.getScreenMetrics(getActivity());
        // Decoding is sampled to the screen width in both dimensions, e.g. on a 1080-pixel-wide
        // screen both limits are 1080; if the stream decode throws, or the metrics are unusable,
        // the full file is decoded instead.
        if (metrics != null && metrics.widthPixels > 0) {
            int requiredWidth = metrics.widthPixels;
            InputStream is = null;
            try {
                is = new FileInputStream(assetPath);
                bitmapThumb = BitmapUtil.decodeSampledBitmap(is, requiredWidth, requiredWidth);
            } catch (Exception e) {
                bitmapThumb = BitmapFactory.decodeFile(assetPath);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception ignored) {
                    }
                }
            }

        } else {
            bitmapThumb = BitmapFactory.decodeFile(assetPath);
        }

        if (bitmapThumb == null) {
            return;
        }

        MessageImageCache imageCache = MessageCacheManager.getInstance().getMessageImageCache(info.getUserID(),
                conversation.getConversationID());
        final String cacheKey = imageCache.createLocalCacheKey(assetPath);
        imageCache.putBitmapAction(cacheKey, bitmapThumb);
        // The thumbnail is not used again here after being handed to the cache, so its pixel
        // memory is released at once.
        if (bitmapThumb != null && !bitmapThumb.isRecycled()) {
            bitmapThumb.recycle();
        }

        final IMMessage message = conversation.createImageMessage(cacheKey);

        // Adding the message and starting its upload are posted to the main thread, because the
        // conversation's message list is the one the ListView adapter was built on.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                conversation.addMessage(message);
                uploadImageOfMessage(assetPath, message.getClientMsgID());
            }
        });
    }

    /**
     * Uploads the cached thumbnail under the key derived from path, not the original file, so path
     * must match the one used when caching. If the cache has no stream for that key nothing is
     * uploaded and the message is left unchanged; otherwise the result arrives in onUploadFinish
     * with the same messageID.
     */
    final void uploadImageOfMessage(String path, long messageID) {
        IMLoginInfo info = IMAccountManager.getInstance().getLoginUser();
        if (info == null) {
            return;
        }
        MessageImageCache imageCache = MessageCacheManager.getInstance().getMessageImageCache(info.getUserID(),
                conversation.getConversationID());
        String localKey = imageCache.createLocalCacheKey(path);

        InputStream inputStream = imageCache.getCacheInputStream(localKey);
        if (inputStream != null) {
            Uploader uploader = new Uploader(messageID, this);
            String ext = BaseCache.getImageSuffixName(path);
            // The remote file name is "file", the current milliseconds, a dot and the extension
            // taken from the original path.
            uploader.upload(inputStream, "file" + System.currentTimeMillis() + "." + ext);
        }
    }

    /**
     * Second stage of an image send. A successful upload sends the message with the large and
     * small URLs when connected; when disconnected, or when the upload failed, the message is
     * marked failed with the current time, and a non-empty error text is shown. Failed messages
     * can be retried through onClickFailed.
     */
    @Override
    public void onUploadFinish(boolean success, long clientMsgID, String largeUrl, String smallUrl, String error) {
        if (conversation == null) {
            return;
        }
        if (success) {
            if (IMManager.getInstance().isConnected()) {
                conversation.sendImageMessage(clientMsgID, largeUrl, smallUrl);
            } else {
                showNotConnect();
                conversation.updateMessageForServerResult(false, clientMsgID, System.currentTimeMillis());
            }
        } else {
            if (!TextUtils.isEmpty(error)) {
                showMessage(error);
            }
            // 发送失败
            conversation.updateMessageForServerResult(false, clientMsgID, System.currentTimeMillis());
        }

    }

    /**
     * Called after the camera returned RESULT_OK; applies the same send checks as the other send
     * paths, then queues the captured file on the image executor, doing nothing when no path was
     * recorded.
     */
    private void cameraHandle() {
        if (!checkCanSendMessage()) {
            return;
        }

        if (!IMManager.getInstance().isConnected()) {
            showNotConnect();
        } else {
            if (cameraPhotoPath != null) {
                final String photoPath = cameraPhotoPath;
                assetHandleExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // The path is taken when the task is submitted, not when it runs.
                        assetMessageHandle(photoPath);
                    }
                });
            }

        }
    }

    /**
     * Views and listeners are set up only when onCreateView found a conversation; otherwise the
     * hosting activity is closed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (conversation != null) {
            initListView(getView());
            initFaceKeyboard(getView());
            initToSetting(getView());
            resetIconTitle();
            conversation.setMessageListener(this);
            IMManager.getInstance().setInitializedListener(this);
            IMManager.getInstance().checkInitForExisting();
        }
        if (conversation == null && getActivity() != null) {
            getActivity().finish();
        }
        // Covers the case where the user is already logged in; if not, it returns early and
        // onIMLogin runs it once login succeeds.
        initializeForLogined(false);
    }

    /**
     * Picker results go through the send checks, the connection check and the upload URL check
     * before any image is processed; camera results go to cameraHandle.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_MULTI_IMAGE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (!checkCanSendMessage()) {
                    return;
                }

                if (!IMManager.getInstance().isConnected()) {
                    showNotConnect();
                } else {
                    // Without a configured upload URL the selection is dropped with no message
                    // shown.
                    if (IMDynamicConfig.getInstance().getServerUpLoadUrl() == null) {
                        return;
                    }

                    final ArrayList<String> assetPathes = data.getStringArrayListExtra("result_asset_choose");
                    if (assetPathes != null && assetPathes.size() > 0) {
                        // The whole selection runs as one task, so images are processed in the
                        // order the picker returned them; empty paths are skipped.
                        assetHandleExecutor.submit(new Runnable() {
                            @Override
                            public void run() {
                                int count = assetPathes.size();
                                for (int index = 0; index < count; index++) {
                                    if (!TextUtils.isEmpty(assetPathes.get(index))) {
                                        assetMessageHandle(assetPathes.get(index));
                                    }
                                }
                            }
                        });

                    }

                }
            }
        } else if (requestCode == RESULT_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                cameraHandle();
            } else {
                // A cancelled or failed capture discards the recorded path, so a later camera
                // result cannot reuse it.
                cameraPhotoPath = null;
            }
        }
    }

    @Override
    protected void onClickBack() {
        if (faceKeyboard != null) {
            faceKeyboard.closeAllKeyBoard();
        }
        super.onClickBack();
    }

    /**
     * Replies that failed or carry no data leave the previous answer in place.
     */
    private CommandListener<SCMDCheckCanMessage> checkCanMessageListener = new CommandListener<SCMDCheckCanMessage>() {
        @Override
        public void onReceived(boolean receivedOK, ServerCMD<SCMDCheckCanMessage> response) {
            if (receivedOK && response != null && response.getData() != null) {
                checkCanMessage = response.getData();
            }
        }
    };

    /**
     * Retries a failed image message. When both URLs are present the upload had already finished,
     * so only the send is repeated; otherwise the image is uploaded again from the local URI.
     * Non-image messages are ignored.
     */
    @Override
    public void onClickFailed(IMMessage message) {
        if (conversation == null) {
            return;
        }
        if (message.getBody() != null && message.getBody() instanceof IMMessageBodyImage) {
            IMMessageBodyImage bodyImage = (IMMessageBodyImage) message.getBody();
            if (!TextUtils.isEmpty(bodyImage.getImageURLSmall()) && !TextUtils.isEmpty(bodyImage.getImageURL())) {
                conversation.sendImageMessage(message.getClientMsgID(), bodyImage.getImageURL(), bodyImage.getImageURLSmall());
            } else if (!TextUtils.isEmpty(bodyImage.getLocalImageURI())) {
                uploadImageOfMessage(bodyImage.getLocalImageURI(), message.getClientMsgID());
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks but lets images already queued finish.
        assetHandleExecutor.shutdown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The conversation is resolved before inflating so onActivityCreated can decide whether to
        // build the views; arguments must be present, as newInstance always sets them.
        resumeConversation(getArguments());
        return inflater.inflate(R.layout.im_fragment_conversation, container, false);
    }

    @Override
    public void onIMLogin(boolean success) {
        // The listener is cleared first, so each registration leads to at most one login handling
        // here.
        IMManager.getInstance().setInitializedListener(null);
        if (success) {
            initializeForLogined(true);
        } else {
            showMessage("聊天登录失败，请稍后重试");
        }
    }

    @Override
    public void onMessageChanged() {
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Older messages were inserted at the top; selecting index addCount keeps the former first row
     * at the top. With 30 rows shown and 20 loaded, the list has 50 rows and row 20 is the old
     * first message.
     */
    @Override
    public void onMessageChangedForTop(int addCount) {
        messageAdapter.notifyDataSetChanged();
        if (messageAdapter.getCount() > 0 && messageAdapter.getCount() >= addCount) {
            messageListView.setSelection(addCount);
        }
    }

    /**
     * Mirrors onResume: without the socket listener, CheckCanMessage replies are taken only while
     * the screen is in front, and the typed text is kept as the draft.
     */
    @Override
    public void onPause() {
        super.onPause();
        removeSocketListener();
        IMConversationManager.getInstance().setChattingConversation(null);
        checkAddInputDraft();
    }

    /**
     * Launches the camera writing into a new temp file named with the current milliseconds; if no
     * temp file can be made, the camera is not started and no path is recorded.
     */
    @Override
    public void onPluginCamera() {
        cameraPhotoPath = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File targetFile = DiskUtil.getDiskTempCachePath(String.format("im_camera_temp_%d.jpeg", System.currentTimeMillis()));
        if (targetFile != null) {
            cameraPhotoPath = targetFile.getAbsolutePath();
            Uri uri = Uri.fromFile(targetFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, RESULT_CAMERA);
        } else {
            cameraPhotoPath = null;
        }
    }

    @Override
    public void onPluginPhoto() {
        Intent intent = new Intent(getActivity(), IMAssetGroupActivity.class);
        startActivityForResult(intent, RESULT_LOAD_MULTI_IMAGE);
    }

    /**
     * Registers the CheckCanMessage listener, marks this conversation as the one being chatted in,
     * reloads its recorded messages and restores any saved draft.
     */
    @Override
    public void onResume() {
        super.onResume();
        initializeSocketListener();
        if (conversation != null) {
            IMConversationManager.getInstance().setChattingConversation(conversation);
            conversation.initRecordMessage();
        }
        checkResumeInputDraft();
    }

    @Override
    public void onScrollToBottom() {
        // Selects index count minus one, so the newest message is visible.
        if (messageAdapter.getCount() > 0) {
            messageListView.setSelection(messageAdapter.getCount() - 1);
        }
    }

    /**
     * Text is sent only when logged in, non-empty, not blocked by the last CheckCanMessage reply
     * and connected; the draft is cleared only after a send was issued, so blocked or offline
     * attempts keep it.
     */
    @Override
    public void onSendMessage(CharSequence content) {
        if (!IMAccountManager.getInstance().isLogined()) {
            showMessage("聊天未登录");
            return;
        }
        if (!TextUtils.isEmpty(content) && conversation != null) {
            if (!checkCanSendMessage()) {
                return;
            }

            if (!IMManager.getInstance().isConnected()) {
                showNotConnect();
            } else {
                conversation.sendTextMessage(content);
                clearInputDraft();
            }
        }
    }

    @Override
    public void onShowFirstRow() {
        if (conversation != null) {
            conversation.loadRecordMessage();
        }
    }

    @Override
    public void onShowScrollBigImage(long clientMsgID) {
        // Client message ids below 1 are ignored.
        if (conversation == null || clientMsgID < 1) {
            return;
        }
        Intent intent = new Intent(getActivity(), IMConversationScrollImageActivity.class);
        intent.putExtra("client_msg_id", clientMsgID);
        intent.putExtra("conversation_id", conversation.getConversationID());
        startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops login callbacks from reaching this fragment while it is stopped.
        IMManager.getInstance().setInitializedListener(null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.message_list && event.getAction() == MotionEvent.ACTION_UP) {
            if (faceKeyboard != null) {
                faceKeyboard.closeAllKeyBoard();
            }
        }
        // Returning false leaves the event to the ListView, so touching the list closes the
        // keyboards and still scrolls.
        return false;
    }

    /**
     * Refreshes the adapter's user info and redraws the title and icon from the conversation's
     * data.
     */
    @Override
    public void onUserInfoChanged(SCMDUserInfoVO userVO) {
        messageAdapter.setUserInfo(userVO);
        messageAdapter.notifyDataSetChanged();
        resetIconTitle();
    }

    @Override
    public void onUserSettingChange() {
        resetIconTitle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.initBack(R.id.nav_back);
    }

    /**
     * Group chats are never blocked here. A one-to-one send is refused only when the last reply is
     * for this same contact and disallows it, e.g. a reply for contact 7 with canMessage false
     * blocks user 7 but not user 8; no reply yet means allowed.
     */
    private boolean checkCanSendMessage() {
        if (conversation != null && conversation instanceof IMConversationP2P) {
            int targetUserID = ((IMConversationP2P) conversation).getPerson().getUserID();
            // 单聊时，若最近一次检查结果属于当前联系人且不允许发送，则拦截
            if (checkCanMessage != null && !checkCanMessage.isCanMessage() && checkCanMessage.getContactID() == targetUserID) {
                if (!TextUtils.isEmpty(checkCanMessage.getMsg())) {
                    showMessage(checkCanMessage.getMsg());
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Saves the input only when non-empty, so an empty field leaves an earlier draft in place;
     * clearInputDraft after a send is what clears it.
     */
    private void checkAddInputDraft() {
        if (conversation != null && faceKeyboard != null) {
            CharSequence inputDraft = faceKeyboard.getInputContent();
            if (!TextUtils.isEmpty(inputDraft)) {
                conversation.setInputDraft(inputDraft);
            }
        }
    }

    private void checkResumeInputDraft() {
        // An empty stored draft leaves the input as it is.
        if (conversation != null && faceKeyboard != null) {
            CharSequence inputDraft = conversation.getInputDraft();
            if (!TextUtils.isEmpty(inputDraft)) {
                faceKeyboard.setInputContent(inputDraft);
            }
        }
    }

    private void clearInputDraft() {
        if (conversation != null) {
            conversation.setInputDraft(null);
        }
    }

    private void initFaceKeyboard(View contentView) {
        faceKeyboard = (FaceKeyboard) contentView.findViewById(R.id.face_keyboard);
        faceKeyboard.setFaceListener(this);
    }

    /**
     * Does nothing until logged in with a conversation. hasWaiting is true only from onIMLogin
     * after waiting for login; then a one-to-one conversation is re-initialized and registered
     * with the manager before extra info and recorded messages load.
     */
    private void initializeForLogined(boolean hasWaiting) {
        if (!IMAccountManager.getInstance().isLogined() || conversation == null) {
            return;
        }
        IMConversationManager.onOpenChatWithConversation(conversation);

        if (hasWaiting && conversation instanceof IMConversationP2P) {
            conversation.reInit();
            IMConversationManager.getInstance().checkAddConversationP2P((IMConversationP2P) conversation);
        }

        conversation.checkLoadExtraInfo();
        conversation.initRecordMessage();
        // 聊天前的检查
        sendCheckCanMessage();
    }

    private void initListView(View contentView) {
        messageListView = (ListView) contentView.findViewById(R.id.message_list);
        // The adapter shares the conversation's own message list, so changes show up through
        // notifyDataSetChanged in the conversation listener callbacks.
        messageAdapter = new MessageItemAdapter(getActivity(), conversation.getMessages(), conversation.getConversationID());
        messageAdapter.setListener(this);
        if (conversation.getUserInfo() != null) {
            messageAdapter.setUserInfo(conversation.getUserInfo());
        }
        messageListView.setAdapter(messageAdapter);
        // Opens scrolled to the newest message.
        if (messageAdapter.getCount() > 0) {
            messageListView.setSelection(messageAdapter.getCount() - 1);
        }
        messageListView.setOnTouchListener(this);
    }

    private void initToSetting(View contentView) {
        View v = contentView.findViewById(R.id.nav_setting);
        v.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Settings open only for one-to-one chats; group chats ignore the button.
                if (conversation == null || !(conversation instanceof IMConversationP2P)) {
                    return;
                }
                IMConversationP2P conversationP2P = (IMConversationP2P) conversation;
                Intent intent = IMConversationSettingActivity.createIntent(getActivity(), conversationP2P.getPerson().getUserID());
                startActivity(intent);

            }
        });
    }

    private void initializeSocketListener() {
        // The TypeToken carries the full generic type so Gson can parse the reply's data into
        // SCMDCheckCanMessage; the name matches the command sent by sendCheckCanMessage.
        SocketClient.getInstance().addListener("CheckCanMessage", checkCanMessageListener,
                new TypeToken<ServerCMD<SCMDCheckCanMessage>>() {
                }.getType());
    }

    private void removeSocketListener() {
        SocketClient.getInstance().removeListener("CheckCanMessage", checkCanMessageListener);
    }

    /**
     * The title changes only when user info exists; the no-disturb icon shows only when the
     * setting enables it and is hidden when there is no setting.
     */
    private void resetIconTitle() {
        if (conversation != null) {
            if (conversation.getUserInfo() != null) {
                super.resetTitle(R.id.nav_title, conversation.getUserInfo().getUserName());
            }
            if (conversation.getSettingVO() != null) {
                if (conversation.getSettingVO().getIsNonDisturb()) {
                    super.showNavIcon(R.id.nav_icon, R.drawable.im_no_disturb);
                } else {
                    super.hideNavIcon(R.id.nav_icon);
                }
            } else {
                super.hideNavIcon(R.id.nav_icon);
            }
        }

    }

    /**
     * A positive user id wins; the group id is read only when the user id is missing or 0. With
     * neither id, conversation is not assigned.
     */
    private void resumeConversation(Bundle args) {
        int userID = args.getInt(ARG_KEY_USER_ID, 0);
        if (userID > 0) {
            conversation = IMConversationManager.fetchConversationByPerson(new IMPerson(userID), true);
        } else {
            int groupID = args.getInt(ARG_KEY_GROUP_ID, 0);
            if (groupID > 0) {
                conversation = IMConversationManager.fetchConversationByGroup(new IMGroup(groupID), true);
            }
        }
    }

    /**
     * Only one-to-one chats are checked; the reply arrives later in checkCanMessageListener, so
     * sends made before it arrives are judged by the previous reply.
     */
    private void sendCheckCanMessage() {
        if (conversation == null || !(conversation instanceof IMConversationP2P)) {
            return;
        }
        IMConversationP2P conversationP2P = (IMConversationP2P) conversation;
        CCMDCheckCanMessage cmd = new CCMDCheckCanMessage(conversationP2P.getPerson().getUserID());
        ClientCMD<CCMDCheckCanMessage> clientCMD = new ClientCMD<CCMDCheckCanMessage>("CheckCanMessage", cmd);
        SocketClient.getInstance().send(clientCMD);
    }

    private void showNotConnect() {
        showMessage("聊天连接已断开，请稍后再试");
    }
}
