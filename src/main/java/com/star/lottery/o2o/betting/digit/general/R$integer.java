/*
 * Holds resource ids for integer values. Code passes a field to Resources.getInteger to read the
 * number, since each field (0x7f0c0000 to 0x7f0c0008) is an id, not the value itself.
 */
package com.star.lottery.o2o.betting.digit.general;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0c0001;
  public static final int abc_config_activityShortDur = 0x7f0c0002;
  /**
   * abc_max_action_buttons is 0x7f0c0000, the lowest value here, despite being third by name.
   */
  public static final int abc_max_action_buttons = 0x7f0c0000;
  public static final int betting_digit_chase_list_issue_cost_weight = 0x7f0c0003;
  public static final int betting_digit_chase_list_issue_weight = 0x7f0c0004;
  public static final int betting_digit_chase_list_sum_cost_weight = 0x7f0c0005;
  public static final int betting_digit_chase_list_won_profit_weight = 0x7f0c0006;
  public static final int cancel_button_image_alpha = 0x7f0c0007;
  public static final int status_bar_notification_info_maxnum = 0x7f0c0008;
}
