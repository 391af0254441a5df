/*
 * Names the three slots of a page header: left, title and right.
 */
package com.star.lottery.o2o.core.defines;

public enum PageHeaderButtonType {
    Left, Title, Right
}
