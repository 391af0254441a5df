package com.star.lottery.o2o.phone.app;

/** Note: This class is a generated file, please don't edit it. */
public final class R$color {

    /** The <code>abc_background_cache_hint_selector_material_dark</code> color constant. */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0e00c7;

    /** The <code>abc_background_cache_hint_selector_material_light</code> color constant. */
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0e00c8;

    /** The <code>abc_color_highlight_material</code> color constant. */
    public static final int abc_color_highlight_material = 0x7f0e00c9;

    /** The <code>abc_input_method_navigation_guard</code> color constant. */
    public static final int abc_input_method_navigation_guard = 0x7f0e0000;

    /** The <code>abc_primary_text_disable_only_material_dark</code> color constant. */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0e00ca;

    /** The <code>abc_primary_text_disable_only_material_light</code> color constant. */
    public static final int abc_primary_text_disable_only_material_light = 0x7f0e00cb;

    /** The <code>abc_primary_text_material_dark</code> color constant. */
    public static final int abc_primary_text_material_dark = 0x7f0e00cc;

    /** The <code>abc_primary_text_material_light</code> color constant. */
    public static final int abc_primary_text_material_light = 0x7f0e00cd;

    /** The <code>abc_search_url_text</code> color constant. */
    public static final int abc_search_url_text = 0x7f0e00ce;

    /** The <code>abc_search_url_text_normal</code> color constant. */
    public static final int abc_search_url_text_normal = 0x7f0e0001;

    /** The <code>abc_search_url_text_pressed</code> color constant. */
    public static final int abc_search_url_text_pressed = 0x7f0e0002;

    /** The <code>abc_search_url_text_selected</code> color constant. */
    public static final int abc_search_url_text_selected = 0x7f0e0003;

    /** The <code>abc_secondary_text_material_dark</code> color constant. */
    public static final int abc_secondary_text_material_dark = 0x7f0e00cf;

    /** The <code>abc_secondary_text_material_light</code> color constant. */
    public static final int abc_secondary_text_material_light = 0x7f0e00d0;

    /** The <code>accent_material_dark</code> color constant. */
    public static final int accent_material_dark = 0x7f0e0004;

    /** The <code>accent_material_light</code> color constant. */
    public static final int accent_material_light = 0x7f0e0005;

    /** The <code>background_floating_material_dark</code> color constant. */
    public static final int background_floating_material_dark = 0x7f0e0006;

    /** The <code>background_floating_material_light</code> color constant. */
    public static final int background_floating_material_light = 0x7f0e0007;

    /** The <code>background_material_dark</code> color constant. */
    public static final int background_material_dark = 0x7f0e0008;

    /** The <code>background_material_light</code> color constant. */
    public static final int background_material_light = 0x7f0e0009;

    /** The <code>betting_digit_filter_details_list_title_bg</code> color constant. */
    public static final int betting_digit_filter_details_list_title_bg = 0x7f0e000a;

    /** The <code>betting_digit_info</code> color constant. */
    public static final int betting_digit_info = 0x7f0e000b;

    /** The <code>betting_digit_info_bar_bg</code> color constant. */
    public static final int betting_digit_info_bar_bg = 0x7f0e000c;

    /** The <code>betting_digit_issue_info_bg</code> color constant. */
    public static final int betting_digit_issue_info_bg = 0x7f0e000d;

    /** The <code>betting_digit_option_checked</code> color constant. */
    public static final int betting_digit_option_checked = 0x7f0e000e;

    /** The <code>betting_digit_option_dan</code> color constant. */
    public static final int betting_digit_option_dan = 0x7f0e000f;

    /** The <code>betting_digit_option_pressed</code> color constant. */
    public static final int betting_digit_option_pressed = 0x7f0e0010;

    /** The <code>betting_digit_option_rect_desc_normal</code> color constant. */
    public static final int betting_digit_option_rect_desc_normal = 0x7f0e0011;

    /** The <code>betting_digit_option_rect_miss_bg_normal</code> color constant. */
    public static final int betting_digit_option_rect_miss_bg_normal = 0x7f0e0012;

