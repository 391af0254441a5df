/*
 * Backs a grid for picking photos by path, showing each thumbnail with a selected or unselected
 * flag. Selection lives in selectedData, a Boolean list kept parallel to imagePathList.
 * setImagePathList replaces both lists and clears every choice, toggleSelected flips one entry,
 * and getSelectedCount and getSelectedData read the choices back. Thumbnails come from an optional
 * SampleImageCache, and prepareDrawable asks that cache to prepare a whole list at the same 80 dp
 * size that getView uses.
 */
package com.bratavik.android.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.android.im.R;
import com.bratavik.android.im.cache.SampleImageCache;
import com.bratavik.android.im.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择相片Adpter
 */
public class IMAssetChooseAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> imagePathList;
	private List<Boolean> selectedData;
	private SampleImageCache cache;
	private static final int THUMB_SIZE_DP = 80;
	
	public IMAssetChooseAdapter(Context context) {
		this.mContext = context;
	}
	
	class ViewHolder {
		ImageView mainImage;
		ImageView flagImage;
	}
	
	private int getThumbSize() {
		return DensityUtil.dip2px(mContext, THUMB_SIZE_DP);
	}
	@Override
	public int getCount() {
		return imagePathList == null ? 0 : imagePathList.size();
	}

	@Override
	public Object getItem(int position) {
		return imagePathList != null && position < imagePathList.size() ? imagePathList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Counts by scanning every flag, so each call takes time in proportion to the number of
	 * images.
	 */
	public int getSelectedCount() {
		int selectedCount = 0;
		if (selectedData != null) {
			int size = selectedData.size();
			for (int i = 0; i < size; ++ i) {
				selectedCount += selectedData.get(i) ? 1 : 0;
			}
		}
		return selectedCount;
	}
	
	/**
	 * Paths come back in grid order, and a flag with no matching path is skipped.
	 */
	public ArrayList<String> getSelectedData() {
		ArrayList<String> result = new ArrayList<String>(10);
		if (selectedData != null && imagePathList != null) {
			int size = selectedData.size();
			for (int i = 0; i < size; ++ i) {
				if (selectedData.get(i) && i < imagePathList.size()) {
					result.add(imagePathList.get(i));
				}
			}
		}
		return result;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		String path = imagePathList.get(position);
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.im_asset_choose_item, null);
			holder.mainImage = (ImageView) convertView.findViewById(R.id.asset_choose_item_main_img);
			holder.flagImage = (ImageView) convertView.findViewById(R.id.asset_choose_item_flag_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.mainImage.setTag(path);
		if (cache != null) {
			cache.loadImage(getThumbSize(), path, holder.mainImage);
		}
		
		// The flag image is only updated while the selection list covers this position.
		if (selectedData != null && position < selectedData.size()) {
			// 选中状态设置
			holder.flagImage.setImageResource(selectedData.get(position) ? R.drawable.im_choose_selected : R.drawable.im_choose_normal);
		}
		
		return convertView;
	}

	/**
	 * 绘制图片
	 * @param allImagePathList 待绘制图片列表
	 */
	public void prepareDrawable(List<String> allImagePathList) {
		if (cache != null) {
			cache.prepareDrawable(getThumbSize(), allImagePathList);
		}
	}

	public void setCache(SampleImageCache cache) {
		this.cache = cache;
	}

	/**
	 * 设置图片列表并重置选中状态
	 */
	public void setImagePathList(List<String> imagePathList) {
		// A null argument is ignored, which keeps the previous paths and selections.
		if (imagePathList != null) {
			this.imagePathList = imagePathList;
			// Every entry starts as false, so 3 paths give [false, false, false].
			this.selectedData = new ArrayList<Boolean>(imagePathList.size());
			for (int i=0, size = imagePathList.size(); i<size; ++i) {
				this.selectedData.add(false);
			}
		}
	}
	
	/**
	 * 切换状态
	 */
	public void toggleSelected(int position) {
		// 选中图片达到最多数时，只能反选
		if (selectedData != null && position < selectedData.size()) {
			// Caps the selection at 10: with 10 chosen, tapping an unselected photo does nothing,
			// while tapping a selected one clears it and drops the count to 9.
			if (getSelectedCount() < 10
					|| selectedData.get(position)) {
				
				boolean selected = selectedData.get(position);
				selectedData.set(position, !selected);
			}
		}
	}
}
