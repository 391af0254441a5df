/*
 * Inserts a chosen smiley into the comment box at the cursor, as its text code with image spans
 * applied. The untyped call casts its argument to Smiley.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.forum.smileys.Smiley;
import com.star.lottery.o2o.forum.utils.SmileyParser;

import rx.functions.Action1;

class SmileyInsertAction implements Action1 {

    final CommentActivity activity;

    SmileyInsertAction(CommentActivity activity) {
        this.activity = activity;
    }

    public void insertSmiley(Smiley smiley) {
        // Insertion happens at the selection start; a selected range is kept, not replaced.
        int index = activity.inputEditText.getSelectionStart();
        String smileyText = SmileyParser.getInstance().getSmileyTextByResId(smiley.getResId());
        activity.inputEditText.getText().insert(index, SmileyParser.getInstance().addSmileySpans(smileyText));
    }

    @Override
    public void call(Object o) {
        insertSmiley((Smiley) o);
    }
}
