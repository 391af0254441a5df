package com.star.lottery.o2o.forum.widgets.faceview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.codes.SmileyClickEvent;
import com.star.lottery.o2o.forum.codes.SmileyInsertEvent;
import com.star.lottery.o2o.resources.EmojiResources;
import com.star.lottery.o2o.resources.models.ResourceInfo;

/**
 * The smiley board: a grid of every smiley and, last, a delete key. A smiley tapped is posted on
 * the screen's event bus as a SmileyInsertEvent, the delete key as a SmileyClickEvent.
 */
public class FaceBordView extends LinearLayout {

    private static final int COLUMNS = 7;

    private final ResourceInfo[] smileys = EmojiResources.getEmojis();

    public FaceBordView(Context context) {
        this(context, null);
    }

    public FaceBordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        final int cellSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return smileys.length + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < smileys.length ? smileys[position] : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellSize));
                view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                view.setImageResource(position < smileys.length ? smileys[position].getResId() : R.drawable.im_face_del);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                post(position < smileys.length ? new SmileyInsertEvent(smileys[position].getResId()) : new SmileyClickEvent());
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, cellSize * 4));
    }

    private void post(Event event) {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).getEventBus().onNext(event);
        }
    }
}
