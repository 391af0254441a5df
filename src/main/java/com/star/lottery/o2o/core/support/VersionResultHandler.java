/*
 * Handles a version-check result. It compares the returned build with the running app's build and
 * shows either an update dialog or a no-update dialog in the owner's fragment. It then reports the
 * outcome to the owner's callback.
 */
package com.star.lottery.o2o.core.support;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.models.VersionInfo;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;

import rx.functions.Action1;

class VersionResultHandler implements Action1<VersionInfo> {
    final VersionChecker owner;

    VersionResultHandler(VersionChecker owner) {
        this.owner = owner;
    }

    public void handleVersionInfo(VersionInfo value) {
        // A null result counts as no new version. A higher build, for example 120 against 118,
        // counts as new; an equal or lower build does not.
        boolean haveNewVersion = value != null && value.getBuild() > AppHolder.getAppInfo().getVersionInfo().getBuild();

        if (haveNewVersion) {
            DialogFragment dialog = MessageDialogBuilder
                    .create()
                    .setTitle(String.format(AppHolder.getContext().getResources().getString(R.string.core_version_have_new_version), value.getVersion()))
                    .setMessage(value.getReleaseNotes())
                    .addButton(Integer.MIN_VALUE, AppHolder.getContext().getResources().getString(R.string.core_a_later_date))
                    .addButton(Integer.MAX_VALUE, AppHolder.getContext().getResources().getString(R.string.core_version_update), false, R.color.core_custom_dialog_button_text_remarkable)
                    .createFragment();

            // The built fragment may not have arguments yet, so a new Bundle is made instead of
            // dereferencing null.
            Bundle arguments = dialog.getArguments();

            if (arguments == null) {
                arguments = new Bundle();
            }

            // Passes the download URL to the dialog under this key. It is set before show, while
            // the dialog is not yet attached.
            arguments.putString("PARAMS_DOWNLOAD_URL", value.getDownloadUrl());

            dialog.setArguments(arguments);

            // Ties the dialog to the owner's fragment as its target.
            dialog.setTargetFragment(owner.fragment, 0);

            dialog.show(owner.fragment.getChildFragmentManager(), "VersionHolder.HAVE_NEW_VERSION_DIALOG");
        } else {
            DialogFragment dialog = MessageDialogBuilder
                    .create()
                    .setMessage(AppHolder.getContext().getResources().getString(R.string.core_version_no_new_version))
                    .addNegativeButton(AppHolder.getContext().getResources().getString(R.string.core_i_see))
                    .createFragment();

            dialog.setTargetFragment(owner.fragment, 0);

            dialog.show(owner.fragment.getChildFragmentManager(), "VersionHolder.NO_NEW_VERSION_DIALOG");
        }

        // Runs after the dialog is shown; the value passed is null when the result was null.
        if (owner.resultCallback != null) {
            owner.resultCallback.call(haveNewVersion, value);
        }
    }

    @Override
    public void call(VersionInfo value) {
        handleVersionInfo(value);
    }
}
