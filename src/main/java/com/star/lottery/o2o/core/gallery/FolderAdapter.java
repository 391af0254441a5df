package com.star.lottery.o2o.core.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.gallery.model.ImageFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder list: "all images" first, then each folder with its cover and image count.
 */
class FolderAdapter extends BaseAdapter {

    private final Context context;
    private List<ImageFolder> folders = new ArrayList<ImageFolder>();
    private int selectedIndex;

    FolderAdapter(Context context) {
        this.context = context;
    }

    void setData(List<ImageFolder> folders) {
        this.folders = folders != null ? folders : new ArrayList<ImageFolder>();
        notifyDataSetChanged();
    }

    int getSelectedIndex() {
        return selectedIndex;
    }

    void setSelectedIndex(int index) {
        if (selectedIndex != index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }
    }

    private int totalImages() {
        int total = 0;
        for (ImageFolder folder : folders) {
            total += folder.images != null ? folder.images.size() : 0;
        }
        return total;
    }

    @Override
    public int getCount() {
        return folders.size() + 1;
    }

    /**
     * Position 0 is "all images", which has no folder.
     */
    @Override
    public ImageFolder getItem(int position) {
        return position == 0 ? null : folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.core_gallery_folder_item, parent, false);
        }
        final TextView nameView = (TextView) convertView.findViewById(R.id.core_gallery_folder_name);
        final TextView countView = (TextView) convertView.findViewById(R.id.core_gallery_folder_count);
        final ImageView coverView = (ImageView) convertView.findViewById(R.id.core_gallery_folder_cover);
        final ImageFolder folder = getItem(position);
        if (folder == null) {
            nameView.setText(R.string.core_gallery_all_images);
            countView.setText(context.getString(R.string.core_gallery_image_count, totalImages()));
            coverView.setImageBitmap(folders.isEmpty() || folders.get(0).cover == null
                    ? null : ImageGridAdapter.decodeThumbnail(folders.get(0).cover.path));
        } else {
            nameView.setText(folder.name);
            countView.setText(context.getString(R.string.core_gallery_image_count,
                    folder.images != null ? folder.images.size() : 0));
            coverView.setImageBitmap(folder.cover == null ? null : ImageGridAdapter.decodeThumbnail(folder.cover.path));
        }
        convertView.findViewById(R.id.core_gallery_folder_indicator)
                .setVisibility(selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
