/*
 * Loads image rows from the device media store through a CursorLoader and feeds them to the owning
 * fragment. For loader id 0, onCreateLoader queries every external image; for id 1, it queries
 * images whose path contains the "path" argument. Both queries sort newest first by date added.
 * When a load finishes, each row becomes an ImageItem for the image adapter. On the first load
 * only, the images are also grouped by parent directory into the fragment's shared folders list,
 * which then feeds the folder adapter.
 */
package com.star.lottery.o2o.core.gallery;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.star.lottery.o2o.core.gallery.model.ImageFolder;
import com.star.lottery.o2o.core.gallery.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ImageLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Queried columns in a fixed order, read by index: path, display name, date added, id.
     */
    private final String[] columns;

    final ImageSelectFragment fragment;

    ImageLoaderCallbacks(ImageSelectFragment fragment) {
        this.fragment = fragment;
        columns = new String[]{ MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.ImageColumns._ID };
    }

    /**
     * Handles callback after images loaded.
     */
    public void onImagesLoaded(Loader<Cursor> loader, Cursor data) {
        // A null cursor leaves adapters and flags untouched. An empty cursor also skips every
        // update, including setting imagesLoaded.
        if (data == null) {
            return;
        }

        List<ImageItem> images = new ArrayList<ImageItem>();

        if (data.getCount() > 0) {
            data.moveToFirst();
            do {
                String path = data.getString(data.getColumnIndexOrThrow(columns[0]));
                String name = data.getString(data.getColumnIndexOrThrow(columns[1]));
                long dateTime = data.getLong(data.getColumnIndexOrThrow(columns[2]));
                ImageItem image = new ImageItem(path, name, dateTime);
                images.add(image);
                // Folders are built only while imagesLoaded is false, so later loads refresh the
                // image list without rebuilding the folder list.
                if (!fragment.imagesLoaded) {
                    File imageFile = new File(path);
                    File folderFile = imageFile.getParentFile();
                    ImageFolder folder = new ImageFolder();
                    folder.name = folderFile.getName();
                    folder.path = folderFile.getAbsolutePath();
                    folder.cover = image;
                    // Matching uses ImageFolder.equals. A new folder gets a one-element image list
                    // with this image as its cover. Because rows arrive newest first, each
                    // folder's cover is its newest image.
                    if (!fragment.folders.contains(folder)) {
                        List<ImageItem> imageList = new ArrayList<ImageItem>();
                        imageList.add(image);
                        folder.images = imageList;
                        fragment.folders.add(folder);
                    } else {
                        ImageFolder curtFolder = fragment.folders.get(fragment.folders.indexOf(folder));
                        curtFolder.images.add(image);
                    }
                }
            } while (data.moveToNext());

            fragment.imageAdapter.setData(images);

            // Reapplies the fragment's existing selection to the freshly loaded images.
            if (fragment.selectedImages != null && fragment.selectedImages.size() > 0) {
                fragment.imageAdapter.setSelected(fragment.selectedImages);
            }

            fragment.folderAdapter.setData(fragment.folders);
            fragment.imagesLoaded = true;
        }
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if(id == 0){
            return new CursorLoader(fragment.getActivity(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, columns[2] + " DESC");
        }else if(id == 1){
            // The LIKE pattern wraps the path in % wildcards. For example, "/sdcard/DCIM" matches
            // any file whose path contains it. This branch needs non-null args.
            return new CursorLoader(fragment.getActivity(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, columns[0] + " like ?",
                    new String[]{ "%" + args.getString("path") + "%" }, columns[2] + " DESC");
        }
        // Any loader id other than 0 or 1 gets no loader.
        return null;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        onImagesLoaded(loader, data);
    }
}