    /** The <code>betting_digit_option_rect_text_dan</code> color constant. */
    public static final int betting_digit_option_rect_text_dan = 0x7f0e0013;

    /** The <code>betting_digit_option_rect_text_normal</code> color constant. */
    public static final int betting_digit_option_rect_text_normal = 0x7f0e0014;

    /** The <code>betting_digit_option_rect_text_selected</code> color constant. */
    public static final int betting_digit_option_rect_text_selected = 0x7f0e0015;

    /** The <code>betting_digit_options_selection_title</code> color constant. */
    public static final int betting_digit_options_selection_title = 0x7f0e0016;

    /** The <code>betting_digit_options_text_dan</code> color constant. */
    public static final int betting_digit_options_text_dan = 0x7f0e0017;

    /** The <code>betting_digit_options_text_dan_stateful</code> color constant. */
    public static final int betting_digit_options_text_dan_stateful = 0x7f0e00d1;

    /** The <code>betting_digit_options_text_miss</code> color constant. */
    public static final int betting_digit_options_text_miss = 0x7f0e0018;

    /** The <code>betting_digit_options_text_normal</code> color constant. */
    public static final int betting_digit_options_text_normal = 0x7f0e0019;

    /** The <code>betting_digit_options_text_selected</code> color constant. */
    public static final int betting_digit_options_text_selected = 0x7f0e001a;

    /** The <code>betting_digit_options_text_selected_stateful</code> color constant. */
    public static final int betting_digit_options_text_selected_stateful = 0x7f0e00d2;

    /** The <code>betting_digit_options_tips_bg</code> color constant. */
    public static final int betting_digit_options_tips_bg = 0x7f0e001b;

    /** The <code>betting_digit_text_remarkable</code> color constant. */
    public static final int betting_digit_text_remarkable = 0x7f0e001c;

    /** The <code>betting_digit_two_selection_first_selection_option_checked</code> color constant. */
    public static final int betting_digit_two_selection_first_selection_option_checked = 0x7f0e001d;

    /** The <code>betting_digit_two_selection_first_selection_text</code> color constant. */
    public static final int betting_digit_two_selection_first_selection_text = 0x7f0e001e;

    /** The <code>betting_digit_two_selection_second_selection_option_checked</code> color constant. */
    public static final int betting_digit_two_selection_second_selection_option_checked = 0x7f0e001f;

    /** The <code>betting_digit_two_selection_second_selection_text</code> color constant. */
    public static final int betting_digit_two_selection_second_selection_text = 0x7f0e0020;

    /** The <code>betting_lottery_details_expandable_list_group_bg</code> color constant. */
    public static final int betting_lottery_details_expandable_list_group_bg = 0x7f0e0021;

    /** The <code>betting_lottery_details_expandable_list_group_title</code> color constant. */
    public static final int betting_lottery_details_expandable_list_group_title = 0x7f0e0022;

    /** The <code>betting_lottery_details_scheme_content_table_title_bg</code> color constant. */
    public static final int betting_lottery_details_scheme_content_table_title_bg = 0x7f0e0023;

    /** The <code>betting_lottery_details_scheme_content_tips</code> color constant. */
    public static final int betting_lottery_details_scheme_content_tips = 0x7f0e0024;

    /** The <code>betting_lottery_details_scheme_content_won_zone_1</code> color constant. */
    public static final int betting_lottery_details_scheme_content_won_zone_1 = 0x7f0e0025;

    /** The <code>betting_lottery_details_scheme_content_won_zone_2</code> color constant. */
    public static final int betting_lottery_details_scheme_content_won_zone_2 = 0x7f0e0026;

    /** The <code>betting_lottery_details_share_buy_progress</code> color constant. */
    public static final int betting_lottery_details_share_buy_progress = 0x7f0e0027;

    /** The <code>betting_lottery_details_share_buy_progress_bg</code> color constant. */
    public static final int betting_lottery_details_share_buy_progress_bg = 0x7f0e0028;

    /** The <code>betting_lottery_details_share_buy_progress_text</code> color constant. */
    public static final int betting_lottery_details_share_buy_progress_text = 0x7f0e0029;

