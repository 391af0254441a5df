/*
 * Inflates the standard page-header widgets from layout resources: a back button, a title, a text
 * button, an image button and a help button. Each call returns a new view that has no parent, so
 * the caller must attach it and supply layout params.
 */
package com.star.lottery.o2o.core.json;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.star.lottery.o2o.core.R;

import rx.functions.Action0;

public class PageHeaderViews {
    public static View createBackButton(Context context, Action0 action) {
        // Inflated with a null root, so the root element's layout attributes are not applied until
        // the caller adds the view with its own params.
        View view = LayoutInflater.from(context).inflate(R.layout.core_page_header_button_back, null, false);

        // A click runs action; a null action gives a button that does nothing.
        view.setOnClickListener(new BackClickListener(action));

        return view;
    }

    public static View createTitle(Context context, boolean hasRefreshButton) {
        // When a refresh button is wanted, the optional-title layout is used instead of the plain
        // one.
        if (hasRefreshButton) return LayoutInflater.from(context).inflate(R.layout.core_page_header_title_optional, null, false);
        else return LayoutInflater.from(context).inflate(R.layout.core_page_header_title, null, false);
    }

    public static Button createCharacterButton(Context context, CharSequence text) {
        // The cast assumes the layout's root element is a Button; anything else throws
        // ClassCastException.
        Button button = (Button) LayoutInflater.from(context).inflate(R.layout.core_page_header_button_character, null, false);

        button.setText(text);

        return button;
    }

    public static ImageButton createButton(Context context) {
        return (ImageButton) LayoutInflater.from(context).inflate(R.layout.core_page_header_button, null, false);
    }

    public static View createHelpButton(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.core_page_header_button_help, null, false);
    }
}
