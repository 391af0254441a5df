/*
 * Declares int identifiers for integer resources, read by name as compile-time constants; each
 * holds the resource's identifier, not its configured number.
 */
package com.star.lottery.o2o.betting.sports.jj;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131492865;
    public static final int abc_config_activityShortDur = 2131492866;
    public static final int abc_max_action_buttons = 2131492864;
    public static final int cancel_button_image_alpha = 2131492871;
    public static final int status_bar_notification_info_maxnum = 2131492872;
}