    /** The <code>betting_options_text</code> color constant. */
    public static final int betting_options_text = 0x7f0e002a;

    /** The <code>betting_share_buy_bg</code> color constant. */
    public static final int betting_share_buy_bg = 0x7f0e002b;

    /** The <code>betting_sports_dialog_mix_option_jclq_big_small_bg</code> color constant. */
    public static final int betting_sports_dialog_mix_option_jclq_big_small_bg = 0x7f0e002c;

    /** The <code>betting_sports_dialog_mix_option_jclq_h_win_lose_bg</code> color constant. */
    public static final int betting_sports_dialog_mix_option_jclq_h_win_lose_bg = 0x7f0e002d;

    /** The <code>betting_sports_dialog_mix_option_jclq_win_goals_bg</code> color constant. */
    public static final int betting_sports_dialog_mix_option_jclq_win_goals_bg = 0x7f0e002e;

    /** The <code>betting_sports_dialog_mix_option_jczq_goals_bg</code> color constant. */
    public static final int betting_sports_dialog_mix_option_jczq_goals_bg = 0x7f0e002f;

    /** The <code>betting_sports_dialog_mix_option_jczq_h_toto_guest_bg</code> color constant. */
    public static final int betting_sports_dialog_mix_option_jczq_h_toto_guest_bg = 0x7f0e0030;

    /** The <code>betting_sports_dialog_mix_option_jczq_h_toto_home_bg</code> color constant. */
    public static final int betting_sports_dialog_mix_option_jczq_h_toto_home_bg = 0x7f0e0031;

    /** The <code>betting_sports_dialog_mix_option_jczq_hf_toto_bg</code> color constant. */
    public static final int betting_sports_dialog_mix_option_jczq_hf_toto_bg = 0x7f0e0032;

    /** The <code>betting_sports_dialog_mix_option_jczq_score_bg</code> color constant. */
    public static final int betting_sports_dialog_mix_option_jczq_score_bg = 0x7f0e0033;

    /** The <code>betting_sports_dialog_mix_option_jczq_toto_bg</code> color constant. */
    public static final int betting_sports_dialog_mix_option_jczq_toto_bg = 0x7f0e0034;

    /** The <code>betting_sports_match_news_text</code> color constant. */
    public static final int betting_sports_match_news_text = 0x7f0e0035;

    /** The <code>betting_sports_option_bg_checked</code> color constant. */
    public static final int betting_sports_option_bg_checked = 0x7f0e0036;

    /** The <code>betting_sports_option_bg_normal</code> color constant. */
    public static final int betting_sports_option_bg_normal = 0x7f0e0037;

    /** The <code>betting_sports_option_bg_press</code> color constant. */
    public static final int betting_sports_option_bg_press = 0x7f0e0038;

    /** The <code>betting_sports_option_border</code> color constant. */
    public static final int betting_sports_option_border = 0x7f0e0039;

    /** The <code>betting_sports_option_border_disable</code> color constant. */
    public static final int betting_sports_option_border_disable = 0x7f0e003a;

    /** The <code>betting_sports_option_match_info_text</code> color constant. */
    public static final int betting_sports_option_match_info_text = 0x7f0e003b;

    /** The <code>betting_sports_option_no_sale_text</code> color constant. */
    public static final int betting_sports_option_no_sale_text = 0x7f0e003c;

    /** The <code>betting_sports_option_odds_selector</code> color constant. */
    public static final int betting_sports_option_odds_selector = 0x7f0e00d3;

    /** The <code>betting_sports_option_rf_text_above</code> color constant. */
    public static final int betting_sports_option_rf_text_above = 0x7f0e003d;

    /** The <code>betting_sports_option_rf_text_below</code> color constant. */
    public static final int betting_sports_option_rf_text_below = 0x7f0e003e;

    /** The <code>betting_sports_option_rf_text_normal</code> color constant. */
    public static final int betting_sports_option_rf_text_normal = 0x7f0e003f;

    /** The <code>betting_sports_option_text_selector</code> color constant. */
    public static final int betting_sports_option_text_selector = 0x7f0e00d4;

