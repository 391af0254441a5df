/*
 * Assigns a fixed int value to each named color entry, with names grouped by prefix into abc_,
 * material_, core_, betting_, results_ and a few others such as ripple_ and switch_thumb_. The
 * class keeps no state and has no methods, and other code reads the fields directly. Every value
 * here shares the high half 0x7f0e, and no two fields hold the same value.
 */
package com.star.lottery.o2o.betting.sports;

/**
 * The class is final and holds only static constants, so it acts purely as a holder of names;
 * reading a field needs no instance.
 */
public final class R$color {

    /**
     * Each field is a public static final int set by a literal, which Java treats as a
     * compile-time constant. A class that reads one copies the number into its own code, so a
     * changed value reaches that class only after it is recompiled as well. The same rule lets
     * these fields serve as case labels in a switch.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x7f0e00c7;
    /**
     * Dark and light variants take adjacent values, with the _dark one exactly one below its
     * _light partner: here 0x7f0e00c7 and 0x7f0e00c8. This holds for every dark and light pair in
     * the class, for example accent_material at 0x7f0e0004 and 0x7f0e0005.
     */
    public static final int abc_background_cache_hint_selector_material_light=0x7f0e00c8;
    public static final int abc_color_highlight_material=0x7f0e00c9;
    /**
     * Declaration order follows the names, not the values. This entry sits among the abc_ names
     * with 0x7f0e0000, the lowest value in the class, while its neighbours lie near 0x7f0e00ca, so
     * reordering lines changes no value.
     */
    public static final int abc_input_method_navigation_guard=0x7f0e0000;
    public static final int abc_primary_text_disable_only_material_dark=0x7f0e00ca;
    public static final int abc_primary_text_disable_only_material_light=0x7f0e00cb;
    public static final int abc_primary_text_material_dark=0x7f0e00cc;
    public static final int abc_primary_text_material_light=0x7f0e00cd;
    /**
     * abc_search_url_text takes 0x7f0e00ce, far from its _normal, _pressed and _selected siblings
     * at 0x7f0e0001 to 0x7f0e0003, so related names cannot be assumed to have nearby values.
     */
    public static final int abc_search_url_text=0x7f0e00ce;
    public static final int abc_search_url_text_normal=0x7f0e0001;
    public static final int abc_search_url_text_pressed=0x7f0e0002;
    public static final int abc_search_url_text_selected=0x7f0e0003;
    public static final int abc_secondary_text_material_dark=0x7f0e00cf;
    public static final int abc_secondary_text_material_light=0x7f0e00d0;
    public static final int accent_material_dark=0x7f0e0004;
    public static final int accent_material_light=0x7f0e0005;
    public static final int background_floating_material_dark=0x7f0e0006;
    public static final int background_floating_material_light=0x7f0e0007;
    public static final int background_material_dark=0x7f0e0008;
    public static final int background_material_light=0x7f0e0009;

    /**
     * The betting_ entries run from 0x7f0e0021 to 0x7f0e0041, apart from the two _selector entries
     * further down.
     */
    public static final int betting_lottery_details_expandable_list_group_bg=0x7f0e0021;
    public static final int betting_lottery_details_expandable_list_group_title=0x7f0e0022;
    public static final int betting_lottery_details_scheme_content_table_title_bg=0x7f0e0023;
    public static final int betting_lottery_details_scheme_content_tips=0x7f0e0024;
    public static final int betting_lottery_details_scheme_content_won_zone_1=0x7f0e0025;
    public static final int betting_lottery_details_scheme_content_won_zone_2=0x7f0e0026;
    public static final int betting_lottery_details_share_buy_progress=0x7f0e0027;
    public static final int betting_lottery_details_share_buy_progress_bg=0x7f0e0028;
    public static final int betting_lottery_details_share_buy_progress_text=0x7f0e0029;
    public static final int betting_options_text=0x7f0e002a;
    public static final int betting_share_buy_bg=0x7f0e002b;
    public static final int betting_sports_match_news_text=0x7f0e0035;
    public static final int betting_sports_option_bg_checked=0x7f0e0036;
    public static final int betting_sports_option_bg_normal=0x7f0e0037;
    public static final int betting_sports_option_bg_press=0x7f0e0038;
    public static final int betting_sports_option_border=0x7f0e0039;
    public static final int betting_sports_option_border_disable=0x7f0e003a;
    public static final int betting_sports_option_match_info_text=0x7f0e003b;
    public static final int betting_sports_option_no_sale_text=0x7f0e003c;
    /**
     * Every name in this class that ends in _selector or _stateful has a value at or above
     * 0x7f0e00c7, as with 0x7f0e00d3 here and 0x7f0e00d4 for the text selector. The other betting_
     * entries stay below 0x7f0e0042.
     */
    public static final int betting_sports_option_odds_selector=0x7f0e00d3;
    public static final int betting_sports_option_rf_text_above=0x7f0e003d;
    public static final int betting_sports_option_rf_text_below=0x7f0e003e;
    public static final int betting_sports_option_rf_text_normal=0x7f0e003f;
    public static final int betting_sports_option_text_selector=0x7f0e00d4;
    public static final int betting_sports_option_zf_text=0x7f0e0040;
    public static final int betting_sports_options_bg=0x7f0e0041;

