/*
 * Declares an empty package-private class without fields or methods.
 */
package com.star.lottery.o2o.core.classes;

class Placeholder {
}
