/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.star.lottery.o2o.forum.views;

class EmptyPlaceholder {
}
