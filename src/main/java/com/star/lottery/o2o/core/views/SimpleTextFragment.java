/*
 * Shows one piece of text passed in the arguments and keeps it when the fragment is recreated.
 */
package com.star.lottery.o2o.core.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;

public class SimpleTextFragment extends BaseFragment {

    private static final String KEY_TEXT = "SimpleTextFragment_Argument_TEXT";

    private CharSequence text;

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // Saved state takes precedence over arguments, so the text survives recreation; the
        // fragment must be created with arguments or restored from saved state.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : arguments;
        text = bundle.getCharSequence(KEY_TEXT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key as the argument, so onParseArguments reads either bundle the
        // same way.
        outState.putCharSequence(KEY_TEXT, text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_simple_text, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textView = (TextView) view.findViewById(R.id.core_simple_text);
        // text was already set in onCreate, which runs before the view is created.
        textView.setText(text);
    }

}
