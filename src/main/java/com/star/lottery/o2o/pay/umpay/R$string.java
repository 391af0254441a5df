/*
 * Maps string resource names to integer IDs in the form of an Android R class, so code can refer
 * to a string resource by a named constant instead of a bare number. All members are static int
 * fields. Most are compile-time constants written inline, but two are declared blank and assigned
 * in the static initializer at the end, so they get their values only when the class is
 * initialized. No state is shared beyond these fixed values, and no call order is needed.
 */
package com.star.lottery.o2o.pay.umpay;

public final class R$string {
    /**
     * All fields are static, so an instance carries no state of its own, and reading the constants
     * never needs this constructor.
     */
    public R$string() {
    }

    /**
     * This first run of IDs is consecutive: it starts at 2131230720 and goes up by one per line
     * through baidutieba_client_inavailable at 2131230843, which makes 124 values for the 124
     * fields in that range.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_activitychooserview_choose_application = 2131230727;
    public static final int abc_capital_off = 2131230728;
    public static final int abc_capital_on = 2131230729;
    public static final int abc_search_hint = 2131230730;
    public static final int abc_searchview_description_clear = 2131230731;
    public static final int abc_searchview_description_query = 2131230732;
    public static final int abc_searchview_description_search = 2131230733;
    public static final int abc_searchview_description_submit = 2131230734;
    public static final int abc_searchview_description_voice = 2131230735;
    public static final int abc_shareactionprovider_share_with = 2131230736;
    public static final int abc_shareactionprovider_share_with_application = 2131230737;
    public static final int abc_toolbar_collapse_description = 2131230738;
    /**
     * This entry sits inside the consecutive run even though its name has no abc_ prefix. The next
     * field, alipay, continues at 2131230740.
     */
    public static final int status_bar_notification_info_overflow = 2131230739;
    /**
     * The entries from here pair a platform name with, for some platforms, a matching
     * client_inavailable entry. Code that switches on these must treat the two IDs as separate
     * keys.
     */
    public static final int alipay = 2131230740;
    public static final int alipay_client_inavailable = 2131230741;
    public static final int bluetooth = 2131230742;
    public static final int cancel = 2131230743;
    public static final int douban = 2131230744;
    public static final int dropbox = 2131230745;
    public static final int email = 2131230746;
    public static final int evernote = 2131230747;
    public static final int facebook = 2131230748;
    public static final int facebookmessenger = 2131230749;
    public static final int finish = 2131230750;
    public static final int flickr = 2131230751;
    public static final int foursquare = 2131230752;
    public static final int google_plus_client_inavailable = 2131230753;
    public static final int googleplus = 2131230754;
    public static final int instagram = 2131230755;
    public static final int instagram_client_inavailable = 2131230756;
    public static final int instapager_email_or_password_incorrect = 2131230757;
    public static final int instapaper = 2131230758;
    public static final int instapaper_email = 2131230759;
    public static final int instapaper_login = 2131230760;
    public static final int instapaper_logining = 2131230761;
    public static final int instapaper_pwd = 2131230762;
    public static final int kaixin = 2131230763;
    public static final int kakaostory = 2131230764;
    public static final int kakaostory_client_inavailable = 2131230765;
    public static final int kakaotalk = 2131230766;
    public static final int kakaotalk_client_inavailable = 2131230767;
    public static final int laiwang = 2131230768;
    public static final int laiwang_client_inavailable = 2131230769;
    public static final int laiwangmoments = 2131230770;
    public static final int line = 2131230771;
    public static final int line_client_inavailable = 2131230772;
    public static final int linkedin = 2131230773;
    public static final int list_friends = 2131230774;
    public static final int mingdao = 2131230775;
    public static final int mingdao_share_content = 2131230776;
    public static final int multi_share = 2131230777;
    public static final int neteasemicroblog = 2131230778;
    public static final int pinterest = 2131230779;
    public static final int pinterest_client_inavailable = 2131230780;
    public static final int pocket = 2131230781;
    /**
     * These three refresh-state IDs (pull_to_refresh, refreshing, release_to_refresh) are not
     * adjacent: 2131230782, 2131230786 and 2131230787. Code must not compute one from another by
     * adding an offset.
     */
    public static final int pull_to_refresh = 2131230782;
    public static final int qq = 2131230783;
    public static final int qq_client_inavailable = 2131230784;
    public static final int qzone = 2131230785;
    public static final int refreshing = 2131230786;
    public static final int release_to_refresh = 2131230787;
    public static final int renren = 2131230788;
    public static final int select_a_friend = 2131230789;
    public static final int select_one_plat_at_least = 2131230790;
    public static final int shake2share = 2131230791;
    public static final int share = 2131230792;
    public static final int share_canceled = 2131230793;
    public static final int share_completed = 2131230794;
    public static final int share_failed = 2131230795;
    public static final int share_to = 2131230796;
    public static final int share_to_mingdao = 2131230797;
    public static final int share_to_qq = 2131230798;
    public static final int share_to_qzone = 2131230799;
    public static final int share_to_qzone_default = 2131230800;
    public static final int sharing = 2131230801;
    public static final int shortmessage = 2131230802;
    public static final int sinaweibo = 2131230803;
    public static final int sohumicroblog = 2131230804;
    public static final int sohusuishenkan = 2131230805;
    /**
     * The ssdk_recomm_ entries fill 2131230806 through 2131230822 in field order. The four
     * share_before_ units run date, hour, minute, second at 2131230811 to 2131230814.
     */
    public static final int ssdk_recomm_app_friends_title = 2131230806;
    public static final int ssdk_recomm_click_for_more = 2131230807;
    public static final int ssdk_recomm_close = 2131230808;
    public static final int ssdk_recomm_download = 2131230809;
    public static final int ssdk_recomm_friends_sharing = 2131230810;
    public static final int ssdk_recomm_share_before_date = 2131230811;
    public static final int ssdk_recomm_share_before_hour = 2131230812;
    public static final int ssdk_recomm_share_before_minute = 2131230813;
    public static final int ssdk_recomm_share_before_second = 2131230814;
    public static final int ssdk_recomm_share_completed = 2131230815;
    public static final int ssdk_recomm_share_failed = 2131230816;
    public static final int ssdk_recomm_share_msg_link = 2131230817;
    public static final int ssdk_recomm_share_share_to_another_plats = 2131230818;
    public static final int ssdk_recomm_share_to = 2131230819;
    public static final int ssdk_recomm_today_news = 2131230820;
    public static final int ssdk_recomm_view_count = 2131230821;
    public static final int ssdk_recomm_webpage_def_title = 2131230822;
    public static final int tencentweibo = 2131230823;
    public static final int tumblr = 2131230824;
    public static final int twitter = 2131230825;
    public static final int use_login_button = 2131230826;
    public static final int vkontakte = 2131230827;
    public static final int website = 2131230828;
    public static final int wechat = 2131230829;
    public static final int wechat_client_inavailable = 2131230830;
    public static final int wechatfavorite = 2131230831;
    public static final int wechatmoments = 2131230832;
    public static final int weibo_oauth_regiseter = 2131230833;
    public static final int weibo_upload_content = 2131230834;
    public static final int whatsapp = 2131230835;
    public static final int whatsapp_client_inavailable = 2131230836;
    public static final int yixin = 2131230837;
    public static final int yixin_client_inavailable = 2131230838;
    public static final int yixinmoments = 2131230839;
    public static final int youdao = 2131230840;
    /**
     * app_name continues the consecutive run at 2131230841.
     */
    public static final int app_name = 2131230841;
    public static final int baidutieba = 2131230842;
    public static final int baidutieba_client_inavailable = 2131230843;
    /**
     * This value breaks the sequence. It is 2131231281, which is 438 above the previous field's
     * 2131230843, so field position does not predict the ID.
     */
    public static final int share_to_baidutieba = 2131231281;
    /**
     * From here on, values are not in field order. For example, core_meta_data_logo is 2131231000
     * but is declared after core_meta_data_name_app_type at 2131231003. Look up each value by
     * name, never by its neighbours.
     */
    public static final int core_meta_data_name_agent = 2131231002;
    public static final int core_meta_data_name_app_type = 2131231003;
    public static final int core_meta_data_logo = 2131231000;
    public static final int core_meta_data_logo_large = 2131231001;
    /**
     * The core_ IDs fill the range 2131230965 to 2131231041, but in a different order from the
     * declarations. For example, core_cancel is 2131230967, and the gap before core_close at
     * 2131230970 is filled by core_check_code, core_check_pay_password and
     * core_err_operation_failed's neighbours elsewhere in the list.
     */
    public static final int core_cancel = 2131230967;
    /**
     * Declared blank final, so it has no value until the static initializer runs. Its value
     * 2131230979 falls between core_err_network_connection at 2131230978 and
     * core_err_optional_selected_null at 2131230980.
     */
    public static final int core_err_operation_failed;
    public static final int core_close = 2131230970;
    public static final int core_help_center = 2131230994;
    public static final int core_i_see = 2131230996;
    public static final int core_loading = 2131230998;
    public static final int core_next_step = 2131231006;
    public static final int core_ok = 2131231008;
    public static final int core_open = 2131231009;
    public static final int core_setting = 2131231028;
    public static final int core_version_current = 2131231036;
    public static final int core_version_loading = 2131231038;
    public static final int core_version_update = 2131231040;
    public static final int core_version_no_new_version = 2131231039;
    public static final int core_submit = 2131231032;
    public static final int core_submitting = 2131231033;
    public static final int core_reload = 2131231025;
    public static final int core_a_later_date = 2131230965;
    public static final int core_sending = 2131231027;
    public static final int core_evaluate_false = 2131230987;
    public static final int core_err_config_null = 2131230972;
    public static final int core_reset = 2131231026;
    public static final int core_err_load_failure = 2131230977;
    public static final int core_err_submit_failure = 2131230984;
    public static final int core_err_network_connection = 2131230978;
    public static final int core_exit_reminder = 2131230989;
    public static final int core_logout_reminder = 2131230999;
    public static final int core_err_version_load_failed = 2131230986;
    public static final int core_err_user_data_null = 2131230985;
    public static final int core_image_file_null = 2131230997;
    public static final int core_filter = 2131230990;
    public static final int core_folder_all = 2131230991;
    public static final int core_paging_pending = 2131231012;
    public static final int core_paging_failed = 2131231010;
    public static final int core_paging_load_more = 2131231011;
    public static final int core_err_parse_data_failure = 2131230981;
    /**
     * The cube_ptr_ entries occupy 2131231042 through 2131231050, directly after
     * core_welfare_lottery at 2131231041. Again the declaration order differs: hours_ago is
     * 2131231042 while last_update is 2131231043.
     */
    public static final int cube_ptr_last_update = 2131231043;
    public static final int cube_ptr_hours_ago = 2131231042;
    public static final int cube_ptr_pull_down = 2131231045;
    public static final int cube_ptr_pull_down_to_refresh = 2131231046;
    public static final int cube_ptr_minutes_ago = 2131231044;
    public static final int cube_ptr_refreshing = 2131231048;
    public static final int cube_ptr_release_to_refresh = 2131231049;
    public static final int cube_ptr_seconds_ago = 2131231050;
    public static final int cube_ptr_refresh_complete = 2131231047;
    public static final int core_err_get_check_code_failure = 2131230975;
    public static final int core_err_get_location = 2131230976;
    /**
     * Also a blank final assigned in the static block. Its value 2131231022 sits between
     * core_recharge_now at 2131231021 and core_recharge_title at 2131231023.
     */
    public static final int core_recharge_pay_failed;
    public static final int core_get_check_code = 2131230992;
    public static final int core_get_check_code_waiting = 2131230993;
    /**
     * The pay-password entries are spread across the range: err_pay_password_empty is 2131230982,
     * pay_password is 2131231013, pay_password_forget is 2131231014 and pay_password_hint is
     * 2131231015.
     */
    public static final int core_err_pay_password_empty = 2131230982;
    public static final int core_err_optional_selected_null = 2131230980;
    public static final int core_err_evaluate_failure = 2131230974;
    public static final int core_pay_password = 2131231013;
    public static final int core_preview = 2131231019;
    public static final int core_records_empty = 2131231024;
    public static final int core_share = 2131231029;
    public static final int core_welfare_lottery = 2131231041;
    public static final int core_sports_lottery = 2131231030;
    public static final int core_recharge = 2131231020;
    public static final int core_recharge_title = 2131231023;
    public static final int core_evaluate_true = 2131230988;
    public static final int core_not_perfect = 2131231007;
    public static final int core_pay_password_forget = 2131231014;
    public static final int core_upload_pic = 2131231034;
    public static final int core_version_have_new_version = 2131231037;
    public static final int core_check_code = 2131230968;
    public static final int core_hint_check_code = 2131230995;
    public static final int core_check_pay_password = 2131230969;
    public static final int core_station_hot_line = 2131231031;
    public static final int core_user_hot_line = 2131231035;
    public static final int core_recharge_now = 2131231021;
    public static final int core_msg_no_camera = 2131231005;
    public static final int core_msg_amount_limit = 2131231004;
    public static final int core_calculate = 2131230966;
    public static final int core_pay_password_hint = 2131231015;
    /**
     * This value, 2131231098, lies outside the core_ range 2131230965 to 2131231041, unlike the
     * core_ fields around it.
     */
    public static final int instapager_login_html = 2131231098;
    /**
     * The three permission-failure IDs are consecutive, 2131231016 to 2131231018, so they match
     * their declaration order.
     */
    public static final int core_permission_failure = 2131231016;
    public static final int core_permission_failure_camera = 2131231017;
    public static final int core_permission_failure_external_storage = 2131231018;
    public static final int core_err_share_info_null = 2131230983;
    public static final int core_err_contact_info_null = 2131230973;
    /**
     * This is the last inline constant. Its value 2131230971 is the one just after core_close at
     * 2131230970.
     */
    public static final int core_dialog_progress_default_message = 2131230971;

    // Assigned at class init, so these are not compile-time constants
    static {
        // Because these two fields are assigned here, a switch case label cannot use them. Other
        // classes also read them from this class at run time rather than copying the number in.
        // Changing either value here therefore reaches callers without rebuilding them, unlike the
        // inline constants above.
        core_err_operation_failed = 2131230979;
        // Both assignments must stay in this block. A blank final static field that is not
        // assigned exactly once during class initialization does not compile.
        core_recharge_pay_failed = 2131231022;
    }
}
