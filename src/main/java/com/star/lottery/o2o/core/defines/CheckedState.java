package com.star.lottery.o2o.core.defines;

/**
 * 可选项的状态：选中、未选中、不可选
 */
public enum CheckedState {
    Checked,
    Unchecked,
    Disabled
}
