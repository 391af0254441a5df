/*
 * Holds four static help texts for sports betting screens, written in Chinese as HTML fragments:
 * numbered items, each term wrapped in a blue font tag and separated by br tags, so they need a
 * view that renders basic HTML. Each string is built by joining string literals, and none of the
 * fields is final, so any code can reassign them.
 */
package com.star.lottery.o2o.betting.sports;

/**
 * The football and basketball texts share items 1, 2, 5 and 6. Basketball splits ticket hours over
 * three lines. The other-play text swaps the prize item for SP value and omits ticket hours,
 * leaving five items.
 */
public final class BettingHelpTexts {

	/**
	 * 竞彩足球帮助说明
	 */
	public static String helpMatchDayOne = "1、<font color=blue>胆（设胆）</font>：胆就是您确定某个投注选项肯定会猜中（可自由选择是否设胆）。<br>" +
			"2、<font color=blue>投注奖金：</font>投注选项中的数值为官方提供的实时投注奖金，仅供参考，奖金计算以出票时的奖金为准。<br>" +
			"3、<font color=blue>出票时间</font>：周一～周五9:00-24:00，周六/日9:00-次日01:00。<br>" +
			"4、<font color=blue>让球数</font>：”+“号为客队让主队，”-“为主队让客队。<br>" +
			"5、<font color=blue>合买</font>：发起方案所需资金由所有参与用户按比例出资，用户可以发起合买方案，也可参与别人发起合买的方案，中奖奖金按方案的参与比例进行分配。<br>" +
			"6、<font color=blue>奖金优化</font>：就是针对投注的复式倍投方案，用户可以根据自己的需求，自行对单注注数进行分配的功能。网站提供了三种优化方式，平衡优化，保守优化，博冷优化。";
	
	/**
	 * 竞彩篮球帮助说明
	 */
	public static String helpMatchDayTwo = "1、<font color=blue>胆（设胆）</font>：胆就是您确定某个投注选项肯定会猜中（可自由选择是否设胆）。<br>" +
			"2、<font color=blue>投注奖金：</font>投注选项中的数值为官方提供的实时投注奖金，仅供参考，奖金计算以出票时的奖金为准。<br>" +
			"3、<font color=blue>出票时间</font>：<br>" +
			"周一/二/五 9:00-24:00<br>" +
			"周三/四 7:30-24:00<br>" + 
			"周六/日 9:00-次日01:00。<br>" +
			"4、<font color=blue>让分数</font>：”+“号为客队让主队，”-“为主队让客队。<br>" +
			"5、<font color=blue>合买</font>：发起方案所需资金由所有参与用户按比例出资，用户可以发起合买方案，也可参与别人发起合买的方案，中奖奖金按方案的参与比例进行分配。<br>" +
			"6、<font color=blue>奖金优化</font>：就是针对投注的复式倍投方案，用户可以根据自己的需求，自行对单注注数进行分配的功能。网站提供了三种优化方式，平衡优化，保守优化，博冷优化。";
	
	/**
	 * 竞彩其它帮助说明
	 */
	public static String helpSp = "1、<font color=blue>胆（设胆）</font>：胆就是您确定某个投注选项肯定会猜中（可自由选择是否设胆）。<br>" +
			"2、<font color=blue>SP值：</font>是体彩中心提供的实时投注数据计算出来的赔率，仅供参考，奖金计算以体彩中心最终公布的赔率为准。<br>" +
			"3、<font color=blue>让球/让分数</font>：”+“号为客队让主队，”-“为主队让客队。<br>" +
			"4、<font color=blue>合买</font>：发起方案所需资金由所有参与用户按比例出资，用户可以发起合买方案，也可参与别人发起合买的方案，中奖奖金按方案的参与比例进行分配。<br>" +
			"5、<font color=blue>奖金优化</font>：就是针对投注的复式倍投方案，用户可以根据自己的需求，自行对单注注数进行分配的功能。网站提供了三种优化方式，平衡优化，保守优化，博冷优化。";	

	/**
	 * 竞彩奖金优化帮助说明
	 */
	public static String helpOptimization = " 　　<font color=blue>奖金优化</font>是针对复式投注方案，可自动或根据用户要求手动对单注注数进行合理分配的购彩工具。不仅提高盈利率，而且能解决中奖不盈利的问题。<br>" +
			"1、<font color=blue>平衡优化</font>：使投注的每个单注奖金都趋于一致，中奖奖金都会相差不多，即可以保证开出任何结果都可以盈利。<br>" +
			"2、<font color=blue>保守优化</font>：使概率最高的单注奖金最大化，其它单注的奖金保本。<br>" +
			"3、<font color=blue>博冷优化</font>：使奖金最高的单注奖金最大化，其它单注的奖金保本。";
}
