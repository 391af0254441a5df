/*
 * Declares an empty package-private class with no members.
 */
package com.star.lottery.o2o.core.anim;

class EmptyHolder {
}
