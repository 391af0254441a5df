/*
 * A code-name pair for forum boards that adds an isInoperable flag and an operate type.
 * isInoperable is a boxed Boolean, so it can be null as well as true or false, and callers must
 * handle null before unboxing it.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.defines.ForumBoardOperateType;

public class ForumCodeNamePair {
    private final int code;
    private final String name;
    private final Boolean isInoperable;
    private final ForumBoardOperateType operateType;

    public ForumCodeNamePair(int code, String name, Boolean isInoperable, ForumBoardOperateType operateType) {
        this.code = code;
        this.name = name;
        this.isInoperable = isInoperable;
        this.operateType = operateType;
    }

    public int getCode() {
        return code;
    }

    public Boolean getIsInoperable() {
        return isInoperable;
    }

    public String getName() {
        return name;
    }

    public ForumBoardOperateType getOperateType() {
        return operateType;
    }
}
