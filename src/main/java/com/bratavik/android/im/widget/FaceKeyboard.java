/*
 * Chat input bar made of a text box, a send button, a plugin bar with face, photo and camera
 * buttons, and a paged emoji panel. init inflates the layout, wires the click and touch handlers
 * and starts LoadFaceTask, which decodes every face bitmap off the UI thread and then builds the
 * grid pages, the pager and the page indicator. Tapping a face inserts its text value at the
 * cursor, with an ImageSpan that shows the picture; the last cell of each grid deletes backwards.
 * The pager keeps currentPageIndex up to date, and addFace reads it to map a grid position to an
 * index into faceDataList. Photo, camera and send actions are handed on to FaceKeyboardListener.
 */
package com.bratavik.android.im.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.bratavik.android.im.R;
import com.bratavik.android.im.adapter.FaceGridAdapter;
import com.bratavik.android.im.adapter.FacePagerAdapter;
import com.bratavik.android.im.manager.FaceManager;
import com.star.lottery.o2o.resources.models.ResourceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 键盘控件 聊天输入布局
 */
public class FaceKeyboard extends LinearLayout implements View.OnClickListener, View.OnTouchListener {

    /**
     * 相关监听
     */
    private FaceKeyboardListener faceListener;

    /**
     * 表情相关控件
     */
    private View faceContainer;

    /**
     * Row holding the face, photo and camera buttons; the toggle logic below shows and hides it.
     */
    private View pluginBar;

    private Button pluginBtn;

    private Button pluginFace;

    private EditText messageEdit;

    private Button pluginPhoto;

    private Button pluginCamera;

    private Button sendBtn;

    private ViewPager viewPager;

    /**
     * createIndicator adds one dot per face page here, and onPageSelected recolours the dots.
     */
    LinearLayout indicatorContainer;

    /**
     * Stays empty until LoadFaceTask finishes, then is replaced by its result list, whose order
     * matches faceDataList.
     */
    List<Bitmap> faces = new ArrayList<>(150);

    private LoadFaceTask loadFaceTask;

    // 表情对象资源
    private ResourceInfo[] faceDataList = FaceManager.faceDataList;

    // 显示表情页面
    private List<GridView> pageList = null;

    /**
     * Each page has PAGE_COL*PAGE_ROW = 21 cells. initFaceView puts at most 20 faces on a page,
     * and the grid's last cell acts as delete.
     */
    private final int PAGE_COL = 7; // X 轴个数 7个 一行

    private final int PAGE_ROW = 3; // Y 轴行数 3 列

    /**
     * Reset to 0 when the pager is built and set by onPageSelected after that.
     */
    int currentPageIndex = 0; //当前页码

    /////////////////////////////////////////////////////////////////////////////////////////
    /// 初始化相关内容
    /////////////////////////////////////////////////////////////////////////////////////////

    public FaceKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public FaceKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FaceKeyboard(Context context) {
        super(context);
        init(context);
    }