    /** The <code>betting_sports_option_zf_text</code> color constant. */
    public static final int betting_sports_option_zf_text = 0x7f0e0040;

    /** The <code>betting_sports_options_bg</code> color constant. */
    public static final int betting_sports_options_bg = 0x7f0e0041;

    /** The <code>betting_sports_tradition_option_title_text</code> color constant. */
    public static final int betting_sports_tradition_option_title_text = 0x7f0e0042;

    /** The <code>bright_foreground_disabled_material_dark</code> color constant. */
    public static final int bright_foreground_disabled_material_dark = 0x7f0e0043;

    /** The <code>bright_foreground_disabled_material_light</code> color constant. */
    public static final int bright_foreground_disabled_material_light = 0x7f0e0044;

    /** The <code>bright_foreground_inverse_material_dark</code> color constant. */
    public static final int bright_foreground_inverse_material_dark = 0x7f0e0045;

    /** The <code>bright_foreground_inverse_material_light</code> color constant. */
    public static final int bright_foreground_inverse_material_light = 0x7f0e0046;

    /** The <code>bright_foreground_material_dark</code> color constant. */
    public static final int bright_foreground_material_dark = 0x7f0e0047;

    /** The <code>bright_foreground_material_light</code> color constant. */
    public static final int bright_foreground_material_light = 0x7f0e0048;

    /** The <code>button_material_dark</code> color constant. */
    public static final int button_material_dark = 0x7f0e0049;

    /** The <code>button_material_light</code> color constant. */
    public static final int button_material_light = 0x7f0e004a;

    /** The <code>coer_folder_text_color</code> color constant. */
    public static final int coer_folder_text_color = 0x7f0e00d5;

    /** The <code>color_match_analysis_match_result_draw</code> color constant. */
    public static final int color_match_analysis_match_result_draw = 0x7f0e004b;

    /** The <code>color_match_analysis_match_result_lose</code> color constant. */
    public static final int color_match_analysis_match_result_lose = 0x7f0e004c;

    /** The <code>color_match_analysis_match_result_win</code> color constant. */
    public static final int color_match_analysis_match_result_win = 0x7f0e004d;

    /** The <code>color_match_analysis_match_technical_statistics_guest_data_bg</code> color constant. */
    public static final int color_match_analysis_match_technical_statistics_guest_data_bg = 0x7f0e004e;

    /** The <code>color_match_analysis_match_technical_statistics_home_data_bg</code> color constant. */
    public static final int color_match_analysis_match_technical_statistics_home_data_bg = 0x7f0e004f;

    /** The <code>color_match_score_gold</code> color constant. */
    public static final int color_match_score_gold = 0x7f0e0050;

    /** The <code>core_bg_disable</code> color constant. */
    public static final int core_bg_disable = 0x7f0e0051;

    /** The <code>core_bg_pressed</code> color constant. */
    public static final int core_bg_pressed = 0x7f0e0052;

    /** The <code>core_black</code> color constant. */
    public static final int core_black = 0x7f0e0053;

    /** The <code>core_border</code> color constant. */
    public static final int core_border = 0x7f0e0054;

    /** The <code>core_button_bg_disabled</code> color constant. */
    public static final int core_button_bg_disabled = 0x7f0e0055;

    /** The <code>core_button_border_primary</code> color constant. */
    public static final int core_button_border_primary = 0x7f0e0056;

    /** The <code>core_button_border_remarkable</code> color constant. */
    public static final int core_button_border_remarkable = 0x7f0e0057;

    /** The <code>core_button_border_secondary</code> color constant. */
    public static final int core_button_border_secondary = 0x7f0e0058;

    /** The <code>core_button_primary_bg_normal</code> color constant. */
    public static final int core_button_primary_bg_normal = 0x7f0e0059;

    /** The <code>core_button_primary_bg_pressed</code> color constant. */
    public static final int core_button_primary_bg_pressed = 0x7f0e005a;

    /** The <code>core_button_text_disabled</code> color constant. */
    public static final int core_button_text_disabled = 0x7f0e005b;

