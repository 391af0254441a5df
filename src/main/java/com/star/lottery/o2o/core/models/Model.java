package com.star.lottery.o2o.core.models;

/**
 * Empty base class with no fields or methods.
 */
public class Model {
}
