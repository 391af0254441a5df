package com.bratavik.android.im.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Base of the IM fragments: the title bar of their layouts (back, title, icon) and short messages.
 */
public class IMBaseFragment extends Fragment {

    /**
     * The target is kept here, not handed to the FragmentManager: the app gives these fragments
     * their parent as target, which support-fragment 28 refuses across FragmentManagers.
     */
    private Fragment target;

    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        target = fragment;
    }

    /**
     * The view with that id goes back when clicked.
     */
    protected void initBack(int resId) {
        View backView = getView() == null ? null : getView().findViewById(resId);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBack();
                }
            });
        }
    }

    protected void onClickBack() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected void resetTitle(int resId, String text) {
        View view = getView() == null ? null : getView().findViewById(resId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    protected void showNavIcon(int resId, int drawableId) {
        View view = getView() == null ? null : getView().findViewById(resId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableId);
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void hideNavIcon(int resId) {
        View view = getView() == null ? null : getView().findViewById(resId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    protected void showMessage(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