    /**
     * All views are bound before LoadFaceTask starts, because its onPostExecute builds pages into
     * the pager and indicatorContainer.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.im_face_keyboard, this);

        pluginBtn = (Button)this.findViewById(R.id.keyboard_plugin_btn);
        sendBtn = (Button)this.findViewById(R.id.keyboard_send_btn);
        messageEdit = (EditText)this.findViewById(R.id.keyboard_edit);

        pluginBtn.setOnClickListener(this);
        sendBtn.setOnClickListener(this);
        messageEdit.setOnTouchListener(this);

        faceContainer = this.findViewById(R.id.keyboard_face_container);
        indicatorContainer = (LinearLayout)this.findViewById(R.id.keyboard_face_indicator);

        pluginBar = this.findViewById(R.id.keyboard_plugin_bar);
        pluginFace = (Button)this.findViewById(R.id.keyboard_plugin_face);
        pluginPhoto = (Button)this.findViewById(R.id.keyboard_plugin_photo);
        pluginCamera = (Button)this.findViewById(R.id.keyboard_plugin_camera);

        pluginFace.setOnClickListener(this);
        pluginPhoto.setOnClickListener(this);
        pluginCamera.setOnClickListener(this);

        loadFaceTask = new LoadFaceTask(getContext());
        // Runs asynchronously, so the face panel stays empty until decoding completes.
        loadFaceTask.execute(faceDataList);

    }

    /**
     * 向输入框里添加表情
     */
    final void addFace(int position) {
        // Pages after the first are offset by 20, not 21, because the delete cell holds no face:
        // page*21 + position - page = page*20 + position. For example, page 2 and position 5 give
        // 45.
        int index = currentPageIndex * 21 + position - currentPageIndex;
        // Guards against a grid position that has no matching face entry.
        if (index < faceDataList.length) {
            ResourceInfo resourceInfo = faceDataList[index];
            Drawable drawable = FaceManager.getFaceDrawable(getContext(), resourceInfo.getResId());
            if (drawable != null) {
                ImageSpan imageSpan = new ImageSpan(drawable);
                SpannableString spannableString = new SpannableString(resourceInfo.getValue());
                // The span covers the whole value text, so the box holds that text while showing
                // the drawable.
                spannableString.setSpan(imageSpan, 0, resourceInfo.getValue().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Inserts at the selection start; any selected text is kept, not replaced.
                messageEdit.getEditableText().insert(messageEdit.getSelectionStart(), spannableString);
            }
        }
    }


    /**
     * 点击返回按钮移除相应的表情显示内容
     */
    final void removeSelectionPrevious() {
        if (messageEdit.getText() != null) {
            int selectionIndex = messageEdit.getSelectionStart();
            // With the cursor at the start there is nothing to delete.
            if (selectionIndex > 0) {
                String pre = messageEdit.getText().toString().substring(0, selectionIndex);
                //判断是否有对应表情
                int delete = pre.lastIndexOf("\\");
                // If the text from that backslash up to the cursor is a face string, the whole
                // token is removed in one step. Otherwise only the single character before the
                // cursor goes, since pre.length() - 1 equals selectionIndex - 1.
                if (delete != -1 && FaceManager.isFaceString(pre.subSequence(delete, selectionIndex))) {
                    messageEdit.getEditableText().delete(delete, selectionIndex);
                } else {
                    messageEdit.getEditableText().delete(pre.length() - 1, selectionIndex);
                }
            }
        }
    }


    /**
     * Called from onPostExecute once faces is filled; splits faces into pages of up to 20 and
     * builds one 7-column GridView for each page.
     */
    final void initFaceView() {
        if (faces != null) {
            // 实际表情数据显示
            int faceCount = faces.size();
            // Example: 45 faces give ceil(2.25) = 3 pages.
            int numberOfPage = (int)Math.ceil(faceCount / 20.0f);
            pageList = new ArrayList<>(numberOfPage);
            for (int i = 0; i < numberOfPage; i++) {
                // start is i*20, which is 0, 20 and 40 for those three pages.
                int start = i * PAGE_COL * PAGE_ROW - i; //移除删除按钮
                // end stops 20 faces after start or at the end of the list, so page 3 of 45 gets
                // faces 40 to 44.
                int end = (start + PAGE_COL * PAGE_ROW - 1) < faces.size() ? (start + PAGE_COL * PAGE_ROW - 1) : faces.size();
                // subList is a view backed by faces, so faces must not be structurally changed
                // while the pages use it.
                List<Bitmap> pageData = faces.subList(start, end);
                GridView page = new GridView(getContext());
                page.setAdapter(new FaceGridAdapter(getContext(), pageData));
                page.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (parent.getAdapter() != null && parent.getAdapter() instanceof FaceGridAdapter) {
                            // The adapter's last position is treated as delete, whatever the
                            // number of faces on the page.
                            if (position == parent.getAdapter().getCount() - 1) { // 点击删除按钮
                                removeSelectionPrevious();
                            }
                            else {
                                // 点击表情
                                addFace(position);
                            }
                        }

                    }
                });
                page.setNumColumns(PAGE_COL); // X 轴个数 7个 ， 一行
                page.setBackgroundColor(Color.TRANSPARENT);
                page.setHorizontalSpacing(1); //水平的间隔
                page.setVerticalSpacing(1);  //竖直的间隔
                page.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                page.setCacheColorHint(Color.TRANSPARENT);
                page.setPadding(5, 0, 5, 0);
                page.setSelector(new ColorDrawable(Color.TRANSPARENT));
                page.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.setGravity(Gravity.CENTER);
                pageList.add(page); // 添加分页内容
            }
            // 到这儿数据就加载好了
            initFaceViewPager(pageList);
            // One dot per page, so onPageSelected can index a dot by page position.
            createIndicator(pageList.size()); // 创建页码，用于设置对应的被选中页码
        }
    }


    private void initFaceViewPager(List<GridView> pageList) {
        viewPager = (ViewPager)this.findViewById(R.id.keyboard_face_pager);
        viewPager.setAdapter(new FacePagerAdapter(pageList));
        // A freshly built pager starts on the first page, which matches the first dot being shown
        // as selected.
        currentPageIndex = 0;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored first, so that faces tapped on this page map to the right index.
                currentPageIndex = position;
                for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
                    indicatorContainer.getChildAt(i).setBackgroundResource(R.drawable.im_circle_indicator_nor);
                }
                // Every other dot was reset just above, so only this page's dot shows as selected.
                indicatorContainer.getChildAt(position).setBackgroundResource(R.drawable.im_circle_indicator_selected);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 生成页码 ，和图标位置
     *
     * @param count 页码个数
     */
    private void createIndicator(int count) {
        // A count of 0 adds no dots.
        if (count >= 0) {
            for (int i = 0; i < count; i++) {
                View view = new View(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.im_indicator_size), (int)getResources().getDimension(R.dimen.im_indicator_size));
                // The gap goes only between dots, not before the first one.
                if (i > 0) {
                    layoutParams.leftMargin = (int)getResources().getDimension(R.dimen.im_indicator_gap);
                }
                view.setLayoutParams(layoutParams);
                // The first dot starts selected, matching the pager opening on page 0.
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.im_circle_indicator_selected);
                } else {
                    view.setBackgroundResource(R.drawable.im_circle_indicator_nor);
                }
                indicatorContainer.addView(view);
            }
        }
    }


    /**
     * 表情加载
     */
    class LoadFaceTask extends AsyncTask<ResourceInfo, Integer, List<Bitmap>> {

        private Context mContext;

        public LoadFaceTask(Context context) {
            super();
            this.mContext = context;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected List<Bitmap> doInBackground(ResourceInfo... params) {
            // Decodes in array order, so result index i matches faceDataList[i].
            List<Bitmap> result = new ArrayList<>(params.length);
            for (ResourceInfo info : params) {
                result.add(BitmapFactory.decodeResource(mContext.getResources(), info.getResId()));
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<Bitmap> result) {
            // Runs on the UI thread, which is where the views are built.
            faces = result;
            initFaceView();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }
    }


    /////////////////////////////////////////////////////////////////////////////////////////
    ///  动作相关
    /////////////////////////////////////////////////////////////////////////////////////////

    private boolean closeFace() {
        // Returns true only when the face panel was visible and is now hidden; togglePluginBar
        // uses this to tell whether a tap only closed the faces.
        boolean reslt = false;
        if (faceContainer.getVisibility() == View.VISIBLE) {
            faceContainer.setVisibility(View.GONE);
            reslt = true;
        }
        return reslt;
    }

    private void closePluginBar() {
        if (pluginBar.getVisibility() == View.VISIBLE) {
            pluginBar.setVisibility(View.GONE);
        }
    }

    private void onPluginCamera() {
        // The bar is closed even when no listener is set.
        closePluginBar();
        if (faceListener != null) {
            faceListener.onPluginCamera();
        }
    }

    private void onPluginPhoto() {
        closePluginBar();
        if (faceListener != null) {
            faceListener.onPluginPhoto();
        }
    }

    private void onPluginFace() {
        // Switches from the plugin bar to the face panel.
        closePluginBar(); //关闭插件
        openFace(); //打开表情
    }

    private void openFace() {
        faceContainer.setVisibility(View.VISIBLE);
    }

    final void openPluginBar() {
        pluginBar.setVisibility(View.VISIBLE);
    }

    private void togglePluginBar() {
        togglePluginBar(false);
    }

    /**
     * 触发插件按钮功能 ， 插件是包含表情，PHOTO,CAMERA三种功能
     *
     * @param immediately 是否即可处理
     */

    private void togglePluginBar(boolean immediately) {
        // The soft keyboard is hidden first on every path.
        hideKeyboard();
        // If the face panel was open, closing it is the whole effect of this call.
        if (!closeFace()) {
            if (pluginBar.getVisibility() == View.VISIBLE) {
                closePluginBar();
            }
            else if (!immediately) {
                // Opening is posted 200 ms after the keyboard-hide request rather than done at
                // once.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openPluginBar();
                    }
                }, 200);
            }
        }
    }

    /**
     * Hides the soft keyboard, then closes the face panel if it is open, or else the plugin bar if
     * that is open; it never opens anything.
     */
    public void closeAllKeyBoard() {
        togglePluginBar(true);
    }

    public CharSequence getInputContent() {
        // Returns the live Editable, not a copy, or null when the box is empty.
        return (messageEdit.getText() != null && !TextUtils.isEmpty(messageEdit.getText())) ? messageEdit.getText() : null;
    }


    public void hideKeyboard() {
        // Any exception from the input method service is printed and swallowed, so callers never
        // see a failure.
        try {
            InputMethodManager _manager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (_manager.isActive()) {
                _manager.hideSoftInputFromWindow(messageEdit.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setFaceListener(FaceKeyboardListener faceListener) {
        this.faceListener = faceListener;
    }

    public void setInputContent(CharSequence content) {
        // Null or empty content is ignored, so this cannot clear the box.
        if (!TextUtils.isEmpty(content)) {
            messageEdit.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.keyboard_plugin_btn) { // 插件按钮
            togglePluginBar();
        }
        else if (id == R.id.keyboard_plugin_face) { //插件点击表情
            onPluginFace();
        }
        else if (id == R.id.keyboard_plugin_photo) { //插件点击相册
            onPluginPhoto();
        }
        else if (id == R.id.keyboard_plugin_camera) { // 插件点击拍照
            onPluginCamera();
        }
        else if (id == R.id.keyboard_send_btn) { //发送消息
            // Without a listener the text is neither sent nor cleared.
            if (faceListener != null) {
                // Sent as a plain String, so the ImageSpans are dropped and only the faces' text
                // values are passed on.
                faceListener.onSendMessage(messageEdit.getText().toString());
                messageEdit.setText("");
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.keyboard_edit) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //关闭插件选项
                closePluginBar();
                //关闭表情选项
                closeFace();
            }
        }
        // Returning false lets the EditText still handle the touch, so it still takes focus and
        // moves the cursor.
        return false;
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    ///  相关类
    /////////////////////////////////////////////////////////////////////////////////////////

    public interface FaceKeyboardListener {

        /**
         * Camera and photo are called after the plugin bar closes; send is given the box text,
         * which is then cleared.
         */
        void onPluginCamera();

        void onPluginPhoto();

        void onSendMessage(CharSequence content);
    }
}
