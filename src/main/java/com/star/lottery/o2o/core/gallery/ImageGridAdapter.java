package com.star.lottery.o2o.core.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.gallery.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of images; in multiple choice each cell shows whether its image is ticked.
 */
class ImageGridAdapter extends BaseAdapter {

    private static final int THUMBNAIL_SIZE = 200;

    private final LayoutInflater inflater;
    private final boolean showIndicator;
    private List<ImageItem> images = new ArrayList<ImageItem>();
    private final List<String> selected = new ArrayList<String>();

    ImageGridAdapter(Context context, boolean showIndicator) {
        this.inflater = LayoutInflater.from(context);
        this.showIndicator = showIndicator;
    }

    void setData(List<ImageItem> images) {
        this.images = images != null ? images : new ArrayList<ImageItem>();
        notifyDataSetChanged();
    }

    void setSelected(ArrayList<String> paths) {
        selected.clear();
        selected.addAll(paths);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.core_gallery_grid_item, parent, false);
        }
        final ImageItem image = getItem(position);
        final ImageView imageView = (ImageView) convertView.findViewById(R.id.core_gallery_image);
        imageView.setImageBitmap(decodeThumbnail(image.path));
        final View indicator = convertView.findViewById(R.id.core_gallery_checkmark);
        indicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        indicator.setSelected(selected.contains(image.path));
        return convertView;
    }

    static Bitmap decodeThumbnail(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= THUMBNAIL_SIZE && options.outHeight / (sample * 2) >= THUMBNAIL_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