    public static final int bright_foreground_disabled_material_dark=0x7f0e0043;
    public static final int bright_foreground_disabled_material_light=0x7f0e0044;
    public static final int bright_foreground_inverse_material_dark=0x7f0e0045;
    public static final int bright_foreground_inverse_material_light=0x7f0e0046;
    public static final int bright_foreground_material_dark=0x7f0e0047;
    public static final int bright_foreground_material_light=0x7f0e0048;
    public static final int button_material_dark=0x7f0e0049;
    public static final int button_material_light=0x7f0e004a;

    /**
     * This name is used as spelled. It and core_default_text_color sit with the stateful core_
     * entries in the run from 0x7f0e00d5 to 0x7f0e00de, not with the other core_ values between
     * 0x7f0e0051 and 0x7f0e0089.
     */
    public static final int coer_folder_text_color=0x7f0e00d5;
    public static final int core_bg_disable=0x7f0e0051;
    public static final int core_bg_pressed=0x7f0e0052;
    public static final int core_black=0x7f0e0053;
    /**
     * core_border also names a field in R$dimen, with 0x7f0e0054 here and 0x7f0a0068 there. The
     * same is true of core_list_separator, core_region_separator, core_separator,
     * core_page_footer2_text and core_custom_dialog_button_border. Because the classes are
     * separate the names never clash, but both fields are plain ints, so naming the wrong class
     * still compiles and yields a value of the wrong kind.
     */
    public static final int core_border=0x7f0e0054;
    public static final int core_button_bg_disabled=0x7f0e0055;
    public static final int core_button_border_primary=0x7f0e0056;
    public static final int core_button_border_remarkable=0x7f0e0057;
    public static final int core_button_border_secondary=0x7f0e0058;
    public static final int core_button_primary_bg_normal=0x7f0e0059;
    public static final int core_button_primary_bg_pressed=0x7f0e005a;
    public static final int core_button_text_disabled=0x7f0e005b;
    public static final int core_button_text_normal=0x7f0e005c;
    public static final int core_button_text_pressed=0x7f0e005d;
    public static final int core_button_text_stateful=0x7f0e00d6;
    public static final int core_category_bg=0x7f0e005e;
    public static final int core_category_option_text_stateful=0x7f0e00d7;
    public static final int core_category_text=0x7f0e005f;
    public static final int core_category_text_stateful=0x7f0e00d8;
    public static final int core_custom_dialog_bg=0x7f0e0060;
    public static final int core_custom_dialog_button_bg_normal=0x7f0e0061;
    public static final int core_custom_dialog_button_bg_pressed=0x7f0e0062;
    public static final int core_custom_dialog_button_border=0x7f0e0063;
    public static final int core_custom_dialog_button_text=0x7f0e0064;
    public static final int core_custom_dialog_button_text_remarkable=0x7f0e0065;
    public static final int core_default_text_color=0x7f0e00d9;
    public static final int core_dialog_optional_text=0x7f0e0066;
    public static final int core_dialog_optional_text_stateful=0x7f0e00da;
    public static final int core_edit_text_hint=0x7f0e0067;
    public static final int core_expandable_list_group_bg=0x7f0e0068;
    public static final int core_item_bg_disabled=0x7f0e0069;
    public static final int core_item_bg_highlighted=0x7f0e006a;
    public static final int core_item_bg_normal=0x7f0e006b;
    public static final int core_list_border_item_bg_normal=0x7f0e006c;
    public static final int core_list_header_bg=0x7f0e006d;
    public static final int core_list_item_bg_normal=0x7f0e006e;
    public static final int core_list_separator=0x7f0e006f;
    public static final int core_list_wide_separator=0x7f0e0070;
    public static final int core_no_data_text=0x7f0e0071;
    public static final int core_optional_text_stateful=0x7f0e00db;
    public static final int core_page_bg=0x7f0e0072;
    public static final int core_page_footer2_bg=0x7f0e0073;
    public static final int core_page_footer2_text=0x7f0e0074;
    public static final int core_page_footer_bg=0x7f0e0075;
    public static final int core_page_header_bg=0x7f0e0076;
    public static final int core_page_header_bg_press=0x7f0e0077;
    public static final int core_page_header_board_tab_text_stateful=0x7f0e00dc;
    public static final int core_page_header_text_stateful=0x7f0e00dd;
    public static final int core_region_bg=0x7f0e0078;
    public static final int core_region_separator=0x7f0e0079;
    public static final int core_remarkable=0x7f0e007a;
    public static final int core_remarkable_press=0x7f0e007b;
    public static final int core_separator=0x7f0e007c;
    public static final int core_sliding_popup_dialog_body_bg=0x7f0e007d;
    public static final int core_sliding_popup_dialog_footer_bg=0x7f0e007e;
    public static final int core_sliding_popup_dialog_header_bg=0x7f0e007f;
    public static final int core_sliding_popup_dialog_header_separator=0x7f0e0080;
    public static final int core_text_disabled=0x7f0e0081;
    public static final int core_text_primary=0x7f0e0082;
    public static final int core_text_remarkable=0x7f0e0083;
    public static final int core_text_remarkable2=0x7f0e0084;
    public static final int core_text_remarkable3=0x7f0e0085;
    public static final int core_text_secondary=0x7f0e0086;
    public static final int core_text_tertiary=0x7f0e0087;
    public static final int core_text_view_clickable_text_stateful=0x7f0e00de;
    public static final int core_transparent=0x7f0e0088;
    public static final int core_white=0x7f0e0089;
    public static final int dim_foreground_disabled_material_dark=0x7f0e008a;
    public static final int dim_foreground_disabled_material_light=0x7f0e008b;
    public static final int dim_foreground_material_dark=0x7f0e008c;
    public static final int dim_foreground_material_light=0x7f0e008d;
    public static final int foreground_material_dark=0x7f0e008e;
    public static final int foreground_material_light=0x7f0e008f;
    public static final int highlighted_text_material_dark=0x7f0e0095;
    public static final int highlighted_text_material_light=0x7f0e0096;
    public static final int hint_foreground_material_dark=0x7f0e0097;
    public static final int hint_foreground_material_light=0x7f0e0098;
    /**
     * The material_ palette entries form one block from 0x7f0e00a4 to 0x7f0e00af. Their names sort
     * as text, so grey_50 comes after grey_300 and takes 0x7f0e00ab, and value order says nothing
     * about shade.
     */
    public static final int material_blue_grey_800=0x7f0e00a4;
    public static final int material_blue_grey_900=0x7f0e00a5;
    public static final int material_blue_grey_950=0x7f0e00a6;
    public static final int material_deep_teal_200=0x7f0e00a7;
    public static final int material_deep_teal_500=0x7f0e00a8;
    public static final int material_grey_100=0x7f0e00a9;
    public static final int material_grey_300=0x7f0e00aa;
    public static final int material_grey_50=0x7f0e00ab;
    public static final int material_grey_600=0x7f0e00ac;
    public static final int material_grey_800=0x7f0e00ad;
    public static final int material_grey_850=0x7f0e00ae;
    public static final int material_grey_900=0x7f0e00af;
    public static final int primary_dark_material_dark=0x7f0e00b0;
    public static final int primary_dark_material_light=0x7f0e00b1;
    public static final int primary_material_dark=0x7f0e00b2;
    public static final int primary_material_light=0x7f0e00b3;
    public static final int primary_text_default_material_dark=0x7f0e00b4;
    public static final int primary_text_default_material_light=0x7f0e00b5;
    public static final int primary_text_disabled_material_dark=0x7f0e00b6;
    public static final int primary_text_disabled_material_light=0x7f0e00b7;
    /**
     * The results_ entries take four consecutive values, 0x7f0e00b8 to 0x7f0e00bb, between the
     * primary_ block and the ripple_ pair.
     */
    public static final int results_ball_zone_1_border=0x7f0e00b8;
    public static final int results_ball_zone_2_border=0x7f0e00b9;
    public static final int results_detail_bg=0x7f0e00ba;
    public static final int results_detail_title_bg=0x7f0e00bb;
    public static final int ripple_material_dark=0x7f0e00bc;
    public static final int ripple_material_light=0x7f0e00bd;
    public static final int secondary_text_default_material_dark=0x7f0e00be;
    public static final int secondary_text_default_material_light=0x7f0e00bf;
    public static final int secondary_text_disabled_material_dark=0x7f0e00c0;
    public static final int secondary_text_disabled_material_light=0x7f0e00c1;
    public static final int switch_thumb_disabled_material_dark=0x7f0e00c2;
    public static final int switch_thumb_disabled_material_light=0x7f0e00c3;
    /**
     * The switch_thumb_material pair holds 0x7f0e00e1 and 0x7f0e00e2, the highest values in the
     * class. Its _disabled and _normal variants stay between 0x7f0e00c2 and 0x7f0e00c5.
     */
    public static final int switch_thumb_material_dark=0x7f0e00e1;
    public static final int switch_thumb_material_light=0x7f0e00e2;
    public static final int switch_thumb_normal_material_dark=0x7f0e00c4;
    public static final int switch_thumb_normal_material_light=0x7f0e00c5;

}
