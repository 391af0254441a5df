/*
 * Turns a frame counter into the text followed by one to five dots. Spaces pad the dots to a fixed
 * width of five characters, so the text does not shift while it animates.
 */
package com.star.lottery.o2o.core.reactive;

import android.text.SpannableStringBuilder;

import rx.functions.Func1;

/**
 * 将计数器生成的帧序号转化为省略号文本。
 */
final class DotsFrameMapper implements Func1<Long, CharSequence> {

    final CharSequence text;

    DotsFrameMapper(CharSequence text) {
        this.text = text;
    }

    public CharSequence withDots(Long frame) {
        String dots;
        // The frame number is taken modulo 5. For example, frame 7 gives 2, which becomes "...  ".
        // A negative frame gives a negative remainder and falls into default, which adds no dots.
        switch ((int) (frame % 5L)) {
            case 0:
                dots = ".    ";
                break;

            case 1:
                dots = "..   ";
                break;

            case 2:
                dots = "...  ";
                break;

            case 3:
                dots = ".... ";
                break;

            case 4:
                dots = ".....";
                break;

            default:
                dots = "";
                break;
        }
        // A new builder is made for each frame, so every emitted CharSequence is independent.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        builder.append(dots);
        return builder;
    }

    @Override
    public CharSequence call(Long frame) {
        return withDots(frame);
    }
}