    /** The <code>core_button_text_normal</code> color constant. */
    public static final int core_button_text_normal = 0x7f0e005c;

    /** The <code>core_button_text_pressed</code> color constant. */
    public static final int core_button_text_pressed = 0x7f0e005d;

    /** The <code>core_button_text_stateful</code> color constant. */
    public static final int core_button_text_stateful = 0x7f0e00d6;

    /** The <code>core_category_bg</code> color constant. */
    public static final int core_category_bg = 0x7f0e005e;

    /** The <code>core_category_option_text_stateful</code> color constant. */
    public static final int core_category_option_text_stateful = 0x7f0e00d7;

    /** The <code>core_category_text</code> color constant. */
    public static final int core_category_text = 0x7f0e005f;

    /** The <code>core_category_text_stateful</code> color constant. */
    public static final int core_category_text_stateful = 0x7f0e00d8;

    /** The <code>core_custom_dialog_bg</code> color constant. */
    public static final int core_custom_dialog_bg = 0x7f0e0060;

    /** The <code>core_custom_dialog_button_bg_normal</code> color constant. */
    public static final int core_custom_dialog_button_bg_normal = 0x7f0e0061;

    /** The <code>core_custom_dialog_button_bg_pressed</code> color constant. */
    public static final int core_custom_dialog_button_bg_pressed = 0x7f0e0062;

    /** The <code>core_custom_dialog_button_border</code> color constant. */
    public static final int core_custom_dialog_button_border = 0x7f0e0063;

    /** The <code>core_custom_dialog_button_text</code> color constant. */
    public static final int core_custom_dialog_button_text = 0x7f0e0064;

    /** The <code>core_custom_dialog_button_text_remarkable</code> color constant. */
    public static final int core_custom_dialog_button_text_remarkable = 0x7f0e0065;

    /** The <code>core_default_text_color</code> color constant. */
    public static final int core_default_text_color = 0x7f0e00d9;

    /** The <code>core_dialog_optional_text</code> color constant. */
    public static final int core_dialog_optional_text = 0x7f0e0066;

    /** The <code>core_dialog_optional_text_stateful</code> color constant. */
    public static final int core_dialog_optional_text_stateful = 0x7f0e00da;

    /** The <code>core_edit_text_hint</code> color constant. */
    public static final int core_edit_text_hint = 0x7f0e0067;

    /** The <code>core_expandable_list_group_bg</code> color constant. */
    public static final int core_expandable_list_group_bg = 0x7f0e0068;

    /** The <code>core_item_bg_disabled</code> color constant. */
    public static final int core_item_bg_disabled = 0x7f0e0069;

    /** The <code>core_item_bg_highlighted</code> color constant. */
    public static final int core_item_bg_highlighted = 0x7f0e006a;

    /** The <code>core_item_bg_normal</code> color constant. */
    public static final int core_item_bg_normal = 0x7f0e006b;

    /** The <code>core_list_border_item_bg_normal</code> color constant. */
    public static final int core_list_border_item_bg_normal = 0x7f0e006c;

    /** The <code>core_list_header_bg</code> color constant. */
    public static final int core_list_header_bg = 0x7f0e006d;

    /** The <code>core_list_item_bg_normal</code> color constant. */
    public static final int core_list_item_bg_normal = 0x7f0e006e;

    /** The <code>core_list_separator</code> color constant. */
    public static final int core_list_separator = 0x7f0e006f;

    /** The <code>core_list_wide_separator</code> color constant. */
    public static final int core_list_wide_separator = 0x7f0e0070;

    /** The <code>core_no_data_text</code> color constant. */
    public static final int core_no_data_text = 0x7f0e0071;

    /** The <code>core_optional_text_stateful</code> color constant. */
    public static final int core_optional_text_stateful = 0x7f0e00db;

    /** The <code>core_page_bg</code> color constant. */
    public static final int core_page_bg = 0x7f0e0072;

    /** The <code>core_page_footer2_bg</code> color constant. */
    public static final int core_page_footer2_bg = 0x7f0e0073;

