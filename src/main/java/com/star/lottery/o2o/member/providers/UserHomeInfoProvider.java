/*
 * Declares one method, getUserHomeInfo, that implementers answer with a ReadonlyValue.
 */
package com.star.lottery.o2o.member.providers;

import com.star.lottery.o2o.core.reactive.ReadonlyValue;

public interface UserHomeInfoProvider {

    ReadonlyValue getUserHomeInfo();

}
