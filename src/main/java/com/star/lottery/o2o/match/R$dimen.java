/*
 * Maps each dimension resource name to its Android resource ID, using the same packing as the
 * colour constants but with type byte 0x0a on every field. Callers resolve an ID through
 * Resources. getDimension returns a float in pixels, getDimensionPixelOffset truncates it, and
 * getDimensionPixelSize rounds it while keeping any nonzero size at least one pixel. The class has
 * no state, no methods and no required call order. Fields are sorted by name, while entry indexes
 * run from 0x0000 to 0x00ce with gaps.
 */
package com.star.lottery.o2o.match;

/**
 * Final and made only of static int constants, so every class that reads a field embeds the number
 * it was built with. A class holding an old copy keeps asking for the old ID until it is rebuilt.
 */
public final class R$dimen {
  /**
   * Worked decode of 0x7f0a000d: package 0x7f, type 0x0a and entry 0x000d, which is 13. The
   * resource behind it is looked up for the current configuration, so the pixel count returned by
   * the Resources getters depends on screen density rather than on this number.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f0a000d;
  public static final int abc_action_bar_default_height_material = 0x7f0a0001;
  public static final int abc_action_bar_default_padding_end_material = 0x7f0a000e;
  public static final int abc_action_bar_default_padding_start_material = 0x7f0a000f;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0012;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0013;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0014;
  public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;
  public static final int abc_action_bar_stacked_max_height = 0x7f0a0015;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0016;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0017;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0018;
  public static final int abc_action_button_min_height_material = 0x7f0a0019;
  public static final int abc_action_button_min_width_material = 0x7f0a001a;
  public static final int abc_action_button_min_width_overflow_material = 0x7f0a001b;
  /**
   * This field holds entry 0x0000, the lowest index of the type, even though it sorts after the
   * fifteen abc_action_ names above it. The ID order carries no meaning for layout or size.
   */
  public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;
  public static final int abc_button_inset_horizontal_material = 0x7f0a001c;
  public static final int abc_button_inset_vertical_material = 0x7f0a001d;
  public static final int abc_button_padding_horizontal_material = 0x7f0a001e;
  public static final int abc_button_padding_vertical_material = 0x7f0a001f;
  public static final int abc_config_prefDialogWidth = 0x7f0a0005;
  public static final int abc_control_corner_material = 0x7f0a0020;
  public static final int abc_control_inset_material = 0x7f0a0021;
  public static final int abc_control_padding_material = 0x7f0a0022;
  public static final int abc_dialog_fixed_height_major = 0x7f0a0006;
  public static final int abc_dialog_fixed_height_minor = 0x7f0a0007;
  public static final int abc_dialog_fixed_width_major = 0x7f0a0008;
  public static final int abc_dialog_fixed_width_minor = 0x7f0a0009;
  public static final int abc_dialog_list_padding_vertical_material = 0x7f0a0023;
  public static final int abc_dialog_min_width_major = 0x7f0a000a;
  public static final int abc_dialog_min_width_minor = 0x7f0a000b;
  public static final int abc_dialog_padding_material = 0x7f0a0024;
  public static final int abc_dialog_padding_top_material = 0x7f0a0025;
  /**
   * Every field here sits in type 0x0a, whatever its name says. Which Resources getter fits an
   * entry depends on the value stored for it. getDimension throws Resources.NotFoundException when
   * that value is not a dimension, so these alpha entries and their kin further down need a getter
   * that matches their stored type.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f0a0026;
  public static final int abc_disabled_alpha_material_light = 0x7f0a0027;
  public static final int abc_dropdownitem_icon_width = 0x7f0a0028;
  public static final int abc_dropdownitem_text_padding_left = 0x7f0a0029;
  public static final int abc_dropdownitem_text_padding_right = 0x7f0a002a;
  public static final int abc_edit_text_inset_bottom_material = 0x7f0a002b;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f0a002c;
  public static final int abc_edit_text_inset_top_material = 0x7f0a002d;
  public static final int abc_floating_window_z = 0x7f0a002e;
  public static final int abc_list_item_padding_horizontal_material = 0x7f0a002f;
  public static final int abc_panel_menu_list_width = 0x7f0a0030;
  public static final int abc_search_view_preferred_width = 0x7f0a0031;
  public static final int abc_search_view_text_min_width = 0x7f0a000c;
  public static final int abc_seekbar_track_background_height_material = 0x7f0a0032;
  public static final int abc_seekbar_track_progress_height_material = 0x7f0a0033;
  public static final int abc_select_dialog_padding_start_material = 0x7f0a0034;
  /**
   * This field takes 0x0010 and no field uses 0x0011, so the next abc_ entry at 0x0012 is not one
   * step after it.
   */
  public static final int abc_switch_padding = 0x7f0a0010;
  public static final int abc_text_size_body_1_material = 0x7f0a0035;
  public static final int abc_text_size_body_2_material = 0x7f0a0036;
  public static final int abc_text_size_button_material = 0x7f0a0037;
  public static final int abc_text_size_caption_material = 0x7f0a0038;
  public static final int abc_text_size_display_1_material = 0x7f0a0039;
  public static final int abc_text_size_display_2_material = 0x7f0a003a;
  public static final int abc_text_size_display_3_material = 0x7f0a003b;
  public static final int abc_text_size_display_4_material = 0x7f0a003c;
  public static final int abc_text_size_headline_material = 0x7f0a003d;
  public static final int abc_text_size_large_material = 0x7f0a003e;
  public static final int abc_text_size_medium_material = 0x7f0a003f;
  public static final int abc_text_size_menu_material = 0x7f0a0040;
  public static final int abc_text_size_small_material = 0x7f0a0041;
  public static final int abc_text_size_subhead_material = 0x7f0a0042;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;
  public static final int abc_text_size_title_material = 0x7f0a0043;
  public static final int abc_text_size_title_material_toolbar = 0x7f0a0004;
  /**
   * No field uses 0x0044. The betting entries then skip 0x0047 to 0x004c before betting_footer,
   * and skip 0x0055 between the dan width and option height fields.
   */
  public static final int betting_category_container_height = 0x7f0a0045;
  public static final int betting_confirm_options_width = 0x7f0a0046;
  public static final int betting_footer = 0x7f0a004d;
  public static final int betting_icon_size = 0x7f0a004e;
  public static final int betting_lottery_details_footer_height = 0x7f0a004f;
  public static final int betting_lottery_details_footer_view_height = 0x7f0a0050;
  public static final int betting_lottery_details_join_share_buy_options_width = 0x7f0a0051;
  public static final int betting_sports_dialog_mix_option_play_type_option_height = 0x7f0a0052;
  public static final int betting_sports_dialog_mix_option_play_type_title_width = 0x7f0a0053;
  public static final int betting_sports_option_dan_width = 0x7f0a0054;
  public static final int betting_sports_option_height = 0x7f0a0056;
  public static final int betting_sports_option_match_news_item_height = 0x7f0a0057;
  public static final int betting_sports_option_match_news_item_title_width = 0x7f0a0058;
  public static final int betting_sports_option_rf_width = 0x7f0a0059;
  public static final int betting_sports_option_stroke_width = 0x7f0a005a;
  public static final int betting_sports_option_stroke_width_checked = 0x7f0a005b;
  /**
   * Indexes 0x005c through 0x0062 are unused, so the core_ block opens at 0x0063, right after the
   * betting stroke width entries end at 0x005b.
   */
  public static final int core_avatar_size_large = 0x7f0a0063;
  public static final int core_avatar_size_medium = 0x7f0a0064;
  public static final int core_avatar_size_small = 0x7f0a0065;
  public static final int core_badge_height = 0x7f0a0066;
  public static final int core_badge_height_half = 0x7f0a0067;
  /**
   * core_border is one of seven names shared with R$color, along with
   * core_custom_dialog_button_border, core_list_separator, core_page_footer2_text,
   * core_region_separator, core_separator and core_sliding_popup_dialog_header_separator. Each
   * pair has distinct IDs. If both classes' members are statically imported, a bare use of a
   * shared name is ambiguous and will not compile, so such code must qualify the name with R$dimen
   * or R$color.
   */
  public static final int core_border = 0x7f0a0068;
  public static final int core_border_inverse = 0x7f0a0069;
  public static final int core_button_border = 0x7f0a006a;
  public static final int core_button_height = 0x7f0a006b;
  public static final int core_button_radius = 0x7f0a006c;
  public static final int core_category_border_normal = 0x7f0a006d;
  public static final int core_category_border_selected = 0x7f0a006e;
  public static final int core_category_height = 0x7f0a006f;
  public static final int core_category_title = 0x7f0a0070;
  public static final int core_custom_dialog_body_padding_bottom = 0x7f0a0071;
  public static final int core_custom_dialog_body_padding_left = 0x7f0a0072;
  public static final int core_custom_dialog_body_padding_right = 0x7f0a0073;
  public static final int core_custom_dialog_body_padding_top = 0x7f0a0074;
  public static final int core_custom_dialog_button_border = 0x7f0a0075;
  public static final int core_custom_dialog_button_height = 0x7f0a0076;
  public static final int core_custom_dialog_corner_radius = 0x7f0a0077;
  public static final int core_custom_dialog_spacing_horizontal = 0x7f0a0078;
  public static final int core_custom_dialog_title_margin_bottom = 0x7f0a0079;
  public static final int core_custom_dialog_title_margin_left = 0x7f0a007a;
  public static final int core_custom_dialog_title_margin_right = 0x7f0a007b;
  public static final int core_custom_dialog_title_margin_top = 0x7f0a007c;
  public static final int core_drop_down_item_height = 0x7f0a007d;
  public static final int core_drop_down_item_separator_padding = 0x7f0a007e;
  public static final int core_edit_text_radius = 0x7f0a007f;
  public static final int core_folder_cover_size = 0x7f0a0080;
  public static final int core_header = 0x7f0a0081;
  public static final int core_icon_padding = 0x7f0a0082;
  public static final int core_image_radius = 0x7f0a0083;
  public static final int core_image_size = 0x7f0a0084;
  public static final int core_item_indicator_right = 0x7f0a0085;
  public static final int core_item_padding_left = 0x7f0a0086;
  public static final int core_item_padding_right = 0x7f0a0087;
  public static final int core_item_text_button_padding = 0x7f0a0088;
  public static final int core_list_item_padding_bottom = 0x7f0a0089;
  public static final int core_list_item_padding_left = 0x7f0a008a;
  public static final int core_list_item_padding_right = 0x7f0a008b;
  public static final int core_list_item_padding_top = 0x7f0a008c;
  public static final int core_list_separator = 0x7f0a008d;
  public static final int core_page_footer = 0x7f0a008e;
  public static final int core_page_footer2 = 0x7f0a008f;
  public static final int core_page_footer2_text = 0x7f0a0090;
  public static final int core_page_footer2_view_height = 0x7f0a0091;
  public static final int core_page_footer2_view_spa = 0x7f0a0092;
  public static final int core_page_header = 0x7f0a0093;
  public static final int core_page_header_button_padding_left = 0x7f0a0094;
  public static final int core_page_header_button_padding_right = 0x7f0a0095;
  public static final int core_page_header_button_radius = 0x7f0a0096;
  public static final int core_pic_select_separator_horizontal = 0x7f0a0097;
  public static final int core_region_item_info_margin_sides = 0x7f0a0098;
  public static final int core_region_item_padding_bottom = 0x7f0a0099;
  public static final int core_region_item_padding_left = 0x7f0a009a;
  public static final int core_region_item_padding_right = 0x7f0a009b;
  public static final int core_region_item_padding_top = 0x7f0a009c;
  public static final int core_region_item_radius = 0x7f0a009d;
  public static final int core_region_separator = 0x7f0a009e;
  public static final int core_region_spacing = 0x7f0a009f;
  public static final int core_separator = 0x7f0a00a0;
  public static final int core_separator_inverse = 0x7f0a00a1;
  public static final int core_sliding_popup_dialog_body_bottom = 0x7f0a00a2;
  public static final int core_sliding_popup_dialog_body_left = 0x7f0a00a3;
  public static final int core_sliding_popup_dialog_body_right = 0x7f0a00a4;
  public static final int core_sliding_popup_dialog_body_top = 0x7f0a00a5;
  public static final int core_sliding_popup_dialog_header_separator = 0x7f0a00a6;
  public static final int core_sliding_popup_dialog_single_selection_item_height = 0x7f0a00a7;
  /**
   * The five core_spa_ sizes sit at 0x00a8 to 0x00ac in the textual order extra_large,
   * extra_small, large, medium, small. Their IDs therefore rise with name, not with size, and
   * stepping through the indexes does not visit them from smallest to largest.
   */
  public static final int core_spa_extra_large = 0x7f0a00a8;
  public static final int core_spa_extra_small = 0x7f0a00a9;
  public static final int core_spa_large = 0x7f0a00aa;
  public static final int core_spa_medium = 0x7f0a00ab;
  public static final int core_spa_small = 0x7f0a00ac;
  public static final int core_space_size = 0x7f0a00ad;
  public static final int core_tab_button_height = 0x7f0a00ae;
  /**
   * The text size entries follow the same textual ordering. A value read with getDimension comes
   * back in pixels, so handing it to TextView.setTextSize(float) without
   * TypedValue.COMPLEX_UNIT_PX treats the pixel count as sp and scales it a second time.
   */
  public static final int core_text_extra_extra_large = 0x7f0a00af;
  public static final int core_text_extra_large = 0x7f0a00b0;
  public static final int core_text_extra_small = 0x7f0a00b1;
  public static final int core_text_large = 0x7f0a00b2;
  public static final int core_text_medium = 0x7f0a00b3;
  public static final int core_text_small = 0x7f0a00b4;
  public static final int core_text_view_clickable_radius = 0x7f0a00b5;
  /**
   * Indexes 0x00b8, 0x00bc and 0x00bd are unused around the disabled_alpha and highlight_alpha
   * entries. The match_ entries then run unbroken from 0x00be to 0x00c5.
   */
  public static final int disabled_alpha_material_dark = 0x7f0a00b6;
  public static final int disabled_alpha_material_light = 0x7f0a00b7;
  public static final int highlight_alpha_material_colored = 0x7f0a00b9;
  public static final int highlight_alpha_material_dark = 0x7f0a00ba;
  public static final int highlight_alpha_material_light = 0x7f0a00bb;
  public static final int match_analysis_subclass_title_height = 0x7f0a00be;
  public static final int match_analysis_table_row_height = 0x7f0a00bf;
  public static final int match_analysis_table_title_row_height = 0x7f0a00c0;
  public static final int match_card_corners_radius = 0x7f0a00c1;
  public static final int match_score_drop_down_item_height = 0x7f0a00c2;
  public static final int match_score_goal_bg_radius = 0x7f0a00c3;
  public static final int match_score_scheme_score_jj_content_sides_padding = 0x7f0a00c4;
  public static final int match_score_scheme_score_list_margin = 0x7f0a00c5;
  /**
   * The notification_ entries 0x00c6 to 0x00c8 form the last unbroken run before the unused index
   * 0x00c9.
   */
  public static final int notification_large_icon_height = 0x7f0a00c6;
  public static final int notification_large_icon_width = 0x7f0a00c7;
  public static final int notification_subtext_size = 0x7f0a00c8;
  /**
   * The results_ entries close the class at 0x00ca to 0x00ce. 0x00ce is the highest dimen index
   * here, so this type spans 0x0000 to 0x00ce with the gaps noted above.
   */
  public static final int results_ball_border = 0x7f0a00ca;
  public static final int results_drop_down_item_height = 0x7f0a00cb;
  public static final int results_edit_text_padding = 0x7f0a00cc;
  public static final int results_left_item_width = 0x7f0a00cd;
  public static final int results_right_item_width = 0x7f0a00ce;
}
