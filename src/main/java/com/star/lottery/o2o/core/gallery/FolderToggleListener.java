/*
 * Opens or closes the fragment's folder popup on each click. The popup is built on first use from
 * the fragment's stored popup size.
 */
package com.star.lottery.o2o.core.gallery;

import android.view.View;

class FolderToggleListener implements View.OnClickListener {

    final ImageSelectFragment fragment;

    FolderToggleListener(ImageSelectFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.folderPopup == null) {
            fragment.createPopupFolderList(fragment.popupWidth, fragment.popupHeight);
        }

        if (fragment.folderPopup.isShowing()) {
            fragment.folderPopup.dismiss();
        } else {
            fragment.folderPopup.show();
            // Scrolls the list so the row just before the selected folder is shown first. For
            // example, selected index 3 gives position 2, while index 0 stays 0.
            int index = fragment.folderAdapter.getSelectedIndex();
            if (index != 0) {
                index--;
            }
            fragment.folderPopup.getListView().setSelection(index);
        }
    }
}
