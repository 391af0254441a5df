/*
 * Maps string resource names to int ids in the shape of an Android R string class, one public
 * static final int per name. Every value shares the 0x7f08 high half and differs only in the low
 * 16 bits. Each initializer is a constant expression, so Java copies the number into every class
 * that reads the field at compile time, and a changed value reaches those callers only after they
 * are recompiled. The declaration order does not follow the id order, so the list cannot be read
 * as sorted when looking up a value.
 */
package com.star.lottery.o2o.pay.zaltedex;

/**
 * 字符串枚举
 */
public final class R$string {
    /**
     * status_bar_notification_info_overflow is declared first, yet its value 0x7f080013 comes
     * directly after the last abc_ entry (0x7f080012), so its place in the list is not its place
     * in the id sequence.
     */
    public static final int status_bar_notification_info_overflow=0x7f080013;
    /**
     * The 19 abc_ constants below take the consecutive values 0x7f080000 through 0x7f080012, one
     * per name, in the order their names sort.
     */
    public static final int abc_action_bar_home_description = 0x7f080000;
    public static final int abc_action_bar_home_description_format = 0x7f080001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f080002;
    public static final int abc_action_bar_up_description = 0x7f080003;
    public static final int abc_action_menu_overflow_description = 0x7f080004;
    public static final int abc_action_mode_done = 0x7f080005;
    public static final int abc_activity_chooser_view_see_all = 0x7f080006;
    public static final int abc_activitychooserview_choose_application = 0x7f080007;
    public static final int abc_capital_off = 0x7f080008;
    public static final int abc_capital_on = 0x7f080009;
    public static final int abc_search_hint = 0x7f08000a;
    public static final int abc_searchview_description_clear = 0x7f08000b;
    public static final int abc_searchview_description_query = 0x7f08000c;
    public static final int abc_searchview_description_search = 0x7f08000d;
    public static final int abc_searchview_description_submit = 0x7f08000e;
    public static final int abc_searchview_description_voice = 0x7f08000f;
    public static final int abc_shareactionprovider_share_with = 0x7f080010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f080011;
    public static final int abc_toolbar_collapse_description = 0x7f080012;

	/**
	 * From alipay at 0x7f080014 through youdao at 0x7f080078 the ids run in name order, so the
	 * values in this block jump around: facebook is 0x7f08001c while twitter, declared two lines
	 * later, is 0x7f080069.
	 */
	public static final int facebook = 0x7f08001c;
	public static final int facebookmessenger = 0x7f08001d;
	public static final int twitter = 0x7f080069;
	public static final int tencentweibo = 0x7f080067;
	public static final int sinaweibo = 0x7f080053;
	public static final int qzone = 0x7f080041;
	public static final int renren = 0x7f080044;
	public static final int kaixin = 0x7f08002b;
	public static final int douban = 0x7f080018;
	public static final int yixinmoments = 0x7f080077;
	public static final int yixin = 0x7f080075;
	public static final int mingdao = 0x7f080037;
	public static final int linkedin = 0x7f080035;
	public static final int wechat = 0x7f08006d;
	/**
	 * wechat_client_inavailable is 0x7f08006e, one above wechat; the same pairing of a name and
	 * its client_inavailable form on adjacent ids repeats for yixin, line, instagram, kakaostory,
	 * kakaotalk, pinterest, whatsapp, qq, laiwang and alipay.
	 */
	public static final int wechat_client_inavailable = 0x7f08006e;
	/**
	 * wechatmoments is declared before wechatfavorite but holds the larger id, 0x7f080070 against
	 * 0x7f08006f, because favorite sorts first.
	 */
	public static final int wechatmoments = 0x7f080070;
	public static final int wechatfavorite = 0x7f08006f;
	public static final int shortmessage = 0x7f080052;
	public static final int email = 0x7f08001a;
	public static final int sohumicroblog = 0x7f080054;
	public static final int sohusuishenkan = 0x7f080055;
	public static final int neteasemicroblog = 0x7f08003a;
	public static final int laiwang = 0x7f080030;
	public static final int laiwangmoments = 0x7f080032;
	/**
	 * share_canceled, share_failed and share_completed are declared in that order, but their ids
	 * 0x7f080049, 0x7f08004b and 0x7f08004a follow name order instead.
	 */
	public static final int share_canceled = 0x7f080049;
	public static final int share_failed = 0x7f08004b;
	public static final int share_completed = 0x7f08004a;
	public static final int mingdao_share_content = 0x7f080038;

