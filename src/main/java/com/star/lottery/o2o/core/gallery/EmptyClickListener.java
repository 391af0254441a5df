/*
 * Click listener whose handler does nothing. Attaching it makes a view clickable without any
 * action taking place.
 */
package com.star.lottery.o2o.core.gallery;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final ImageSelectFragment fragment;

    EmptyClickListener(ImageSelectFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // DO NOTHING.
    }
}
