/*
 * Gives each image resource used by the betting screens and by shared core widgets a fixed int
 * identifier, so callers pass a named field to a resource lookup instead of a bare number. There
 * are no methods and no mutable state. Every field is a static final int set from a literal, so it
 * is a compile-time constant that Java copies into each class that reads it, and those classes
 * must be recompiled whenever a value here changes. Values rise in the same order as the names but
 * skip some numbers, so no identifier may be worked out by arithmetic on another.
 */
package com.star.lottery.o2o.betting;

/**
 * The class is final and holds only static constants, so it is read through its fields and never
 * needs an instance.
 */
public final class R$mipmap {
    /**
     * The seven betting_options_ fields run without a gap from 2130903043 to 2130903049, one per
     * option image, so betting_options_clean plus six equals betting_options_result; that holds
     * only inside this run.
     */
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
    /**
     * The value 2130903055 is skipped: betting_smiling_face holds 2130903054 and this field holds
     * 2130903056, so stepping from one field to the next by adding one would produce a number that
     * no field here names.
     */
    public static final int betting_suspended_sales = 2130903056;
    /**
     * From here to the end every field carries the core_ prefix, and the values keep climbing from
     * the betting_ run starting at 2130903057, so the shared images come after the betting ones by
     * value as well as by name.
     */
    public static final int core_arrow_down_white = 2130903057;
    public static final int core_checkbox_false = 2130903059;
    public static final int core_checkbox_true = 2130903060;
    public static final int core_close = 2130903061;
    public static final int core_default_store_avatar = 2130903062;
    public static final int core_default_user_avatar = 2130903063;
    public static final int core_go_in_indicator = 2130903065;
    public static final int core_header_button_back = 2130903066;
    public static final int core_help_small = 2130903067;
    public static final int core_ic_add = 2130903068;
    public static final int core_ic_add_follow = 2130903070;
    public static final int core_ic_business_time = 2130903071;
    public static final int core_ic_comment = 2130903073;
    public static final int core_ic_edit_text_clean = 2130903074;
    public static final int core_ic_evaluate = 2130903075;
    /**
     * Small and large rating images are separate identifiers, such as core_ic_evaluate_empty at
     * 2130903076 and core_ic_evaluate_empty_big at 2130903077, so picking a size means picking a
     * different field rather than scaling one.
     */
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
    /**
     * The down and up selection arrows are two separate identifiers, 2130903093 and 2130903094, so
     * showing one direction or the other means choosing between these two fields.
     */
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
    public static final int core_ic_state_empty = 2130903110;
    public static final int core_ic_state_failed = 2130903111;
    public static final int core_ic_state_pending = 2130903112;
    public static final int core_ic_store = 2130903113;
    public static final int core_ic_store_detail = 2130903114;
    public static final int core_ic_store_empty = 2130903115;
    public static final int core_ic_suspend_business = 2130903116;
    public static final int core_ic_topic = 2130903117;
    public static final int core_icon_close = 2130903118;
    public static final int core_indicator_ring = 2130903119;
    public static final int core_indicator_warning = 2130903120;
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
     * The seven core_progress fields are consecutive, 2130903136 through 2130903142, so listing
     * them in name order also lists them in value order; frame index 3 maps to core_progress04,
     * which is 2130903136 plus 3, or 2130903139.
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
     * The radio button images come in eight variants with their own identifiers, from 2130903144
     * to 2130903151; the pressed and selected looks of the on and off states each have a separate
     * field, so a mapping from button state to image needs one entry per state.
     */
    public static final int core_radio_button_false = 2130903144;
    public static final int core_radio_button_off = 2130903145;
    public static final int core_radio_button_off_pressed = 2130903146;
    public static final int core_radio_button_off_selected = 2130903147;
    public static final int core_radio_button_on = 2130903148;
    public static final int core_radio_button_on_pressed = 2130903149;
    public static final int core_radio_button_on_selected = 2130903150;
    public static final int core_radio_button_true = 2130903151;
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
    /**
     * core_triangle_green_up holds 2130903167, the highest value in the class, and the four
     * triangle fields take consecutive values starting at 2130903164.
     */
    public static final int core_triangle_green_up = 2130903167;
}
