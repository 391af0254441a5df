/*
 * Fills one grid with emoji bitmaps and adds a delete cell after them. The list passed in is used
 * as given, or an empty list when null. getBitmapData lets a click handler map a position back to
 * its bitmap, and it returns null for the delete cell.
 */
package com.bratavik.android.im.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.android.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情GridView Adapter
 */
public class FaceGridAdapter extends BaseAdapter {

	private Context mContext;
	private List<Bitmap> mList;
	
	public FaceGridAdapter(Context context, List<Bitmap> list) {
		mContext = context;
		mList = list == null ? new ArrayList<Bitmap>(0) : list;
	}
	
	public Bitmap getBitmapData(int position) {
		return position < mList.size() ? mList.get(position) : null;
	}
	
	@Override
	public int getCount() {
		// An empty page shows no cells at all, not even delete; 20 bitmaps give 21 cells, with
		// position 20 as delete.
		return mList.size() < 1 ? 0 : mList.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The delete icon is decoded from resources each time that cell is drawn.
		Bitmap bitmap = position < mList.size() ? mList.get(position)
				: BitmapFactory.decodeResource(mContext.getResources(), R.drawable.im_face_del);
		
		ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.im_face_item, null);
			holder.faceImg = (ImageView) convertView.findViewById(R.id.face_item_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.faceImg.setImageBitmap(bitmap);
		
		return convertView;
	}

	class ViewHolder {
		ImageView faceImg;
	}
}
