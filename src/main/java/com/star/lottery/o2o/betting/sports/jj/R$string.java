/*
 * Declares one public static final int per string resource, each a hexadecimal value in the
 * 0x7f08xxxx form Android uses for resource identifiers, so other code can name a string by a
 * constant instead of by a bare number. The class holds no state beyond these constants and has no
 * methods, so there is no call order to respect. Every field is a compile-time constant, so javac
 * copies its value into each class that reads it. Editing a value here therefore leaves the old
 * number in any class that is not recompiled with it. Fields are sorted by name, not by value, so
 * neighbouring lines often carry far-apart numbers.
 */
package com.star.lottery.o2o.betting.sports.jj;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * nothing here needs an instance because every member is static. The `$` in the class name is a
 * legal identifier character and is part of the name any reference to this class has to use.
 */
public final class R$string {
    /**
     * The fields from here through abc_toolbar_collapse_description form one unbroken run of
     * nineteen names taking the values 0x7f080000 to 0x7f080012, one per line. Since 0x12 is 18,
     * counting from zero gives nineteen. Inserting a field inside such a run without giving it an
     * unused number would make two names share a value, and a lookup by either int would then
     * return the same string.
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
     * Value order and name order part ways here. This field takes 0x7f080014, while 0x7f080013,
     * the value just before it, belongs to status_bar_notification_info_overflow near the end of
     * the class. Finding the next free number therefore means scanning every value, not reading
     * the line above.
     */
    public static final int alipay = 0x7f080014;
    public static final int alipay_client_inavailable = 0x7f080015;
    /**
     * app_name holds 0x7f080079, one past the value on the last field line (0x7f080078) and one
     * before the value on the next line (0x7f08007a). This is an example of a consecutive block of
     * numbers split across the class by alphabetical sorting.
     */
    public static final int app_name = 0x7f080079;
    public static final int baidutieba = 0x7f08007a;
    public static final int baidutieba_client_inavailable = 0x7f08007b;
    /**
     * The betting_ fields start with eight consecutive values, 0x7f08007c through 0x7f080083. They
     * then continue on the betting_end_sale line at 0x7f0800ad rather than 0x7f080084, so the
     * prefix does not mark a single numeric range.
     */
    public static final int betting_buy_cost = 0x7f08007c;
    public static final int betting_calculate_tickets_count = 0x7f08007d;
    public static final int betting_commission_rate = 0x7f08007e;
    public static final int betting_commission_rate_null = 0x7f08007f;
    public static final int betting_confirm_title = 0x7f080080;
    public static final int betting_continue_betting = 0x7f080081;
    public static final int betting_continue_submit = 0x7f080082;
    public static final int betting_dialog_betting_more_function_title = 0x7f080083;
    /**
     * From here through betting_sports_summary the values rise by exactly one per line. The
     * distance from 0x7f0800ad to 0x7f0800e9 is 0x3c, or 60, and counting both ends gives the 61
     * fields in that stretch. A field added by name inside this stretch would need a value outside
     * it to leave the others unchanged.
     */
    public static final int betting_end_sale = 0x7f0800ad;
    public static final int betting_err_balance_not_enough = 0x7f0800ae;
    public static final int betting_err_cancel_ticket_failure = 0x7f0800af;
    public static final int betting_err_cost_0 = 0x7f0800b0;
    public static final int betting_err_count_tickets_failed = 0x7f0800b1;
    public static final int betting_err_pass_mode_null_tips = 0x7f0800b2;
    public static final int betting_err_print_ticket_failure = 0x7f0800b3;
    public static final int betting_err_selected_null_tips = 0x7f0800b4;
    public static final int betting_err_share_buy_cost_not_enough = 0x7f0800b5;
    public static final int betting_err_submit_failed = 0x7f0800b6;
    public static final int betting_error_betting_config_not_found = 0x7f0800b7;
    public static final int betting_error_scheme_id_not_found = 0x7f0800b8;
    public static final int betting_guarantee_cost = 0x7f0800b9;
    public static final int betting_hint_guarantee_cost = 0x7f0800ba;
    public static final int betting_lottery_details_no_data = 0x7f0800bb;
    public static final int betting_lottery_details_scheme_content_has_more_no_open = 0x7f0800bc;
    public static final int betting_lottery_details_scheme_content_unknown_lottery = 0x7f0800bd;
    public static final int betting_money = 0x7f0800be;
    public static final int betting_option_dan = 0x7f0800bf;
    public static final int betting_option_mix = 0x7f0800c0;
    public static final int betting_option_mix_mini = 0x7f0800c1;
    public static final int betting_option_mix_mini_selected = 0x7f0800c2;
    public static final int betting_option_popup = 0x7f0800c3;
    public static final int betting_options_back = 0x7f0800c4;
    public static final int betting_options_clear = 0x7f0800c5;
    public static final int betting_options_confirm = 0x7f0800c6;
    public static final int betting_options_edit = 0x7f0800c7;
    public static final int betting_options_join_share_buy = 0x7f0800c8;
    public static final int betting_options_more = 0x7f0800c9;
    public static final int betting_options_self_buy = 0x7f0800ca;
    public static final int betting_options_share_buy = 0x7f0800cb;
    public static final int betting_originate_share_buy = 0x7f0800cc;
    public static final int betting_secrecy_type = 0x7f0800cd;
    public static final int betting_share_buy_buy_cost = 0x7f0800ce;
    public static final int betting_share_buy_confirm = 0x7f0800cf;
    public static final int betting_sports_betting_bonus_optimize = 0x7f0800d0;
    public static final int betting_sports_betting_news_null = 0x7f0800d1;
    public static final int betting_sports_bonus_optimize = 0x7f0800d2;
    public static final int betting_sports_bonus_optimize_list_header_detail = 0x7f0800d3;
    public static final int betting_sports_bonus_optimize_list_header_prize = 0x7f0800d4;
    public static final int betting_sports_bonus_optimize_list_header_units = 0x7f0800d5;
    public static final int betting_sports_bonus_optimize_plan_cost = 0x7f0800d6;
    public static final int betting_sports_bonus_optimize_result = 0x7f0800d7;
    public static final int betting_sports_dialog_match_type_info = 0x7f0800d8;
    public static final int betting_sports_dialog_title_match_type_optional = 0x7f0800d9;
    public static final int betting_sports_dialog_title_pass_mode = 0x7f0800da;
    public static final int betting_sports_error_betting_selected_match_not_enough = 0x7f0800db;
    public static final int betting_sports_error_dialog_match_type_selected_null = 0x7f0800dc;
    public static final int betting_sports_error_match_null = 0x7f0800dd;
    public static final int betting_sports_error_match_type_null = 0x7f0800de;
    public static final int betting_sports_error_pass_type_null = 0x7f0800df;
    public static final int betting_sports_error_prize_rough_estimate_failed = 0x7f0800e0;
    public static final int betting_sports_error_selected_match_not_enough = 0x7f0800e1;
    public static final int betting_sports_multiple_pass_type = 0x7f0800e2;
    public static final int betting_sports_normal_pass_type = 0x7f0800e3;
    public static final int betting_sports_options_filter = 0x7f0800e4;
    public static final int betting_sports_options_live_scores = 0x7f0800e5;
    public static final int betting_sports_pass_mode = 0x7f0800e6;
    public static final int betting_sports_prize_rough_estimate_info = 0x7f0800e7;
    public static final int betting_sports_single_item_prize_rough_estimate_info = 0x7f0800e8;
    public static final int betting_sports_summary = 0x7f0800e9;
    /**
     * This value, 0x7f0800f0, does not follow on from the preceding field's 0x7f0800e9. The next
     * three lines then step by one to 0x7f0800f3.
     */
    public static final int betting_suspended_sales_tips = 0x7f0800f0;
    public static final int betting_tickets_count = 0x7f0800f1;
    public static final int betting_view_betting_records = 0x7f0800f2;
    public static final int betting_view_chase_records = 0x7f0800f3;
    public static final int bluetooth = 0x7f080016;
    public static final int cancel = 0x7f080017;
    /**
     * The core_ fields run unbroken from 0x7f0800f5 here to 0x7f080141 on the core_welfare_lottery
     * line. 0x141 minus 0xf5 is 0x4c, or 76, and adding one for the starting value gives the 77
     * fields with that prefix.
     */
    public static final int core_a_later_date = 0x7f0800f5;
    public static final int core_calculate = 0x7f0800f6;
    public static final int core_cancel = 0x7f0800f7;
    public static final int core_check_code = 0x7f0800f8;
    public static final int core_check_pay_password = 0x7f0800f9;
    public static final int core_close = 0x7f0800fa;
    public static final int core_dialog_progress_default_message = 0x7f0800fb;
    /**
     * Names containing err or error have the same int type and the same 0x7f08 prefix as every
     * other string here. Nothing in the constant itself marks it as an error message, so the name
     * is the only grouping a reader gets.
     */
    public static final int core_err_config_null = 0x7f0800fc;
    public static final int core_err_contact_info_null = 0x7f0800fd;
    public static final int core_err_evaluate_failure = 0x7f0800fe;
    public static final int core_err_get_check_code_failure = 0x7f0800ff;
    public static final int core_err_get_location = 0x7f080100;
    public static final int core_err_load_failure = 0x7f080101;
    public static final int core_err_network_connection = 0x7f080102;
    public static final int core_err_operation_failed = 0x7f080103;
    public static final int core_err_optional_selected_null = 0x7f080104;
    public static final int core_err_parse_data_failure = 0x7f080105;
    public static final int core_err_pay_password_empty = 0x7f080106;
    public static final int core_err_share_info_null = 0x7f080107;
    public static final int core_err_submit_failure = 0x7f080108;
    public static final int core_err_user_data_null = 0x7f080109;
    public static final int core_err_version_load_failed = 0x7f08010a;
    public static final int core_evaluate_false = 0x7f08010b;
    public static final int core_evaluate_true = 0x7f08010c;
    public static final int core_exit_reminder = 0x7f08010d;
    public static final int core_filter = 0x7f08010e;
    public static final int core_folder_all = 0x7f08010f;
    public static final int core_get_check_code = 0x7f080110;
    public static final int core_get_check_code_waiting = 0x7f080111;
    public static final int core_help_center = 0x7f080112;
    public static final int core_hint_check_code = 0x7f080113;
    public static final int core_i_see = 0x7f080114;
    public static final int core_image_file_null = 0x7f080115;
    public static final int core_loading = 0x7f080116;
    public static final int core_logout_reminder = 0x7f080117;
    public static final int core_meta_data_logo = 0x7f080118;
    public static final int core_meta_data_logo_large = 0x7f080119;
    public static final int core_meta_data_name_agent = 0x7f08011a;
    public static final int core_meta_data_name_app_type = 0x7f08011b;
    public static final int core_msg_amount_limit = 0x7f08011c;
    public static final int core_msg_no_camera = 0x7f08011d;
    public static final int core_next_step = 0x7f08011e;
    public static final int core_not_perfect = 0x7f08011f;
    public static final int core_ok = 0x7f080120;
    public static final int core_open = 0x7f080121;
    public static final int core_paging_failed = 0x7f080122;
    public static final int core_paging_load_more = 0x7f080123;
    public static final int core_paging_pending = 0x7f080124;
    public static final int core_pay_password = 0x7f080125;
    public static final int core_pay_password_forget = 0x7f080126;
    public static final int core_pay_password_hint = 0x7f080127;
    public static final int core_permission_failure = 0x7f080128;
    public static final int core_permission_failure_camera = 0x7f080129;
    public static final int core_permission_failure_external_storage = 0x7f08012a;
    public static final int core_preview = 0x7f08012b;
    public static final int core_recharge = 0x7f08012c;
    public static final int core_recharge_now = 0x7f08012d;
    public static final int core_recharge_pay_failed = 0x7f08012e;
    public static final int core_recharge_title = 0x7f08012f;
    public static final int core_records_empty = 0x7f080130;
    public static final int core_reload = 0x7f080131;
    public static final int core_reset = 0x7f080132;
    public static final int core_sending = 0x7f080133;
    public static final int core_setting = 0x7f080134;
    public static final int core_share = 0x7f080135;
    public static final int core_sports_lottery = 0x7f080136;
    public static final int core_station_hot_line = 0x7f080137;
    public static final int core_submit = 0x7f080138;
    public static final int core_submitting = 0x7f080139;
    public static final int core_upload_pic = 0x7f08013a;
    public static final int core_user_hot_line = 0x7f08013b;
    public static final int core_version_current = 0x7f08013c;
    public static final int core_version_have_new_version = 0x7f08013d;
    public static final int core_version_loading = 0x7f08013e;
    public static final int core_version_no_new_version = 0x7f08013f;
    public static final int core_version_update = 0x7f080140;
    public static final int core_welfare_lottery = 0x7f080141;
    /**
     * The cube_ptr_ fields take the nine values right after the core_ run, 0x7f080142 to
     * 0x7f08014a. Together the two prefixes form one gap-free block from 0x7f0800f5 to 0x7f08014a:
     * 0x14a minus 0xf5 is 85, plus one gives 86 values, matching 77 core_ fields plus 9 cube_ptr_
     * fields.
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
     * Most of the unprefixed short names from here to the end hold low values between 0x7f080018
     * and 0x7f080078. They are interleaved by name with the prefixed groups, so a field's position
     * in the listing says nothing about its number.
     */
    public static final int douban = 0x7f080018;
    public static final int dropbox = 0x7f080019;
    public static final int email = 0x7f08001a;
    public static final int evernote = 0x7f08001b;
    public static final int facebook = 0x7f08001c;
    public static final int facebookmessenger = 0x7f08001d;
    public static final int finish = 0x7f08001e;
    public static final int flickr = 0x7f08001f;
    public static final int foursquare = 0x7f080020;
    public static final int google_plus_client_inavailable = 0x7f080021;
    public static final int googleplus = 0x7f080022;
    public static final int instagram = 0x7f080023;
    public static final int instagram_client_inavailable = 0x7f080024;
    public static final int instapager_email_or_password_incorrect = 0x7f080025;
    /**
     * This field is the exception among its neighbours. Its value, 0x7f08017a, lies far above the
     * 0x7f080025 and 0x7f080026 on the lines around it, so it belongs to no run with them.
     */
    public static final int instapager_login_html = 0x7f08017a;
    public static final int instapaper = 0x7f080026;
    public static final int instapaper_email = 0x7f080027;
    public static final int instapaper_login = 0x7f080028;
    public static final int instapaper_logining = 0x7f080029;
    public static final int instapaper_pwd = 0x7f08002a;
    public static final int kaixin = 0x7f08002b;
    public static final int kakaostory = 0x7f08002c;
    public static final int kakaostory_client_inavailable = 0x7f08002d;
    public static final int kakaotalk = 0x7f08002e;
    public static final int kakaotalk_client_inavailable = 0x7f08002f;
    public static final int laiwang = 0x7f080030;
    public static final int laiwang_client_inavailable = 0x7f080031;
    public static final int laiwangmoments = 0x7f080032;
    public static final int line = 0x7f080033;
    public static final int line_client_inavailable = 0x7f080034;
    public static final int linkedin = 0x7f080035;
    public static final int list_friends = 0x7f080036;
    public static final int mingdao = 0x7f080037;
    public static final int mingdao_share_content = 0x7f080038;
    public static final int multi_share = 0x7f080039;
    public static final int neteasemicroblog = 0x7f08003a;
    public static final int pinterest = 0x7f08003b;
    public static final int pinterest_client_inavailable = 0x7f08003c;
    public static final int pocket = 0x7f08003d;
    public static final int pull_to_refresh = 0x7f08003e;
    public static final int qq = 0x7f08003f;
    public static final int qq_client_inavailable = 0x7f080040;
    public static final int qzone = 0x7f080041;
    public static final int refreshing = 0x7f080042;
    public static final int release_to_refresh = 0x7f080043;
    public static final int renren = 0x7f080044;
    /**
     * The result_ fields form the highest block in the class, 0x7f080220 through 0x7f080230. 0x230
     * minus 0x220 is 16, so the run holds 17 consecutive values, one per line up to
     * result_sport_result_title.
     */
    public static final int result_all_score = 0x7f080220;
    public static final int result_award = 0x7f080221;
    public static final int result_base = 0x7f080222;
    public static final int result_count = 0x7f080223;
    public static final int result_digit_result_title = 0x7f080224;
    public static final int result_half_score = 0x7f080225;
    public static final int result_index = 0x7f080226;
    public static final int result_jczq_title = 0x7f080227;
    public static final int result_match = 0x7f080228;
    public static final int result_money = 0x7f080229;
    public static final int result_result = 0x7f08022a;
    public static final int result_result_date = 0x7f08022b;
    public static final int result_result_detail = 0x7f08022c;
    public static final int result_sale_detail = 0x7f08022d;
    public static final int result_sales_detail = 0x7f08022e;
    public static final int result_score = 0x7f08022f;
    public static final int result_sport_result_title = 0x7f080230;
    public static final int select_a_friend = 0x7f080045;
    public static final int select_one_plat_at_least = 0x7f080046;
    public static final int shake2share = 0x7f080047;
    public static final int share = 0x7f080048;
    public static final int share_canceled = 0x7f080049;
    public static final int share_completed = 0x7f08004a;
    public static final int share_failed = 0x7f08004b;
    public static final int share_to = 0x7f08004c;
    /**
     * At 0x7f080231 this field carries the largest value in the class, one past the end of the
     * result_ block. Its name, however, sorts among the share_to entries, whose values sit between
     * 0x7f08004c and 0x7f080050.
     */
    public static final int share_to_baidutieba = 0x7f080231;
    public static final int share_to_mingdao = 0x7f08004d;
    public static final int share_to_qq = 0x7f08004e;
    public static final int share_to_qzone = 0x7f08004f;
    public static final int share_to_qzone_default = 0x7f080050;
    public static final int sharing = 0x7f080051;
    public static final int shortmessage = 0x7f080052;
    public static final int sinaweibo = 0x7f080053;
    public static final int sohumicroblog = 0x7f080054;
    public static final int sohusuishenkan = 0x7f080055;
    /**
     * The ssdk_recomm_ fields repeat the pattern of an unbroken run. The values go from 0x7f080056
     * to 0x7f080066, a difference of 0x10, which gives 17 values for the 17 lines with that
     * prefix.
     */
    public static final int ssdk_recomm_app_friends_title = 0x7f080056;
    public static final int ssdk_recomm_click_for_more = 0x7f080057;
    public static final int ssdk_recomm_close = 0x7f080058;
    public static final int ssdk_recomm_download = 0x7f080059;
    public static final int ssdk_recomm_friends_sharing = 0x7f08005a;
    public static final int ssdk_recomm_share_before_date = 0x7f08005b;
    public static final int ssdk_recomm_share_before_hour = 0x7f08005c;
    public static final int ssdk_recomm_share_before_minute = 0x7f08005d;
    public static final int ssdk_recomm_share_before_second = 0x7f08005e;
    public static final int ssdk_recomm_share_completed = 0x7f08005f;
    public static final int ssdk_recomm_share_failed = 0x7f080060;
    public static final int ssdk_recomm_share_msg_link = 0x7f080061;
    public static final int ssdk_recomm_share_share_to_another_plats = 0x7f080062;
    public static final int ssdk_recomm_share_to = 0x7f080063;
    public static final int ssdk_recomm_today_news = 0x7f080064;
    public static final int ssdk_recomm_view_count = 0x7f080065;
    public static final int ssdk_recomm_webpage_def_title = 0x7f080066;
    /**
     * This field holds 0x7f080013, the single value between the last abc_ field (0x7f080012) and
     * the field at 0x7f080014 near the top. Together they make the values 0x7f080000 to 0x7f080014
     * continuous.
     */
    public static final int status_bar_notification_info_overflow = 0x7f080013;
    public static final int tencentweibo = 0x7f080067;
    public static final int tumblr = 0x7f080068;
    public static final int twitter = 0x7f080069;
    public static final int use_login_button = 0x7f08006a;
    public static final int vkontakte = 0x7f08006b;
    public static final int website = 0x7f08006c;
    public static final int wechat = 0x7f08006d;
    public static final int wechat_client_inavailable = 0x7f08006e;
    public static final int wechatfavorite = 0x7f08006f;
    public static final int wechatmoments = 0x7f080070;
    public static final int weibo_oauth_regiseter = 0x7f080071;
    public static final int weibo_upload_content = 0x7f080072;
    public static final int whatsapp = 0x7f080073;
    public static final int whatsapp_client_inavailable = 0x7f080074;
    public static final int yixin = 0x7f080075;
    public static final int yixin_client_inavailable = 0x7f080076;
    public static final int yixinmoments = 0x7f080077;
    /**
     * The last field, at 0x7f080078, closes the low block of unprefixed names, and app_name
     * continues the sequence at 0x7f080079. Any new field placed after this one by name still
     * needs a value that no other line in the class uses.
     */
    public static final int youdao = 0x7f080078;
}