    /** The <code>core_page_footer2_text</code> color constant. */
    public static final int core_page_footer2_text = 0x7f0e0074;

    /** The <code>core_page_footer_bg</code> color constant. */
    public static final int core_page_footer_bg = 0x7f0e0075;

    /** The <code>core_page_header_bg</code> color constant. */
    public static final int core_page_header_bg = 0x7f0e0076;

    /** The <code>core_page_header_bg_press</code> color constant. */
    public static final int core_page_header_bg_press = 0x7f0e0077;

    /** The <code>core_page_header_board_tab_text_stateful</code> color constant. */
    public static final int core_page_header_board_tab_text_stateful = 0x7f0e00dc;

    /** The <code>core_page_header_text_stateful</code> color constant. */
    public static final int core_page_header_text_stateful = 0x7f0e00dd;

    /** The <code>core_region_bg</code> color constant. */
    public static final int core_region_bg = 0x7f0e0078;

    /** The <code>core_region_separator</code> color constant. */
    public static final int core_region_separator = 0x7f0e0079;

    /** The <code>core_remarkable</code> color constant. */
    public static final int core_remarkable = 0x7f0e007a;

    /** The <code>core_remarkable_press</code> color constant. */
    public static final int core_remarkable_press = 0x7f0e007b;

    /** The <code>core_separator</code> color constant. */
    public static final int core_separator = 0x7f0e007c;

    /** The <code>core_sliding_popup_dialog_body_bg</code> color constant. */
    public static final int core_sliding_popup_dialog_body_bg = 0x7f0e007d;

    /** The <code>core_sliding_popup_dialog_footer_bg</code> color constant. */
    public static final int core_sliding_popup_dialog_footer_bg = 0x7f0e007e;

    /** The <code>core_sliding_popup_dialog_header_bg</code> color constant. */
    public static final int core_sliding_popup_dialog_header_bg = 0x7f0e007f;

    /** The <code>core_sliding_popup_dialog_header_separator</code> color constant. */
    public static final int core_sliding_popup_dialog_header_separator = 0x7f0e0080;

    /** The <code>core_text_disabled</code> color constant. */
    public static final int core_text_disabled = 0x7f0e0081;

    /** The <code>core_text_primary</code> color constant. */
    public static final int core_text_primary = 0x7f0e0082;

    /** The <code>core_text_remarkable</code> color constant. */
    public static final int core_text_remarkable = 0x7f0e0083;

    /** The <code>core_text_remarkable2</code> color constant. */
    public static final int core_text_remarkable2 = 0x7f0e0084;

    /** The <code>core_text_remarkable3</code> color constant. */
    public static final int core_text_remarkable3 = 0x7f0e0085;

    /** The <code>core_text_secondary</code> color constant. */
    public static final int core_text_secondary = 0x7f0e0086;

    /** The <code>core_text_tertiary</code> color constant. */
    public static final int core_text_tertiary = 0x7f0e0087;

    /** The <code>core_text_view_clickable_text_stateful</code> color constant. */
    public static final int core_text_view_clickable_text_stateful = 0x7f0e00de;

    /** The <code>core_transparent</code> color constant. */
    public static final int core_transparent = 0x7f0e0088;

    /** The <code>core_white</code> color constant. */
    public static final int core_white = 0x7f0e0089;

    /** The <code>dim_foreground_disabled_material_dark</code> color constant. */
    public static final int dim_foreground_disabled_material_dark = 0x7f0e008a;

    /** The <code>dim_foreground_disabled_material_light</code> color constant. */
    public static final int dim_foreground_disabled_material_light = 0x7f0e008b;

    /** The <code>dim_foreground_material_dark</code> color constant. */
    public static final int dim_foreground_material_dark = 0x7f0e008c;

    /** The <code>dim_foreground_material_light</code> color constant. */
    public static final int dim_foreground_material_light = 0x7f0e008d;

    /** The <code>foreground_material_dark</code> color constant. */
    public static final int foreground_material_dark = 0x7f0e008e;

    /** The <code>foreground_material_light</code> color constant. */
    public static final int foreground_material_light = 0x7f0e008f;

