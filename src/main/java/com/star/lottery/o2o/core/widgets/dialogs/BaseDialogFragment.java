/*
 * Base for the app's dialog fragments. It keeps its own target fragment and sends results to a
 * DialogListener that TypeUtil finds among that target and the activity. A static flag lets only
 * one dialog show at a time. Cancelling reports NegativeResult and dismissal reports
 * PositiveResult. Subclasses can switch to a SoftInputDialog through useCustomDialog. ButtonItem
 * is the parcelable description of a dialog button.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.star.lottery.o2o.core.utils.TypeUtil;

public class BaseDialogFragment extends DialogFragment {

    /**
     * The target is kept here, not handed to the FragmentManager: the app gives child fragments and
     * dialogs their parent as target, which support-fragment 28 refuses across FragmentManagers.
     */
    private Fragment target;

    /**
     * Does not call super, so the FragmentManager never sees the target, and the request code is
     * dropped.
     */
    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        target = fragment;
    }

    public Fragment getTarget() {
        return target;
    }

    /**
     * Static, so every instance of every subclass shares it: while one dialog is up, show calls
     * from any other are ignored until onDismiss clears it.
     */
    private static boolean showing = false;

    /**
     * A null event is rejected before any lookup. When TypeUtil returns no listener from the
     * target and the activity, the event is dropped without error.
     */
    protected final void dispatchDialogEvent(DialogResult event) {
        if (event == null) {
            throw new IllegalArgumentException("`event` must not be null.");
        }

        final DialogListener listener = TypeUtil.getInstance(DialogListener.class, getTarget(), getActivity());
        if (listener != null) {
            listener.handleDialogEvent(this, event);
        }
    }

    /**
     * Does nothing once the fragment is detached and getActivity returns null.
     */
    protected void showToast(CharSequence info) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showToastResId(int info) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Subclasses return true to have onCreateDialog build a SoftInputDialog with this fragment's
     * theme instead of the default dialog.
     */
    protected boolean useCustomDialog() {
        return false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        this.dispatchDialogEvent(NegativeResult.INSTANCE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = useCustomDialog() ? new SoftInputDialog(getActivity(), getTheme()) : super.onCreateDialog(savedInstanceState);
        // Touching outside cancels the dialog, which reaches onCancel and sends NegativeResult.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The flag is cleared before dispatching, so a listener that opens another dialog in
        // response is not blocked.
        showing = false;
        this.dispatchDialogEvent(PositiveResult.INSTANCE);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skipped silently when the flag is set, so the caller gets no sign that the dialog was
        // not shown.
        if (!showing) {
            showing = true;
            super.show(manager, tag);
        }
    }

    public static final class ButtonItem implements Parcelable {

        public static final Creator<ButtonItem> CREATOR = new Creator<ButtonItem>() {
            @Override
            public ButtonItem createFromParcel(Parcel source) {
                return new ButtonItem(source);
            }

            @Override
            public ButtonItem[] newArray(int size) {
                return new ButtonItem[size];
            }
        };

        private final int code;
        private final String label;
        private final boolean enabled;
        private final int type;
        private final int style;

        public ButtonItem(int code, String label, boolean enabled, int type, int style) {
            this.code = code;
            this.label = label;
            this.enabled = enabled;
            this.type = type;
            this.style = style;
        }

        /**
         * Reads fields in the exact order that writeToParcel writes them. Changing one side
         * without the other corrupts every field after the change. The enabled flag travels as 1
         * or 0.
         */
        ButtonItem(Parcel parcel) {
            this.code = parcel.readInt();
            this.label = parcel.readString();
            this.enabled = parcel.readInt() != 0;
            this.type = parcel.readInt();
            this.style = parcel.readInt();
        }

        public int getCode() {
            return this.code;
        }

        public String getLabel() {
            return this.label;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public int getType() {
            return this.type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getStyle() {
            return this.style;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.code);
            dest.writeString(this.label);
            dest.writeInt(this.enabled ? 1 : 0);
            dest.writeInt(this.type);
            dest.writeInt(this.style);
        }
    }
}
