/*
 * Maps string resource names to the int identifiers that Android resource lookups such as
 * Context.getString(int) and Resources.getString(int) take, so code can refer to text by constant
 * instead of by literal. Each field is a public static final int, so javac treats it as a
 * compile-time constant and copies the number into every class that reads it. A class compiled
 * against these values keeps the old number if a value here changes and that class is not
 * recompiled. Every value shares the 0x7F08 high half, and only the low half separates entries.
 * Nothing holds state, and no call order applies.
 */
package com.star.lottery.o2o.pay.alipay;

/**
 * Declared final and holding only static constants, so it cannot be subclassed and an instance
 * carries no data; callers read the values through the class name, as in R$string.core_ok.
 */
public final class R$string {
    /**
     * Fields are ordered by name, not by value: the abc_ block takes 0x7F080000 through
     * 0x7F080012, 19 consecutive entries, and the next value, 0x7F080013, belongs to
     * status_bar_notification_info_overflow much further down.
     */
    public static final int abc_action_bar_home_description = 0x7F080000;
    public static final int abc_action_bar_home_description_format = 0x7F080001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7F080002;
    public static final int abc_action_bar_up_description = 0x7F080003;
    public static final int abc_action_menu_overflow_description = 0x7F080004;
    public static final int abc_action_mode_done = 0x7F080005;
    public static final int abc_activity_chooser_view_see_all = 0x7F080006;
    public static final int abc_activitychooserview_choose_application = 0x7F080007;
    public static final int abc_capital_off = 0x7F080008;
    public static final int abc_capital_on = 0x7F080009;
    public static final int abc_search_hint = 0x7F08000A;
    public static final int abc_searchview_description_clear = 0x7F08000B;
    public static final int abc_searchview_description_query = 0x7F08000C;
    public static final int abc_searchview_description_search = 0x7F08000D;
    public static final int abc_searchview_description_submit = 0x7F08000E;
    public static final int abc_searchview_description_voice = 0x7F08000F;
    public static final int abc_shareactionprovider_share_with = 0x7F080010;
    public static final int abc_shareactionprovider_share_with_application = 0x7F080011;
    public static final int abc_toolbar_collapse_description = 0x7F080012;
    /**
     * Resumes at 0x7F080014 because 0x7F080013 is already taken; a new constant must not reuse an
     * existing value, since two names sharing one number would make a lookup through either name
     * return the same text.
     */
    public static final int alipay = 0x7F080014;
    public static final int alipay_client_inavailable = 0x7F080015;
    /**
     * Holds 0x7F080079, directly after the 0x7F080078 of youdao at the end of the class, not
     * between its alphabetical neighbours; the two baidutieba entries then continue at 0x7F08007A
     * and 0x7F08007B.
     */
    public static final int app_name = 0x7F080079;
    public static final int baidutieba = 0x7F08007A;
    public static final int baidutieba_client_inavailable = 0x7F08007B;
    public static final int bluetooth = 0x7F080016;
    public static final int cancel = 0x7F080017;
    /**
     * The core_ entries run without gaps and in name order, from 0x7F0800F5 for core_a_later_date
     * to 0x7F080141 for core_welfare_lottery, which makes 77 values; no constant here falls
     * between 0x7F08007C and 0x7F0800F4.
     */
    public static final int core_a_later_date = 0x7F0800F5;
    public static final int core_calculate = 0x7F0800F6;
    public static final int core_cancel = 0x7F0800F7;
    public static final int core_check_code = 0x7F0800F8;
    public static final int core_check_pay_password = 0x7F0800F9;
    public static final int core_close = 0x7F0800FA;
    public static final int core_dialog_progress_default_message = 0x7F0800FB;
    public static final int core_err_config_null = 0x7F0800FC;
    public static final int core_err_contact_info_null = 0x7F0800FD;
    public static final int core_err_evaluate_failure = 0x7F0800FE;
    public static final int core_err_get_check_code_failure = 0x7F0800FF;
    public static final int core_err_get_location = 0x7F080100;
    public static final int core_err_load_failure = 0x7F080101;
    public static final int core_err_network_connection = 0x7F080102;
    public static final int core_err_operation_failed = 0x7F080103;
    public static final int core_err_optional_selected_null = 0x7F080104;
    public static final int core_err_parse_data_failure = 0x7F080105;
    public static final int core_err_pay_password_empty = 0x7F080106;
    public static final int core_err_share_info_null = 0x7F080107;
    public static final int core_err_submit_failure = 0x7F080108;
    public static final int core_err_user_data_null = 0x7F080109;
    public static final int core_err_version_load_failed = 0x7F08010A;
    public static final int core_evaluate_false = 0x7F08010B;
    public static final int core_evaluate_true = 0x7F08010C;
    public static final int core_exit_reminder = 0x7F08010D;
    public static final int core_filter = 0x7F08010E;
    public static final int core_folder_all = 0x7F08010F;
    public static final int core_get_check_code = 0x7F080110;
    public static final int core_get_check_code_waiting = 0x7F080111;
    public static final int core_help_center = 0x7F080112;
    public static final int core_hint_check_code = 0x7F080113;
    public static final int core_i_see = 0x7F080114;
    public static final int core_image_file_null = 0x7F080115;
    public static final int core_loading = 0x7F080116;
    public static final int core_logout_reminder = 0x7F080117;
    public static final int core_meta_data_logo = 0x7F080118;
    public static final int core_meta_data_logo_large = 0x7F080119;
    public static final int core_meta_data_name_agent = 0x7F08011A;
    public static final int core_meta_data_name_app_type = 0x7F08011B;
    public static final int core_msg_amount_limit = 0x7F08011C;
    public static final int core_msg_no_camera = 0x7F08011D;
    public static final int core_next_step = 0x7F08011E;
    public static final int core_not_perfect = 0x7F08011F;
    public static final int core_ok = 0x7F080120;
    public static final int core_open = 0x7F080121;
    public static final int core_paging_failed = 0x7F080122;
    public static final int core_paging_load_more = 0x7F080123;
    public static final int core_paging_pending = 0x7F080124;
    public static final int core_pay_password = 0x7F080125;
    public static final int core_pay_password_forget = 0x7F080126;
    public static final int core_pay_password_hint = 0x7F080127;
    public static final int core_permission_failure = 0x7F080128;
    public static final int core_permission_failure_camera = 0x7F080129;
    public static final int core_permission_failure_external_storage = 0x7F08012A;
    public static final int core_preview = 0x7F08012B;
    public static final int core_recharge = 0x7F08012C;
    public static final int core_recharge_now = 0x7F08012D;
    public static final int core_recharge_pay_failed = 0x7F08012E;
    public static final int core_recharge_title = 0x7F08012F;
    public static final int core_records_empty = 0x7F080130;
    public static final int core_reload = 0x7F080131;
    public static final int core_reset = 0x7F080132;
    public static final int core_sending = 0x7F080133;
    public static final int core_setting = 0x7F080134;
    public static final int core_share = 0x7F080135;
    public static final int core_sports_lottery = 0x7F080136;
    public static final int core_station_hot_line = 0x7F080137;
    public static final int core_submit = 0x7F080138;
    public static final int core_submitting = 0x7F080139;
    public static final int core_upload_pic = 0x7F08013A;
    public static final int core_user_hot_line = 0x7F08013B;
    public static final int core_version_current = 0x7F08013C;
    public static final int core_version_have_new_version = 0x7F08013D;
    public static final int core_version_loading = 0x7F08013E;
    public static final int core_version_no_new_version = 0x7F08013F;
    public static final int core_version_update = 0x7F080140;
    public static final int core_welfare_lottery = 0x7F080141;
    /**
     * The cube_ptr_ entries extend the core_ run: core_welfare_lottery ends at 0x7F080141, and
     * these nine names take 0x7F080142 through 0x7F08014A in name order.
     */
    public static final int cube_ptr_hours_ago = 0x7F080142;
    public static final int cube_ptr_last_update = 0x7F080143;
    public static final int cube_ptr_minutes_ago = 0x7F080144;
    public static final int cube_ptr_pull_down = 0x7F080145;
    public static final int cube_ptr_pull_down_to_refresh = 0x7F080146;
    public static final int cube_ptr_refresh_complete = 0x7F080147;
    public static final int cube_ptr_refreshing = 0x7F080148;
    public static final int cube_ptr_release_to_refresh = 0x7F080149;
    public static final int cube_ptr_seconds_ago = 0x7F08014A;
    public static final int douban = 0x7F080018;
    public static final int dropbox = 0x7F080019;
    public static final int email = 0x7F08001A;
    public static final int evernote = 0x7F08001B;
    public static final int facebook = 0x7F08001C;
    public static final int facebookmessenger = 0x7F08001D;
    public static final int finish = 0x7F08001E;
    public static final int flickr = 0x7F08001F;
    public static final int foursquare = 0x7F080020;
    public static final int google_plus_client_inavailable = 0x7F080021;
    public static final int googleplus = 0x7F080022;
    public static final int instagram = 0x7F080023;
    public static final int instagram_client_inavailable = 0x7F080024;
    public static final int instapager_email_or_password_incorrect = 0x7F080025;
    /**
     * Sits far from its neighbours at 0x7F08017A, while instapager_email_or_password_incorrect
     * just above holds 0x7F080025. Value order cannot be inferred from name order, so look each
     * constant up by its name and never compute one by adding an offset to another's value.
     */
    public static final int instapager_login_html = 0x7F08017A;
    public static final int instapaper = 0x7F080026;
    public static final int instapaper_email = 0x7F080027;
    public static final int instapaper_login = 0x7F080028;
    public static final int instapaper_logining = 0x7F080029;
    public static final int instapaper_pwd = 0x7F08002A;
    public static final int kaixin = 0x7F08002B;
    public static final int kakaostory = 0x7F08002C;
    public static final int kakaostory_client_inavailable = 0x7F08002D;
    public static final int kakaotalk = 0x7F08002E;
    public static final int kakaotalk_client_inavailable = 0x7F08002F;
    public static final int laiwang = 0x7F080030;
    public static final int laiwang_client_inavailable = 0x7F080031;
    public static final int laiwangmoments = 0x7F080032;
    public static final int line = 0x7F080033;
    public static final int line_client_inavailable = 0x7F080034;
    public static final int linkedin = 0x7F080035;
    public static final int list_friends = 0x7F080036;
    public static final int mingdao = 0x7F080037;
    public static final int mingdao_share_content = 0x7F080038;
    public static final int multi_share = 0x7F080039;
    public static final int neteasemicroblog = 0x7F08003A;
    public static final int pinterest = 0x7F08003B;
    public static final int pinterest_client_inavailable = 0x7F08003C;
    public static final int pocket = 0x7F08003D;
    public static final int pull_to_refresh = 0x7F08003E;
    public static final int qq = 0x7F08003F;
    public static final int qq_client_inavailable = 0x7F080040;
    public static final int qzone = 0x7F080041;
    public static final int refreshing = 0x7F080042;
    public static final int release_to_refresh = 0x7F080043;
    public static final int renren = 0x7F080044;
    public static final int select_a_friend = 0x7F080045;
    public static final int select_one_plat_at_least = 0x7F080046;
    public static final int shake2share = 0x7F080047;
    public static final int share = 0x7F080048;
    public static final int share_canceled = 0x7F080049;
    public static final int share_completed = 0x7F08004A;
    public static final int share_failed = 0x7F08004B;
    public static final int share_to = 0x7F08004C;
    /**
     * At 0x7F080231 this is the highest value in the class, yet share_to_mingdao on the next line
     * drops back to 0x7F08004D and continues the run that share_to ended at 0x7F08004C.
     */
    public static final int share_to_baidutieba = 0x7F080231;
    public static final int share_to_mingdao = 0x7F08004D;
    public static final int share_to_qq = 0x7F08004E;
    public static final int share_to_qzone = 0x7F08004F;
    public static final int share_to_qzone_default = 0x7F080050;
    public static final int sharing = 0x7F080051;
    public static final int shortmessage = 0x7F080052;
    public static final int sinaweibo = 0x7F080053;
    public static final int sohumicroblog = 0x7F080054;
    public static final int sohusuishenkan = 0x7F080055;
    /**
     * The ssdk_recomm_ entries take 17 consecutive values in name order, 0x7F080056 through
     * 0x7F080066, continuing straight on from sohusuishenkan at 0x7F080055.
     */
    public static final int ssdk_recomm_app_friends_title = 0x7F080056;
    public static final int ssdk_recomm_click_for_more = 0x7F080057;
    public static final int ssdk_recomm_close = 0x7F080058;
    public static final int ssdk_recomm_download = 0x7F080059;
    public static final int ssdk_recomm_friends_sharing = 0x7F08005A;
    public static final int ssdk_recomm_share_before_date = 0x7F08005B;
    public static final int ssdk_recomm_share_before_hour = 0x7F08005C;
    public static final int ssdk_recomm_share_before_minute = 0x7F08005D;
    public static final int ssdk_recomm_share_before_second = 0x7F08005E;
    public static final int ssdk_recomm_share_completed = 0x7F08005F;
    public static final int ssdk_recomm_share_failed = 0x7F080060;
    public static final int ssdk_recomm_share_msg_link = 0x7F080061;
    public static final int ssdk_recomm_share_share_to_another_plats = 0x7F080062;
    public static final int ssdk_recomm_share_to = 0x7F080063;
    public static final int ssdk_recomm_today_news = 0x7F080064;
    public static final int ssdk_recomm_view_count = 0x7F080065;
    public static final int ssdk_recomm_webpage_def_title = 0x7F080066;
    /**
     * Holds 0x7F080013, the slot between the abc_ block and alipay, even though its name sorts it
     * here. Its neighbours skip it: sohumicroblog and the ssdk_recomm_ block above end at
     * 0x7F080066, and tencentweibo below carries on at 0x7F080067.
     */
    public static final int status_bar_notification_info_overflow = 0x7F080013;
    /**
     * From tencentweibo down to youdao the values rise by one per line, 0x7F080067 to 0x7F080078,
     * 18 entries. Adding a name inside this run while keeping name order would break the
     * one-per-line rise, which only matters to anyone reading values by position.
     */
    public static final int tencentweibo = 0x7F080067;
    public static final int tumblr = 0x7F080068;
    public static final int twitter = 0x7F080069;
    public static final int use_login_button = 0x7F08006A;
    public static final int vkontakte = 0x7F08006B;
    public static final int website = 0x7F08006C;
    public static final int wechat = 0x7F08006D;
    public static final int wechat_client_inavailable = 0x7F08006E;
    public static final int wechatfavorite = 0x7F08006F;
    public static final int wechatmoments = 0x7F080070;
    public static final int weibo_oauth_regiseter = 0x7F080071;
    public static final int weibo_upload_content = 0x7F080072;
    public static final int whatsapp = 0x7F080073;
    public static final int whatsapp_client_inavailable = 0x7F080074;
    public static final int yixin = 0x7F080075;
    public static final int yixin_client_inavailable = 0x7F080076;
    public static final int yixinmoments = 0x7F080077;
    public static final int youdao = 0x7F080078;

    /**
     * Public no-argument constructor with an empty body; an instance gives access to nothing
     * beyond what the static fields already offer through the class name.
     */
    public R$string() {
    }
}
