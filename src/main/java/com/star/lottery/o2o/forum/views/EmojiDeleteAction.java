/*
 * Handles the emoji board's delete key for the focused item's text box. When the text from the
 * last backslash up to the cursor is a smiley that SmileyParser recognizes, the whole code is
 * removed; otherwise one character before the cursor is removed.
 */
package com.star.lottery.o2o.forum.views;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.star.lottery.o2o.forum.codes.SmileyClickEvent;
import com.star.lottery.o2o.forum.utils.SmileyParser;

import rx.functions.Action1;

class EmojiDeleteAction implements Action1 {
    final PostingFragment fragment;

    EmojiDeleteAction(PostingFragment fragment) {
        this.fragment = fragment;
    }

    public void onDeleteKey(SmileyClickEvent event) {
        // Relies on focus being in an item EditText, whose tag PostItemHolder.refresh sets to its
        // holder.
        EditText focusedItem = (EditText) this.fragment.rootContainer.findFocus();
        PostItemHolder holder = (PostItemHolder) focusedItem.getTag();
        int selectionStart = holder.textInput.getSelectionStart();
        if (selectionStart > 0) {            //当从表情面板选择删除按钮后进行删除
            String body = holder.textInput.getText().toString();
            if (!TextUtils.isEmpty(body)) {
                String tempStr = body.substring(0, selectionStart);
                // Example: body "hi\abc" with the cursor at 6 gives i = 2 and the candidate
                // "\abc". If that is not a smiley, only "c" is deleted. At cursor 0 nothing is
                // deleted.
                int i = tempStr.lastIndexOf("\\");
                if (i != -1) {
                    CharSequence cs = tempStr.subSequence(i, selectionStart);
                    if (SmileyParser.getInstance().isSmiley(cs.toString())) {
                        Editable editable = holder.textInput.getEditableText();
                        editable.delete(i, selectionStart);
                        return;
                    }
                }
                Editable editable = holder.textInput.getEditableText();
                // tempStr ends at the cursor, so this removes exactly the one character before it.
                editable.delete(tempStr.length() - 1, selectionStart);
            }
        }
    }

    @Override
    public void call(Object o) {
        onDeleteKey((SmileyClickEvent) o);
    }
}
