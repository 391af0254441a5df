/*
 * Immutable Event holding a CharSequence; of() wraps the constructor, and the text is stored by
 * reference.
 */
package com.star.lottery.o2o.core.events;

public class TextEvent implements Event {
    private final CharSequence text;

    public TextEvent(CharSequence text) {
        this.text = text;
    }

    public static TextEvent of(CharSequence text) {
        return new TextEvent(text);
    }

    public CharSequence getText() {
        return text;
    }
}
