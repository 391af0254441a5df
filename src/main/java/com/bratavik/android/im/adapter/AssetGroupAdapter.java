/*
 * Backs a list of photo albums, where each row shows an album's first image, its name and its
 * picture count. The caller must call setAlbumVOList before rows are drawn, and may call setCache
 * to turn on thumbnails. Both setters only swap a field, so the owning list must be refreshed to
 * show new data. Rows are recycled through a ViewHolder kept in the row's tag.
 */
package com.bratavik.android.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.android.im.R;
import com.bratavik.android.im.cache.SampleImageCache;
import com.bratavik.android.im.model.AlbumVO;
import com.bratavik.android.im.util.DensityUtil;

import java.util.List;

/**
 * 相册分组查看Adapter
 */
public class AssetGroupAdapter extends BaseAdapter {

	private Context mContext;
	private List<AlbumVO> albumVOList;
	private SampleImageCache cache;

	private static final int THUMB_SIZE_DP = 80;
	
	public AssetGroupAdapter(Context context) {
		this.mContext = context;
	}
	
	
	/**
	 * Holds the row's child views so a recycled row skips findViewById; it is stored as the row
	 * view's tag.
	 */
	class ViewHolder {
		ImageView albumImage;
		TextView nameTxt;
		TextView countTxt;
	}
	
	private int getThumbSize() {
		return DensityUtil.dip2px(mContext, THUMB_SIZE_DP);
	}
	
	@Override
	public int getCount() {
		return albumVOList != null ? albumVOList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null rather than throwing when no list is set or the position is past its end.
		return albumVOList != null && position < albumVOList.size() ? albumVOList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		AlbumVO albumVO = albumVOList.get(position);
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.im_asset_group_item, null);
			holder.albumImage = (ImageView) convertView.findViewById(R.id.asset_group_item_img);
			holder.nameTxt = (TextView) convertView.findViewById(R.id.asset_group_item_name);
			holder.countTxt = (TextView) convertView.findViewById(R.id.asset_group_item_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.albumImage.setTag(albumVO.getFirstImagePath());
		holder.nameTxt.setText(albumVO.getName());
		// Shows the count in parentheses followed by the 张 unit, so an album of 12 pictures gives
		// (12张).
		holder.countTxt.setText(String.format("(%d张)", albumVO.getCount()));
		
		// Thumbnails load only after setCache has supplied a cache, and the pixel size is worked
		// out again from the 80 dp constant for every row.
		if (cache != null) {
			cache.loadImage(getThumbSize(), albumVO.getFirstImagePath(), holder.albumImage);
		}
		return convertView;
	}

	public void setAlbumVOList(List<AlbumVO> albumVOList) {
		this.albumVOList = albumVOList;
	}
	
	public void setCache(SampleImageCache cache) {
		this.cache = cache;
	}
	
}