	public static final int foursquare = 0x7f080020;
	public static final int pocket = 0x7f08003d;
	public static final int youdao = 0x7f080078;
	public static final int evernote = 0x7f08001b;
	public static final int flickr = 0x7f08001f;
	public static final int tumblr = 0x7f080068;
	public static final int bluetooth = 0x7f080016;

	/**
	 * google_plus_client_inavailable (0x7f080021) numbers before googleplus (0x7f080022) because
	 * the underscore after "google" sorts before the letter p.
	 */
	public static final int google_plus_client_inavailable = 0x7f080021;
	public static final int googleplus = 0x7f080022;
	public static final int yixin_client_inavailable = 0x7f080076;
	public final static int list_friends = 0x7f080036;
	public final static int use_login_button = 0x7f08006a;
	public final static int select_a_friend = 0x7f080045;
	public final static int weibo_upload_content = 0x7f080072;
	public final static int weibo_oauth_regiseter = 0x7f080071;
	/**
	 * pull_to_refresh, release_to_refresh and refreshing are declared together but sit apart in
	 * the id sequence at 0x7f08003e, 0x7f080043 and 0x7f080042.
	 */
	public final static int pull_to_refresh = 0x7f08003e;
	public final static int release_to_refresh = 0x7f080043;
	public final static int refreshing = 0x7f080042;
	public final static int instapaper = 0x7f080026;
	public final static int line = 0x7f080033;
	public final static int line_client_inavailable = 0x7f080034;
	public final static int instagram = 0x7f080023;
	public final static int instagram_client_inavailable = 0x7f080024;
	public final static int kakaostory = 0x7f08002c;
	public final static int kakaostory_client_inavailable = 0x7f08002d;
	public final static int kakaotalk = 0x7f08002e;
	public final static int kakaotalk_client_inavailable = 0x7f08002f;
	public final static int pinterest = 0x7f08003b;
	public final static int pinterest_client_inavailable = 0x7f08003c;
	public final static int laiwang_client_inavailable = 0x7f080031;
	public final static int dropbox = 0x7f080019;
	public final static int vkontakte = 0x7f08006b;
	public final static int whatsapp = 0x7f080073;
	public final static int whatsapp_client_inavailable = 0x7f080074;
	public final static int share_to_qzone = 0x7f08004f;
	public final static int share_to_qzone_default = 0x7f080050;
	public final static int share_to_mingdao = 0x7f08004d;

	public final static int share_to = 0x7f08004c;
	public final static int qq = 0x7f08003f;
	public final static int qq_client_inavailable = 0x7f080040;
	public final static int share_to_qq = 0x7f08004e;
	/**
	 * alipay_client_inavailable is declared before alipay yet is one higher, 0x7f080015 against
	 * 0x7f080014.
	 */
	public final static int alipay_client_inavailable = 0x7f080015;

	public final static int alipay = 0x7f080014;

	public static final int website = 0x7f08006c;
	public static final int share = 0x7f080048;
	public static final int sharing = 0x7f080051;

	/**
	 * notice, at 0x7f08021f, lies far above its neighbours here; finish and multi_share are
	 * 0x7f08001e and 0x7f080039.
	 */
	public static final int notice = 0x7f08021f;
	public static final int finish = 0x7f08001e;
	public static final int multi_share = 0x7f080039;

	public static final int shake2share = 0x7f080047;
	public static final int cancel = 0x7f080017;
	public static final int select_one_plat_at_least = 0x7f080046;

	/**
	 * These five share the run 0x7f080025 to 0x7f08002a with instapaper at 0x7f080026;
	 * instapager_email_or_password_incorrect takes the lowest value because "instapag" sorts
	 * before "instapap".
	 */
	public static final int instapager_email_or_password_incorrect = 0x7f080025;
	public static final int instapaper_logining = 0x7f080029;
	public static final int instapaper_login = 0x7f080028;
	public static final int instapaper_pwd = 0x7f08002a;
	public static final int instapaper_email = 0x7f080027;

	/**
	 * app_name, baidutieba and baidutieba_client_inavailable take 0x7f080079 to 0x7f08007b, right
	 * after youdao, so unlike the range before them they do not follow name order.
	 */
	public static final int app_name = 0x7f080079;
	public static final int baidutieba = 0x7f08007a;
	public static final int baidutieba_client_inavailable = 0x7f08007b;