    /** The <code>forum_album_mask</code> color constant. */
    public static final int forum_album_mask = 0x7f0e0090;

    /** The <code>forum_comment_quote_bg</code> color constant. */
    public static final int forum_comment_quote_bg = 0x7f0e0091;

    /** The <code>forum_topic_comment_preview_content</code> color constant. */
    public static final int forum_topic_comment_preview_content = 0x7f0e0092;

    /** The <code>forum_topic_comment_preview_title</code> color constant. */
    public static final int forum_topic_comment_preview_title = 0x7f0e0093;

    /** The <code>forum_topic_preview_link</code> color constant. */
    public static final int forum_topic_preview_link = 0x7f0e0094;

    /** The <code>highlighted_text_material_dark</code> color constant. */
    public static final int highlighted_text_material_dark = 0x7f0e0095;

    /** The <code>highlighted_text_material_light</code> color constant. */
    public static final int highlighted_text_material_light = 0x7f0e0096;

    /** The <code>hint_foreground_material_dark</code> color constant. */
    public static final int hint_foreground_material_dark = 0x7f0e0097;

    /** The <code>hint_foreground_material_light</code> color constant. */
    public static final int hint_foreground_material_light = 0x7f0e0098;

    /** The <code>im_divider</code> color constant. */
    public static final int im_divider = 0x7f0e0099;

    /** The <code>im_page_bg</code> color constant. */
    public static final int im_page_bg = 0x7f0e009a;

    /** The <code>lpa_dialog_lottery_sale_root_bg</code> color constant. */
    public static final int lpa_dialog_lottery_sale_root_bg = 0x7f0e009b;

    /** The <code>match_analysis_data_reduce</code> color constant. */
    public static final int match_analysis_data_reduce = 0x7f0e009c;

    /** The <code>match_analysis_data_rises</code> color constant. */
    public static final int match_analysis_data_rises = 0x7f0e009d;

    /** The <code>match_analysis_index_change_popup_window_bg_even</code> color constant. */
    public static final int match_analysis_index_change_popup_window_bg_even = 0x7f0e009e;

    /** The <code>match_analysis_index_change_popup_window_bg_odd</code> color constant. */
    public static final int match_analysis_index_change_popup_window_bg_odd = 0x7f0e009f;

    /** The <code>match_analysis_index_change_popup_window_border</code> color constant. */
    public static final int match_analysis_index_change_popup_window_border = 0x7f0e00a0;

    /** The <code>match_analysis_index_change_popup_window_text</code> color constant. */
    public static final int match_analysis_index_change_popup_window_text = 0x7f0e00a1;

    /** The <code>match_analysis_match_event_time_bg</code> color constant. */
    public static final int match_analysis_match_event_time_bg = 0x7f0e00a2;

    /** The <code>match_category_text_pure</code> color constant. */
    public static final int match_category_text_pure = 0x7f0e00df;

    /** The <code>match_team_highlight</code> color constant. */
    public static final int match_team_highlight = 0x7f0e00a3;

    /** The <code>material_blue_grey_800</code> color constant. */
    public static final int material_blue_grey_800 = 0x7f0e00a4;

    /** The <code>material_blue_grey_900</code> color constant. */
    public static final int material_blue_grey_900 = 0x7f0e00a5;

    /** The <code>material_blue_grey_950</code> color constant. */
    public static final int material_blue_grey_950 = 0x7f0e00a6;

    /** The <code>material_deep_teal_200</code> color constant. */
    public static final int material_deep_teal_200 = 0x7f0e00a7;

    /** The <code>material_deep_teal_500</code> color constant. */
    public static final int material_deep_teal_500 = 0x7f0e00a8;

    /** The <code>material_grey_100</code> color constant. */
    public static final int material_grey_100 = 0x7f0e00a9;

    /** The <code>material_grey_300</code> color constant. */
    public static final int material_grey_300 = 0x7f0e00aa;

    /** The <code>material_grey_50</code> color constant. */
    public static final int material_grey_50 = 0x7f0e00ab;

