package com.star.lottery.o2o.match.models;

/**
 * 方案比分中的一场比赛
 */
public class SchemeScoreInfo {
}
