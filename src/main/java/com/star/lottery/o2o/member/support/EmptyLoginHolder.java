/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.star.lottery.o2o.member.support;

public class EmptyLoginHolder {
}