    /** The <code>material_grey_600</code> color constant. */
    public static final int material_grey_600 = 0x7f0e00ac;

    /** The <code>material_grey_800</code> color constant. */
    public static final int material_grey_800 = 0x7f0e00ad;

    /** The <code>material_grey_850</code> color constant. */
    public static final int material_grey_850 = 0x7f0e00ae;

    /** The <code>material_grey_900</code> color constant. */
    public static final int material_grey_900 = 0x7f0e00af;

    /** The <code>member_store_register_step_text_stateful</code> color constant. */
    public static final int member_store_register_step_text_stateful = 0x7f0e00e0;

    /** The <code>primary_dark_material_dark</code> color constant. */
    public static final int primary_dark_material_dark = 0x7f0e00b0;

    /** The <code>primary_dark_material_light</code> color constant. */
    public static final int primary_dark_material_light = 0x7f0e00b1;

    /** The <code>primary_material_dark</code> color constant. */
    public static final int primary_material_dark = 0x7f0e00b2;

    /** The <code>primary_material_light</code> color constant. */
    public static final int primary_material_light = 0x7f0e00b3;

    /** The <code>primary_text_default_material_dark</code> color constant. */
    public static final int primary_text_default_material_dark = 0x7f0e00b4;

    /** The <code>primary_text_default_material_light</code> color constant. */
    public static final int primary_text_default_material_light = 0x7f0e00b5;

    /** The <code>primary_text_disabled_material_dark</code> color constant. */
    public static final int primary_text_disabled_material_dark = 0x7f0e00b6;

    /** The <code>primary_text_disabled_material_light</code> color constant. */
    public static final int primary_text_disabled_material_light = 0x7f0e00b7;

    /** The <code>results_ball_zone_1_border</code> color constant. */
    public static final int results_ball_zone_1_border = 0x7f0e00b8;

    /** The <code>results_ball_zone_2_border</code> color constant. */
    public static final int results_ball_zone_2_border = 0x7f0e00b9;

    /** The <code>results_detail_bg</code> color constant. */
    public static final int results_detail_bg = 0x7f0e00ba;

    /** The <code>results_detail_title_bg</code> color constant. */
    public static final int results_detail_title_bg = 0x7f0e00bb;

    /** The <code>ripple_material_dark</code> color constant. */
    public static final int ripple_material_dark = 0x7f0e00bc;

    /** The <code>ripple_material_light</code> color constant. */
    public static final int ripple_material_light = 0x7f0e00bd;

    /** The <code>secondary_text_default_material_dark</code> color constant. */
    public static final int secondary_text_default_material_dark = 0x7f0e00be;

    /** The <code>secondary_text_default_material_light</code> color constant. */
    public static final int secondary_text_default_material_light = 0x7f0e00bf;

    /** The <code>secondary_text_disabled_material_dark</code> color constant. */
    public static final int secondary_text_disabled_material_dark = 0x7f0e00c0;

    /** The <code>secondary_text_disabled_material_light</code> color constant. */
    public static final int secondary_text_disabled_material_light = 0x7f0e00c1;

    /** The <code>switch_thumb_disabled_material_dark</code> color constant. */
    public static final int switch_thumb_disabled_material_dark = 0x7f0e00c2;

    /** The <code>switch_thumb_disabled_material_light</code> color constant. */
    public static final int switch_thumb_disabled_material_light = 0x7f0e00c3;

    /** The <code>switch_thumb_material_dark</code> color constant. */
    public static final int switch_thumb_material_dark = 0x7f0e00e1;

    /** The <code>switch_thumb_material_light</code> color constant. */
    public static final int switch_thumb_material_light = 0x7f0e00e2;

    /** The <code>switch_thumb_normal_material_dark</code> color constant. */
    public static final int switch_thumb_normal_material_dark = 0x7f0e00c4;

    /** The <code>switch_thumb_normal_material_light</code> color constant. */
    public static final int switch_thumb_normal_material_light = 0x7f0e00c5;

    /** The <code>ump_translucent_background</code> color constant. */
    public static final int ump_translucent_background = 0x7f0e00c6;
}
