/*
 * Builds a ShareDialogFragment. On top of the base direction-dialog arguments it stores the share
 * content, which the fragment reads back in readArguments.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;

import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.share.model.ShareContent;

public final class ShareDialogBuilder extends DirectionDialogBuilder {

    private ShareContent shareModel;

    public ShareDialogBuilder(DirectionType direction, ShareContent shareModel) {
        super(direction);
        this.shareModel = shareModel;
    }

    public static ShareDialogBuilder newInstance(
            DirectionType direction, CharSequence title, ShareContent shareModel) {
        // setTitle's return is not typed as this builder, so the result is cast back.
        return (ShareDialogBuilder) new ShareDialogBuilder(direction, shareModel).setTitle(title);
    }

    @Override
    protected ShareDialogBuilder self() {
        return this;
    }

    @Override
    protected void putArguments(Bundle args) {
        super.putArguments(args);
        // This key must match the one ShareDialogFragment.readArguments reads.
        args.putSerializable("SHARE_MODEL", shareModel);
    }

    @Override
    protected Class<ShareDialogFragment> getFragmentClass() {
        return ShareDialogFragment.class;
    }
}