	/**
	 * The ssdk_recomm_ ids fill 0x7f080056 through 0x7f080066 without gaps, seventeen values in
	 * name order, although the declarations below are in a different order.
	 */
	public static final int ssdk_recomm_today_news = 0x7f080064;
	public static final int ssdk_recomm_share_to = 0x7f080063;
	public static final int ssdk_recomm_click_for_more = 0x7f080057;
	public static final int ssdk_recomm_friends_sharing = 0x7f08005a;
	public static final int ssdk_recomm_share_completed = 0x7f08005f;
	public static final int ssdk_recomm_download = 0x7f080059;
	public static final int ssdk_recomm_view_count = 0x7f080065;
	public static final int ssdk_recomm_close = 0x7f080058;
	public static final int ssdk_recomm_app_friends_title = 0x7f080056;
	public static final int ssdk_recomm_webpage_def_title = 0x7f080066;
	public static final int ssdk_recomm_share_msg_link = 0x7f080061;
	public static final int ssdk_recomm_share_before_date = 0x7f08005b;
	public static final int ssdk_recomm_share_before_hour = 0x7f08005c;
	public static final int ssdk_recomm_share_before_minute = 0x7f08005d;
	public static final int ssdk_recomm_share_before_second = 0x7f08005e;
	public static final int ssdk_recomm_share_failed = 0x7f080060;
	public static final int ssdk_recomm_share_share_to_another_plats = 0x7f080062;

	/**
	 * share_to_baidutieba and the three smc_tip_ constants take the consecutive values 0x7f080231
	 * to 0x7f080234.
	 */
	public static final int share_to_baidutieba = 0x7f080231;
	public static final int smc_tip_1 = 0x7f080232;
	public static final int smc_tip_2 = 0x7f080233;
	public static final int smc_tip_3 = 0x7f080234;

	/**
	 * instapager_login_html is 0x7f08017a, well away from the other instapaper ids between
	 * 0x7f080025 and 0x7f08002a.
	 */
	public static final int instapager_login_html = 0x7f08017a;

