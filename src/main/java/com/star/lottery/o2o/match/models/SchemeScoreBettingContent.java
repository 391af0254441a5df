package com.star.lottery.o2o.match.models;

/**
 * 方案比分中的一项投注内容
 */
public class SchemeScoreBettingContent {
}
