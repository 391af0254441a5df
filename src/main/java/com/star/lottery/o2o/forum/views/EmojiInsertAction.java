/*
 * Inserts a smiley picked on the emoji board into the focused item's text box. SmileyParser turns
 * the event's resource id into smiley text and wraps it with its spans. The result is inserted at
 * the selection start of the EditText whose tag is its PostItemHolder.
 */
package com.star.lottery.o2o.forum.views;

import android.widget.EditText;

import com.star.lottery.o2o.forum.codes.SmileyInsertEvent;
import com.star.lottery.o2o.forum.utils.SmileyParser;

import rx.functions.Action1;

class EmojiInsertAction implements Action1 {
    final PostingFragment fragment;

    EmojiInsertAction(PostingFragment fragment) {
        this.fragment = fragment;
    }


    public void onEmojiSelected(SmileyInsertEvent event) {
        String emoji = SmileyParser.getInstance().getSmileyTextByResId(event.getResId());
        EditText focusedItem = (EditText) this.fragment.rootContainer.findFocus();
        PostItemHolder holder = (PostItemHolder) focusedItem.getTag();
        int cursorPosition = holder.textInput.getSelectionStart();
        holder.textInput.getText().insert(cursorPosition, SmileyParser.getInstance().addSmileySpans(emoji));
    }

    @Override
    public void call(Object o) {
        onEmojiSelected((SmileyInsertEvent) o);
    }
}
