/*
 * Deletes backwards from the cursor in the comment box. When the text from the last backslash to
 * the cursor is a known smiley, the whole smiley code goes at once; otherwise a single character
 * goes.
 */
package com.star.lottery.o2o.forum.views;

import android.text.TextUtils;

import com.star.lottery.o2o.forum.codes.SmileyClickEvent;
import com.star.lottery.o2o.forum.utils.SmileyParser;

import rx.functions.Action1;

class SmileyDeleteAction implements Action1<SmileyClickEvent> {
    final CommentActivity activity;

    SmileyDeleteAction(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(SmileyClickEvent smileyClickEvent) {
        int cursor = activity.inputEditText.getSelectionStart();
        // At the start of the text there is nothing before the cursor, so nothing happens.
        if (cursor > 0) {
            String content = activity.inputEditText.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                // Only text before the cursor is searched, so the backslash found is the nearest
                // one to its left.
                content = content.substring(0, cursor);
                cursor = content.lastIndexOf("\\");
                if (cursor != -1) {
                    CharSequence sequence = content.subSequence(cursor, activity.inputEditText.getSelectionStart());
                    // Example: if a backslash code that SmileyParser recognises ends at the
                    // cursor, everything from the backslash to the cursor is removed. If that span
                    // is not a smiley, only the character before the cursor goes.
                    if (SmileyParser.getInstance().isSmiley(sequence.toString())) {
                        activity.inputEditText.getEditableText().delete(cursor, activity.inputEditText.getSelectionStart());
                    } else {
                        // content was cut at the cursor, so content.length() - 1 is the index just
                        // before the cursor.
                        activity.inputEditText.getEditableText().delete(content.length() - 1, activity.inputEditText.getSelectionStart());
                    }
                } else {
                    // With no backslash before the cursor, only the preceding character is
                    // deleted.
                    activity.inputEditText.getEditableText().delete(content.length() - 1, activity.inputEditText.getSelectionStart());
                }
            }
        }
    }
}
