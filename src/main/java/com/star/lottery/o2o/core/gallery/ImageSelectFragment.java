package com.star.lottery.o2o.core.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.gallery.model.ImageFolder;
import com.star.lottery.o2o.core.gallery.model.ImageItem;

import java.util.ArrayList;

/**
 * The image grid of MultiImageSelectorActivity, with a footer button that picks the folder shown.
 */
public class ImageSelectFragment extends Fragment {

    private static final int LOADER_ALL = 0;
    private static final int LOADER_FOLDER = 1;

    ListPopupWindow folderPopup;
    int popupWidth;
    int popupHeight;
    FolderAdapter folderAdapter;
    ImageGridAdapter imageAdapter;
    boolean imagesLoaded;
    final ArrayList<ImageFolder> folders = new ArrayList<ImageFolder>();
    ArrayList<String> selectedImages;

    private ImageLoaderCallbacks loaderCallbacks;
    private View footer;
    private TextView categoryView;

    private MultiImageSelectorActivity host() {
        return (MultiImageSelectorActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_gallery_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectedImages = host().selectedImages;

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        popupWidth = metrics.widthPixels;
        popupHeight = metrics.heightPixels * 5 / 8;

        footer = view.findViewById(R.id.core_gallery_footer);
        // The footer swallows taps so they do not reach the grid below it.
        footer.setOnClickListener(new EmptyClickListener(this));
        categoryView = (TextView) view.findViewById(R.id.core_gallery_category);
        categoryView.setText(R.string.core_gallery_all_images);
        categoryView.setOnClickListener(new FolderToggleListener(this));

        imageAdapter = new ImageGridAdapter(getActivity(), host().mode == MultiImageSelectorActivity.MODE_MULTI);
        folderAdapter = new FolderAdapter(getActivity());

        final GridView grid = (GridView) view.findViewById(R.id.core_gallery_grid);
        grid.setAdapter(imageAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                selectImage(imageAdapter.getItem(position));
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loaderCallbacks = new ImageLoaderCallbacks(this);
        getLoaderManager().initLoader(LOADER_ALL, null, loaderCallbacks);
    }

    void createPopupFolderList(int width, int height) {
        folderPopup = new ListPopupWindow(getActivity());
        folderPopup.setAdapter(folderAdapter);
        folderPopup.setContentWidth(width);
        folderPopup.setWidth(width);
        folderPopup.setHeight(height);
        folderPopup.setAnchorView(footer);
        folderPopup.setModal(true);
        folderPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                folderAdapter.setSelectedIndex(position);
                folderPopup.dismiss();
                if (position == 0) {
                    getLoaderManager().restartLoader(LOADER_ALL, null, loaderCallbacks);
                    categoryView.setText(R.string.core_gallery_all_images);
                } else {
                    final ImageFolder folder = folderAdapter.getItem(position);
                    final Bundle args = new Bundle();
                    args.putString("path", folder.path);
                    getLoaderManager().restartLoader(LOADER_FOLDER, args, loaderCallbacks);
                    categoryView.setText(folder.name);
                }
            }
        });
    }

    void selectImage(ImageItem image) {
        if (image == null) {
            return;
        }
        final MultiImageSelectorActivity host = host();
        if (host.mode == MultiImageSelectorActivity.MODE_SINGLE) {
            host.onSingleImageSelected(image.path);
            return;
        }
        if (selectedImages.contains(image.path)) {
            host.onImageUnselected(image.path);
        } else {
            if (selectedImages.size() >= host.maxCount) {
                Toast.makeText(getActivity(), R.string.core_gallery_max_count, Toast.LENGTH_SHORT).show();
                return;
            }
            host.onImageSelected(image.path);
        }
        imageAdapter.setSelected(selectedImages);
    }
}
