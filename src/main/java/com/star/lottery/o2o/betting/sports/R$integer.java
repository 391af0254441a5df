/*
 * Holds integer-resource IDs for this package. Each value is passed to Resources.getInteger to
 * read the configured number and is not that number itself.
 */
package com.star.lottery.o2o.betting.sports;

public final class R$integer
{
    public static final int abc_config_activityDefaultDur=2131492865;
    public static final int abc_config_activityShortDur=2131492866;
    public static final int abc_max_action_buttons=2131492864;
    public static final int cancel_button_image_alpha=2131492871;
    public static final int status_bar_notification_info_maxnum=2131492872;
}
