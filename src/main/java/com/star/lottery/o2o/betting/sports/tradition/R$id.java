/*
 * Gives each symbolic name a fixed int, and every value in the file shares the upper 16 bits
 * 0x7f0f, running from 0x7f0f0000 to 0x7f0f0434. The class holds only public static final int
 * fields, so it has no state, no methods and no required call order: code names an entry and gets
 * its number. Fields are sorted alphabetically by name, but the numbers follow a different order
 * in which names with a common prefix mostly sit on consecutive values. Each field is a
 * compile-time constant, so the Java compiler copies the number into every class that references
 * it, and a changed value reaches those classes only after they are recompiled.
 */
package com.star.lottery.o2o.betting.sports.tradition;

/**
 * Being final with only static constants, the class is never meant to be subclassed; its fields
 * are constant expressions, so Java allows them as case labels in a switch over an int.
 */
public final class R$id {
    /**
     * action0 starts a run of thirteen consecutive values, 0x7f0f03d8 through 0x7f0f03e4 (0x3e4 -
     * 0x3d8 + 1 = 13), shared by action0, cancel_action, status_bar_latest_event_content,
     * media_actions, action_divider, line1, time, chronometer, text2, line3, text, info and
     * end_padder in that numeric order.
     */
    public static final int action0 = 0x7f0f03d8;
    /**
     * A shared name prefix does not mean neighbouring numbers: action_bar_activity_content,
     * action_bar_spinner, action_menu_divider and action_menu_presenter take 0x7f0f0000 to
     * 0x7f0f0003, while action_bar itself is 0x7f0f00a8 and action_bar_root is 0x7f0f00a3.
     */
    public static final int action_bar = 0x7f0f00a8;
    public static final int action_bar_activity_content = 0x7f0f0000;
    public static final int action_bar_container = 0x7f0f00a7;
    public static final int action_bar_root = 0x7f0f00a3;
    public static final int action_bar_spinner = 0x7f0f0001;
    public static final int action_bar_subtitle = 0x7f0f0089;
    public static final int action_bar_title = 0x7f0f0088;
    public static final int action_context_bar = 0x7f0f00a9;
    public static final int action_divider = 0x7f0f03dc;
    public static final int action_menu_divider = 0x7f0f0002;
    public static final int action_menu_presenter = 0x7f0f0003;
    public static final int action_mode_bar = 0x7f0f00a5;
    public static final int action_mode_bar_stub = 0x7f0f00a4;
    public static final int action_mode_close_button = 0x7f0f008a;
    public static final int activity_chooser_view_content = 0x7f0f008b;
    /**
     * The panel-style names form the block 0x7f0f0092 to 0x7f0f009e, ordered buttonPanel, spacer,
     * parentPanel, topPanel, title_template, alertTitle, contentPanel, scrollIndicatorUp,
     * scrollView, textSpacerNoButtons, scrollIndicatorDown, customPanel, custom, which differs
     * from the alphabetical field order.
     */
    public static final int alertTitle = 0x7f0f0097;
    /**
     * always, collapseActionView, ifRoom, never and withText hold the consecutive values
     * 0x7f0f0082 to 0x7f0f0086, just after beginning, end and middle at 0x7f0f007f to 0x7f0f0081.
     */
    public static final int always = 0x7f0f0082;
    public static final int beginning = 0x7f0f007f;
    /**
     * The betting_activity entries fill 0x7f0f00ba to 0x7f0f00c2: the confirm container takes
     * 0xba, then the lottery_details fields follow as share 0xbb, refresh 0xbc, container 0xbd,
     * web_title 0xbe, web_store_name 0xbf, web_refresh 0xc0, the separator 0xc1 and the operate
     * container 0xc2.
     */
    public static final int betting_activity_betting_confirm_container = 0x7f0f00ba;
    public static final int betting_activity_lottery_details_container = 0x7f0f00bd;
    public static final int betting_activity_lottery_details_operate_container = 0x7f0f00c2;
    public static final int betting_activity_lottery_details_operate_container_separator = 0x7f0f00c1;
    public static final int betting_activity_lottery_details_refresh = 0x7f0f00bc;
    public static final int betting_activity_lottery_details_share = 0x7f0f00bb;
    public static final int betting_activity_lottery_details_web_refresh = 0x7f0f00c0;
    public static final int betting_activity_lottery_details_web_store_name = 0x7f0f00bf;
    public static final int betting_activity_lottery_details_web_title = 0x7f0f00be;
    /**
     * The seven bonus-optimize cell ids use the seven consecutive values 0x7f0f00f5 to 0x7f0f00fb,
     * numbered content, total_prize, units_subtract, units, units_add, separator, content_detail,
     * so subtract, units and add sit in that numeric sequence.
     */
    public static final int betting_bonus_optimize_cell_content = 0x7f0f00f5;
    public static final int betting_bonus_optimize_cell_content_detail = 0x7f0f00fb;
    public static final int betting_bonus_optimize_cell_separator = 0x7f0f00fa;
    public static final int betting_bonus_optimize_cell_total_prize = 0x7f0f00f6;
    public static final int betting_bonus_optimize_cell_units = 0x7f0f00f8;
    public static final int betting_bonus_optimize_cell_units_add = 0x7f0f00f9;
    public static final int betting_bonus_optimize_cell_units_subtract = 0x7f0f00f7;
    /**
     * betting_category_container and betting_confirm_root belong to the low block 0x7f0f0000 to
     * 0x7f0f0056; the next value used after that block is 0x7f0f006c.
     */
    public static final int betting_category_container = 0x7f0f0004;
    public static final int betting_confirm_root = 0x7f0f0005;
    /**
     * The two more-function dialog ids take 0x7f0f00c3 and 0x7f0f00c4, and the four share_buy
     * dialog ids continue at 0xc5 (secrecy_type), 0xc6 (commission_rate), 0xc7 (buy_cost) and 0xc8
     * (guarantee_cost).
     */
    public static final int betting_dialog_betting_more_function_play_help = 0x7f0f00c3;
    public static final int betting_dialog_betting_more_function_results = 0x7f0f00c4;
    public static final int betting_dialog_share_buy_buy_cost = 0x7f0f00c7;
    public static final int betting_dialog_share_buy_commission_rate = 0x7f0f00c6;
    public static final int betting_dialog_share_buy_guarantee_cost = 0x7f0f00c8;
    public static final int betting_dialog_share_buy_secrecy_type = 0x7f0f00c5;
    /**
     * betting_edit_text_multiple (0x7f0f0016), the six betting_options ids (0x17 to 0x1c in
     * alphabetical order) and betting_self_buy (0x1d) form one consecutive run inside the low
     * block.
     */
    public static final int betting_edit_text_multiple = 0x7f0f0016;
    public static final int betting_end_sale_date = 0x7f0f0117;
    /**
     * The issue ids run 0x7f0f0115 container, 0x116 info, 0x117 end_sale_date, 0x118 none,
     * followed by the ticket details filter container at 0x119.
     */
    public static final int betting_issue_container = 0x7f0f0115;
    public static final int betting_issue_info = 0x7f0f0116;
    public static final int betting_issue_none = 0x7f0f0118;
    /**
     * The eleven betting_lottery_details ids fill exactly 0x7f0f00e8 to 0x7f0f00f2, starting with
     * info_container at 0xe8 and ending with the expandable list group title at 0xf2.
     */
    public static final int betting_lottery_details_buy_lottery = 0x7f0f00f1;
    public static final int betting_lottery_details_buy_lottery_container = 0x7f0f00f0;
    public static final int betting_lottery_details_cost = 0x7f0f00ed;
    public static final int betting_lottery_details_expandable_list_group_title = 0x7f0f00f2;
    public static final int betting_lottery_details_info_1 = 0x7f0f00ee;
    public static final int betting_lottery_details_info_2 = 0x7f0f00ef;
    public static final int betting_lottery_details_info_container = 0x7f0f00e8;
    public static final int betting_lottery_details_lottery_logo = 0x7f0f00ea;
    public static final int betting_lottery_details_lottery_name = 0x7f0f00eb;
    public static final int betting_lottery_details_share_buy_progress = 0x7f0f00e9;
    public static final int betting_lottery_details_share_end_sale_time = 0x7f0f00ec;
    public static final int betting_options_clear = 0x7f0f0017;
    public static final int betting_options_confirm = 0x7f0f0018;
    public static final int betting_options_container = 0x7f0f0019;
    public static final int betting_options_edit = 0x7f0f001a;
    public static final int betting_options_play_help = 0x7f0f001b;
    public static final int betting_options_result = 0x7f0f001c;
    /**
     * The scheme content details root (0x7f0f00f3) is numbered just before its list header
     * (0x7f0f00f4), the reverse of their alphabetical order.
     */
    public static final int betting_scheme_content_details_list_header = 0x7f0f00f4;
    public static final int betting_scheme_content_details_root = 0x7f0f00f3;
    public static final int betting_self_buy = 0x7f0f001d;
    /**
     * betting_sports ids are split between two ranges: the tag and option-view ids such as
     * betting_sports_option_view_dan (0x7f0f0029) sit in the low block 0x20 to 0x33, while others
     * such as betting_sports_option_view_bonus (0x7f0f0102) sit in the run 0xfc to 0x114, so one
     * prefix spans both.
     */
    public static final int betting_sports_betting_choose = 0x7f0f010c;
    public static final int betting_sports_betting_confirm_container = 0x7f0f010d;
    public static final int betting_sports_button_pass_mode = 0x7f0f0020;
    public static final int betting_sports_dialog_match_type_info = 0x7f0f0105;
    public static final int betting_sports_dialog_match_types = 0x7f0f0104;
    public static final int betting_sports_dialog_mix_option_root = 0x7f0f0106;
    public static final int betting_sports_dialog_pass_mode_multiple_pass_types = 0x7f0f0107;
    public static final int betting_sports_dialog_pass_mode_normal_pass_types = 0x7f0f0109;
    public static final int betting_sports_dialog_popup_option_root = 0x7f0f010a;
    public static final int betting_sports_go_in = 0x7f0f0113;
    public static final int betting_sports_match_info = 0x7f0f0110;
    public static final int betting_sports_match_list = 0x7f0f0114;
    public static final int betting_sports_match_news_container = 0x7f0f0112;
    public static final int betting_sports_match_news_instruction = 0x7f0f0111;
    public static final int betting_sports_match_options_container = 0x7f0f0100;
    public static final int betting_sports_match_selected_list = 0x7f0f010b;
    public static final int betting_sports_normal_pass_type = 0x7f0f0108;
    public static final int betting_sports_option_match_id_tags = 0x7f0f0025;
    public static final int betting_sports_option_mix_mini_tags = 0x7f0f0026;
    public static final int betting_sports_option_schedule_id_tags = 0x7f0f0027;
    public static final int betting_sports_option_view_bonus = 0x7f0f0102;
    public static final int betting_sports_option_view_bottom_placeholder = 0x7f0f0028;
    public static final int betting_sports_option_view_dan = 0x7f0f0029;
    public static final int betting_sports_option_view_match = 0x7f0f00fc;
    public static final int betting_sports_option_view_match_info = 0x7f0f002a;
    public static final int betting_sports_option_view_match_news = 0x7f0f002b;
    public static final int betting_sports_option_view_multiple = 0x7f0f0103;
    public static final int betting_sports_option_view_option = 0x7f0f002c;
    public static final int betting_sports_option_view_play_type = 0x7f0f0101;
    public static final int betting_sports_option_view_remove = 0x7f0f002d;
    public static final int betting_sports_option_view_team = 0x7f0f002e;
    public static final int betting_sports_options_live_scores = 0x7f0f002f;
    public static final int betting_sports_options_match_type_filter = 0x7f0f0030;
    public static final int betting_sports_options_mix_view = 0x7f0f0031;
    public static final int betting_sports_prize_rough_estimate_info = 0x7f0f010f;
    public static final int betting_sports_summary = 0x7f0f010e;
    /**
     * Numerically the order is team_1 (0x7f0f00fd), team_vs (0x7f0f00fe), team_2 (0x7f0f00ff),
     * right after option_view_match at 0xfc, whereas the names sort as team_1, team_2, team_vs.
     */
    public static final int betting_sports_team_1 = 0x7f0f00fd;
    public static final int betting_sports_team_2 = 0x7f0f00ff;
    public static final int betting_sports_team_vs = 0x7f0f00fe;
    public static final int betting_sports_view_holder_match_news_separator_tags = 0x7f0f0032;
    public static final int betting_sports_view_holder_match_news_tags = 0x7f0f0033;
    /**
     * betting_suspended_sales (0x7f0f0034) and betting_tickets_count (0x7f0f0035) come directly
     * after the betting_sports tag ids and before core_header_button_right at 0x36.
     */
    public static final int betting_suspended_sales = 0x7f0f0034;
    public static final int betting_ticket_details_web_filter_container = 0x7f0f0119;
    public static final int betting_tickets_count = 0x7f0f0035;
    /**
     * btn_back lies in the consecutive run 0x7f0f011a to 0x7f0f0127, which begins with image_grid
     * and continues commit, grid, timeline_area, footer, category_btn, preview, cover, indicator,
     * name, size, mask and checkmark.
     */
    public static final int btn_back = 0x7f0f011b;
    public static final int buttonPanel = 0x7f0f0092;
    public static final int cancel_action = 0x7f0f03d9;
    public static final int category_btn = 0x7f0f0120;
    /**
     * expanded_menu, checkbox, shortcut and radio hold 0x7f0f009f to 0x7f0f00a2 in that order,
     * directly after customPanel and custom.
     */
    public static final int checkbox = 0x7f0f00a0;
    public static final int checkmark = 0x7f0f0127;
    public static final int chronometer = 0x7f0f03df;
    public static final int collapseActionView = 0x7f0f0083;
    public static final int commit = 0x7f0f011c;
    public static final int contentPanel = 0x7f0f0098;
    /**
     * The core_dialog ids run from edit_text_content at 0x7f0f012c through
     * multiselect_optional_container at 0x130, then the three core_pay_password ids at 0x131 to
     * 0x133, progress_dialog at 0x134 and core_dialog_progress_message at 0x135.
     */
    public static final int core_dialog_edit_text_content = 0x7f0f012c;
    public static final int core_dialog_edit_text_tips = 0x7f0f012d;
    public static final int core_dialog_evaluate_container = 0x7f0f012e;
    public static final int core_dialog_multiselect_optional_container = 0x7f0f0130;
    public static final int core_dialog_optional_container = 0x7f0f012f;
    public static final int core_dialog_progress_message = 0x7f0f0135;
    public static final int core_dialog_share_item_logo = 0x7f0f0136;
    public static final int core_dialog_share_item_title = 0x7f0f0137;
    public static final int core_expandable_list_group_title = 0x7f0f0138;
    /**
     * From 0x7f0f0139 to 0x7f0f0143 the values are consecutive: the two footer option ids, the
     * fragment activity container, the two list separators, the query params container, network
     * tips, setting, the no-header container and the two not_login ids.
     */
    public static final int core_footer_option_icon = 0x7f0f0139;
    public static final int core_footer_option_title = 0x7f0f013a;
    public static final int core_fragment_activity_container = 0x7f0f013b;
    /**
     * Unlike the page header ids below, core_header_button_right and core_header_title sit in the
     * low block at 0x7f0f0036 and 0x7f0f0037.
     */
    public static final int core_header_button_right = 0x7f0f0036;
    public static final int core_header_title = 0x7f0f0037;
    /**
     * For the seven core_ids_custom_dialog ids the alphabetical and numeric orders agree: body
     * 0x38, container 0x39, content 0x3a, footer 0x3b, header 0x3c, root 0x3d, title 0x3e.
     */
    public static final int core_ids_custom_dialog_body = 0x7f0f0038;
    public static final int core_ids_custom_dialog_container = 0x7f0f0039;
    public static final int core_ids_custom_dialog_content = 0x7f0f003a;
    public static final int core_ids_custom_dialog_footer = 0x7f0f003b;
    public static final int core_ids_custom_dialog_header = 0x7f0f003c;
    public static final int core_ids_custom_dialog_root = 0x7f0f003d;
    public static final int core_ids_custom_dialog_title = 0x7f0f003e;
    public static final int core_ist_query_params_container = 0x7f0f013e;
    public static final int core_list_content = 0x7f0f003f;
    public static final int core_list_pull = 0x7f0f0040;
    public static final int core_list_pull_to_refresh_separator = 0x7f0f013c;
    public static final int core_list_separator_bottom = 0x7f0f013d;
    /**
     * The five loading_state ids take 0x7f0f0041 to 0x7f0f0045, again with alphabetical order
     * matching numeric order.
     */
    public static final int core_loading_state = 0x7f0f0041;
    public static final int core_loading_state_button = 0x7f0f0042;
    public static final int core_loading_state_icon = 0x7f0f0043;
    public static final int core_loading_state_subtext = 0x7f0f0044;
    public static final int core_loading_state_text = 0x7f0f0045;
    public static final int core_network_connection_tips = 0x7f0f013f;
    public static final int core_no_header_fragment_activity_container = 0x7f0f0141;
    public static final int core_not_login_login = 0x7f0f0143;
    public static final int core_not_login_tips = 0x7f0f0142;
    /**
     * The four page header ids use 0x7f0f0046 to 0x7f0f0049 in alphabetical order, followed by
     * core_pending_indicator at 0x4a.
     */
    public static final int core_page_header_button_left = 0x7f0f0046;
    public static final int core_page_header_button_right = 0x7f0f0047;
    public static final int core_page_header_container = 0x7f0f0048;
    public static final int core_page_header_title = 0x7f0f0049;
    public static final int core_pay_password = 0x7f0f0131;
    public static final int core_pay_password_clear = 0x7f0f0132;
    public static final int core_pay_password_forget = 0x7f0f0133;
    public static final int core_pending_indicator = 0x7f0f004a;
    public static final int core_query_filter_root = 0x7f0f0149;
    /**
     * The region info display ids are numbered root 0x7f0f014a, title 0x14b, content 0x14c, info
     * 0x14d, not in name order.
     */
    public static final int core_region_info_display_view_content = 0x7f0f014c;
    public static final int core_region_info_display_view_info = 0x7f0f014d;
    public static final int core_region_info_display_view_root = 0x7f0f014a;
    public static final int core_region_info_display_view_title = 0x7f0f014b;
    public static final int core_setting = 0x7f0f0140;
    public static final int core_simple_text = 0x7f0f014e;
    public static final int core_store_joining_propaganda_join = 0x7f0f014f;
    /**
     * The low block ends with the tag sliding dialog buttons 0x4b to 0x4e, the tags dialog button
     * 0x4f, the tags view holder 0x50, the three web ids 0x51 to 0x53, then home, ids_id and
     * ids_index at 0x54 to 0x56.
     */
    public static final int core_tag_sliding_popup_dialog_button = 0x7f0f004b;
    public static final int core_tag_sliding_popup_dialog_button_all = 0x7f0f004c;
    public static final int core_tag_sliding_popup_dialog_button_clean = 0x7f0f004d;
    public static final int core_tag_sliding_popup_dialog_button_inverse = 0x7f0f004e;
    public static final int core_tags_custom_dialog_button = 0x7f0f004f;
    public static final int core_tags_view_holder = 0x7f0f0050;
    public static final int core_web_container = 0x7f0f0051;
    public static final int core_web_progress = 0x7f0f0052;
    public static final int core_web_view = 0x7f0f0053;
    /**
     * The picture-select ids are numbered select_pic 0x7f0f0150, title 0x151, pic_container 0x152,
     * pic 0x153.
     */
    public static final int core_widget_pic_select_view_pic = 0x7f0f0153;
    public static final int core_widget_pic_select_view_pic_container = 0x7f0f0152;
    public static final int core_widget_pic_select_view_select_pic = 0x7f0f0150;
    public static final int core_widget_pic_select_view_title = 0x7f0f0151;
    public static final int cover = 0x7f0f0122;
    public static final int custom = 0x7f0f009e;
    public static final int customPanel = 0x7f0f009d;
    public static final int decor_content_parent = 0x7f0f00a6;
    public static final int default_activity_button = 0x7f0f008e;
    public static final int disableHome = 0x7f0f0073;
    /**
     * edit_query (0x7f0f00aa) precedes the search ids, which run search_bar 0xab through
     * search_voice_btn 0xb5, followed by select_dialog_listview at 0xb6.
     */
    public static final int edit_query = 0x7f0f00aa;
    public static final int end = 0x7f0f0080;
    public static final int end_padder = 0x7f0f03e4;
    public static final int expand_activities_button = 0x7f0f008c;
    public static final int expanded_menu = 0x7f0f009f;
    public static final int footer = 0x7f0f011f;
    public static final int grid = 0x7f0f011d;
    public static final int home = 0x7f0f0054;
    public static final int homeAsUp = 0x7f0f0074;
    public static final int icon = 0x7f0f0090;
    public static final int ids_id = 0x7f0f0055;
    public static final int ids_index = 0x7f0f0056;
    public static final int ifRoom = 0x7f0f0084;
    public static final int image = 0x7f0f008d;
    public static final int image_grid = 0x7f0f011a;
    public static final int indicator = 0x7f0f0123;
    public static final int info = 0x7f0f03e3;
    public static final int line1 = 0x7f0f03dd;
    public static final int line3 = 0x7f0f03e1;
    public static final int listMode = 0x7f0f0070;
    public static final int list_item = 0x7f0f008f;
    public static final int mask = 0x7f0f0126;
    public static final int media_actions = 0x7f0f03db;
    public static final int middle = 0x7f0f0081;
    public static final int multiply = 0x7f0f007a;
    public static final int name = 0x7f0f0124;
    public static final int never = 0x7f0f0085;
    public static final int none = 0x7f0f0075;
    public static final int normal = 0x7f0f0071;
    public static final int parentPanel = 0x7f0f0094;
    public static final int preview = 0x7f0f0121;
    /**
     * progress_circular starts the consecutive run 0x7f0f006c to 0x7f0f0087 that also holds
     * progress_horizontal, split_action_bar, up, the mode and display names, multiply, screen, the
     * three src ids, the position names and wrap_content.
     */
    public static final int progress_circular = 0x7f0f006c;
    public static final int progress_dialog = 0x7f0f0134;
    public static final int progress_horizontal = 0x7f0f006d;
    /**
     * The five ptr_classic_header ids take 0x7f0f0144 to 0x7f0f0148 as header_text, header_title,
     * header_last_update, rotate_view and progressbar.
     */
    public static final int ptr_classic_header_rotate_view = 0x7f0f0147;
    public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0f0146;
    public static final int ptr_classic_header_rotate_view_header_text = 0x7f0f0144;
    public static final int ptr_classic_header_rotate_view_header_title = 0x7f0f0145;
    public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0f0148;
    public static final int radio = 0x7f0f00a2;
    /**
     * The result_ and results_ prefixes share one interleaved range, 0x7f0f0403 to 0x7f0f0434; for
     * example result_line2 (0x40c) comes before result_header (0x40d) and result_line1 (0x40e),
     * and results_detail_header (0x432) falls between result_line3 and results_sale_name.
     */
    public static final int result_add = 0x7f0f042c;
    public static final int result_add_count = 0x7f0f042f;
    public static final int result_add_money = 0x7f0f042e;
    public static final int result_award = 0x7f0f042a;
    public static final int result_back_button = 0x7f0f0404;
    public static final int result_base = 0x7f0f042b;
    public static final int result_base_award_arrow = 0x7f0f0420;
    public static final int result_base_award_img = 0x7f0f041f;
    public static final int result_base_award_lottery_name = 0x7f0f0422;
    public static final int result_base_award_remark = 0x7f0f0424;
    public static final int result_base_award_time = 0x7f0f0423;
    public static final int result_base_award_view = 0x7f0f0421;
    public static final int result_count = 0x7f0f0430;
    public static final int result_drop_down_header = 0x7f0f0407;
    public static final int result_drop_down_header_container = 0x7f0f0406;
    public static final int result_drop_down_header_option = 0x7f0f0408;
    public static final int result_header = 0x7f0f040d;
    public static final int result_line1 = 0x7f0f040e;
    public static final int result_line2 = 0x7f0f040c;
    public static final int result_line3 = 0x7f0f0431;
    public static final int result_list_detail = 0x7f0f041e;
    public static final int result_list_item_arrow = 0x7f0f041d;
    public static final int result_list_item_award_time = 0x7f0f041b;
    public static final int result_list_item_issue = 0x7f0f041a;
    public static final int result_list_item_result = 0x7f0f041c;
    public static final int result_money = 0x7f0f042d;
    /**
     * Within the results range the team and score ids are consecutive: home_team 0x411, guest_team
     * 0x412, half_score 0x413, all_score 0x414, home_result 0x415, guest_result 0x416, date 0x417,
     * score 0x418.
     */
    public static final int results_all_score = 0x7f0f0414;
    public static final int results_award_time = 0x7f0f0426;
    public static final int results_container = 0x7f0f0405;
    public static final int results_date = 0x7f0f0417;
    public static final int results_detail_header = 0x7f0f0432;
    public static final int results_details = 0x7f0f0419;
    public static final int results_details_group = 0x7f0f040f;
    public static final int results_details_item_name = 0x7f0f0409;
    public static final int results_details_item_value = 0x7f0f040a;
    public static final int results_guest_result = 0x7f0f0416;
    public static final int results_guest_team = 0x7f0f0412;
    public static final int results_half_score = 0x7f0f0413;
    public static final int results_header_text = 0x7f0f0403;
    public static final int results_home_result = 0x7f0f0415;
    public static final int results_home_team = 0x7f0f0411;
    public static final int results_index = 0x7f0f0410;
    public static final int results_issue = 0x7f0f0425;
    public static final int results_pattern = 0x7f0f0429;
    public static final int results_results = 0x7f0f0427;
    public static final int results_sale_group = 0x7f0f040b;
    public static final int results_sale_name = 0x7f0f0433;
    public static final int results_sale_value = 0x7f0f0434;
    public static final int results_score = 0x7f0f0418;
    public static final int results_sum = 0x7f0f0428;
    public static final int screen = 0x7f0f007b;
    public static final int scrollIndicatorDown = 0x7f0f009c;
    public static final int scrollIndicatorUp = 0x7f0f0099;
    public static final int scrollView = 0x7f0f009a;
    public static final int search_badge = 0x7f0f00ac;
    public static final int search_bar = 0x7f0f00ab;
    public static final int search_button = 0x7f0f00ad;
    public static final int search_close_btn = 0x7f0f00b2;
    public static final int search_edit_frame = 0x7f0f00ae;
    public static final int search_go_btn = 0x7f0f00b4;
    public static final int search_mag_icon = 0x7f0f00af;
    public static final int search_plate = 0x7f0f00b0;
    public static final int search_src_text = 0x7f0f00b1;
    public static final int search_voice_btn = 0x7f0f00b5;
    public static final int select_dialog_listview = 0x7f0f00b6;
    public static final int shortcut = 0x7f0f00a1;
    public static final int showCustom = 0x7f0f0076;
    public static final int showHome = 0x7f0f0077;
    public static final int showTitle = 0x7f0f0078;
    public static final int size = 0x7f0f0125;
    public static final int spacer = 0x7f0f0093;
    public static final int split_action_bar = 0x7f0f006e;
    /**
     * src_atop, src_in and src_over take 0x7f0f007c to 0x7f0f007e, just after multiply (0x7a) and
     * screen (0x7b).
     */
    public static final int src_atop = 0x7f0f007c;
    public static final int src_in = 0x7f0f007d;
    public static final int src_over = 0x7f0f007e;
    public static final int status_bar_latest_event_content = 0x7f0f03da;
    public static final int submit_area = 0x7f0f00b3;
    public static final int tabMode = 0x7f0f0072;
    public static final int text = 0x7f0f03e2;
    public static final int text2 = 0x7f0f03e0;
    public static final int textSpacerNoButtons = 0x7f0f009b;
    public static final int time = 0x7f0f03de;
    public static final int timeline_area = 0x7f0f011e;
    public static final int title = 0x7f0f0091;
    public static final int title_template = 0x7f0f0096;
    public static final int topPanel = 0x7f0f0095;
    public static final int up = 0x7f0f006f;
    public static final int useLogo = 0x7f0f0079;
    public static final int withText = 0x7f0f0086;
    public static final int wrap_content = 0x7f0f0087;
}
