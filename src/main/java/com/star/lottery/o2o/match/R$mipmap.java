/*
 * Holds integer identifiers for image resources of Android's mipmap type. They cover
 * betting-screen icons, shared core widgets and state images, lottery-type badges, and match-event
 * and team images. There is no state and no method, only public static final int fields. Each
 * value is an argument for Android lookups such as Resources.getDrawable or
 * ImageView.setImageResource. Every value here starts with 0x7f03, so all of them share one
 * package byte and one resource-type byte.
 */
package com.star.lottery.o2o.match;

/**
 * Being final with only static constants, the class needs no instance. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. Changing a
 * number here does not reach classes compiled earlier until they are rebuilt.
 */
public final class R$mipmap {
    /**
     * Read an ID as 0xPPTTEEEE: 0x7f030003 has package byte 0x7f, type byte 0x03 (shared by all of
     * this class) and entry index 0x0003. The whole int is the key the framework resolves.
     */
    public static final int betting_options_clean = 0x7f030003;
    public static final int betting_options_confirm = 0x7f030004;
    public static final int betting_options_edit = 0x7f030005;
    public static final int betting_options_filter = 0x7f030006;
    /**
     * The betting option icons run from 0x7f030003 through 0x7f030007 in name order, one entry
     * apart. Refer to each one by name, since nothing here ties a position to a meaning.
     */
    public static final int betting_options_list = 0x7f030007;
    /**
     * 竞彩投注玩法说明
     */
    public static final int betting_options_play_help = 0x7f030008;
    /**
     * 竞彩投注查看结果
     */
    public static final int betting_options_result = 0x7f030009;
    public static final int betting_play_help = 0x7f03000a;
    public static final int betting_random = 0x7f03000b;
    public static final int betting_results = 0x7f03000c;
    public static final int betting_share_buy = 0x7f03000d;
    public static final int betting_smiling_face = 0x7f03000e;
    public static final int betting_sports_options_go_in = 0x7f03000f;
    /**
     * 竞彩投注-封单icon
     */
    public static final int betting_suspended_sales = 0x7f030010;
    /**
     * 向下的箭头图标
     */
    public static final int core_arrow_down_white = 0x7f030011;
    /**
     * The core_ names start here at entry 0x0012 and continue through 0x007f; the name prefix, not
     * the numeric range, marks the group.
     */
    public static final int core_category_icon_pure_transparent = 0x7f030012;
    public static final int core_checkbox_false = 0x7f030013;
    public static final int core_checkbox_true = 0x7f030014;
    /**
     * &quot;X&quot;叉叉关闭按钮
     */
    public static final int core_close = 0x7f030015;
    /**
     * 默认的店铺头像
     */
    public static final int core_default_store_avatar = 0x7f030016;
    /**
     * 默认的用户头像
     */
    public static final int core_default_user_avatar = 0x7f030017;
    /**
     * Entries are not contiguous: core_default_user_avatar is 0x7f030017 and this one is
     * 0x7f030019. Adding to one ID to reach another can land on an entry not named in this class.
     */
    public static final int core_go_in_indicator = 0x7f030019;
    public static final int core_header_button_back = 0x7f03001a;
    public static final int core_help_small = 0x7f03001b;
    /**
     * &quot;+&quot;加号图标
     */
    public static final int core_ic_add = 0x7f03001c;
    /**
     * Another step of two: core_ic_add is 0x7f03001c and this one is 0x7f03001e.
     */
    public static final int core_ic_add_follow = 0x7f03001e;
    public static final int core_ic_business_time = 0x7f03001f;
    public static final int core_ic_comment = 0x7f030021;
    /**
     * 用于重置输入框内清除输入值的图标
     */
    public static final int core_ic_edit_text_clean = 0x7f030022;
    /**
     * The rating images each have their own ID, from 0x7f030023 through 0x7f030028: empty, empty
     * big, full, full big and half.
     */
    public static final int core_ic_evaluate = 0x7f030023;
    public static final int core_ic_evaluate_empty = 0x7f030024;
    public static final int core_ic_evaluate_empty_big = 0x7f030025;
    public static final int core_ic_evaluate_full = 0x7f030026;
    public static final int core_ic_evaluate_full_big = 0x7f030027;
    public static final int core_ic_evaluate_half = 0x7f030028;
    /**
     * 收藏
     */
    public static final int core_ic_favorite = 0x7f030029;
    public static final int core_ic_follower = 0x7f03002a;
    public static final int core_ic_has_followed = 0x7f03002b;
    /**
     * 用于处理不同营业状态的&quot;营业中&quot;状态的标志图标
     */
    public static final int core_ic_in_business = 0x7f03002c;
    /**
     * 关于地理位置的提示图标
     */
    public static final int core_ic_location = 0x7f03002d;
    /**
     * 不收藏
     */
    public static final int core_ic_not_favorite = 0x7f03002e;
    /**
     * The page-header button icons occupy entries 0x002f through 0x0037, one per button kind, with
     * separate IDs for the down and up selection arrows.
     */
    public static final int core_ic_page_header_button_back = 0x7f03002f;
    public static final int core_ic_page_header_button_filter = 0x7f030030;
    public static final int core_ic_page_header_button_help = 0x7f030031;
    public static final int core_ic_page_header_button_merchants = 0x7f030032;
    public static final int core_ic_page_header_button_refresh = 0x7f030033;
    public static final int core_ic_page_header_button_search = 0x7f030034;
    public static final int core_ic_page_header_button_selection_down = 0x7f030035;
    public static final int core_ic_page_header_button_selection_up = 0x7f030036;
    public static final int core_ic_page_header_button_setting = 0x7f030037;
    /**
     * 图标资源：页面头部标题下拉箭头
     */
    public static final int core_ic_page_header_title_optional_arrow = 0x7f030038;
    /**
     * 搜索
     */
    public static final int core_ic_search = 0x7f030039;
    public static final int core_ic_select_pic = 0x7f03003a;
    public static final int core_ic_selected = 0x7f03003b;
    public static final int core_ic_send_message = 0x7f03003c;
    public static final int core_ic_share = 0x7f03003d;
    /**
     * 分享的复制图标
     */
    public static final int core_ic_share_copy = 0x7f03003e;
    /**
     * 分享到QQ图标
     */
    public static final int core_ic_share_qq = 0x7f03003f;
    /**
     * 分享到QQ空间图标
     */
    public static final int core_ic_share_qzone = 0x7f030040;
    /**
     * 分享到新浪微博图标
     */
    public static final int core_ic_share_sinaweibo = 0x7f030041;
    public static final int core_ic_share_sms = 0x7f030042;
    /**
     * 分享到腾讯微博图标
     */
    public static final int core_ic_share_tencentweibo = 0x7f030043;
    /**
     * 分享到微信图标
     */
    public static final int core_ic_share_wechat = 0x7f030044;
    /**
     * 分享到微信朋友圈图标
     */
    public static final int core_ic_share_wechatmoments = 0x7f030045;
    /**
     * 空状态图标
     */
    public static final int core_ic_state_empty = 0x7f030046;
    /**
     * 失败状态图标
     */
    public static final int core_ic_state_failed = 0x7f030047;
    /**
     * The pending image follows the empty and failed ones (0x7f030046, 0x7f030047, 0x7f030048),
     * giving three independent IDs for the three states.
     */
    public static final int core_ic_state_pending = 0x7f030048;
    public static final int core_ic_store = 0x7f030049;
    public static final int core_ic_store_detail = 0x7f03004a;
    public static final int core_ic_store_empty = 0x7f03004b;
    /**
     * 用于处理不同营业状态的状态中的&quot;停业&quot;的图标
     */
    public static final int core_ic_suspend_business = 0x7f03004c;
    /**
     * 话题的&quot;#&quot;标记
     */
    public static final int core_ic_topic = 0x7f03004d;
    /**
     * 关闭的小叉叉
     */
    public static final int core_icon_close = 0x7f03004e;
    public static final int core_indicator_ring = 0x7f03004f;
    public static final int core_indicator_warning = 0x7f030050;
    /**
     * 北京单场彩种标识
     */
    public static final int core_lottery_bjdc = 0x7f030051;
    /**
     * The lottery-type badges span entries 0x0051 through 0x005e, one constant per type name.
     */
    public static final int core_lottery_dc_ball = 0x7f030052;
    /**
     * 福彩三D彩种标识
     */
    public static final int core_lottery_fc3d = 0x7f030053;
    /**
     * 四场进球彩种标识
     */
    public static final int core_lottery_goal4 = 0x7f030054;
    /**
     * 竞彩篮球彩种标识
     */
    public static final int core_lottery_jclq = 0x7f030055;
    /**
     * 竞彩足球彩种标识
     */
    public static final int core_lottery_jczq = 0x7f030056;
    /**
     * 排列三彩种标识
     */
    public static final int core_lottery_pl3 = 0x7f030057;
    /**
     * 排列五彩种标识
     */
    public static final int core_lottery_pl5 = 0x7f030058;
    /**
     * 七星彩彩种标识
     */
    public static final int core_lottery_seven_star = 0x7f030059;
    /**
     * 超级大乐透彩种图标
     */
    public static final int core_lottery_super_lotto = 0x7f03005a;
    /**
     * 六场半全场彩种标识
     */
    public static final int core_lottery_toto6 = 0x7f03005b;
    public static final int core_lottery_toto9 = 0x7f03005c;
    /**
     * 未被定义的默认彩种标识
     */
    public static final int core_lottery_unrecognized = 0x7f03005d;
    public static final int core_lottery_zc = 0x7f03005e;
    public static final int core_mine_bg = 0x7f03005f;
    /**
     * The seven progress frames are consecutive, 0x7f030060 through 0x7f030066, so core_progress01
     * + 6 equals core_progress07 in this table. Each constant is still read by its own name like
     * the rest.
     */
    public static final int core_progress01 = 0x7f030060;
    public static final int core_progress02 = 0x7f030061;
    public static final int core_progress03 = 0x7f030062;
    public static final int core_progress04 = 0x7f030063;
    public static final int core_progress05 = 0x7f030064;
    public static final int core_progress06 = 0x7f030065;
    public static final int core_progress07 = 0x7f030066;
    /**
     * 下拉箭头图标
     */
    public static final int core_pull_down_arrow = 0x7f030067;
    /**
     * The radio-button images come in two naming sets: false/true, and off/on with pressed and
     * selected variants. Each is a distinct entry between 0x0068 and 0x006f.
     */
    public static final int core_radio_button_false = 0x7f030068;
    /**
     * 单选框 - 未选中
     */
    public static final int core_radio_button_off = 0x7f030069;
    /**
     * 单选框 - 未选中 - 按下
     */
    public static final int core_radio_button_off_pressed = 0x7f03006a;
    public static final int core_radio_button_off_selected = 0x7f03006b;
    public static final int core_radio_button_on = 0x7f03006c;
    /**
     * 单选框 - 选中 - 按下
     */
    public static final int core_radio_button_on_pressed = 0x7f03006d;
    public static final int core_radio_button_on_selected = 0x7f03006e;
    /**
     * 单选框 - 选中
     */
    public static final int core_radio_button_true = 0x7f03006f;
    /**
     * core_radio_nor and core_radio_now differ by one letter and by one entry (0x70 and 0x71);
     * mixing them up shows the other image with no error.
     */
    public static final int core_radio_nor = 0x7f030070;
    public static final int core_radio_now = 0x7f030071;
    /**
     * 刷新按钮图标
     */
    public static final int core_refresh_button = 0x7f030072;
    public static final int core_rotate_arrow = 0x7f030073;
    public static final int core_rotate_arrow_up = 0x7f030074;
    public static final int core_simple_add = 0x7f030075;
    public static final int core_simple_subtract = 0x7f030076;
    /**
     * The switch images run from 0x0077 to 0x007b: bottom, pressed button, unpressed button, frame
     * and mask.
     */
    public static final int core_switch_bottom = 0x7f030077;
    public static final int core_switch_btn_pressed = 0x7f030078;
    public static final int core_switch_btn_unpressed = 0x7f030079;
    /**
     * 切换按钮(框)
     */
    public static final int core_switch_frame = 0x7f03007a;
    public static final int core_switch_mask = 0x7f03007b;
    /**
     * 灰色三角形（向下）
     */
    public static final int core_triangle_gray_down = 0x7f03007c;
    /**
     * 透明三角形
     */
    public static final int core_triangle_gray_transparent = 0x7f03007d;
    /**
     * 灰色三角形（向上）
     */
    public static final int core_triangle_gray_up = 0x7f03007e;
    /**
     * 按钮图形 - 绿色三角形（朝上）
     */
    public static final int core_triangle_green_up = 0x7f03007f;
    /**
     * The match images begin at entry 0x00b7, far from the 0x007f just above. The entries between
     * them are not named in this class.
     */
    public static final int match_analysis_basketball = 0x7f0300b7;
    public static final int match_analysis_basketball_indicator = 0x7f0300b8;
    public static final int match_analysis_football = 0x7f0300b9;
    public static final int match_analysis_football_indicator = 0x7f0300ba;
    public static final int match_category_icon_pure = 0x7f0300bb;
    /**
     * 比赛事件-换人图标
     */
    public static final int match_change_player = 0x7f0300bc;
    /**
     * 比赛事件-射中图标
     */
    public static final int match_goal = 0x7f0300bd;
    /**
     * match_guest_player (0x7f0300be) and match_home_player (0x7f0300c1) are separate IDs from the
     * team logo and team icon constants that follow.
     */
    public static final int match_guest_player = 0x7f0300be;
    /**
     * 🏀篮球-客队图标
     */
    public static final int match_guest_team_logo_basketball = 0x7f0300bf;
    /**
     * ⚽️足球比赛- 客队图标
     */
    public static final int match_guest_team_logo_football = 0x7f0300c0;
    public static final int match_home_player = 0x7f0300c1;
    /**
     * 🏀篮球-主队图标
     */
    public static final int match_home_team_logo_basketball = 0x7f0300c2;
    /**
     * ⚽️足球比赛- 主队图标
     */
    public static final int match_home_team_logo_football = 0x7f0300c3;
    public static final int match_ic_guest_team = 0x7f0300c4;
    public static final int match_ic_home_team = 0x7f0300c5;
    /**
     * 🏀篮球图标
     */
    public static final int match_icon_basketball = 0x7f0300c6;
    /**
     * ⚽️足球图标
     */
    public static final int match_icon_football = 0x7f0300c7;
    /**
     * 比赛事件-乌龙球
     */
    public static final int match_own_goal = 0x7f0300c8;
    /**
     * The match-event images each get their own ID. Penalty kick, red card, yellow-to-red and
     * yellow card join match_goal, match_own_goal and match_change_player above.
     */
    public static final int match_penalty_kick = 0x7f0300c9;
    public static final int match_player_first_bg = 0x7f0300ca;
    public static final int match_red_card = 0x7f0300cb;
    /**
     * The score arrows and stretch indicators form down/up pairs of adjacent entries, down first:
     * 0x7f0300cc/0x7f0300cd and 0x7f0300ce/0x7f0300cf.
     */
    public static final int match_score_arrow_down = 0x7f0300cc;
    public static final int match_score_arrow_up = 0x7f0300cd;
    public static final int match_stretch_indicator_down = 0x7f0300ce;
    public static final int match_stretch_indicator_up = 0x7f0300cf;
    /**
     * 标题有三角形的小图标
     */
    public static final int match_title_arrow_black = 0x7f0300d0;
    /**
     * 标题有三角形的小图标
     */
    public static final int match_title_arrow_while = 0x7f0300d1;
    public static final int match_triangle_black_up = 0x7f0300d2;
    public static final int match_yellow_2_red = 0x7f0300d3;
    /**
     * Last entry; 0x7f0300d4 is the highest value in this class.
     */
    public static final int match_yellow_card = 0x7f0300d4;
}
