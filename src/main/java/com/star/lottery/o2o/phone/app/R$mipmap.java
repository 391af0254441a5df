/*
 * Maps each mipmap resource name to a fixed int ID that Android resource calls such as
 * Resources.getDrawable or ImageView.setImageResource accept in place of a name. The 341 fields
 * are public static final ints set from literals, so they are compile-time constants. Java copies
 * each value into every class that reads it, and the values may serve as switch case labels.
 * Values start at 2130903040 and rise by one per field, following the ascending character order of
 * the names, and end at 2130903380. The class holds no state and runs no logic beyond grouping
 * these constants under one name.
 */
package com.star.lottery.o2o.phone.app;

public final class R$mipmap {
    /**
     * The betting_ names sort first, so this field holds the lowest value, 2130903040, and the 17
     * betting fields run up to 2130903056. Readers receive these numbers inlined when they are
     * compiled, so a value changed here is not seen by a class built earlier until that class is
     * compiled again.
     */
    public static final int betting_digit_contents_back = 2130903040;
    public static final int betting_digit_contents_clear = 2130903041;
    public static final int betting_digit_contents_random = 2130903042;
    public static final int betting_options_clean = 2130903043;
    public static final int betting_options_confirm = 2130903044;
    public static final int betting_options_edit = 2130903045;
    public static final int betting_options_filter = 2130903046;
    public static final int betting_options_list = 2130903047;
    public static final int betting_options_play_help = 2130903048;
    public static final int betting_options_result = 2130903049;
    public static final int betting_play_help = 2130903050;
    public static final int betting_random = 2130903051;
    public static final int betting_results = 2130903052;
    public static final int betting_share_buy = 2130903053;
    public static final int betting_smiling_face = 2130903054;
    public static final int betting_sports_options_go_in = 2130903055;
    public static final int betting_suspended_sales = 2130903056;
    /**
     * The core_ group opens right after betting_: 17 earlier fields put its first value at
     * 2130903040 + 17 = 2130903057, and its 111 fields reach 2130903167 at core_triangle_green_up.
     * Inserting a name in sorted position anywhere here would raise every later value by one, so
     * readers should use these names and not copy the numbers.
     */
    public static final int core_arrow_down_white = 2130903057;
    public static final int core_category_icon_pure_transparent = 2130903058;
    public static final int core_checkbox_false = 2130903059;
    public static final int core_checkbox_true = 2130903060;
    public static final int core_close = 2130903061;
    public static final int core_default_store_avatar = 2130903062;
    public static final int core_default_user_avatar = 2130903063;
    public static final int core_face_del = 2130903064;
    public static final int core_go_in_indicator = 2130903065;
    public static final int core_header_button_back = 2130903066;
    public static final int core_help_small = 2130903067;
    public static final int core_ic_add = 2130903068;
    public static final int core_ic_add_color = 2130903069;
    public static final int core_ic_add_follow = 2130903070;
    public static final int core_ic_business_time = 2130903071;
    public static final int core_ic_chat = 2130903072;
    public static final int core_ic_comment = 2130903073;
    public static final int core_ic_edit_text_clean = 2130903074;
    public static final int core_ic_evaluate = 2130903075;
    public static final int core_ic_evaluate_empty = 2130903076;
    public static final int core_ic_evaluate_empty_big = 2130903077;
    public static final int core_ic_evaluate_full = 2130903078;
    public static final int core_ic_evaluate_full_big = 2130903079;
    public static final int core_ic_evaluate_half = 2130903080;
    public static final int core_ic_favorite = 2130903081;
    public static final int core_ic_follower = 2130903082;
    public static final int core_ic_has_followed = 2130903083;
    public static final int core_ic_in_business = 2130903084;
    public static final int core_ic_location = 2130903085;
    public static final int core_ic_not_favorite = 2130903086;
    public static final int core_ic_page_header_button_back = 2130903087;
    public static final int core_ic_page_header_button_filter = 2130903088;
    public static final int core_ic_page_header_button_help = 2130903089;
    public static final int core_ic_page_header_button_merchants = 2130903090;
    public static final int core_ic_page_header_button_refresh = 2130903091;
    public static final int core_ic_page_header_button_search = 2130903092;
    public static final int core_ic_page_header_button_selection_down = 2130903093;
    public static final int core_ic_page_header_button_selection_up = 2130903094;
    public static final int core_ic_page_header_button_setting = 2130903095;
    public static final int core_ic_page_header_title_optional_arrow = 2130903096;
    public static final int core_ic_search = 2130903097;
    public static final int core_ic_select_pic = 2130903098;
    public static final int core_ic_selected = 2130903099;
    public static final int core_ic_send_message = 2130903100;
    public static final int core_ic_share = 2130903101;
    public static final int core_ic_share_copy = 2130903102;
    public static final int core_ic_share_qq = 2130903103;
    public static final int core_ic_share_qzone = 2130903104;
    public static final int core_ic_share_sinaweibo = 2130903105;
    public static final int core_ic_share_sms = 2130903106;
    public static final int core_ic_share_tencentweibo = 2130903107;
    public static final int core_ic_share_wechat = 2130903108;
    public static final int core_ic_share_wechatmoments = 2130903109;
    /**
     * The three core_ic_state_ fields sort as empty, failed, pending, taking 2130903110,
     * 2130903111 and 2130903112; their order comes from spelling, not from any sequence of states.
     */
    public static final int core_ic_state_empty = 2130903110;
    public static final int core_ic_state_failed = 2130903111;
    public static final int core_ic_state_pending = 2130903112;
    public static final int core_ic_store = 2130903113;
    public static final int core_ic_store_detail = 2130903114;
    public static final int core_ic_store_empty = 2130903115;
    public static final int core_ic_suspend_business = 2130903116;
    public static final int core_ic_topic = 2130903117;
    /**
     * core_icon_close comes after every core_ic_ name because '_' sorts before 'o' in character
     * order, so it takes 2130903118, one past core_ic_topic at 2130903117.
     */
    public static final int core_icon_close = 2130903118;
    public static final int core_indicator_ring = 2130903119;
    public static final int core_indicator_warning = 2130903120;
    /**
     * The fourteen core_lottery_ fields hold 2130903121 to 2130903134. core_lottery_unrecognized
     * sits between toto9 and zc only because of its spelling.
     */
    public static final int core_lottery_bjdc = 2130903121;
    public static final int core_lottery_dc_ball = 2130903122;
    public static final int core_lottery_fc3d = 2130903123;
    public static final int core_lottery_goal4 = 2130903124;
    public static final int core_lottery_jclq = 2130903125;
    public static final int core_lottery_jczq = 2130903126;
    public static final int core_lottery_pl3 = 2130903127;
    public static final int core_lottery_pl5 = 2130903128;
    public static final int core_lottery_seven_star = 2130903129;
    public static final int core_lottery_super_lotto = 2130903130;
    public static final int core_lottery_toto6 = 2130903131;
    public static final int core_lottery_toto9 = 2130903132;
    public static final int core_lottery_unrecognized = 2130903133;
    public static final int core_lottery_zc = 2130903134;
    public static final int core_mine_bg = 2130903135;
    /**
     * The zero-padded suffixes keep character order and numeric order the same, so these IDs rise
     * with the suffix: 01 is 2130903136 and 07 is 2130903142, seven adjacent values.
     */
    public static final int core_progress01 = 2130903136;
    public static final int core_progress02 = 2130903137;
    public static final int core_progress03 = 2130903138;
    public static final int core_progress04 = 2130903139;
    public static final int core_progress05 = 2130903140;
    public static final int core_progress06 = 2130903141;
    public static final int core_progress07 = 2130903142;
    public static final int core_pull_down_arrow = 2130903143;
    /**
     * The radio button fields are ordered by spelling, not by state: core_radio_button_false at
     * 2130903144 comes before the off and on variants, and core_radio_button_true comes last at
     * 2130903151, eight values in all.
     */
    public static final int core_radio_button_false = 2130903144;
    public static final int core_radio_button_off = 2130903145;
    public static final int core_radio_button_off_pressed = 2130903146;
    public static final int core_radio_button_off_selected = 2130903147;
    public static final int core_radio_button_on = 2130903148;
    public static final int core_radio_button_on_pressed = 2130903149;
    public static final int core_radio_button_on_selected = 2130903150;
    public static final int core_radio_button_true = 2130903151;
    /**
     * core_radio_nor and core_radio_now follow the button fields at 2130903152 and 2130903153
     * because 'n' sorts after the 'b' of button.
     */
    public static final int core_radio_nor = 2130903152;
    public static final int core_radio_now = 2130903153;
    public static final int core_refresh_button = 2130903154;
    public static final int core_rotate_arrow = 2130903155;
    public static final int core_rotate_arrow_up = 2130903156;
    public static final int core_simple_add = 2130903157;
    public static final int core_simple_subtract = 2130903158;
    public static final int core_switch_bottom = 2130903159;
    public static final int core_switch_btn_pressed = 2130903160;
    public static final int core_switch_btn_unpressed = 2130903161;
    public static final int core_switch_frame = 2130903162;
    public static final int core_switch_mask = 2130903163;
    public static final int core_triangle_gray_down = 2130903164;
    public static final int core_triangle_gray_transparent = 2130903165;
    public static final int core_triangle_gray_up = 2130903166;
    public static final int core_triangle_green_up = 2130903167;
    /**
     * The forum_ group starts at 2130903168, an offset of 128 from the base, since 17 betting and
     * 111 core fields come before it. Its 41 fields end at forum_send_message with 2130903208.
     */
    public static final int forum_ablum_image_default = 2130903168;
    public static final int forum_add_follow = 2130903169;
    public static final int forum_add_topic = 2130903170;
    public static final int forum_comment_ic_praise = 2130903171;
    public static final int forum_comment_ic_reply = 2130903172;
    public static final int forum_followed = 2130903173;
    public static final int forum_ic_add_blue = 2130903174;
    public static final int forum_ic_album_photo_check = 2130903175;
    public static final int forum_ic_album_photo_uncheck = 2130903176;
    public static final int forum_ic_black_del = 2130903177;
    public static final int forum_ic_camera_disable = 2130903178;
    public static final int forum_ic_camera_enable = 2130903179;
    public static final int forum_ic_comment_count = 2130903180;
    public static final int forum_ic_del = 2130903181;
    public static final int forum_ic_drop_down = 2130903182;
    public static final int forum_ic_drop_down_select = 2130903183;
    public static final int forum_ic_evaluate = 2130903184;
    public static final int forum_ic_face_disable = 2130903185;
    public static final int forum_ic_face_enable = 2130903186;
    public static final int forum_ic_follow_empty = 2130903187;
    public static final int forum_ic_location = 2130903188;
    public static final int forum_ic_menu = 2130903189;
    public static final int forum_ic_official = 2130903190;
    public static final int forum_ic_phone = 2130903191;
    public static final int forum_ic_pic_disable = 2130903192;
    public static final int forum_ic_pic_enable = 2130903193;
    public static final int forum_ic_recommend = 2130903194;
    public static final int forum_ic_recommend_big = 2130903195;
    public static final int forum_ic_recommended = 2130903196;
    public static final int forum_ic_recommended_big = 2130903197;
    public static final int forum_ic_report = 2130903198;
    public static final int forum_ic_rotate = 2130903199;
    public static final int forum_ic_selected = 2130903200;
    public static final int forum_ic_sell = 2130903201;
    public static final int forum_ic_store_time = 2130903202;
    public static final int forum_ic_top = 2130903203;
    public static final int forum_ic_topic_empty = 2130903204;
    public static final int forum_ic_wonderful = 2130903205;
    public static final int forum_pic_avatar = 2130903206;
    public static final int forum_pic_error = 2130903207;
    public static final int forum_send_message = 2130903208;
    /**
     * ic_launcher, ic_launcher_large and lop_welcome sit between forum_ and main_ only because of
     * their spelling, taking 2130903209 to 2130903211. They share no prefix with the fields around
     * them.
     */
    public static final int ic_launcher = 2130903209;
    public static final int ic_launcher_large = 2130903210;
    public static final int lop_welcome = 2130903211;
    /**
     * The main_ tab icons come in selected and unselected pairs. Because "selected" sorts before
     * "unselected", each pair holds adjacent values with the selected one lower: forum takes
     * 2130903212 and 2130903213.
     */
    public static final int main_ic_tab_forum_selected = 2130903212;
    public static final int main_ic_tab_forum_unselected = 2130903213;
    public static final int main_ic_tab_live_selected = 2130903214;
    public static final int main_ic_tab_live_unselected = 2130903215;
    public static final int main_ic_tab_lottery_selected = 2130903216;
    public static final int main_ic_tab_lottery_unselected = 2130903217;
    public static final int main_ic_tab_member_selected = 2130903218;
    public static final int main_ic_tab_member_unselected = 2130903219;
    public static final int main_ic_tab_message_selected = 2130903220;
    public static final int main_ic_tab_message_unselected = 2130903221;
    /**
     * main_lottery_selection_indicator at 2130903222 closes the main_ group, which has 11 fields.
     */
    public static final int main_lottery_selection_indicator = 2130903222;
    /**
     * The match_ group holds 30 fields, from 2130903223 to 2130903252.
     */
    public static final int match_analysis_basketball = 2130903223;
    public static final int match_analysis_basketball_indicator = 2130903224;
    public static final int match_analysis_football = 2130903225;
    public static final int match_analysis_football_indicator = 2130903226;
    public static final int match_category_icon_pure = 2130903227;
    public static final int match_change_player = 2130903228;
    public static final int match_goal = 2130903229;
    public static final int match_guest_player = 2130903230;
    /**
     * The names put home or guest before sport, so the four team logo fields are not adjacent. The
     * guest logos hold 2130903231 and 2130903232, and the home logos hold 2130903234 and
     * 2130903235, with match_home_player at 2130903233 between them.
     */
    public static final int match_guest_team_logo_basketball = 2130903231;
    public static final int match_guest_team_logo_football = 2130903232;
    public static final int match_home_player = 2130903233;
    public static final int match_home_team_logo_basketball = 2130903234;
    public static final int match_home_team_logo_football = 2130903235;
    public static final int match_ic_guest_team = 2130903236;
    public static final int match_ic_home_team = 2130903237;
    public static final int match_icon_basketball = 2130903238;
    public static final int match_icon_football = 2130903239;
    public static final int match_own_goal = 2130903240;
    public static final int match_penalty_kick = 2130903241;
    public static final int match_player_first_bg = 2130903242;
    public static final int match_red_card = 2130903243;
    public static final int match_score_arrow_down = 2130903244;
    public static final int match_score_arrow_up = 2130903245;
    public static final int match_stretch_indicator_down = 2130903246;
    public static final int match_stretch_indicator_up = 2130903247;
    public static final int match_title_arrow_black = 2130903248;
    public static final int match_title_arrow_while = 2130903249;
    public static final int match_triangle_black_up = 2130903250;
    public static final int match_yellow_2_red = 2130903251;
    public static final int match_yellow_card = 2130903252;
    /**
     * The member_ group is the largest block after core_, with 45 fields from 2130903253 to
     * 2130903297.
     */
    public static final int member_area_location = 2130903253;
    public static final int member_default_avatar = 2130903254;
    public static final int member_default_payment_provider_logo = 2130903255;
    public static final int member_drawing = 2130903256;
    public static final int member_ic_about = 2130903257;
    public static final int member_ic_account_records = 2130903258;
    public static final int member_ic_bank_card = 2130903259;
    public static final int member_ic_black_empty = 2130903260;
    public static final int member_ic_buy_function_setting = 2130903261;
    public static final int member_ic_change_password = 2130903262;
    public static final int member_ic_check_version = 2130903263;
    public static final int member_ic_check_version2 = 2130903264;
    public static final int member_ic_clear_cache = 2130903265;
    public static final int member_ic_drawback = 2130903266;
    public static final int member_ic_drawing = 2130903267;
    public static final int member_ic_help = 2130903268;
    public static final int member_ic_help_and_setting = 2130903269;
    public static final int member_ic_help_center = 2130903270;
    public static final int member_ic_i_agree = 2130903271;
    public static final int member_ic_lock_open = 2130903272;
    public static final int member_ic_mine_info_indicator = 2130903273;
    public static final int member_ic_mine_order = 2130903274;
    public static final int member_ic_mine_store_manage = 2130903275;
    public static final int member_ic_pay_password = 2130903276;
    public static final int member_ic_push_setting = 2130903277;
    public static final int member_ic_recharge = 2130903278;
    public static final int member_ic_register_step = 2130903279;
    public static final int member_ic_score_remind_setting = 2130903280;
    /**
     * A name that is a prefix of another sorts first, so member_ic_score_remind_setting takes
     * 2130903280 and its four longer variants follow at 2130903281 to 2130903284.
     */
    public static final int member_ic_score_remind_setting_basketball_scores = 2130903281;
    public static final int member_ic_score_remind_setting_football_red_card = 2130903282;
    public static final int member_ic_score_remind_setting_football_scores = 2130903283;
    public static final int member_ic_score_remind_setting_range = 2130903284;
    public static final int member_ic_setting = 2130903285;
    public static final int member_ic_share = 2130903286;
    public static final int member_ic_shop = 2130903287;
    public static final int member_ic_store_register = 2130903288;
    public static final int member_ic_tips = 2130903289;
    public static final int member_ic_user_register = 2130903290;
    public static final int member_ic_wallet = 2130903291;
    public static final int member_mine_not_comment = 2130903292;
    public static final int member_mine_not_draw = 2130903293;
    public static final int member_mine_not_print = 2130903294;
    public static final int member_mine_not_send_prize = 2130903295;
    public static final int member_store_register_success = 2130903296;
    public static final int member_user_register_success = 2130903297;
    /**
     * The three message_ fields take 2130903298 to 2130903300 and sit just before the res_ block.
     */
    public static final int message_ic_follow = 2130903298;
    public static final int message_ic_share = 2130903299;
    public static final int message_ic_topic = 2130903300;
    /**
     * The res_ group holds the last 80 fields, 2130903301 to 2130903380. Its names carry only a
     * suffix, so each field can be picked out only by its exact name.
     */
    public static final int res_1f381 = 2130903301;
    public static final int res_1f382 = 2130903302;
    public static final int res_1f42d = 2130903303;
    public static final int res_1f42e = 2130903304;
    public static final int res_1f42f = 2130903305;
    public static final int res_1f430 = 2130903306;
    public static final int res_1f431 = 2130903307;
    public static final int res_1f432 = 2130903308;
    public static final int res_1f433 = 2130903309;
    public static final int res_1f434 = 2130903310;
    public static final int res_1f435 = 2130903311;
    public static final int res_1f436 = 2130903312;
    public static final int res_1f437 = 2130903313;
    public static final int res_1f438 = 2130903314;
    public static final int res_1f44c = 2130903315;
    public static final int res_1f44d = 2130903316;
    public static final int res_1f4a1 = 2130903317;
    public static final int res_1f4a2 = 2130903318;
    public static final int res_1f4a4 = 2130903319;
    public static final int res_1f4a9 = 2130903320;
    public static final int res_1f4aa = 2130903321;
    public static final int res_1f4b0 = 2130903322;
    /**
     * From res_1f600 through res_1f637 there are 56 fields, holding 2130903323 to 2130903378.
     */
    public static final int res_1f600 = 2130903323;
    public static final int res_1f601 = 2130903324;
    public static final int res_1f602 = 2130903325;
    public static final int res_1f603 = 2130903326;
    public static final int res_1f604 = 2130903327;
    public static final int res_1f605 = 2130903328;
    public static final int res_1f606 = 2130903329;
    public static final int res_1f607 = 2130903330;
    public static final int res_1f608 = 2130903331;
    public static final int res_1f609 = 2130903332;
    public static final int res_1f60a = 2130903333;
    public static final int res_1f60b = 2130903334;
    public static final int res_1f60c = 2130903335;
    public static final int res_1f60d = 2130903336;
    public static final int res_1f60e = 2130903337;
    public static final int res_1f60f = 2130903338;
    public static final int res_1f610 = 2130903339;
    public static final int res_1f611 = 2130903340;
    public static final int res_1f612 = 2130903341;
    public static final int res_1f613 = 2130903342;
    public static final int res_1f614 = 2130903343;
    public static final int res_1f615 = 2130903344;
    public static final int res_1f616 = 2130903345;
    public static final int res_1f617 = 2130903346;
    public static final int res_1f618 = 2130903347;
    public static final int res_1f619 = 2130903348;
    public static final int res_1f61a = 2130903349;
    public static final int res_1f61b = 2130903350;
    public static final int res_1f61c = 2130903351;
    public static final int res_1f61d = 2130903352;
    public static final int res_1f61e = 2130903353;
    public static final int res_1f61f = 2130903354;
    public static final int res_1f620 = 2130903355;
    public static final int res_1f621 = 2130903356;
    public static final int res_1f622 = 2130903357;
    public static final int res_1f623 = 2130903358;
    public static final int res_1f624 = 2130903359;
    public static final int res_1f625 = 2130903360;
    public static final int res_1f626 = 2130903361;
    public static final int res_1f627 = 2130903362;
    public static final int res_1f628 = 2130903363;
    public static final int res_1f629 = 2130903364;
    public static final int res_1f62a = 2130903365;
    public static final int res_1f62b = 2130903366;
    public static final int res_1f62c = 2130903367;
    public static final int res_1f62d = 2130903368;
    public static final int res_1f62e = 2130903369;
    public static final int res_1f62f = 2130903370;
    public static final int res_1f630 = 2130903371;
    public static final int res_1f631 = 2130903372;
    public static final int res_1f632 = 2130903373;
    public static final int res_1f633 = 2130903374;
    public static final int res_1f634 = 2130903375;
    public static final int res_1f635 = 2130903376;
    public static final int res_1f636 = 2130903377;
    public static final int res_1f637 = 2130903378;
    /**
     * res_270a and res_270c come after every res_1f name because their suffix starts with '2',
     * which sorts after '1', even though the suffix is shorter. They take 2130903379 and
     * 2130903380, the highest values here.
     */
    public static final int res_270a = 2130903379;
    public static final int res_270c = 2130903380;

    /**
     * The public no-argument constructor creates an object with no instance fields. All values are
     * read statically, so an instance offers nothing that the class name alone does not.
     */
    public R$mipmap() {
    }
}
