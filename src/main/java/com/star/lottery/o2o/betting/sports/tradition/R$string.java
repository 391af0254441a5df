/*
 * Maps text-entry names to int values for the tradition sports-betting package, so other code can
 * refer to a string entry by a field name instead of a raw number. The class holds no text and no
 * behaviour, only public static final int fields that are set once and never change. The fields
 * fall into groups by name prefix: action-bar and search-view labels, names of share targets and
 * their not-available messages, pull-to-refresh labels, share-recommendation labels, and
 * app-specific core, betting and result labels. Source order does not follow value order, so any
 * code that works with these numbers must look them up by name and never by position.
 */
package com.star.lottery.o2o.betting.sports.tradition;

/**
 * Declared final so nobody can subclass it and hide a field with a different value. No constructor
 * is written, so Java supplies a public no-argument one, but an instance would be useless because
 * every member is static. Every field is a compile-time constant: a reference such as
 * R$string.core_ok compiled in another class gets the literal number copied into it. Changing a
 * value here therefore has no effect on callers until they are recompiled too. Because they are
 * constants, these fields can also serve as case labels in a switch.
 */
public final class R$string {
    /**
     * The abc_ prefix marks a run of nineteen consecutive values, from 2131230720 here through
     * 2131230738 at abc_toolbar_collapse_description, each one more than the field before it.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    /**
     * Two fields with nearly the same name, abc_activity_chooser_view_see_all and
     * abc_activitychooserview_choose_application, are separate entries with separate values,
     * 2131230726 and 2131230727, so code must use the exact name it needs.
     */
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
     * From here to youdao the fields are named after share targets and sharing actions. They are
     * listed alphabetically, not by value: alipay is 2131230740, yet baidutieba further down is
     * 2131230842, above app_name.
     */
    public static final int alipay = 2131230740;
    /**
     * Each name ending in _client_inavailable sits beside the target of the same stem and holds
     * its own value, usually one more than that stem's value, as here with alipay 2131230740 and
     * this field 2131230741.
     */
    public static final int alipay_client_inavailable = 2131230741;
    /**
     * app_name, at 2131230841, breaks the alphabetical run by value: it comes after youdao's
     * 2131230840 even though it is listed among the a entries.
     */
    public static final int app_name = 2131230841;
    public static final int baidutieba = 2131230842;
    public static final int baidutieba_client_inavailable = 2131230843;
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
    /**
     * This value, 2131231098, lies far outside the block around it, which runs from 2131230757 to
     * 2131230762. Code must never derive one instapaper field from another by adding an offset.
     */
    public static final int instapager_login_html = 2131231098;
    public static final int instapaper = 2131230758;
    public static final int instapaper_email = 2131230759;
    public static final int instapaper_login = 2131230760;
    /**
     * The spellings instapager and instapaper both appear as field prefixes; callers must match
     * each name exactly as written here.
     */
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
     * pull_to_refresh, refreshing and release_to_refresh are the values 2131230782, 2131230786 and
     * 2131230787. The cube_ptr_ group further down holds a second, separate set of refresh labels
     * with values of its own.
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
     * The ssdk_recomm_ fields take seventeen consecutive values, 2131230806 through 2131230822, in
     * the same order as they are listed.
     */
    public static final int ssdk_recomm_app_friends_title = 2131230806;
    public static final int ssdk_recomm_click_for_more = 2131230807;
    public static final int ssdk_recomm_close = 2131230808;
    public static final int ssdk_recomm_download = 2131230809;
    public static final int ssdk_recomm_friends_sharing = 2131230810;
    /**
     * The four share_before_ fields cover date, hour, minute and second as four entries, so code
     * that picks one by time unit needs all four names.
     */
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
     * Listed out of place by name, this value, 2131230739, fills the slot right after the last
     * abc_ field (2131230738) and right before alipay (2131230740).
     */
    public static final int status_bar_notification_info_overflow = 2131230739;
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
     * The app-specific fields begin here. From this point the listing is grouped by prefix but not
     * sorted: betting_ values from 2131230844 to 2131230963 are spread over three separate
     * stretches below.
     */
    public static final int betting_error_betting_config_not_found = 2131230903;
    public static final int betting_lottery_details_no_data = 2131230907;
    public static final int betting_lottery_details_scheme_content_has_more_no_open = 2131230908;
    public static final int betting_lottery_details_scheme_content_unknown_lottery = 2131230909;
    public static final int betting_tickets_count = 2131230961;
    public static final int betting_view_chase_records = 2131230963;
    /**
     * The core_ fields run in step with their listing, from 2131230965 here up to
     * core_welfare_lottery at 2131231041, one value per field.
     */
    public static final int core_a_later_date = 2131230965;
    public static final int core_calculate = 2131230966;
    public static final int core_cancel = 2131230967;
    public static final int core_check_code = 2131230968;
    public static final int core_check_pay_password = 2131230969;
    public static final int core_close = 2131230970;
    public static final int core_dialog_progress_default_message = 2131230971;
    /**
     * The core_err_ names are the failure messages of the core group, kept together in the sort
     * order between 2131230972 and 2131230986.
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
    /**
     * These meta_data fields are ordinary int values like every other field here. Nothing in this
     * class ties them to any other data.
     */
    public static final int core_meta_data_logo = 2131231000;
    public static final int core_meta_data_logo_large = 2131231001;
    public static final int core_meta_data_name_agent = 2131231002;
    public static final int core_meta_data_name_app_type = 2131231003;
    /**
     * core_msg_amount_limit and core_msg_no_camera are the only two core_msg_ entries, at
     * 2131231004 and 2131231005.
     */
    public static final int core_msg_amount_limit = 2131231004;
    public static final int core_msg_no_camera = 2131231005;
    public static final int core_next_step = 2131231006;
    public static final int core_not_perfect = 2131231007;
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
     * The cube_ptr_ entries run on straight after core_welfare_lottery, taking 2131231042 through
     * 2131231050, and are independent of the earlier pull_to_refresh fields.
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
     * The result_ fields take the consecutive values 2131231264 through 2131231280, alphabetically
     * from result_all_score to result_sport_result_title.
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
     * share_to_baidutieba is placed with the result_ fields by value, 2131231281 coming right
     * after result_sport_result_title, and not with the other share_to_ fields, which lie between
     * 2131230796 and 2131230800.
     */
    public static final int share_to_baidutieba = 2131231281;
    /**
     * The order breaks down again from here: the four betting_options_ values 2131230916 through
     * 2131230919 are listed before betting_confirm_title at 2131230848, which is lower.
     */
    public static final int betting_options_back = 2131230916;
    public static final int betting_options_clear = 2131230917;
    public static final int betting_options_confirm = 2131230918;
    public static final int betting_options_edit = 2131230919;
    public static final int betting_confirm_title = 2131230848;
    public static final int betting_end_sale = 2131230893;
    public static final int betting_err_balance_not_enough = 2131230894;
    public static final int betting_err_cancel_ticket_failure = 2131230895;
    public static final int betting_err_print_ticket_failure = 2131230899;
    /**
     * The betting_sports_tradition_ entries for issue details and errors take 2131230956 through
     * 2131230959, but they are split: issue_info_none appears further down, after
     * betting_calculate_tickets_count.
     */
    public static final int betting_sports_tradition_error_no_issue = 2131230956;
    public static final int betting_sports_tradition_issue_info_end_sale_time = 2131230957;
    public static final int betting_sports_tradition_issue_info_issue_suffix = 2131230958;
    public static final int betting_calculate_tickets_count = 2131230845;
    /**
     * Two fields hold the same selected-match-not-enough wording under different prefixes,
     * betting_sports_error_betting_ here and betting_sports_error_ at 2131230945, and
     * betting_sports_tradition_error_betting_ is a third one. Each has its own value, so changing
     * the text behind one does not change the others.
     */
    public static final int betting_sports_error_betting_selected_match_not_enough = 2131230939;
    public static final int betting_sports_tradition_issue_info_none = 2131230959;
    /**
     * The rest of the listing runs mostly in value order, from 2131230844 up to 2131230962, except
     * where a name was already given above.
     */
    public static final int betting_buy_cost = 2131230844;
    public static final int betting_commission_rate = 2131230846;
    public static final int betting_commission_rate_null = 2131230847;
    public static final int betting_continue_betting = 2131230849;
    public static final int betting_continue_submit = 2131230850;
    public static final int betting_dialog_betting_more_function_title = 2131230851;
    /**
     * betting_err_cost_0 through betting_err_submit_failed, together with the two earlier
     * betting_err_ fields, cover the values 2131230894 through 2131230902, with no shared numbers
     * between them.
     */
    public static final int betting_err_cost_0 = 2131230896;
    public static final int betting_err_count_tickets_failed = 2131230897;
    public static final int betting_err_pass_mode_null_tips = 2131230898;
    public static final int betting_err_selected_null_tips = 2131230900;
    public static final int betting_err_share_buy_cost_not_enough = 2131230901;
    public static final int betting_err_submit_failed = 2131230902;
    public static final int betting_error_scheme_id_not_found = 2131230904;
    public static final int betting_guarantee_cost = 2131230905;
    public static final int betting_hint_guarantee_cost = 2131230906;
    public static final int betting_money = 2131230910;
    /**
     * The betting_option_ fields, singular option, are separate from the betting_options_ fields
     * and take the values 2131230911 through 2131230915.
     */
    public static final int betting_option_dan = 2131230911;
    public static final int betting_option_mix = 2131230912;
    public static final int betting_option_mix_mini = 2131230913;
    public static final int betting_option_mix_mini_selected = 2131230914;
    public static final int betting_option_popup = 2131230915;
    public static final int betting_options_join_share_buy = 2131230920;
    public static final int betting_options_more = 2131230921;
    public static final int betting_options_self_buy = 2131230922;
    public static final int betting_options_share_buy = 2131230923;
    public static final int betting_originate_share_buy = 2131230924;
    public static final int betting_secrecy_type = 2131230925;
    public static final int betting_share_buy_buy_cost = 2131230926;
    public static final int betting_share_buy_confirm = 2131230927;
    /**
     * Both betting_sports_betting_bonus_optimize and betting_sports_bonus_optimize exist, at
     * 2131230928 and 2131230930. The list_header_ and plan_cost fields below it follow from
     * 2131230931 onward.
     */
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
     * This field is an int value like all the others, even though its name ends in height, and it
     * is kept at 2131230954 within the tradition run.
     */
    public static final int betting_sports_tradition_betting_confirm_issue_info_height = 2131230954;
    public static final int betting_sports_tradition_error_betting_selected_match_not_enough = 2131230955;
    public static final int betting_suspended_sales_tips = 2131230960;
    /**
     * betting_view_betting_records, at 2131230962, is one below betting_view_chase_records, listed
     * near the top at 2131230963, so the two view entries are neighbours by value but far apart in
     * the listing.
     */
    public static final int betting_view_betting_records = 2131230962;

}