	/**
	 * The nine cube_ptr_ constants run 0x7f080142 to 0x7f08014a in declared order, which here is
	 * also name order.
	 */
	public static final int cube_ptr_hours_ago = 0x7f080142;
	public static final int cube_ptr_last_update = 0x7f080143;
	public static final int cube_ptr_minutes_ago = 0x7f080144;
	public static final int cube_ptr_pull_down = 0x7f080145;
	public static final int cube_ptr_pull_down_to_refresh = 0x7f080146;
	public static final int cube_ptr_refresh_complete = 0x7f080147;
	public static final int cube_ptr_refreshing = 0x7f080148;
	public static final int cube_ptr_release_to_refresh = 0x7f080149;
	public static final int cube_ptr_seconds_ago = 0x7f08014a;
	/**
	 * network_confirm and no are 0x7f08021d and 0x7f08021e, next to notice at 0x7f08021f, while
	 * yes is 0x7f080235, one above smc_tip_3.
	 */
	public static final int network_confirm = 0x7f08021d;
	public static final int no = 0x7f08021e;
	public static final int yes = 0x7f080235;
	
	
    /**
     * From confirm at 0x7f0800f4 through core_welfare_lottery at 0x7f080141 the ids follow name
     * order and continue into cube_ptr_ at 0x7f080142, so the core_ values below are scattered:
     * core_meta_data_logo is 0x7f080118 while core_err_config_null, four lines later, is
     * 0x7f0800fc.
     */
    public static final int core_meta_data_logo = 0x7f080118;
    public static final int core_meta_data_logo_large = 0x7f080119;
    public static final int core_meta_data_name_agent = 0x7f08011a;
    public static final int core_meta_data_name_app_type = 0x7f08011b;
    public static final int core_err_config_null = 0x7f0800fc;
    public static final int core_err_user_data_null = 0x7f080109;
    public static final int core_err_evaluate_failure = 0x7f0800fe;
    public static final int core_err_get_check_code_failure = 0x7f0800ff;
    public static final int core_get_check_code = 0x7f080110;
    public static final int core_sports_lottery = 0x7f080136;
    public static final int core_welfare_lottery = 0x7f080141;
    public static final int core_station_hot_line = 0x7f080137;
    public static final int core_user_hot_line = 0x7f08013b;
    public static final int core_help_center = 0x7f080112;
    public static final int core_recharge = 0x7f08012c;
    public static final int core_check_pay_password = 0x7f0800f9;
    /**
     * core_evaluate_true is declared before core_evaluate_false but holds the higher id,
     * 0x7f08010c against 0x7f08010b.
     */
    public static final int core_evaluate_true = 0x7f08010c;
    public static final int core_evaluate_false = 0x7f08010b;
    public static final int core_err_network_connection = 0x7f080102;
    public static final int core_err_version_load_failed = 0x7f08010a;
    public static final int core_check_code = 0x7f0800f8;
    public static final int core_hint_check_code = 0x7f080113;
    public static final int core_err_parse_data_failure = 0x7f080105;
    public static final int core_err_load_failure = 0x7f080101;
    public static final int core_loading = 0x7f080116;
    public static final int core_err_get_location = 0x7f080100;
    public static final int core_not_perfect = 0x7f08011f;
    public static final int core_open = 0x7f080121;
    public static final int core_err_pay_password_empty = 0x7f080106;
    public static final int core_recharge_title = 0x7f08012f;
    public static final int core_cancel = 0x7f0800f7;
    public static final int core_version_current = 0x7f08013c;
    public static final int core_version_have_new_version = 0x7f08013d;
    public static final int core_version_loading = 0x7f08013e;
    public static final int core_version_no_new_version = 0x7f08013f;
    public static final int core_version_update = 0x7f080140;
    public static final int core_exit_reminder = 0x7f08010d;
    public static final int core_filter = 0x7f08010e;
    public static final int core_next_step = 0x7f08011e;
    public static final int core_close = 0x7f0800fa;
    public static final int core_upload_pic = 0x7f08013a;
    public static final int core_err_optional_selected_null = 0x7f080104;
    public static final int core_err_share_info_null = 0x7f080107;
    public static final int core_share = 0x7f080135;
    public static final int core_err_contact_info_null = 0x7f0800fd;
    public static final int core_submit = 0x7f080138;
    public static final int core_err_submit_failure = 0x7f080108;
    public static final int core_err_operation_failed = 0x7f080103;
    /**
     * core_permission_failure is declared between its two suffixed forms yet numbers below both:
     * 0x7f080128, against camera at 0x7f080129 and external_storage at 0x7f08012a.
     */
    public static final int core_permission_failure_camera = 0x7f080129;
    public static final int core_permission_failure = 0x7f080128;
    public static final int core_permission_failure_external_storage = 0x7f08012a;
    public static final int core_paging_load_more = 0x7f080123;
    public static final int core_paging_pending = 0x7f080124;
    public static final int core_paging_failed = 0x7f080122;
    public static final int core_setting = 0x7f080134;
    public static final int core_i_see = 0x7f080114;
    public static final int core_submitting = 0x7f080139;
    public static final int core_a_later_date = 0x7f0800f5;
    public static final int core_calculate = 0x7f0800f6;
    public static final int core_ok = 0x7f080120;
    public static final int core_logout_reminder = 0x7f080117;
    public static final int core_folder_all = 0x7f08010f;
    public static final int core_sending = 0x7f080133;
    public static final int core_image_file_null = 0x7f080115;
    public static final int core_get_check_code_waiting = 0x7f080111;
    public static final int core_preview = 0x7f08012b;
    public static final int core_dialog_progress_default_message = 0x7f0800fb;
    public static final int core_reset = 0x7f080132;
    public static final int core_records_empty = 0x7f080130;
    public static final int core_msg_amount_limit = 0x7f08011c;
    public static final int core_reload = 0x7f080131;
    public static final int core_pay_password_hint = 0x7f080127;
    /**
     * confirm has no core_ prefix, unlike its neighbours; at 0x7f0800f4 it is the lowest id of
     * this block, one below core_a_later_date.
     */
    public static final int confirm = 0x7f0800f4;
    public static final int core_pay_password_forget = 0x7f080126;
    public static final int core_recharge_pay_failed = 0x7f08012e;
    /**
     * core_pay_password is declared last of its three forms but holds the lowest id, 0x7f080125,
     * with _forget and _hint at 0x7f080126 and 0x7f080127.
     */
    public static final int core_pay_password = 0x7f080125;
    public static final int core_recharge_now = 0x7f08012d;
    public static final int core_msg_no_camera = 0x7f08011d;

}
