/*
 * Names the four sides of a box: left, top, right and bottom.
 */
package com.star.lottery.o2o.core.defines;

public enum DirectionType {
    Left, Top, Right, Bottom
}
