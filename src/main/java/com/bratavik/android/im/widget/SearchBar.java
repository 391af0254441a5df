package com.bratavik.android.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 会话搜索栏：点击输入框进入搜索，输入即筛选，"取消"退出搜索
 */
public class SearchBar extends LinearLayout {

    private final EditText searchEdit;

    private final TextView cancelView;

    private boolean searchActivated;

    private SearchBarListener searchListener;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        searchEdit = new EditText(context);
        searchEdit.setHint("搜索");
        searchEdit.setSingleLine(true);
        addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        cancelView = new TextView(context);
        cancelView.setText("取消");
        cancelView.setVisibility(GONE);
        addView(cancelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        searchEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && !searchActivated && searchListener != null) {
                    searchListener.onToSearch();
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchActivated && searchListener != null) {
                    searchListener.onSearchInputChanged(s);
                }
            }
        });
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                if (searchListener != null) {
                    searchListener.onCancelSearch();
                }
            }
        });
    }

    public CharSequence getSearchText() {
        return searchEdit.getText();
    }

    public boolean isSearchActivated() {
        return searchActivated;
    }

    /**
     * Shows the cancel button while searching.
     */
    public void setSearchActivated(boolean activated) {
        this.searchActivated = activated;
        cancelView.setVisibility(activated ? VISIBLE : GONE);
    }

    public void setSearchListener(SearchBarListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchBarListener {
        void onToSearch();

        void onCancelSearch();

        void onSearchInputChanged(CharSequence value);
    }
}
