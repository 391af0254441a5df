/*
 * Maps view-identifier names to the int ids that layouts, menus and code use to find views, so
 * Java code can call findViewById or compare a clicked view's getId() against these fields instead
 * of literal numbers. The class holds only static final int constants and has no behaviour. All
 * values share the upper bytes 0x7f0f and differ only in the low 16 bits. Because the fields are
 * compile-time constants, javac copies their values into each class that reads them, so the values
 * here must match the resource table packaged with the app.
 */
package com.star.lottery.o2o.betting.digit.general;

/**
 * Final and made only of static constants, so there is nothing to create or extend. Changing a
 * value here does not reach classes already built against the old number, because those classes
 * hold the copied value rather than a link to this field, so they must be rebuilt too.
 */
public final class R$id {
  /**
   * Fields are listed by name, not by value. For example, action0 is 0x7f0f03d8, while
   * action_bar_activity_content, two lines below, is 0x7f0f0000. Neighbours in this list can be
   * far apart numerically, so the value cannot tell you which group a name belongs to.
   */
  public static final int action0 = 0x7f0f03d8;
  /**
   * Names that differ by one suffix point to unrelated views: action_bar is 0x7f0f00a8 and
   * action_bar_container is 0x7f0f00a7. A mistyped name still compiles, and findViewById then
   * returns whichever view carries the other id, or null if no view with that id is in the
   * hierarchy searched.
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
   * alertTitle is camelCase among lowercase_underscore names. Java field names are case-sensitive,
   * so it must be referenced exactly as written here.
   */
  public static final int alertTitle = 0x7f0f0097;
  public static final int always = 0x7f0f0082;
  public static final int beginning = 0x7f0f007f;
  /**
   * The nine betting_activity ids fill the consecutive values 0x7f0f00ba to 0x7f0f00c2, one field
   * each, though they are declared out of numeric order. For example, operate_container is
   * 0x7f0f00c2 and its separator is 0x7f0f00c1. Reusing any of these nine numbers for another name
   * would make two names resolve to the same view.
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
   * betting_category_container (0x7f0f0004) and betting_confirm_root (0x7f0f0005) come from the
   * low run that starts at 0x7f0f0000. The betting_activity ids just above them are 0x7f0f00ba and
   * higher, so numeric closeness says nothing about which screen uses an id.
   */
  public static final int betting_category_container = 0x7f0f0004;
  public static final int betting_confirm_root = 0x7f0f0005;
  public static final int betting_dialog_betting_more_function_play_help = 0x7f0f00c3;
  public static final int betting_dialog_betting_more_function_results = 0x7f0f00c4;
  public static final int betting_dialog_share_buy_buy_cost = 0x7f0f00c7;
  public static final int betting_dialog_share_buy_commission_rate = 0x7f0f00c6;
  public static final int betting_dialog_share_buy_guarantee_cost = 0x7f0f00c8;
  public static final int betting_dialog_share_buy_secrecy_type = 0x7f0f00c5;
  /**
   * The betting_digit ids mix two ranges. bonus_pool is 0x7f0f0006 and the contents_item ids are
   * 0x7f0f0007 to 0x7f0f0009, while contents_append is 0x7f0f00cf and contents_back is 0x7f0f00c9.
   * Code must name the field it wants rather than compute an id from a neighbour's value.
   */
  public static final int betting_digit_bonus_pool = 0x7f0f0006;
  public static final int betting_digit_contents_append = 0x7f0f00cf;
  public static final int betting_digit_contents_append_container = 0x7f0f00ce;
  public static final int betting_digit_contents_back = 0x7f0f00c9;
  public static final int betting_digit_contents_clear = 0x7f0f00d0;
  public static final int betting_digit_contents_empty = 0x7f0f00cd;
  public static final int betting_digit_contents_item_content = 0x7f0f0007;
  public static final int betting_digit_contents_item_del = 0x7f0f0008;
  public static final int betting_digit_contents_item_summary = 0x7f0f0009;
  public static final int betting_digit_contents_list = 0x7f0f00cc;
  /**
   * random_1 (0x7f0f00ca) and random_5 (0x7f0f00cb) are separate ids. The digits in the names are
   * not carried in the values, so a click handler that tells them apart has to compare getId()
   * with each field.
   */
  public static final int betting_digit_contents_random_1 = 0x7f0f00ca;
  public static final int betting_digit_contents_random_5 = 0x7f0f00cb;
  public static final int betting_digit_contents_summary = 0x7f0f000a;
  public static final int betting_digit_current_issue = 0x7f0f000b;
  public static final int betting_digit_issue_info_container = 0x7f0f000c;
  /**
   * The option text ids take 0x7f0f00d2 to 0x7f0f00d7. When one layout is inflated several times,
   * as list rows are, many views share the same id. findViewById from a larger parent then returns
   * the first match, so each lookup should start from that row's own root view.
   */
  public static final int betting_digit_option_miss_text = 0x7f0f00d3;
  public static final int betting_digit_option_rect_bg = 0x7f0f00d4;
  public static final int betting_digit_option_rect_desc_text = 0x7f0f00d6;
  public static final int betting_digit_option_rect_miss_text = 0x7f0f00d7;
  public static final int betting_digit_option_rect_text = 0x7f0f00d5;
  public static final int betting_digit_option_text = 0x7f0f00d2;
  public static final int betting_digit_options_chase = 0x7f0f000d;
  public static final int betting_digit_options_contents_count = 0x7f0f000e;
  public static final int betting_digit_options_filter = 0x7f0f000f;
  public static final int betting_digit_options_list = 0x7f0f0010;
  public static final int betting_digit_options_random = 0x7f0f0011;
  public static final int betting_digit_options_random_amount = 0x7f0f0012;
  public static final int betting_digit_options_selection_area = 0x7f0f00dc;
  public static final int betting_digit_options_selection_container = 0x7f0f00d9;
  public static final int betting_digit_options_selection_tips = 0x7f0f00db;
  public static final int betting_digit_options_selection_title = 0x7f0f00da;
  /**
   * first_selection (0x7f0f00dd) and second_selection (0x7f0f00de) are followed, after
   * betting_numeric_selection_root at 0x7f0f00df, by the two_selection item ids at 0x7f0f00e0 to
   * 0x7f0f00e4. The item ids are shared names, so finding the item under the first or the second
   * selection means searching from that selection's view.
   */
  public static final int betting_digit_options_two_selection_first_selection = 0x7f0f00dd;
  public static final int betting_digit_options_two_selection_item_random = 0x7f0f00e2;
  public static final int betting_digit_options_two_selection_item_random_options = 0x7f0f00e3;
  public static final int betting_digit_options_two_selection_item_selection_area = 0x7f0f00e4;
  public static final int betting_digit_options_two_selection_item_tip = 0x7f0f00e1;
  public static final int betting_digit_options_two_selection_item_title = 0x7f0f00e0;
  public static final int betting_digit_options_two_selection_second_selection = 0x7f0f00de;
  public static final int betting_digit_play_type_intro = 0x7f0f00e5;
  public static final int betting_digit_prev_issue = 0x7f0f0013;
  public static final int betting_digit_prev_results = 0x7f0f0014;
  public static final int betting_digit_remain_time = 0x7f0f0015;
  public static final int betting_digit_results_container = 0x7f0f00e7;
  public static final int betting_digit_results_waiting = 0x7f0f00e6;
  public static final int betting_digit_selection_scroll_view = 0x7f0f00d8;
  public static final int betting_edit_text_multiple = 0x7f0f0016;
  /**
   * The eleven lottery_details ids fill 0x7f0f00e8 to 0x7f0f00f2, one value each. For example,
   * info_container is 0x7f0f00e8 and expandable_list_group_title is 0x7f0f00f2, even though the
   * names sort differently.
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
  public static final int betting_numeric_selection_root = 0x7f0f00df;
  /**
   * The values are not contiguous. betting_self_buy is 0x7f0f001d, and the next betting id,
   * betting_suspended_sales, is 0x7f0f0034; no field in this class uses the numbers between them.
   * Code that walks a numeric range expecting a field at each step will hit numbers that no name
   * here refers to.
   */
  public static final int betting_options_clear = 0x7f0f0017;
  public static final int betting_options_confirm = 0x7f0f0018;
  public static final int betting_options_container = 0x7f0f0019;
  public static final int betting_options_edit = 0x7f0f001a;
  public static final int betting_options_play_help = 0x7f0f001b;
  public static final int betting_options_result = 0x7f0f001c;
  public static final int betting_scheme_content_details_list_header = 0x7f0f00f4;
  public static final int betting_scheme_content_details_root = 0x7f0f00f3;
  public static final int betting_self_buy = 0x7f0f001d;
  public static final int betting_suspended_sales = 0x7f0f0034;
  public static final int betting_ticket_details_web_filter_container = 0x7f0f0119;
  public static final int betting_tickets_count = 0x7f0f0035;
  public static final int betting_tickets_count_separator = 0x7f0f00d1;
  /**
   * Short generic names such as btn_back (0x7f0f011b), commit, grid and footer are plain ints like
   * the rest. They carry no screen prefix, so the same field can be used by several layouts, and a
   * lookup is only as specific as the view it starts from.
   */
  public static final int btn_back = 0x7f0f011b;
  public static final int buttonPanel = 0x7f0f0092;
  public static final int cancel_action = 0x7f0f03d9;
  public static final int category_btn = 0x7f0f0120;
  public static final int checkbox = 0x7f0f00a0;
  public static final int checkmark = 0x7f0f0127;
  public static final int chronometer = 0x7f0f03df;
  public static final int collapseActionView = 0x7f0f0083;
  public static final int commit = 0x7f0f011c;
  public static final int contentPanel = 0x7f0f0098;
  /**
   * The core_dialog ids are spread over 0x7f0f012c to 0x7f0f0137. For example, edit_text_content
   * is 0x7f0f012c and share_item_title is 0x7f0f0137, with the core_pay_password ids (0x7f0f0131
   * to 0x7f0f0133) and progress_dialog (0x7f0f0134) declared elsewhere in this list falling in
   * between.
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
  public static final int core_footer_option_icon = 0x7f0f0139;
  public static final int core_footer_option_title = 0x7f0f013a;
  public static final int core_fragment_activity_container = 0x7f0f013b;
  public static final int core_header_button_right = 0x7f0f0036;
  public static final int core_header_title = 0x7f0f0037;
  /**
   * The seven core_ids_custom_dialog ids take the consecutive values 0x7f0f0038 to 0x7f0f003e:
   * body, container, content, footer, header, root and title, in that order. Here name order and
   * value order happen to agree.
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
   * The core_page_header ids (0x7f0f0046 to 0x7f0f0049) are distinct from core_header_button_right
   * and core_header_title (0x7f0f0036 and 0x7f0f0037). A lookup with core_header_title does not
   * find a view that carries core_page_header_title, even though both names end in title.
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
  public static final int core_region_info_display_view_content = 0x7f0f014c;
  public static final int core_region_info_display_view_info = 0x7f0f014d;
  public static final int core_region_info_display_view_root = 0x7f0f014a;
  public static final int core_region_info_display_view_title = 0x7f0f014b;
  public static final int core_setting = 0x7f0f0140;
  public static final int core_simple_text = 0x7f0f014e;
  public static final int core_store_joining_propaganda_join = 0x7f0f014f;
  /**
   * The core_tag_sliding_popup_dialog button ids run from 0x7f0f004b to 0x7f0f004e. They are
   * followed by core_tags_custom_dialog_button at 0x7f0f004f and core_tags_view_holder at
   * 0x7f0f0050, so tag and tags names share one short numeric run.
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
  public static final int core_widget_pic_select_view_pic = 0x7f0f0153;
  public static final int core_widget_pic_select_view_pic_container = 0x7f0f0152;
  public static final int core_widget_pic_select_view_select_pic = 0x7f0f0150;
  public static final int core_widget_pic_select_view_title = 0x7f0f0151;
  public static final int cover = 0x7f0f0122;
  public static final int custom = 0x7f0f009e;
  public static final int customPanel = 0x7f0f009d;
  public static final int decor_content_parent = 0x7f0f00a6;
  public static final int default_activity_button = 0x7f0f008e;
  /**
   * The names from here through wrap_content read like option words rather than views, but here
   * they are only int constants. Together with listMode, normal and tabMode, they fill the run
   * 0x7f0f0070 to 0x7f0f0087. For example, disableHome is 0x7f0f0073 and useLogo is 0x7f0f0079.
   */
  public static final int disableHome = 0x7f0f0073;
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
  public static final int progress_circular = 0x7f0f006c;
  public static final int progress_dialog = 0x7f0f0134;
  public static final int progress_horizontal = 0x7f0f006d;
  /**
   * The five ptr_classic_header ids are 0x7f0f0144 to 0x7f0f0148. rotate_view itself is
   * 0x7f0f0147, while ids that extend its name, such as header_text at 0x7f0f0144, have unrelated
   * values, so a shared name prefix does not make one view the parent of another.
   */
  public static final int ptr_classic_header_rotate_view = 0x7f0f0147;
  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0f0146;
  public static final int ptr_classic_header_rotate_view_header_text = 0x7f0f0144;
  public static final int ptr_classic_header_rotate_view_header_title = 0x7f0f0145;
  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0f0148;
  public static final int radio = 0x7f0f00a2;
  /**
   * The numbers inside result names do not follow the values: result_line1 is 0x7f0f040e,
   * result_line2 is 0x7f0f040c and result_line3 is 0x7f0f0431. Code should never derive one line
   * id from another by adding 1.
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
   * result_ and results_ differ by one letter and point to unrelated views. For example,
   * results_award_time is 0x7f0f0426 while result_list_item_award_time is 0x7f0f041b, so picking
   * the wrong prefix compiles but looks up the wrong view.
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
  /**
   * The search ids, together with edit_query (0x7f0f00aa) and submit_area (0x7f0f00b3), fill
   * 0x7f0f00aa to 0x7f0f00b5. submit_area sits numerically between close_btn at 0x7f0f00b2 and
   * go_btn at 0x7f0f00b4.
   */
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
  public static final int src_atop = 0x7f0f007c;
  public static final int src_in = 0x7f0f007d;
  public static final int src_over = 0x7f0f007e;
  /**
   * status_bar_latest_event_content (0x7f0f03da) belongs to the run 0x7f0f03d8 to 0x7f0f03e4,
   * together with action0, cancel_action, line1, text2, time, info and end_padder. line1 here is
   * 0x7f0f03dd and is a different id from result_line1 at 0x7f0f040e.
   */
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
  /**
   * wrap_content is last by name but not the largest value. It is 0x7f0f0087, while the largest
   * value in the class is results_sale_value at 0x7f0f0434.
   */
  public static final int wrap_content = 0x7f0f0087;
}
