/*
 * Holds a flat table of named int identifiers, one public static final field per name, grouped
 * only by the prefixes in their names, such as action_, betting_, core_, match_, result_ and
 * search_. Most fields carry their value in the declaration, so they are compile-time constants
 * that callers embed directly. A set of core_ and match_ fields is declared blank instead and gets
 * its value in the static initializer at the end. Those fields are read at run time, after the
 * class is initialized. There are no methods and no mutable state, and the only ordering rule is
 * that each blank field gets exactly one assignment in that initializer.
 */
package com.star.lottery.o2o.match;

/**
 * Final, so it cannot be subclassed. No constructor is declared, so the default one exists, but
 * nothing here needs an instance because every member is static. Callers refer to a field by name,
 * such as R$id.action_bar, and the class itself never reads, compares or checks any of these
 * values.
 */
public final class R$id {
    /**
     * A field with its value in the declaration is a constant variable under Java's rules. A class
     * compiled against action0 stores 2131690456 in its own bytecode, so changing the number here
     * does not reach that caller until the caller is compiled again. Reading such a constant also
     * does not trigger this class's static initializer.
     */
    public static final int action0 = 2131690456;
    public static final int action_bar = 2131689640;
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_bar_subtitle = 2131689609;
    public static final int action_bar_title = 2131689608;
    public static final int action_bar_container = 2131689639;
    public static final int action_bar_root = 2131689635;
    public static final int action_context_bar = 2131689641;
    public static final int action_divider = 2131690460;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    public static final int action_mode_bar = 2131689637;
    public static final int action_mode_bar_stub = 2131689636;
    public static final int action_mode_close_button = 2131689610;
    /**
     * Names appear as written, in camelCase (alertTitle), snake_case or as single words. Renaming
     * any field breaks, at compile time, every caller that still uses the old name.
     */
    public static final int activity_chooser_view_content = 2131689611;
    public static final int alertTitle = 2131689623;
    /**
     * Short names such as always, beginning, end, middle, never and none share one flat namespace
     * with the long prefixed names. A new field must not reuse any existing name, or the class
     * does not compile.
     */
    public static final int always = 2131689602;
    public static final int beginning = 2131689599;
    /**
     * Declarations run mostly by name, not by value. For example,
     * betting_activity_betting_confirm_container is 2131689658 and the next name is 2131689661,
     * while betting_activity_lottery_details_refresh, listed later, is 2131689660. Nothing in this
     * class depends on declaration order.
     */
    public static final int betting_activity_betting_confirm_container = 2131689658;
    public static final int betting_activity_lottery_details_container = 2131689661;
    public static final int betting_activity_lottery_details_operate_container = 2131689666;
    public static final int betting_activity_lottery_details_operate_container_separator = 2131689665;
    public static final int betting_activity_lottery_details_refresh = 2131689660;
    public static final int betting_activity_lottery_details_share = 2131689659;
    public static final int betting_activity_lottery_details_web_refresh = 2131689664;
    public static final int betting_activity_lottery_details_web_store_name = 2131689663;
    public static final int betting_activity_lottery_details_web_title = 2131689662;
    /**
     * Adjacent values do not track adjacent names. units_subtract is 2131689719, units 2131689720
     * and units_add 2131689721, but the separator takes 2131689722 before content_detail's
     * 2131689723. So one id cannot be reliably worked out from another by adding an offset.
     */
    public static final int betting_bonus_optimize_cell_content = 2131689717;
    public static final int betting_bonus_optimize_cell_content_detail = 2131689723;
    public static final int betting_bonus_optimize_cell_separator = 2131689722;
    public static final int betting_bonus_optimize_cell_total_prize = 2131689718;
    public static final int betting_bonus_optimize_cell_units = 2131689720;
    public static final int betting_bonus_optimize_cell_units_add = 2131689721;
    public static final int betting_bonus_optimize_cell_units_subtract = 2131689719;
    public static final int betting_category_container = 2131689476;
    public static final int betting_confirm_root = 2131689477;
    public static final int betting_dialog_betting_more_function_play_help = 2131689667;
    public static final int betting_dialog_betting_more_function_results = 2131689668;
    public static final int betting_dialog_share_buy_buy_cost = 2131689671;
    public static final int betting_dialog_share_buy_commission_rate = 2131689670;
    public static final int betting_dialog_share_buy_guarantee_cost = 2131689672;
    public static final int betting_dialog_share_buy_secrecy_type = 2131689669;
    public static final int betting_edit_text_multiple = 2131689494;
    public static final int betting_lottery_details_buy_lottery = 2131689713;
    public static final int betting_lottery_details_buy_lottery_container = 2131689712;
    public static final int betting_lottery_details_cost = 2131689709;
    public static final int betting_lottery_details_expandable_list_group_title = 2131689714;
    public static final int betting_lottery_details_info_1 = 2131689710;
    public static final int betting_lottery_details_info_2 = 2131689711;
    public static final int betting_lottery_details_info_container = 2131689704;
    public static final int betting_lottery_details_lottery_logo = 2131689706;
    public static final int betting_lottery_details_lottery_name = 2131689707;
    public static final int betting_lottery_details_share_buy_progress = 2131689705;
    public static final int betting_lottery_details_share_end_sale_time = 2131689708;
    public static final int betting_options_clear = 2131689495;
    public static final int betting_options_confirm = 2131689496;
    public static final int betting_options_container = 2131689497;
    public static final int betting_options_edit = 2131689498;
    public static final int betting_options_play_help = 2131689499;
    public static final int betting_options_result = 2131689500;
    public static final int betting_scheme_content_details_list_header = 2131689716;
    public static final int betting_scheme_content_details_root = 2131689715;
    public static final int betting_self_buy = 2131689501;
    /**
     * The betting_sports_ names use two separate number ranges. Option and tag names such as
     * betting_sports_option_match_id_tags (2131689509) sit near 2131689500, while the dialog, team
     * and summary names sit near 2131689730. The prefix alone does not tell which range a value
     * falls in.
     */
    public static final int betting_sports_betting_choose = 2131689740;
    public static final int betting_sports_betting_confirm_container = 2131689741;
    public static final int betting_sports_button_pass_mode = 2131689504;
    public static final int betting_sports_dialog_match_type_info = 2131689733;
    public static final int betting_sports_dialog_match_types = 2131689732;
    public static final int betting_sports_dialog_mix_option_root = 2131689734;
    public static final int betting_sports_dialog_pass_mode_multiple_pass_types = 2131689735;
    public static final int betting_sports_dialog_pass_mode_normal_pass_types = 2131689737;
    public static final int betting_sports_dialog_popup_option_root = 2131689738;
    public static final int betting_sports_go_in = 2131689747;
    public static final int betting_sports_match_info = 2131689744;
    public static final int betting_sports_match_news_container = 2131689746;
    public static final int betting_sports_match_news_instruction = 2131689745;
    public static final int betting_sports_match_options_container = 2131689728;
    public static final int betting_sports_match_selected_list = 2131689739;
    public static final int betting_sports_normal_pass_type = 2131689736;
    /**
     * These _tags names are plain int fields like every other one here, and the class gives the
     * suffix no extra meaning.
     */
    public static final int betting_sports_option_match_id_tags = 2131689509;
    public static final int betting_sports_option_mix_mini_tags = 2131689510;
    public static final int betting_sports_option_schedule_id_tags = 2131689511;
    public static final int betting_sports_option_view_bonus = 2131689730;
    public static final int betting_sports_option_view_bottom_placeholder = 2131689512;
    public static final int betting_sports_option_view_dan = 2131689513;
    public static final int betting_sports_option_view_match = 2131689724;
    public static final int betting_sports_option_view_match_info = 2131689514;
    public static final int betting_sports_option_view_match_news = 2131689515;
    public static final int betting_sports_option_view_multiple = 2131689731;
    public static final int betting_sports_option_view_option = 2131689516;
    public static final int betting_sports_option_view_play_type = 2131689729;
    public static final int betting_sports_option_view_remove = 2131689517;
    public static final int betting_sports_option_view_team = 2131689518;
    public static final int betting_sports_options_live_scores = 2131689519;
    public static final int betting_sports_options_match_type_filter = 2131689520;
    public static final int betting_sports_options_mix_view = 2131689521;
    public static final int betting_sports_prize_rough_estimate_info = 2131689743;
    public static final int betting_sports_summary = 2131689742;
    public static final int betting_sports_team_1 = 2131689725;
    public static final int betting_sports_team_2 = 2131689727;
    public static final int betting_sports_team_vs = 2131689726;
    public static final int betting_sports_view_holder_match_news_separator_tags = 2131689522;
    public static final int betting_sports_view_holder_match_news_tags = 2131689523;
    public static final int betting_suspended_sales = 2131689524;
    public static final int betting_tickets_count = 2131689525;
    public static final int betting_ticket_details_web_filter_container = 2131689753;
    public static final int btn_back = 2131689755;
    public static final int buttonPanel = 2131689618;
    public static final int cancel_action = 2131690457;
    public static final int category_btn = 2131689760;
    public static final int checkbox = 2131689632;
    public static final int checkmark = 2131689767;
    public static final int chronometer = 2131690463;
    public static final int collapseActionView = 2131689603;
    public static final int commit = 2131689756;
    public static final int contentPanel = 2131689624;
    /**
     * The core_ names start here and continue through core_widget_. Within them, the four fields
     * core_list_content, core_list_pull_to_refresh_separator, core_list_separator_bottom and
     * core_loading_state are blank, and every other core_ field is a constant.
     */
    public static final int core_dialog_edit_text_content = 2131689772;
    public static final int core_dialog_edit_text_tips = 2131689773;
    public static final int core_dialog_evaluate_container = 2131689774;
    public static final int core_dialog_multiselect_optional_container = 2131689776;
    public static final int core_dialog_optional_container = 2131689775;
    public static final int core_dialog_progress_message = 2131689781;
    public static final int core_dialog_share_item_logo = 2131689782;
    public static final int core_dialog_share_item_title = 2131689783;
    public static final int core_expandable_list_group_title = 2131689784;
    public static final int core_footer_option_icon = 2131689785;
    public static final int core_footer_option_title = 2131689786;
    public static final int core_fragment_activity_container = 2131689787;
    public static final int core_header_button_right = 2131689526;
    public static final int core_header_title = 2131689527;
    public static final int core_ids_custom_dialog_body = 2131689528;
    public static final int core_ids_custom_dialog_container = 2131689529;
    public static final int core_ids_custom_dialog_content = 2131689530;
    public static final int core_ids_custom_dialog_footer = 2131689531;
    public static final int core_ids_custom_dialog_header = 2131689532;
    public static final int core_ids_custom_dialog_root = 2131689533;
    public static final int core_ids_custom_dialog_title = 2131689534;
    public static final int core_ist_query_params_container = 2131689790;
    /**
     * Blank final, which the static initializer sets to 2131689535. Because it is not a constant
     * variable, it cannot serve as a switch case label or an annotation element value. Callers
     * read it at run time, and the first such read starts the class's static initialization if
     * that has not run yet.
     */
    public static final int core_list_content;
    /**
     * Keeps its value in the declaration even though it sits between blank fields, so constant and
     * blank fields are not split by prefix. Check each declaration before using a field in a
     * switch.
     */
    public static final int core_list_pull = 2131689536;
    /**
     * This field and the next two are blank finals, assigned at the top of the static initializer
     * together with core_list_content. For example, this one becomes 2131689788 and
     * core_loading_state becomes 2131689537.
     */
    public static final int core_list_pull_to_refresh_separator;
    public static final int core_list_separator_bottom;
    public static final int core_loading_state;
    /**
     * core_loading_state_button, _icon, _subtext and _text are the constants 2131689538 to
     * 2131689541, while their parent name core_loading_state (2131689537) is blank. A switch over
     * these ids can list the four constants as cases but must test core_loading_state with a
     * separate if.
     */
    public static final int core_loading_state_button = 2131689538;
    public static final int core_loading_state_icon = 2131689539;
    public static final int core_loading_state_subtext = 2131689540;
    public static final int core_loading_state_text = 2131689541;
    public static final int core_network_connection_tips = 2131689791;
    public static final int core_no_header_fragment_activity_container = 2131689793;
    public static final int core_not_login_login = 2131689795;
    public static final int core_not_login_tips = 2131689794;
    public static final int core_page_header_button_left = 2131689542;
    public static final int core_page_header_button_right = 2131689543;
    public static final int core_page_header_container = 2131689544;
    public static final int core_page_header_title = 2131689545;
    public static final int core_pay_password = 2131689777;
    public static final int core_pay_password_clear = 2131689778;
    public static final int core_pay_password_forget = 2131689779;
    public static final int core_pending_indicator = 2131689546;
    public static final int core_query_filter_root = 2131689801;
    public static final int core_region_info_display_view_content = 2131689804;
    public static final int core_region_info_display_view_info = 2131689805;
    public static final int core_region_info_display_view_root = 2131689802;
    public static final int core_region_info_display_view_title = 2131689803;
    public static final int core_setting = 2131689792;
    public static final int core_simple_text = 2131689806;
    public static final int core_store_joining_propaganda_join = 2131689807;
    /**
     * The four core_tag_sliding_popup_dialog_button names take consecutive values, 2131689547 to
     * 2131689550, in declaration order. The core_tags_ names below continue that run.
     */
    public static final int core_tag_sliding_popup_dialog_button = 2131689547;
    public static final int core_tag_sliding_popup_dialog_button_all = 2131689548;
    public static final int core_tag_sliding_popup_dialog_button_clean = 2131689549;
    public static final int core_tag_sliding_popup_dialog_button_inverse = 2131689550;
    public static final int core_tags_custom_dialog_button = 2131689551;
    public static final int core_tags_view_holder = 2131689552;
    public static final int core_web_container = 2131689553;
    public static final int core_web_progress = 2131689554;
    public static final int core_web_view = 2131689555;
    public static final int core_widget_pic_select_view_pic = 2131689811;
    public static final int core_widget_pic_select_view_pic_container = 2131689810;
    public static final int core_widget_pic_select_view_select_pic = 2131689808;
    public static final int core_widget_pic_select_view_title = 2131689809;
    public static final int cover = 2131689762;
    public static final int custom = 2131689630;
    public static final int customPanel = 2131689629;
    public static final int decor_content_parent = 2131689638;
    public static final int default_activity_button = 2131689614;
    public static final int disableHome = 2131689587;
    public static final int edit_query = 2131689642;
    public static final int end = 2131689600;
    public static final int end_padder = 2131690468;
    public static final int expand_activities_button = 2131689612;
    public static final int expanded_menu = 2131689631;
    public static final int footer = 2131689759;
    public static final int grid = 2131689757;
    public static final int home = 2131689556;
    public static final int homeAsUp = 2131689588;
    public static final int icon = 2131689616;
    public static final int ids_id = 2131689557;
    public static final int ids_index = 2131689558;
    public static final int ifRoom = 2131689604;
    public static final int image = 2131689613;
    public static final int image_grid = 2131689754;
    public static final int indicator = 2131689763;
    public static final int info = 2131690467;
    public static final int line1 = 2131690461;
    public static final int line3 = 2131690465;
    public static final int listMode = 2131689584;
    public static final int list_item = 2131689615;
    public static final int mask = 2131689766;
    /**
     * Start of the largest run of blank finals. From here down to match_technical_statistics_name,
     * most match_ fields get their values in the static initializer. Only the few with an
     * initializer here, such as match_analysis_expandable_bottom, are compile-time constants.
     */
    public static final int match_activity_score_pager_indicator;
    public static final int match_analysis_activity_container;
    public static final int match_analysis_activity_pager;
    public static final int match_analysis_activity_pager_indicator;
    public static final int match_analysis_back;
    /**
     * A match_analysis_ constant. Since it is assigned here, it must not also appear in the static
     * initializer, because a second assignment to a final field does not compile.
     */
    public static final int match_analysis_expandable_bottom = 2131690035;
    /**
     * Blank final that the static initializer sets to 2131690036. That is one above
     * match_analysis_expandable_bottom's 2131690035, even though the two are declared in different
     * styles.
     */
    public static final int match_analysis_expandable_list_group_title;
    public static final int match_analysis_guest_match_container;
    public static final int match_analysis_guest_score;
    public static final int match_analysis_guest_team;
    public static final int match_analysis_guest_team_logo;
    public static final int match_analysis_half_score;
    public static final int match_analysis_history_match_container;
    public static final int match_analysis_home_match_container;
    public static final int match_analysis_home_score;
    public static final int match_analysis_home_team;
    public static final int match_analysis_home_team_logo;
    public static final int match_analysis_match_info_container;
    public static final int match_analysis_match_name_start_time;
    public static final int match_analysis_match_result_data_header_container;
    public static final int match_analysis_match_result_data_list_container;
    public static final int match_analysis_match_result_data_match_game_filter;
    public static final int match_analysis_match_result_data_match_guest_team;
    public static final int match_analysis_match_result_data_match_home_team;
    public static final int match_analysis_match_result_data_match_name;
    /**
     * Three title fields are constants: match_name_title (2131690053), match_time_title
     * (2131690052) and match_team_score_title (2131690054). Their siblings for result, rf_result
     * and zf_result are blank and get 2131690055, 2131690056 and 2131690057 in the static
     * initializer. Code that wants every title as a switch case can list only these three.
     */
    public static final int match_analysis_match_result_data_match_name_title = 2131690053;
    public static final int match_analysis_match_result_data_match_result;
    public static final int match_analysis_match_result_data_match_result_title;
    public static final int match_analysis_match_result_data_match_rf_result;
    public static final int match_analysis_match_result_data_match_rf_result_title;
    public static final int match_analysis_match_result_data_match_score;
    public static final int match_analysis_match_result_data_match_team_filter;
    public static final int match_analysis_match_result_data_match_team_score_title = 2131690054;
    /**
     * Blank, and gets 2131690058 in the static initializer. The related header name
     * match_time_title just below is the constant 2131690052.
     */
    public static final int match_analysis_match_result_data_match_time;
    public static final int match_analysis_match_result_data_match_time_title = 2131690052;
    public static final int match_analysis_match_result_data_match_zf_result;
    public static final int match_analysis_match_result_data_match_zf_result_title;
    public static final int match_analysis_match_result_data_no_data;
    public static final int match_analysis_match_result_data_result_summary;
    public static final int match_analysis_match_result_data_result_trend;
    public static final int match_analysis_match_result_data_result_trend_container;
    public static final int match_analysis_match_result_data_result_trend_container_pure;
    public static final int match_analysis_match_result_data_summary;
    public static final int match_analysis_match_result_data_summary_pure;
    public static final int match_analysis_match_state;
    public static final int match_analysis_refresh;
    /**
     * Blank final that gets 2131690076. The three match_expandable_list_ fields after it get
     * 2131690073, 2131690074 and 2131690072 for arrow, delete and group title, so value order need
     * not follow declaration order.
     */
    public static final int match_attention_amount;
    public static final int match_expandable_list_arrow;
    public static final int match_expandable_list_delete;
    public static final int match_expandable_list_group_title;
    /**
     * Home and guest player containers alternate in value: home first 2131690037, guest first
     * 2131690038, home reserve 2131690039, guest reserve 2131690040. The declarations list guest
     * before home.
     */
    public static final int match_guest_player_first_container;
    public static final int match_guest_player_reserve_container;
    public static final int match_home_player_first_container;
    public static final int match_home_player_reserve_container;
    /**
     * match_score_betting_content, its content2 sibling and match_score_divider are the constants
     * 2131689564 to 2131689566. The blank match_score_guest_score below gets 2131689567 in the
     * static initializer, so one run of numbers spans both declaration styles.
     */
    public static final int match_score_betting_content = 2131689564;
    public static final int match_score_betting_content2 = 2131689565;
    public static final int match_score_divider = 2131689566;
    public static final int match_score_guest_score;
    public static final int match_score_guest_team;
    public static final int match_score_half_score;
    public static final int match_score_home_score;
    public static final int match_score_home_team;
    public static final int match_score_match_attention;
    /**
     * Every match_score_match_change_ field is blank. In the static initializer they take
     * 2131690078 (match_no) through 2131690086 (guest_score); home_red_card is 2131690081 and
     * guest_red_card is 2131690084.
     */
    public static final int match_score_match_change_guest_red_card;
    public static final int match_score_match_change_guest_score;
    public static final int match_score_match_change_guest_team;
    public static final int match_score_match_change_home_red_card;
    public static final int match_score_match_change_home_score;
    public static final int match_score_match_change_home_team;
    public static final int match_score_match_change_match_name;
    public static final int match_score_match_change_match_no;
    public static final int match_score_match_change_time;
    public static final int match_score_match_info;
    public static final int match_score_match_red_card;
    public static final int match_score_match_state;
    public static final int match_score_match_team;
    public static final int match_score_match_team_logo;
    public static final int match_score_pager;
    public static final int match_score_result_header;
    public static final int match_score_result_header_container;
    public static final int match_score_result_header_option;
    /**
     * match_score_right and match_score_root are constants (2131689576 and 2131689577) set among
     * blank fields. match_score_rf just below is blank and gets 2131689575, so a switch may name
     * right and root but not rf.
     */
    public static final int match_score_right = 2131689576;
    public static final int match_score_root = 2131689577;
    public static final int match_score_rf;
    /**
     * Blank, and gets 2131689578 in the static initializer. A _tag_ name here is an ordinary int
     * field, not a separate kind of member.
     */
    public static final int match_score_tag_is_match_completed;
    public static final int match_score_zf;
    /**
     * The only constant among the match_technical_statistics_ fields. The other five are blank and
     * get 2131690066 to 2131690071 in the static initializer, with this field's 2131690070 falling
     * inside that range.
     */
    public static final int match_technical_statistics_data_divider = 2131690070;
    public static final int match_technical_statistics_guest_data;
    public static final int match_technical_statistics_guest_data_text;
    public static final int match_technical_statistics_home_data;
    public static final int match_technical_statistics_home_data_text;
    public static final int match_technical_statistics_name;
    /**
     * From media_actions to the end of the field list, every field again has its value in the
     * declaration. So all of the remaining names, through wrap_content, are compile-time constants
     * that can be used as case labels.
     */
    public static final int media_actions = 2131690459;
    public static final int middle = 2131689601;
    public static final int multiply = 2131689594;
    public static final int name = 2131689764;
    public static final int never = 2131689605;
    public static final int none = 2131689589;
    public static final int normal = 2131689585;
    public static final int parentPanel = 2131689620;
    public static final int preview = 2131689761;
    public static final int progress_circular = 2131689580;
    public static final int progress_dialog = 2131689780;
    public static final int progress_horizontal = 2131689581;
    /**
     * The five ptr_classic_header_rotate_view names take 2131689796 to 2131689800. In value,
     * header_text comes first and progressbar last, not the order they are declared in.
     */
    public static final int ptr_classic_header_rotate_view = 2131689799;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131689798;
    public static final int ptr_classic_header_rotate_view_header_text = 2131689796;
    public static final int ptr_classic_header_rotate_view_header_title = 2131689797;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131689800;
    public static final int radio = 2131689634;
    /**
     * result_ and results_ are separate prefixes that differ by one letter. For example,
     * result_line3 is 2131690545 and results_sale_name is 2131690547. A caller must use the exact
     * prefix, since no field links one group to the other.
     */
    public static final int result_add = 2131690540;
    public static final int result_add_count = 2131690543;
    public static final int result_add_money = 2131690542;
    public static final int result_award = 2131690538;
    public static final int result_back_button = 2131690500;
    public static final int result_base = 2131690539;
    public static final int result_base_award_arrow = 2131690528;
    public static final int result_base_award_img = 2131690527;
    public static final int result_base_award_lottery_name = 2131690530;
    public static final int result_base_award_remark = 2131690532;
    public static final int result_base_award_time = 2131690531;
    public static final int result_base_award_view = 2131690529;
    public static final int result_count = 2131690544;
    public static final int result_drop_down_header = 2131690503;
    public static final int result_drop_down_header_container = 2131690502;
    public static final int result_drop_down_header_option = 2131690504;
    public static final int result_header = 2131690509;
    public static final int result_line1 = 2131690510;
    public static final int result_line2 = 2131690508;
    public static final int result_line3 = 2131690545;
    public static final int result_list_detail = 2131690526;
    public static final int result_list_item_arrow = 2131690525;
    public static final int result_list_item_award_time = 2131690523;
    public static final int result_list_item_issue = 2131690522;
    public static final int result_list_item_result = 2131690524;
    public static final int result_money = 2131690541;
    public static final int results_all_score = 2131690516;
    public static final int results_award_time = 2131690534;
    public static final int results_container = 2131690501;
    public static final int results_date = 2131690519;
    public static final int results_detail_header = 2131690546;
    public static final int results_details = 2131690521;
    public static final int results_details_group = 2131690511;
    public static final int results_details_item_name = 2131690505;
    public static final int results_details_item_value = 2131690506;
    public static final int results_guest_result = 2131690518;
    public static final int results_guest_team = 2131690514;
    public static final int results_half_score = 2131690515;
    public static final int results_header_text = 2131690499;
    public static final int results_home_result = 2131690517;
    public static final int results_home_team = 2131690513;
    public static final int results_index = 2131690512;
    public static final int results_issue = 2131690533;
    public static final int results_pattern = 2131690537;
    public static final int results_results = 2131690535;
    public static final int results_sale_group = 2131690507;
    public static final int results_sale_name = 2131690547;
    public static final int results_sale_value = 2131690548;
    public static final int results_score = 2131690520;
    public static final int results_sum = 2131690536;
    public static final int screen = 2131689595;
    public static final int scrollIndicatorDown = 2131689628;
    public static final int scrollIndicatorUp = 2131689625;
    public static final int scrollView = 2131689626;
    /**
     * The search_ names fill 2131689643 (search_bar) to 2131689653 (search_voice_btn). The run is
     * broken at 2131689651, which belongs to submit_area further down, so a value inside that
     * range is not always a search_ name.
     */
    public static final int search_badge = 2131689644;
    public static final int search_bar = 2131689643;
    public static final int search_button = 2131689645;
    public static final int search_close_btn = 2131689650;
    public static final int search_edit_frame = 2131689646;
    public static final int search_go_btn = 2131689652;
    public static final int search_mag_icon = 2131689647;
    public static final int search_plate = 2131689648;
    public static final int search_src_text = 2131689649;
    public static final int search_voice_btn = 2131689653;
    public static final int select_dialog_listview = 2131689654;
    public static final int shortcut = 2131689633;
    public static final int showCustom = 2131689590;
    public static final int showHome = 2131689591;
    public static final int showTitle = 2131689592;
    public static final int size = 2131689765;
    public static final int spacer = 2131689619;
    public static final int split_action_bar = 2131689582;
    public static final int src_atop = 2131689596;
    public static final int src_in = 2131689597;
    public static final int src_over = 2131689598;
    public static final int status_bar_latest_event_content = 2131690458;
    public static final int submit_area = 2131689651;
    public static final int tabMode = 2131689586;
    public static final int text = 2131690466;
    public static final int text2 = 2131690464;
    public static final int textSpacerNoButtons = 2131689627;
    public static final int time = 2131690462;
    public static final int timeline_area = 2131689758;
    public static final int title = 2131689617;
    public static final int title_template = 2131689622;
    public static final int topPanel = 2131689621;
    public static final int up = 2131689583;
    public static final int useLogo = 2131689593;
    public static final int withText = 2131689606;
    public static final int wrap_content = 2131689607;

