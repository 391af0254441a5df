/*
 * Predicate that accepts a code/name pair whose code equals the stored int; ForumBoardLookup
 * passes it to findFirst, and call only delegates to matches.
 */
package com.star.lottery.o2o.forum.ui;

import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.ForumCodeNamePair;

import rx.functions.Func1;

final class CodeMatcher implements Func1<ForumCodeNamePair, Boolean> {

    final int code;

    CodeMatcher(int code) {
        this.code = code;
    }

    public Boolean matches(ForumCodeNamePair codeNamePair) {
        return codeNamePair.getCode() == code;
    }

    @Override
    public Boolean call(ForumCodeNamePair codeNamePair) {
        return matches(codeNamePair);
    }
}
