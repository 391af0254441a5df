/*
 * Holds int identifiers for Android string resources, one public static final field per resource
 * name, so that code can fetch localized text with calls such as Resources.getString or
 * Context.getString instead of using literal strings. No method here reads or changes these
 * values; they are plain compile-time constants. Each value shares the upper bits 0x7f08, and the
 * low 16 bits differ per field. Fields are listed alphabetically by name, not by value, so
 * neighbouring lines can carry distant numbers. For example, alipay on one line is 0x7f080014
 * while app_name just below it is 0x7f080079.
 */
package com.star.lottery.o2o.forum;

/**
 * Because every field is a static final int set from a literal, Java copies each value into any
 * class that reads it at compile time. Editing a number here therefore does not reach callers that
 * were compiled earlier until they are rebuilt too, and the number must match the resource table
 * the app is packaged with. Otherwise a lookup returns a different string or fails. Going by the
 * listed values, no two fields share a number, so each name selects exactly one resource.
 */
public final class R$string {
    /**
     * The abc_ group runs without a gap from 0x7f080000 to 0x7f080012, nineteen entries in
     * alphabetical order. The slot just after it, 0x7f080013, belongs to
     * status_bar_notification_info_overflow further down the file, which keeps the low range
     * contiguous.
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
     * From here the sharing-platform names, such as alipay, bluetooth, douban and the later qq,
     * wechat and whatsapp entries, are numbered alphabetically from 0x7f080014 up to 0x7f080078.
     * As a result they interleave with other groups in this listing: alipay is 0x14, bluetooth
     * 0x16 and cancel 0x17. A platform name is often paired with a _client_inavailable entry
     * numbered one higher. For example, alipay is 0x14 and alipay_client_inavailable is 0x15.
     */
    public static final int alipay = 0x7f080014;
    public static final int alipay_client_inavailable = 0x7f080015;
    /**
     * app_name takes 0x7f080079, the value right after youdao (0x7f080078). Its slot follows the
     * end of the platform block, not its alphabetical position in this listing.
     */
    public static final int app_name = 0x7f080079;
    /**
     * baidutieba and its _client_inavailable partner continue from app_name as 0x7a and 0x7b.
     * However, share_to_baidutieba, listed further down, has the much larger value 0x7f080231, so
     * these related names do not sit together numerically.
     */
    public static final int baidutieba = 0x7f08007a;
    public static final int baidutieba_client_inavailable = 0x7f08007b;
    public static final int bluetooth = 0x7f080016;
    public static final int cancel = 0x7f080017;
    /**
     * The core_ group is a single run from 0x7f0800f5 to 0x7f080141. Its seventy-seven entries are
     * numbered one apart in the same alphabetical order as the lines: 0xf5 plus 76 gives 0x141,
     * the value of core_welfare_lottery.
     */
    public static final int core_a_later_date = 0x7f0800f5;
    public static final int core_calculate = 0x7f0800f6;
    public static final int core_cancel = 0x7f0800f7;
    public static final int core_check_code = 0x7f0800f8;
    public static final int core_check_pay_password = 0x7f0800f9;
    public static final int core_close = 0x7f0800fa;
    public static final int core_dialog_progress_default_message = 0x7f0800fb;
    /**
     * The core_err_ entries are consecutive, from 0x7f0800fc to 0x7f08010a, so code that takes
     * error messages by name finds them in one contiguous block. Renaming one in the resource
     * sources can still shift every later core_ value. Callers should refer to the field name,
     * never to the number.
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
    /**
     * The core_meta_data_ names are ordinary string resources like the rest, with values 0x118
     * through 0x11b. Nothing in this class ties them to manifest metadata. Any such link would
     * live where they are read.
     */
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
    /**
     * The three core_paging_ entries, 0x122 to 0x124, sit next to each other because of
     * alphabetical ordering alone. Their closeness in value carries no meaning a caller can rely
     * on.
     */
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
     * The cube_ptr_ entries pick up right after core_welfare_lottery, at 0x7f080142, and end at
     * 0x7f08014a. They are nine consecutive values. They are separate from the plain
     * pull_to_refresh, refreshing and release_to_refresh entries, which sit in the platform range
     * at 0x3e, 0x42 and 0x43.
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
    public static final int douban = 0x7f080018;
    public static final int dropbox = 0x7f080019;
    public static final int email = 0x7f08001a;
    public static final int evernote = 0x7f08001b;
    public static final int facebook = 0x7f08001c;
    public static final int facebookmessenger = 0x7f08001d;
    public static final int finish = 0x7f08001e;
    public static final int flickr = 0x7f08001f;
    /**
     * The forum_ group continues the numbering from 0x7f08014b to 0x7f080179. That is forty-seven
     * entries, since 0x14b is 331 and 331 plus 46 gives 377, which is 0x179, the value of
     * forum_user_topic. These are the strings specific to this package. The abc_, core_, cube_ptr_
     * and sharing names are also reachable through this same class.
     */
    public static final int forum_album_select_photo_submit = 0x7f08014b;
    public static final int forum_album_selected_photo = 0x7f08014c;
    public static final int forum_area = 0x7f08014d;
    public static final int forum_chat = 0x7f08014e;
    public static final int forum_comment = 0x7f08014f;
    public static final int forum_comment_failed = 0x7f080150;
    public static final int forum_comment_hint = 0x7f080151;
    public static final int forum_comment_publish = 0x7f080152;
    public static final int forum_comment_success = 0x7f080153;
    public static final int forum_comment_title = 0x7f080154;
    public static final int forum_credentials = 0x7f080155;
    /**
     * forum_err_config_not_found and forum_error_leaderboard_config_not_found use different
     * prefixes. Code searching for error strings by a name pattern has to allow for both spellings
     * as they stand.
     */
    public static final int forum_err_config_not_found = 0x7f080156;
    public static final int forum_error_leaderboard_config_not_found = 0x7f080157;
    public static final int forum_favorite = 0x7f080158;
    public static final int forum_follow = 0x7f080159;
    public static final int forum_follower = 0x7f08015a;
    public static final int forum_leaderboard = 0x7f08015b;
    public static final int forum_max_pic_tip = 0x7f08015c;
    public static final int forum_not_perfect = 0x7f08015d;
    public static final int forum_posting_failed = 0x7f08015e;
    public static final int forum_posting_img_click_to_edit = 0x7f08015f;
    public static final int forum_posting_img_over_count = 0x7f080160;
    public static final int forum_posting_input_content_hint = 0x7f080161;
    public static final int forum_posting_input_subject_hint = 0x7f080162;
    public static final int forum_posting_publish = 0x7f080163;
    public static final int forum_posting_success = 0x7f080164;
    public static final int forum_posting_title = 0x7f080165;
    public static final int forum_recommend = 0x7f080166;
    public static final int forum_report = 0x7f080167;
    public static final int forum_restore_draft_success = 0x7f080168;
    public static final int forum_save_draft_success = 0x7f080169;
    public static final int forum_sex = 0x7f08016a;
    public static final int forum_store_evaluate = 0x7f08016b;
    public static final int forum_store_sales = 0x7f08016c;
    public static final int forum_store_tel = 0x7f08016d;
    public static final int forum_store_time = 0x7f08016e;
    public static final int forum_tag_highlighted = 0x7f08016f;
    public static final int forum_tag_official = 0x7f080170;
    public static final int forum_tag_store = 0x7f080171;
    public static final int forum_tag_top = 0x7f080172;
    public static final int forum_title = 0x7f080173;
    public static final int forum_topic_comment = 0x7f080174;
    public static final int forum_topic_details = 0x7f080175;
    public static final int forum_topic_image_count = 0x7f080176;
    public static final int forum_topic_wonderful_comment = 0x7f080177;
    public static final int forum_user_home = 0x7f080178;
    public static final int forum_user_topic = 0x7f080179;
    /**
     * The listing returns here to the platform range at 0x20, because foursquare sorts after the
     * forum_ names, even though its number sits well below theirs.
     */
    public static final int foursquare = 0x7f080020;
    public static final int google_plus_client_inavailable = 0x7f080021;
    public static final int googleplus = 0x7f080022;
    public static final int instagram = 0x7f080023;
    public static final int instagram_client_inavailable = 0x7f080024;
    /**
     * instapager_email_or_password_incorrect is 0x25, in the platform range. The similarly
     * prefixed instapager_login_html on the next line is 0x7f08017a, the value right after the
     * last forum_ entry. The odd spelling is the actual resource name and has to be used exactly
     * as written.
     */
    public static final int instapager_email_or_password_incorrect = 0x7f080025;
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
    /**
     * pull_to_refresh here (0x3e) is a different resource from cube_ptr_pull_down_to_refresh
     * (0x146). Changing one string does not affect text shown through the other.
     */
    public static final int pull_to_refresh = 0x7f08003e;
    public static final int qq = 0x7f08003f;
    public static final int qq_client_inavailable = 0x7f080040;
    public static final int qzone = 0x7f080041;
    public static final int refreshing = 0x7f080042;
    public static final int release_to_refresh = 0x7f080043;
    public static final int renren = 0x7f080044;
    public static final int select_a_friend = 0x7f080045;
    public static final int select_one_plat_at_least = 0x7f080046;
    public static final int shake2share = 0x7f080047;
    public static final int share = 0x7f080048;
    public static final int share_canceled = 0x7f080049;
    public static final int share_completed = 0x7f08004a;
    public static final int share_failed = 0x7f08004b;
    public static final int share_to = 0x7f08004c;
    /**
     * share_to_baidutieba is 0x7f080231, the largest value in this class and far above the next
     * largest, 0x7f08017a. Its neighbours on either side are 0x4c and 0x4d. Any range check over
     * these identifiers that assumes a contiguous block would miss it.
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
     * The ssdk_recomm_ entries are a contiguous run from 0x56 to 0x66, seventeen values. Some
     * names end in date, hour, minute or second, but this class holds only their identifiers. Any
     * placeholders in the text would be filled wherever the string is formatted.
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
     * status_bar_notification_info_overflow is 0x7f080013. It fills the single slot between
     * abc_toolbar_collapse_description (0x12) and alipay (0x14), even though alphabetically it
     * appears near the end of the listing.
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
     * youdao closes the platform block at 0x7f080078. app_name follows it directly at 0x79, and
     * baidutieba follows at 0x7a, so these three adjacent values come from lines far apart in this
     * listing.
     */
    public static final int youdao = 0x7f080078;
}
