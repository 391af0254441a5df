/*
 * Holds int identifiers for the color resources of the betting digit package, with one public
 * static final field per named color. The names run from toolkit colors prefixed abc_ and
 * material_ to the package's own betting_, core_ and results_ entries. The class keeps no state
 * and has no methods: code reads a field and passes it to the Android resource APIs, which look up
 * the actual color or color state list. Fields are listed alphabetically, so their order says
 * nothing about their numbers. Every field is a compile-time constant, so javac copies its value
 * into each class that reads it.
 */
package com.star.lottery.o2o.betting.digit;

/**
 * The class is final and holds only static constants, so it serves as a namespace that is never
 * extended and needs no instance or call order.
 */
public final class R$color {
    /**
     * The abc_ fields do not follow one numeric run.
     * abc_background_cache_hint_selector_material_dark is 2131624135, while
     * abc_input_method_navigation_guard, three lines later, is 2131623936. A value therefore
     * cannot be inferred from a neighbour and has to be copied exactly when edited.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131624135;
    public static final int abc_background_cache_hint_selector_material_light = 2131624136;
    public static final int abc_color_highlight_material = 2131624137;
    public static final int abc_input_method_navigation_guard = 2131623936;
    public static final int abc_primary_text_disable_only_material_dark = 2131624138;
    public static final int abc_primary_text_disable_only_material_light = 2131624139;
    public static final int abc_primary_text_material_dark = 2131624140;
    public static final int abc_primary_text_material_light = 2131624141;
    public static final int abc_search_url_text = 2131624142;
    public static final int abc_search_url_text_normal = 2131623937;
    public static final int abc_search_url_text_pressed = 2131623938;
    public static final int abc_search_url_text_selected = 2131623939;
    public static final int abc_secondary_text_material_dark = 2131624143;
    public static final int abc_secondary_text_material_light = 2131624144;
    /**
     * From here most entries come in _dark and _light pairs whose values differ by one, for
     * example accent_material_dark 2131623940 and accent_material_light 2131623941. Pick the
     * variant by its name, not by arithmetic on the value.
     */
    public static final int accent_material_dark = 2131623940;
    public static final int accent_material_light = 2131623941;
    public static final int background_floating_material_dark = 2131623942;
    public static final int background_floating_material_light = 2131623943;
    public static final int background_material_dark = 2131623944;
    public static final int background_material_light = 2131623945;
    /**
     * The betting_digit_ entries form a consecutive run from 2131623946 to 2131623968. The two
     * exceptions are the _stateful fields at 2131624145 and 2131624146, which sit in the higher
     * block shared with several abc_ entries.
     */
    public static final int betting_digit_filter_details_list_title_bg = 2131623946;
    public static final int betting_digit_info = 2131623947;
    public static final int betting_digit_info_bar_bg = 2131623948;
    public static final int betting_digit_issue_info_bg = 2131623949;
    /**
     * A value such as betting_digit_option_checked = 2131623950 is an identifier, not an ARGB
     * color. It has to be resolved through the Resources or Context color lookup first, because
     * passing the raw int to a method that expects a color would paint 2131623950 itself as the
     * color bits.
     */
    public static final int betting_digit_option_checked = 2131623950;
    public static final int betting_digit_option_dan = 2131623951;
    public static final int betting_digit_option_pressed = 2131623952;
    public static final int betting_digit_option_rect_desc_normal = 2131623953;
    public static final int betting_digit_option_rect_miss_bg_normal = 2131623954;
    public static final int betting_digit_option_rect_text_dan = 2131623955;
    public static final int betting_digit_option_rect_text_normal = 2131623956;
    public static final int betting_digit_option_rect_text_selected = 2131623957;
    public static final int betting_digit_options_selection_title = 2131623958;
    public static final int betting_digit_options_text_dan = 2131623959;
    public static final int betting_digit_options_text_dan_stateful = 2131624145;
    public static final int betting_digit_options_text_miss = 2131623960;
    public static final int betting_digit_options_text_normal = 2131623961;
    public static final int betting_digit_options_text_selected = 2131623962;
    public static final int betting_digit_options_text_selected_stateful = 2131624146;
    public static final int betting_digit_options_tips_bg = 2131623963;
    public static final int betting_digit_text_remarkable = 2131623964;
    public static final int betting_digit_two_selection_first_selection_option_checked = 2131623965;
    public static final int betting_digit_two_selection_first_selection_text = 2131623966;
    public static final int betting_digit_two_selection_second_selection_option_checked = 2131623967;
    public static final int betting_digit_two_selection_second_selection_text = 2131623968;
    /**
     * The betting_lottery_details_ colors continue the same run without a gap after
     * betting_digit_two_selection_second_selection_text, taking 2131623969 through 2131623977. The
     * two betting_ entries below extend it to 2131623979.
     */
    public static final int betting_lottery_details_expandable_list_group_bg = 2131623969;
    public static final int betting_lottery_details_expandable_list_group_title = 2131623970;
    public static final int betting_lottery_details_scheme_content_table_title_bg = 2131623971;
    public static final int betting_lottery_details_scheme_content_tips = 2131623972;
    public static final int betting_lottery_details_scheme_content_won_zone_1 = 2131623973;
    public static final int betting_lottery_details_scheme_content_won_zone_2 = 2131623974;
    public static final int betting_lottery_details_share_buy_progress = 2131623975;
    public static final int betting_lottery_details_share_buy_progress_bg = 2131623976;
    public static final int betting_lottery_details_share_buy_progress_text = 2131623977;
    public static final int betting_options_text = 2131623978;
    public static final int betting_share_buy_bg = 2131623979;
    /**
     * After betting_share_buy_bg at 2131623979, the next value in the run is 2131624003, a jump of
     * 24. No field of this class uses the numbers in between.
     */
    public static final int bright_foreground_disabled_material_dark = 2131624003;
    public static final int bright_foreground_disabled_material_light = 2131624004;
    public static final int bright_foreground_inverse_material_dark = 2131624005;
    public static final int bright_foreground_inverse_material_light = 2131624006;
    public static final int bright_foreground_material_dark = 2131624007;
    public static final int bright_foreground_material_light = 2131624008;
    public static final int button_material_dark = 2131624009;
    public static final int button_material_light = 2131624010;
    /**
     * coer_folder_text_color is spelled as shown and must be referenced exactly so. Its value
     * 2131624149 falls in the higher block with the _stateful fields, not in the core_ run that
     * starts at 2131624017 on the next line.
     */
    public static final int coer_folder_text_color = 2131624149;
    /**
     * The core_ colors without the _stateful suffix run one apart from 2131624017 to 2131624073 in
     * declaration order. Values must stay distinct, since two fields sharing a number would
     * resolve to the same color.
     */
    public static final int core_bg_disable = 2131624017;
    public static final int core_bg_pressed = 2131624018;
    public static final int core_black = 2131624019;
    public static final int core_border = 2131624020;
    public static final int core_button_bg_disabled = 2131624021;
    public static final int core_button_border_primary = 2131624022;
    public static final int core_button_border_remarkable = 2131624023;
    public static final int core_button_border_secondary = 2131624024;
    public static final int core_button_primary_bg_normal = 2131624025;
    public static final int core_button_primary_bg_pressed = 2131624026;
    public static final int core_button_text_disabled = 2131624027;
    public static final int core_button_text_normal = 2131624028;
    public static final int core_button_text_pressed = 2131624029;
    /**
     * The _stateful core entries, from core_button_text_stateful at 2131624150 to
     * core_text_view_clickable_text_stateful at 2131624158, form their own consecutive run
     * together with core_default_text_color at 2131624153. They are interleaved alphabetically
     * with the plain core_ fields.
     */
    public static final int core_button_text_stateful = 2131624150;
    public static final int core_category_bg = 2131624030;
    public static final int core_category_option_text_stateful = 2131624151;
    public static final int core_category_text = 2131624031;
    public static final int core_category_text_stateful = 2131624152;
    public static final int core_custom_dialog_bg = 2131624032;
    public static final int core_custom_dialog_button_bg_normal = 2131624033;
    public static final int core_custom_dialog_button_bg_pressed = 2131624034;
    public static final int core_custom_dialog_button_border = 2131624035;
    public static final int core_custom_dialog_button_text = 2131624036;
    public static final int core_custom_dialog_button_text_remarkable = 2131624037;
    public static final int core_default_text_color = 2131624153;
    public static final int core_dialog_optional_text = 2131624038;
    public static final int core_dialog_optional_text_stateful = 2131624154;
    public static final int core_edit_text_hint = 2131624039;
    public static final int core_expandable_list_group_bg = 2131624040;
    public static final int core_item_bg_disabled = 2131624041;
    public static final int core_item_bg_highlighted = 2131624042;
    public static final int core_item_bg_normal = 2131624043;
    public static final int core_list_border_item_bg_normal = 2131624044;
    public static final int core_list_header_bg = 2131624045;
    public static final int core_list_item_bg_normal = 2131624046;
    public static final int core_list_separator = 2131624047;
    public static final int core_list_wide_separator = 2131624048;
    public static final int core_no_data_text = 2131624049;
    public static final int core_optional_text_stateful = 2131624155;
    public static final int core_page_bg = 2131624050;
    public static final int core_page_footer2_bg = 2131624051;
    public static final int core_page_footer2_text = 2131624052;
    public static final int core_page_footer_bg = 2131624053;
    public static final int core_page_header_bg = 2131624054;
    public static final int core_page_header_bg_press = 2131624055;
    public static final int core_page_header_board_tab_text_stateful = 2131624156;
    public static final int core_page_header_text_stateful = 2131624157;
    public static final int core_region_bg = 2131624056;
    public static final int core_region_separator = 2131624057;
    public static final int core_remarkable = 2131624058;
    public static final int core_remarkable_press = 2131624059;
    public static final int core_separator = 2131624060;
    public static final int core_sliding_popup_dialog_body_bg = 2131624061;
    public static final int core_sliding_popup_dialog_footer_bg = 2131624062;
    public static final int core_sliding_popup_dialog_header_bg = 2131624063;
    public static final int core_sliding_popup_dialog_header_separator = 2131624064;
    public static final int core_text_disabled = 2131624065;
    public static final int core_text_primary = 2131624066;
    public static final int core_text_remarkable = 2131624067;
    public static final int core_text_remarkable2 = 2131624068;
    public static final int core_text_remarkable3 = 2131624069;
    public static final int core_text_secondary = 2131624070;
    public static final int core_text_tertiary = 2131624071;
    public static final int core_text_view_clickable_text_stateful = 2131624158;
    public static final int core_transparent = 2131624072;
    public static final int core_white = 2131624073;
    /**
     * The dim_foreground_ and foreground_ pairs continue the plain run from 2131624074 to
     * 2131624079. The next field, highlighted_text_material_dark, skips to 2131624085.
     */
    public static final int dim_foreground_disabled_material_dark = 2131624074;
    public static final int dim_foreground_disabled_material_light = 2131624075;
    public static final int dim_foreground_material_dark = 2131624076;
    public static final int dim_foreground_material_light = 2131624077;
    public static final int foreground_material_dark = 2131624078;
    public static final int foreground_material_light = 2131624079;
    public static final int highlighted_text_material_dark = 2131624085;
    public static final int highlighted_text_material_light = 2131624086;
    public static final int hint_foreground_material_dark = 2131624087;
    public static final int hint_foreground_material_light = 2131624088;
    /**
     * The material_ colors are numbered 2131624100 to 2131624111 in the alphabetical order of
     * their names. As a result, material_grey_50 at 2131624107 comes after material_grey_300 at
     * 2131624106, not before it.
     */
    public static final int material_blue_grey_800 = 2131624100;
    public static final int material_blue_grey_900 = 2131624101;
    public static final int material_blue_grey_950 = 2131624102;
    public static final int material_deep_teal_200 = 2131624103;
    public static final int material_deep_teal_500 = 2131624104;
    public static final int material_grey_100 = 2131624105;
    public static final int material_grey_300 = 2131624106;
    public static final int material_grey_50 = 2131624107;
    public static final int material_grey_600 = 2131624108;
    public static final int material_grey_800 = 2131624109;
    public static final int material_grey_850 = 2131624110;
    public static final int material_grey_900 = 2131624111;
    public static final int primary_dark_material_dark = 2131624112;
    public static final int primary_dark_material_light = 2131624113;
    public static final int primary_material_dark = 2131624114;
    public static final int primary_material_light = 2131624115;
    public static final int primary_text_default_material_dark = 2131624116;
    public static final int primary_text_default_material_light = 2131624117;
    public static final int primary_text_disabled_material_dark = 2131624118;
    public static final int primary_text_disabled_material_light = 2131624119;
    /**
     * The results_ colors sit at 2131624120 to 2131624123, between the primary_ entries ending at
     * 2131624119 and ripple_material_dark at 2131624124, so they continue the same plain run.
     */
    public static final int results_ball_zone_1_border = 2131624120;
    public static final int results_ball_zone_2_border = 2131624121;
    public static final int results_detail_bg = 2131624122;
    public static final int results_detail_title_bg = 2131624123;
    public static final int ripple_material_dark = 2131624124;
    public static final int ripple_material_light = 2131624125;
    public static final int secondary_text_default_material_dark = 2131624126;
    public static final int secondary_text_default_material_light = 2131624127;
    public static final int secondary_text_disabled_material_dark = 2131624128;
    public static final int secondary_text_disabled_material_light = 2131624129;
    /**
     * Of the six switch_thumb_ fields, the disabled and normal pairs stay in the plain run at
     * 2131624130 to 2131624133. switch_thumb_material_dark and switch_thumb_material_light jump to
     * 2131624161 and 2131624162, the highest values in the class.
     */
    public static final int switch_thumb_disabled_material_dark = 2131624130;
    public static final int switch_thumb_disabled_material_light = 2131624131;
    public static final int switch_thumb_material_dark = 2131624161;
    public static final int switch_thumb_material_light = 2131624162;
    public static final int switch_thumb_normal_material_dark = 2131624132;
    public static final int switch_thumb_normal_material_light = 2131624133;
}
