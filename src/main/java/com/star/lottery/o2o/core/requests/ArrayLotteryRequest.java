/*
 * Base for requests whose body is an ArrayWrapper of items, working out the body type from the
 * item type.
 */
package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.utils.TypeUtil;

import java.lang.reflect.Type;

/**
 * 自定义数组的请求
 *
 * @param <T> 数组子项的类型
 */
public abstract class ArrayLotteryRequest<T> extends LotteryRequest<ArrayWrapper<T>> {

    protected ArrayLotteryRequest(String apiPath) {
        super(apiPath);
    }

    protected ArrayLotteryRequest(String apiPath, int businessVersion) {
        super(apiPath, businessVersion);
    }

    @Override
    protected Type getBodyGenericsType() {
        // For a subclass declared as ArrayLotteryRequest<Foo>, this builds the type
        // ArrayWrapper<Foo> from the item type.
        return TypeUtil.getParameterizedType(ArrayWrapper.class, getItemGenericsType());
    }

    /**
     * Protected and not final, so a subclass can return the item type directly instead of having
     * TypeUtil work it out from this instance.
     */
    protected Type getItemGenericsType() {
        return TypeUtil.getGenericsType(this);
    }
}
