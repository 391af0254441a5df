/*
 * Maps each string name to a fixed positive int, held in public static final fields that other
 * code reads by name. Each value is a compile-time constant, so the compiler copies the number
 * into every class that uses it; changing a number here reaches already compiled callers only
 * after they are rebuilt. The class has no methods and no declared constructor, so there is no
 * call order to respect, and its fields never change after class initialization. Fields are sorted
 * by name, but the numbers form two blocks, 2131230720–2131230840 and 2131230841–2131231285, that
 * interleave by name. No two fields share a value.
 */
package com.star.lottery.o2o.member;

/** 所有的字符串资源 */
public final class R$string {

    /**
     * The lower block starts here at 2131230720 and rises by one per field, so the nineteen abc_
     * fields hold 2131230720 through 2131230738.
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
     * alipay holds 2131230740, not 2131230739; that number belongs to
     * status_bar_notification_info_overflow further down, the only lower-block field whose value
     * breaks that block's name order.
     */
    public static final int alipay = 2131230740;
    public static final int alipay_client_inavailable = 2131230741;
    /**
     * app_name opens the upper block at 2131230841, one above youdao's 2131230840, the top of the
     * lower block. Since no number is reused across either block, a new field needs a value free
     * in both.
     */
    public static final int app_name = 2131230841;
    /**
     * baidutieba and baidutieba_client_inavailable continue the upper block at 2131230842 and
     * 2131230843, while share_to_baidutieba sits at 2131231281, so a shared word in a name does
     * not mean neighbouring values.
     */
    public static final int baidutieba = 2131230842;
    public static final int baidutieba_client_inavailable = 2131230843;
    /**
     * betting_ fields occupy three separate runs: 2131230844–2131230851, 2131230893–2131230953 and
     * 2131230960–2131230963. Adjacent names therefore do not guarantee adjacent numbers, and no
     * value here may be derived from another by adding an offset.
     */
    public static final int betting_buy_cost = 2131230844;
    public static final int betting_calculate_tickets_count = 2131230845;
    public static final int betting_commission_rate = 2131230846;
    public static final int betting_commission_rate_null = 2131230847;
    public static final int betting_confirm_title = 2131230848;
    public static final int betting_continue_betting = 2131230849;
    public static final int betting_continue_submit = 2131230850;
    public static final int betting_dialog_betting_more_function_title = 2131230851;
    /**
     * The value jumps from 2131230851 to 2131230893 here, a step of 42; no field in this class
     * holds any number in between.
     */
    public static final int betting_end_sale = 2131230893;
    /**
     * betting_err_ fields take nine consecutive values, 2131230894 for
     * betting_err_balance_not_enough through 2131230902 for betting_err_submit_failed.
     */
    public static final int betting_err_balance_not_enough = 2131230894;
    public static final int betting_err_cancel_ticket_failure = 2131230895;
    public static final int betting_err_cost_0 = 2131230896;
    public static final int betting_err_count_tickets_failed = 2131230897;
    public static final int betting_err_pass_mode_null_tips = 2131230898;
    public static final int betting_err_print_ticket_failure = 2131230899;
    public static final int betting_err_selected_null_tips = 2131230900;
    public static final int betting_err_share_buy_cost_not_enough = 2131230901;
    public static final int betting_err_submit_failed = 2131230902;
    public static final int betting_error_betting_config_not_found = 2131230903;
    public static final int betting_error_scheme_id_not_found = 2131230904;
    public static final int betting_guarantee_cost = 2131230905;
    public static final int betting_hint_guarantee_cost = 2131230906;
    public static final int betting_lottery_details_no_data = 2131230907;
    public static final int betting_lottery_details_scheme_content_has_more_no_open = 2131230908;
    public static final int betting_lottery_details_scheme_content_unknown_lottery = 2131230909;
    public static final int betting_money = 2131230910;
    public static final int betting_option_dan = 2131230911;
    public static final int betting_option_mix = 2131230912;
    public static final int betting_option_mix_mini = 2131230913;
    public static final int betting_option_mix_mini_selected = 2131230914;
    public static final int betting_option_popup = 2131230915;
    public static final int betting_options_back = 2131230916;
    public static final int betting_options_clear = 2131230917;
    public static final int betting_options_confirm = 2131230918;
    public static final int betting_options_edit = 2131230919;
    public static final int betting_options_join_share_buy = 2131230920;
    public static final int betting_options_more = 2131230921;
    public static final int betting_options_self_buy = 2131230922;
    public static final int betting_options_share_buy = 2131230923;
    public static final int betting_originate_share_buy = 2131230924;
    public static final int betting_secrecy_type = 2131230925;
    public static final int betting_share_buy_buy_cost = 2131230926;
    public static final int betting_share_buy_confirm = 2131230927;
    public static final int betting_sports_betting_bonus_optimize = 2131230928;
    public static final int betting_sports_betting_news_null = 2131230929;
    public static final int betting_sports_bonus_optimize = 2131230930;
    public static final int betting_sports_bonus_optimize_list_header_detail = 2131230931;
    public static final int betting_sports_bonus_optimize_list_header_prize = 2131230932;
    public static final int betting_sports_bonus_optimize_list_header_units = 2131230933;
    public static final int betting_sports_bonus_optimize_plan_cost = 2131230934;
    public static final int betting_sports_bonus_optimize_result = 2131230935;
    public static final int betting_sports_dialog_match_type_info = 2131230936;
    public static final int betting_sports_dialog_title_match_type_optional = 2131230937;
    public static final int betting_sports_dialog_title_pass_mode = 2131230938;
    public static final int betting_sports_error_betting_selected_match_not_enough = 2131230939;
    public static final int betting_sports_error_dialog_match_type_selected_null = 2131230940;
    public static final int betting_sports_error_match_null = 2131230941;
    public static final int betting_sports_error_match_type_null = 2131230942;
    public static final int betting_sports_error_pass_type_null = 2131230943;
    public static final int betting_sports_error_prize_rough_estimate_failed = 2131230944;
    public static final int betting_sports_error_selected_match_not_enough = 2131230945;
    public static final int betting_sports_multiple_pass_type = 2131230946;
    public static final int betting_sports_normal_pass_type = 2131230947;
    public static final int betting_sports_options_filter = 2131230948;
    public static final int betting_sports_options_live_scores = 2131230949;
    public static final int betting_sports_pass_mode = 2131230950;
    public static final int betting_sports_prize_rough_estimate_info = 2131230951;
    public static final int betting_sports_single_item_prize_rough_estimate_info = 2131230952;
    public static final int betting_sports_summary = 2131230953;
    /**
     * A second jump, from betting_sports_summary at 2131230953 to 2131230960, leaves
     * 2131230954–2131230959 unassigned in this class; the betting_ series ends at 2131230963.
     */
    public static final int betting_suspended_sales_tips = 2131230960;
    public static final int betting_tickets_count = 2131230961;
    public static final int betting_view_betting_records = 2131230962;
    public static final int betting_view_chase_records = 2131230963;
    /**
     * bluetooth and cancel are lower-block fields at 2131230742 and 2131230743, placed between
     * alipay_client_inavailable at 2131230741 and douban at 2131230744 in that block's order.
     */
    public static final int bluetooth = 2131230742;
    public static final int cancel = 2131230743;
    /**
     * confirm at 2131230964 starts an unbroken upper-block run that rises by one per field through
     * every core_, cube_ptr_ and forum_ field up to forum_user_topic at 2131231097, 134 values in
     * all.
     */
    public static final int confirm = 2131230964;
    /**
     * Because these are constant variables, any of them can be a case label in a switch over an
     * int id, and the compiler rejects a switch with two labels of equal value; the distinct
     * numbers here keep such switches legal.
     */
    public static final int core_a_later_date = 2131230965;
    public static final int core_calculate = 2131230966;
    public static final int core_cancel = 2131230967;
    public static final int core_check_code = 2131230968;
    public static final int core_check_pay_password = 2131230969;
    public static final int core_close = 2131230970;
    public static final int core_dialog_progress_default_message = 2131230971;
    /**
     * core_err_ fields hold fifteen consecutive values, 2131230972 for core_err_config_null
     * through 2131230986 for core_err_version_load_failed.
     */
    public static final int core_err_config_null = 2131230972;
    public static final int core_err_contact_info_null = 2131230973;
    public static final int core_err_evaluate_failure = 2131230974;
    public static final int core_err_get_check_code_failure = 2131230975;
    public static final int core_err_get_location = 2131230976;
    public static final int core_err_load_failure = 2131230977;
    public static final int core_err_network_connection = 2131230978;
    public static final int core_err_operation_failed = 2131230979;
    public static final int core_err_optional_selected_null = 2131230980;
    public static final int core_err_parse_data_failure = 2131230981;
    public static final int core_err_pay_password_empty = 2131230982;
    public static final int core_err_share_info_null = 2131230983;
    public static final int core_err_submit_failure = 2131230984;
    public static final int core_err_user_data_null = 2131230985;
    public static final int core_err_version_load_failed = 2131230986;
    public static final int core_evaluate_false = 2131230987;
    public static final int core_evaluate_true = 2131230988;
    public static final int core_exit_reminder = 2131230989;
    public static final int core_filter = 2131230990;
    public static final int core_folder_all = 2131230991;
    public static final int core_get_check_code = 2131230992;
    public static final int core_get_check_code_waiting = 2131230993;
    public static final int core_help_center = 2131230994;
    public static final int core_hint_check_code = 2131230995;
    public static final int core_i_see = 2131230996;
    public static final int core_image_file_null = 2131230997;
    public static final int core_loading = 2131230998;
    public static final int core_logout_reminder = 2131230999;
    public static final int core_meta_data_logo = 2131231000;
    public static final int core_meta_data_logo_large = 2131231001;
    public static final int core_meta_data_name_agent = 2131231002;
    public static final int core_meta_data_name_app_type = 2131231003;
    public static final int core_msg_amount_limit = 2131231004;
    public static final int core_msg_no_camera = 2131231005;
    public static final int core_next_step = 2131231006;
    public static final int core_not_perfect = 2131231007;
    /**
     * core_ok is 2131231008, in the middle of the core_ run that spans 2131230965 to 2131231041,
     * seventy-seven fields rising by one per line.
     */
    public static final int core_ok = 2131231008;
    public static final int core_open = 2131231009;
    public static final int core_paging_failed = 2131231010;
    public static final int core_paging_load_more = 2131231011;
    public static final int core_paging_pending = 2131231012;
    public static final int core_pay_password = 2131231013;
    public static final int core_pay_password_forget = 2131231014;
    public static final int core_pay_password_hint = 2131231015;
    public static final int core_permission_failure = 2131231016;
    public static final int core_permission_failure_camera = 2131231017;
    public static final int core_permission_failure_external_storage = 2131231018;
    public static final int core_preview = 2131231019;
    public static final int core_recharge = 2131231020;
    public static final int core_recharge_now = 2131231021;
    public static final int core_recharge_pay_failed = 2131231022;
    public static final int core_recharge_title = 2131231023;
    public static final int core_records_empty = 2131231024;
    public static final int core_reload = 2131231025;
    public static final int core_reset = 2131231026;
    public static final int core_sending = 2131231027;
    public static final int core_setting = 2131231028;
    public static final int core_share = 2131231029;
    public static final int core_sports_lottery = 2131231030;
    public static final int core_station_hot_line = 2131231031;
    public static final int core_submit = 2131231032;
    public static final int core_submitting = 2131231033;
    public static final int core_upload_pic = 2131231034;
    public static final int core_user_hot_line = 2131231035;
    public static final int core_version_current = 2131231036;
    public static final int core_version_have_new_version = 2131231037;
    public static final int core_version_loading = 2131231038;
    public static final int core_version_no_new_version = 2131231039;
    public static final int core_version_update = 2131231040;
    public static final int core_welfare_lottery = 2131231041;
    /**
     * cube_ptr_ fields take 2131231042–2131231050, right after core_welfare_lottery at 2131231041.
     * Renaming any field leaves its number unchanged, but every source reference to the old name
     * stops compiling.
     */
    public static final int cube_ptr_hours_ago = 2131231042;
    public static final int cube_ptr_last_update = 2131231043;
    public static final int cube_ptr_minutes_ago = 2131231044;
    public static final int cube_ptr_pull_down = 2131231045;
    public static final int cube_ptr_pull_down_to_refresh = 2131231046;
    public static final int cube_ptr_refresh_complete = 2131231047;
    public static final int cube_ptr_refreshing = 2131231048;
    public static final int cube_ptr_release_to_refresh = 2131231049;
    public static final int cube_ptr_seconds_ago = 2131231050;
    /**
     * douban through flickr are lower-block fields holding 2131230744–2131230751, although by name
     * they sit among upper-block fields; douban's 2131230744 is far below the 2131231050 of
     * cube_ptr_seconds_ago just above it.
     */
    public static final int douban = 2131230744;
    public static final int dropbox = 2131230745;
    public static final int email = 2131230746;
    public static final int evernote = 2131230747;
    public static final int facebook = 2131230748;
    public static final int facebookmessenger = 2131230749;
    public static final int finish = 2131230750;
    public static final int flickr = 2131230751;
    /**
     * forum_ fields run without gaps from 2131231051 to 2131231097, forty-seven values. A field
     * added in name order here would still need its number picked separately, since every later
     * upper-block number is already taken.
     */
    public static final int forum_album_select_photo_submit = 2131231051;
    public static final int forum_album_selected_photo = 2131231052;
    public static final int forum_area = 2131231053;
    public static final int forum_chat = 2131231054;
    public static final int forum_comment = 2131231055;
    public static final int forum_comment_failed = 2131231056;
    public static final int forum_comment_hint = 2131231057;
    public static final int forum_comment_publish = 2131231058;
    public static final int forum_comment_success = 2131231059;
    public static final int forum_comment_title = 2131231060;
    public static final int forum_credentials = 2131231061;
    public static final int forum_err_config_not_found = 2131231062;
    public static final int forum_error_leaderboard_config_not_found = 2131231063;
    public static final int forum_favorite = 2131231064;
    public static final int forum_follow = 2131231065;
    public static final int forum_follower = 2131231066;
    public static final int forum_leaderboard = 2131231067;
    public static final int forum_max_pic_tip = 2131231068;
    public static final int forum_not_perfect = 2131231069;
    public static final int forum_posting_failed = 2131231070;
    public static final int forum_posting_img_click_to_edit = 2131231071;
    public static final int forum_posting_img_over_count = 2131231072;
    public static final int forum_posting_input_content_hint = 2131231073;
    public static final int forum_posting_input_subject_hint = 2131231074;
    public static final int forum_posting_publish = 2131231075;
    public static final int forum_posting_success = 2131231076;
    public static final int forum_posting_title = 2131231077;
    public static final int forum_recommend = 2131231078;
    public static final int forum_report = 2131231079;
    public static final int forum_restore_draft_success = 2131231080;
    public static final int forum_save_draft_success = 2131231081;
    public static final int forum_sex = 2131231082;
    public static final int forum_store_evaluate = 2131231083;
    public static final int forum_store_sales = 2131231084;
    public static final int forum_store_tel = 2131231085;
    public static final int forum_store_time = 2131231086;
    public static final int forum_tag_highlighted = 2131231087;
    public static final int forum_tag_official = 2131231088;
    public static final int forum_tag_store = 2131231089;
    public static final int forum_tag_top = 2131231090;
    public static final int forum_title = 2131231091;
    public static final int forum_topic_comment = 2131231092;
    public static final int forum_topic_details = 2131231093;
    public static final int forum_topic_image_count = 2131231094;
    public static final int forum_topic_wonderful_comment = 2131231095;
    public static final int forum_user_home = 2131231096;
    public static final int forum_user_topic = 2131231097;
    /**
     * foursquare through list_friends hold lower-block values 2131230752–2131230774 in name order,
     * with the one exception marked below.
     */
    public static final int foursquare = 2131230752;
    public static final int google_plus_client_inavailable = 2131230753;
    public static final int googleplus = 2131230754;
    public static final int instagram = 2131230755;
    public static final int instagram_client_inavailable = 2131230756;
    public static final int instapager_email_or_password_incorrect = 2131230757;
    /**
     * instapager_login_html is the only upper-block field in this stretch: its 2131231098 follows
     * forum_user_topic's 2131231097, while its neighbours instapager_email_or_password_incorrect
     * and instapaper hold 2131230757 and 2131230758.
     */
    public static final int instapager_login_html = 2131231098;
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
    /**
     * match_ fields start at 2131231103, five above instapager_login_html's 2131231098, so
     * 2131231099–2131231102 belong to no field here; the match_ run ends at 2131231115.
     */
    public static final int match_analysis_cup_rank = 2131231103;
    public static final int match_analysis_no_data = 2131231104;
    public static final int match_error_config_not_found = 2131231105;
    public static final int match_score_attention_success = 2131231106;
    public static final int match_score_cancel_attention_success = 2131231107;
    public static final int match_score_error_schedule_id_not_found = 2131231108;
    public static final int match_score_error_sport_type_not_found = 2131231109;
    public static final int match_score_scheme_records_empty_button = 2131231110;
    public static final int match_score_scheme_records_empty_text = 2131231111;
    public static final int match_score_scheme_records_item_scheme_id = 2131231112;
    public static final int match_score_scheme_records_not_login_button = 2131231113;
    public static final int match_score_scheme_records_not_login_text = 2131231114;
    public static final int match_score_scheme_score_scheme_info = 2131231115;
    /**
     * member_ fields form the longest unbroken run, 2131231116–2131231257, one value for each of
     * 142 fields. Within this group the number rises by exactly one per line in name order, e.g.
     * member_about 2131231116 and member_account_detail 2131231117.
     */
    public static final int member_about = 2131231116;
    public static final int member_account_detail = 2131231117;
    public static final int member_account_records = 2131231118;
    public static final int member_add_bank_card = 2131231119;
    public static final int member_address = 2131231120;
    public static final int member_area = 2131231121;
    public static final int member_avatar = 2131231122;
    public static final int member_bank_card = 2131231123;
    public static final int member_binding_identify_success = 2131231124;
    public static final int member_binding_identify_tips = 2131231125;
    public static final int member_binding_phone_success = 2131231126;
    public static final int member_bio = 2131231127;
    public static final int member_buy_function_setting = 2131231128;
    public static final int member_buy_function_setting_betting_select_vibration = 2131231129;
    public static final int member_buy_function_setting_shake_random = 2131231130;
    public static final int member_cache_clear = 2131231131;
    public static final int member_cache_current = 2131231132;
    public static final int member_cancel_order = 2131231133;
    public static final int member_change_password = 2131231134;
    public static final int member_check_version = 2131231135;
    public static final int member_clear_cache = 2131231136;
    public static final int member_continue_use = 2131231137;
    public static final int member_drawing = 2131231138;
    public static final int member_drawing_history = 2131231139;
    public static final int member_edit_bank_card = 2131231140;
    /**
     * member_err_ fields take nine consecutive values, 2131231141 through 2131231149.
     */
    public static final int member_err_amap_other_failure = 2131231141;
    public static final int member_err_cancel_order_failure = 2131231142;
    public static final int member_err_get_ticket_failure = 2131231143;
    public static final int member_err_login_failure = 2131231144;
    public static final int member_err_register_failure = 2131231145;
    public static final int member_err_search_failure = 2131231146;
    public static final int member_err_send_prize_balance_not_enough = 2131231147;
    public static final int member_err_submit_audit_failure = 2131231148;
    public static final int member_err_suggestion_submit_failure = 2131231149;
    public static final int member_evaluate = 2131231150;
    public static final int member_favorite_topic = 2131231151;
    public static final int member_follow = 2131231152;
    public static final int member_follower = 2131231153;
    public static final int member_forget_password = 2131231154;
    public static final int member_get_ticket = 2131231155;
    public static final int member_help_and_setting = 2131231156;
    public static final int member_help_and_setting_tips = 2131231157;
    public static final int member_help_center = 2131231158;
    public static final int member_hint_address = 2131231159;
    public static final int member_hint_area = 2131231160;
    public static final int member_hint_check_pay_password = 2131231161;
    public static final int member_hint_idNumber = 2131231162;
    public static final int member_hint_location = 2131231163;
    public static final int member_hint_name = 2131231164;
    public static final int member_hint_old_password = 2131231165;
    public static final int member_hint_password = 2131231166;
    public static final int member_hint_pay_password = 2131231167;
    public static final int member_hint_shopkeeperName = 2131231168;
    public static final int member_hint_store_name = 2131231169;
    public static final int member_hint_store_no = 2131231170;
    public static final int member_hint_upload_idNumber_pic = 2131231171;
    public static final int member_hint_upload_lottery_license = 2131231172;
    public static final int member_hint_username = 2131231173;
    public static final int member_i_read_and_agree = 2131231174;
    public static final int member_idNumber = 2131231175;
    public static final int member_identify_identity = 2131231176;
    public static final int member_identify_real_name = 2131231177;
    public static final int member_location = 2131231178;
    public static final int member_logging = 2131231179;
    public static final int member_login = 2131231180;
    public static final int member_login_submit = 2131231181;
    public static final int member_logout = 2131231182;
    public static final int member_logout_tips = 2131231183;
    public static final int member_mine = 2131231184;
    public static final int member_mine_all_order = 2131231185;
    public static final int member_mine_betting = 2131231186;
    public static final int member_mine_check_all_order = 2131231187;
    public static final int member_mine_files = 2131231188;
    public static final int member_mine_files_area = 2131231189;
    public static final int member_mine_files_idNumber = 2131231190;
    public static final int member_mine_logout_tips = 2131231191;
    public static final int member_mine_not_comment = 2131231192;
    public static final int member_mine_not_draw = 2131231193;
    public static final int member_mine_not_print = 2131231194;
    public static final int member_mine_not_send_prize = 2131231195;
    public static final int member_mine_order = 2131231196;
    public static final int member_mine_pending_order = 2131231197;
    public static final int member_mine_store_manage = 2131231198;
    public static final int member_mine_wallet = 2131231199;
    public static final int member_mine_wallet_tips = 2131231200;
    public static final int member_mobileNumber = 2131231201;
    public static final int member_modify_binding_phone = 2131231202;
    public static final int member_my_blacklist = 2131231203;
    public static final int member_name = 2131231204;
    public static final int member_new_password = 2131231205;
    public static final int member_new_username = 2131231206;
    public static final int member_nickname = 2131231207;
    public static final int member_old_password = 2131231208;
    public static final int member_old_username = 2131231209;
    public static final int member_password = 2131231210;
    public static final int member_pay_password = 2131231211;
    public static final int member_pay_password_close = 2131231212;
    public static final int member_pay_password_edit = 2131231213;
    public static final int member_pay_password_open = 2131231214;
    public static final int member_perfect_data = 2131231215;
    public static final int member_push_setting = 2131231216;
    public static final int member_recharge = 2131231217;
    public static final int member_recharge_tips = 2131231218;
    public static final int member_refund = 2131231219;
    public static final int member_refund_history = 2131231220;
    public static final int member_register_declare = 2131231221;
    public static final int member_register_submit = 2131231222;
    public static final int member_retrieve_password = 2131231223;
    public static final int member_reward = 2131231224;
    public static final int member_score_remind_setting = 2131231225;
    /**
     * The member_score_remind_setting fields hold 2131231225 for the plain name through 2131231234
     * for member_score_remind_setting_reminder_vibration, ten values in a row.
     */
    public static final int member_score_remind_setting_basketball_scores = 2131231226;
    public static final int member_score_remind_setting_football_red_card = 2131231227;
    public static final int member_score_remind_setting_football_scores = 2131231228;
    public static final int member_score_remind_setting_range = 2131231229;
    public static final int member_score_remind_setting_range_all_match = 2131231230;
    public static final int member_score_remind_setting_range_attention_match = 2131231231;
    public static final int member_score_remind_setting_reminder_popup = 2131231232;
    public static final int member_score_remind_setting_reminder_sound = 2131231233;
    public static final int member_score_remind_setting_reminder_vibration = 2131231234;
    public static final int member_send_prize = 2131231235;
    public static final int member_sex = 2131231236;
    public static final int member_share = 2131231237;
    public static final int member_shopkeeperName = 2131231238;
    public static final int member_station_declare = 2131231239;
    public static final int member_store_join = 2131231240;
    public static final int member_store_manager = 2131231241;
    public static final int member_store_name = 2131231242;
    public static final int member_store_no = 2131231243;
    public static final int member_store_register = 2131231244;
    public static final int member_store_register_choose_area = 2131231245;
    public static final int member_store_register_declare = 2131231246;
    public static final int member_store_register_step_authentication = 2131231247;
    public static final int member_store_register_step_basic_data = 2131231248;
    public static final int member_store_register_step_register = 2131231249;
    public static final int member_store_register_submit = 2131231250;
    public static final int member_store_type = 2131231251;
    public static final int member_suggestion = 2131231252;
    public static final int member_suggestion_hint_submit = 2131231253;
    public static final int member_topic = 2131231254;
    public static final int member_user_declare = 2131231255;
    public static final int member_user_register = 2131231256;
    public static final int member_username = 2131231257;
    /**
     * mingdao through renren return to the lower block with 2131230775–2131230788, while
     * network_confirm, no and notice, interleaved among them by name, come from the upper block.
     */
    public static final int mingdao = 2131230775;
    public static final int mingdao_share_content = 2131230776;
    public static final int multi_share = 2131230777;
    public static final int neteasemicroblog = 2131230778;
    /**
     * network_confirm at 2131231261 is four above member_username's 2131231257, leaving
     * 2131231258–2131231260 without a field; no and notice follow at 2131231262 and 2131231263.
     */
    public static final int network_confirm = 2131231261;
    public static final int no = 2131231262;
    public static final int notice = 2131231263;
    public static final int pinterest = 2131230779;
    public static final int pinterest_client_inavailable = 2131230780;
    public static final int pocket = 2131230781;
    public static final int pull_to_refresh = 2131230782;
    public static final int qq = 2131230783;
    public static final int qq_client_inavailable = 2131230784;
    public static final int qzone = 2131230785;
    public static final int refreshing = 2131230786;
    public static final int release_to_refresh = 2131230787;
    public static final int renren = 2131230788;
    /**
     * result_ fields take seventeen values, 2131231264 through 2131231280, continuing directly
     * from notice at 2131231263.
     */
    public static final int result_all_score = 2131231264;
    public static final int result_award = 2131231265;
    public static final int result_base = 2131231266;
    public static final int result_count = 2131231267;
    public static final int result_digit_result_title = 2131231268;
    public static final int result_half_score = 2131231269;
    public static final int result_index = 2131231270;
    public static final int result_jczq_title = 2131231271;
    public static final int result_match = 2131231272;
    public static final int result_money = 2131231273;
    public static final int result_result = 2131231274;
    public static final int result_result_date = 2131231275;
    public static final int result_result_detail = 2131231276;
    public static final int result_sale_detail = 2131231277;
    public static final int result_sales_detail = 2131231278;
    public static final int result_score = 2131231279;
    public static final int result_sport_result_title = 2131231280;
    /**
     * select_a_friend through sharing, except share_to_baidutieba, hold lower-block values
     * 2131230789–2131230801 in name order.
     */
    public static final int select_a_friend = 2131230789;
    public static final int select_one_plat_at_least = 2131230790;
    public static final int shake2share = 2131230791;
    public static final int share = 2131230792;
    public static final int share_canceled = 2131230793;
    public static final int share_completed = 2131230794;
    public static final int share_failed = 2131230795;
    public static final int share_to = 2131230796;
    /**
     * share_to_baidutieba holds 2131231281, one above result_sport_result_title, while share_to
     * and share_to_mingdao on either side hold the lower-block values 2131230796 and 2131230797.
     */
    public static final int share_to_baidutieba = 2131231281;
    public static final int share_to_mingdao = 2131230797;
    public static final int share_to_qq = 2131230798;
    public static final int share_to_qzone = 2131230799;
    public static final int share_to_qzone_default = 2131230800;
    public static final int sharing = 2131230801;
    public static final int shortmessage = 2131230802;
    public static final int sinaweibo = 2131230803;
    /**
     * smc_tip_1, smc_tip_2 and smc_tip_3 hold 2131231282, 2131231283 and 2131231284, leaving only
     * yes above them in the upper block.
     */
    public static final int smc_tip_1 = 2131231282;
    public static final int smc_tip_2 = 2131231283;
    public static final int smc_tip_3 = 2131231284;
    public static final int sohumicroblog = 2131230804;
    public static final int sohusuishenkan = 2131230805;
    /**
     * ssdk_recomm_ fields hold seventeen consecutive lower-block values, 2131230806 through
     * 2131230822, in name order.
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
    /**
     * By number this field belongs right after the abc_ run, since 2131230739 follows
     * abc_toolbar_collapse_description's 2131230738, yet by name it sits between
     * ssdk_recomm_webpage_def_title at 2131230822 and tencentweibo at 2131230823.
     */
    public static final int status_bar_notification_info_overflow = 2131230739;
    /**
     * tencentweibo through youdao, apart from yes, take lower-block values 2131230823–2131230840
     * in name order.
     */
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
    /**
     * yes at 2131231285 is the largest value here; it leaves 16252362 below Integer.MAX_VALUE of
     * 2147483647, so every constant in the class is positive.
     */
    public static final int yes = 2131231285;
    public static final int yixin = 2131230837;
    public static final int yixin_client_inavailable = 2131230838;
    public static final int yixinmoments = 2131230839;
    /**
     * youdao closes both the class and the lower block with 2131230840, one below app_name's
     * 2131230841, so the two blocks abut and together lie within 2131230720–2131231285.
     */
    public static final int youdao = 2131230840;
}