    static {
        // Runs once, when the class is first initialized, and assigns each blank final declared
        // above. The class does not compile if any blank field is left unassigned here or assigned
        // twice. So adding a blank field means adding one line here, and giving a field an
        // initializer means removing its line here.
        core_list_content = 2131689535;
        core_list_pull_to_refresh_separator = 2131689788;
        core_list_separator_bottom = 2131689789;
        core_loading_state = 2131689537;
        // The order of these assignments does not matter. No line reads another field, so
        // reordering or regrouping them changes no value.
        match_activity_score_pager_indicator = 2131690075;
        match_analysis_activity_container = 2131690020;
        match_analysis_activity_pager = 2131690034;
        match_analysis_activity_pager_indicator = 2131690033;
        match_analysis_back = 2131690021;
        match_analysis_expandable_list_group_title = 2131690036;
        // These three container fields get 2131689561 to 2131689563, well below the roughly
        // 2131690020 values used by the other match_analysis_ names set in this block.
        match_analysis_guest_match_container = 2131689561;
        match_analysis_guest_score = 2131690030;
        match_analysis_guest_team = 2131690032;
        match_analysis_guest_team_logo = 2131690031;
        match_analysis_half_score = 2131690029;
        match_analysis_history_match_container = 2131689562;
        match_analysis_home_match_container = 2131689563;
        match_analysis_home_score = 2131690027;
        match_analysis_home_team = 2131690024;
        match_analysis_home_team_logo = 2131690023;
        match_analysis_match_info_container = 2131690025;
        match_analysis_match_name_start_time = 2131690026;
        match_analysis_match_result_data_header_container = 2131690050;
        match_analysis_match_result_data_list_container = 2131690051;
        match_analysis_match_result_data_match_game_filter = 2131690048;
        match_analysis_match_result_data_match_guest_team = 2131690062;
        match_analysis_match_result_data_match_home_team = 2131690060;
        match_analysis_match_result_data_match_name = 2131690059;
        match_analysis_match_result_data_match_result = 2131690063;
        match_analysis_match_result_data_match_result_title = 2131690055;
        match_analysis_match_result_data_match_rf_result = 2131690064;
        match_analysis_match_result_data_match_rf_result_title = 2131690056;
        match_analysis_match_result_data_match_score = 2131690061;
        match_analysis_match_result_data_match_team_filter = 2131690049;
        match_analysis_match_result_data_match_time = 2131690058;
        match_analysis_match_result_data_match_zf_result = 2131690065;
        match_analysis_match_result_data_match_zf_result_title = 2131690057;
        match_analysis_match_result_data_no_data = 2131690045;
        match_analysis_match_result_data_result_summary = 2131690042;
        match_analysis_match_result_data_result_trend = 2131690043;
        match_analysis_match_result_data_result_trend_container = 2131690041;
        match_analysis_match_result_data_result_trend_container_pure = 2131690046;
        match_analysis_match_result_data_summary = 2131690044;
        match_analysis_match_result_data_summary_pure = 2131690047;
        match_analysis_match_state = 2131690028;
        match_analysis_refresh = 2131690022;
        match_attention_amount = 2131690076;
        match_expandable_list_arrow = 2131690073;
        match_expandable_list_delete = 2131690074;
        match_expandable_list_group_title = 2131690072;
        match_guest_player_first_container = 2131690038;
        match_guest_player_reserve_container = 2131690040;
        match_home_player_first_container = 2131690037;
        match_home_player_reserve_container = 2131690039;
        // Most of the lower-range match_score_ values are set from here on, 2131689567 to
        // 2131689574. They continue the constants match_score_betting_content to
        // match_score_divider. The change, pager and header names further down use values near
        // 2131690080.
        match_score_guest_score = 2131689567;
        match_score_guest_team = 2131689568;
        match_score_half_score = 2131689569;
        match_score_home_score = 2131689570;
        match_score_home_team = 2131689571;
        match_score_match_attention = 2131689572;
        match_score_match_change_guest_red_card = 2131690084;
        match_score_match_change_guest_score = 2131690086;
        match_score_match_change_guest_team = 2131690085;
        match_score_match_change_home_red_card = 2131690081;
        match_score_match_change_home_score = 2131690083;
        match_score_match_change_home_team = 2131690082;
        match_score_match_change_match_name = 2131690079;
        match_score_match_change_match_no = 2131690078;
        match_score_match_change_time = 2131690080;
        match_score_match_info = 2131689573;
        match_score_match_red_card = 2131690092;
        match_score_match_state = 2131689574;
        match_score_match_team = 2131690091;
        match_score_match_team_logo = 2131690090;
        match_score_pager = 2131690077;
        match_score_result_header = 2131690088;
        match_score_result_header_container = 2131690087;
        match_score_result_header_option = 2131690089;
        match_score_rf = 2131689575;
        match_score_tag_is_match_completed = 2131689578;
        match_score_zf = 2131689579;
        // The last assignments. Once this block finishes, every field in the class holds its final
        // value, and none of them can change afterward.
        match_technical_statistics_guest_data = 2131690071;
        match_technical_statistics_guest_data_text = 2131690068;
        match_technical_statistics_home_data = 2131690069;
        match_technical_statistics_home_data_text = 2131690066;
        match_technical_statistics_name = 2131690067;
    }
}
