/*
 * Gives five names fixed int constants, all sharing the upper 16 bits 0x7f0c, which the compiler
 * copies into each referencing class.
 */
package com.star.lottery.o2o.betting.sports.tradition;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f0c0001;
    public static final int abc_config_activityShortDur = 0x7f0c0002;
    public static final int abc_max_action_buttons = 0x7f0c0000;
    public static final int cancel_button_image_alpha = 0x7f0c0007;
    public static final int status_bar_notification_info_maxnum = 0x7f0c0008;
}
