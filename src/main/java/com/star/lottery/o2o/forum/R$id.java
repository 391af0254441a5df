/*
 * Holds one int constant per name, for code that refers to interface elements by number. Each
 * field is public static final and initialized with a literal, so Java treats it as a compile-time
 * constant: a referencing class copies the number in when it is compiled, and a class built
 * against an old value keeps that value until it is rebuilt. Nothing is computed or shared at run
 * time, so no call order applies. What callers rely on is that each name keeps standing for the
 * same element.
 */
package com.star.lottery.o2o.forum;

/**
 * Being final only blocks subclassing. With no constructor declared, Java still supplies a public
 * no-argument one, so instances can be created even though they carry no state.
 */
public final class R$id
{
  /**
   * Fields appear in name order, not value order. action0 holds 2131690456 while action_bar just
   * below holds 2131689640, so neighbouring fields say nothing about neighbouring numbers.
   */
  public static final int action0 = 2131690456;
  public static final int action_bar = 2131689640;
  /**
   * Here name order hides value order again. action_bar_activity_content sorts after action_bar
   * but holds 2131689472, which is 168 below action_bar's 2131689640.
   */
  public static final int action_bar_activity_content = 2131689472;
  public static final int action_bar_container = 2131689639;
  public static final int action_bar_root = 2131689635;
  public static final int action_bar_spinner = 2131689473;
  public static final int action_bar_subtitle = 2131689609;
  public static final int action_bar_title = 2131689608;
  public static final int action_context_bar = 2131689641;
  public static final int action_divider = 2131690460;
  public static final int action_menu_divider = 2131689474;
  public static final int action_menu_presenter = 2131689475;
  public static final int action_mode_bar = 2131689637;
  public static final int action_mode_bar_stub = 2131689636;
  public static final int action_mode_close_button = 2131689610;
  public static final int activity_chooser_view_content = 2131689611;
  public static final int alertTitle = 2131689623;
  public static final int always = 2131689602;
  public static final int beginning = 2131689599;
  public static final int bottom = 2131689769;
  public static final int btn_back = 2131689755;
  public static final int btn_rotate = 2131690497;
  /**
   * Mixed-case names such as buttonPanel and alertTitle sit beside underscore names. Java
   * identifiers are case-sensitive, so callers must spell each one exactly as declared.
   */
  public static final int buttonPanel = 2131689618;
  public static final int cancel_action = 2131690457;
  public static final int category_btn = 2131689760;
  public static final int checkbox = 2131689632;
  public static final int checkmark = 2131689767;
  public static final int chronometer = 2131690463;
  public static final int collapseActionView = 2131689603;
  public static final int comment_btn_face = 2131689770;
  public static final int comment_face_bord = 2131689771;
  public static final int comment_input = 2131689768;
  public static final int commit = 2131689756;
  public static final int contentPanel = 2131689624;
  /**
   * The indicator holds 2131689821, one above the pager's 2131689820 declared just below it, so
   * alphabetical neighbours here run in reverse numeric order.
   */
  public static final int core_activity_image_display_indicator = 2131689821;
  public static final int core_activity_image_display_pager = 2131689820;
  public static final int core_album_browse_header = 2131689822;
  public static final int core_album_gridview = 2131689824;
  public static final int core_album_gridview_fragment = 2131689823;
  public static final int core_album_timeline_area = 2131689825;
  public static final int core_dialog_edit_text_content = 2131689772;
  public static final int core_dialog_edit_text_tips = 2131689773;
  public static final int core_dialog_evaluate_container = 2131689774;
  public static final int core_dialog_multiselect_optional_container = 2131689776;
  public static final int core_dialog_optional_container = 2131689775;
  public static final int core_dialog_progress_message = 2131689781;
  public static final int core_dialog_share_item_logo = 2131689782;
  public static final int core_dialog_share_item_title = 2131689783;
  public static final int core_expandable_list_group_title = 2131689784;
  public static final int core_follow_list_item_avatar = 2131689827;
  public static final int core_follow_list_item_bio = 2131689829;
  public static final int core_follow_list_item_name = 2131689828;
  public static final int core_footer_option_icon = 2131689785;
  public static final int core_footer_option_title = 2131689786;
  public static final int core_fragment_activity_container = 2131689787;
  /**
   * The seven core_ids_custom_dialog_ constants take 2131689528 through 2131689534 without a gap,
   * body first and title last. For this group, alphabetical and numeric order happen to agree.
   */
  public static final int core_ids_custom_dialog_body = 2131689528;
  public static final int core_ids_custom_dialog_container = 2131689529;
  public static final int core_ids_custom_dialog_content = 2131689530;
  public static final int core_ids_custom_dialog_footer = 2131689531;
  public static final int core_ids_custom_dialog_header = 2131689532;
  public static final int core_ids_custom_dialog_root = 2131689533;
  public static final int core_ids_custom_dialog_title = 2131689534;
  public static final int core_ist_query_params_container = 2131689790;
  public static final int core_list_content = 2131689535;
  public static final int core_list_pull = 2131689536;
  public static final int core_list_pull_to_refresh_separator = 2131689788;
  public static final int core_list_separator_bottom = 2131689789;
  /**
   * Counting on from the custom dialog run, every number from 2131689528 to 2131689558 is taken by
   * a constant in this file. Examples are core_list_content at 2131689535, these loading-state ids
   * at 2131689537 to 2131689541, and ids_index at 2131689558.
   */
  public static final int core_loading_state = 2131689537;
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
  /**
   * The three core_pay_password constants hold 2131689777, 2131689778 and 2131689779.
   * progress_dialog at 2131689780 and core_dialog_progress_message at 2131689781 follow straight
   * after.
   */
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
  public static final int core_tag_sliding_popup_dialog_button = 2131689547;
  public static final int core_tag_sliding_popup_dialog_button_all = 2131689548;
  public static final int core_tag_sliding_popup_dialog_button_clean = 2131689549;
  public static final int core_tag_sliding_popup_dialog_button_inverse = 2131689550;
  public static final int core_tags_custom_dialog_button = 2131689551;
  public static final int core_tags_view_holder = 2131689552;
  /**
   * The twelve core_topic_all_list_item_ constants cover every number from 2131689841 to
   * 2131689852 exactly once. avatar holds the lowest and images_container the highest, though
   * alphabetical order scatters the rest.
   */
  public static final int core_topic_all_list_item_advisers_container = 2131689846;
  public static final int core_topic_all_list_item_avatar = 2131689841;
  public static final int core_topic_all_list_item_boutique_container = 2131689850;
  public static final int core_topic_all_list_item_comment_count = 2131689844;
  public static final int core_topic_all_list_item_dateline = 2131689847;
  public static final int core_topic_all_list_item_from_what_board = 2131689848;
  public static final int core_topic_all_list_item_images_container = 2131689852;
  public static final int core_topic_all_list_item_info_separator = 2131689842;
  public static final int core_topic_all_list_item_poster_name = 2131689843;
  public static final int core_topic_all_list_item_preview = 2131689851;
  public static final int core_topic_all_list_item_recommended_count = 2131689845;
  public static final int core_topic_all_list_item_subject = 2131689849;
  /**
   * The eleven core_topic_comment_list_item_ constants likewise cover 2131689854 through
   * 2131689864, with avatar lowest and padding_view highest. core_topic_comment_list_title stands
   * apart at 2131689883.
   */
  public static final int core_topic_comment_list_item_advisers_container = 2131689859;
  public static final int core_topic_comment_list_item_avatar = 2131689854;
  public static final int core_topic_comment_list_item_content = 2131689863;
  public static final int core_topic_comment_list_item_content_notify = 2131689861;
  public static final int core_topic_comment_list_item_dateline = 2131689860;
  public static final int core_topic_comment_list_item_index = 2131689858;
  public static final int core_topic_comment_list_item_info_separator = 2131689855;
  public static final int core_topic_comment_list_item_padding_view = 2131689864;
  public static final int core_topic_comment_list_item_poster_name = 2131689856;
  public static final int core_topic_comment_list_item_quote = 2131689862;
  public static final int core_topic_comment_list_item_recommended_count = 2131689857;
  public static final int core_topic_comment_list_title = 2131689883;
  /**
   * The sixteen core_topic_details_ constants, the three core_topic_wonderful_comment_list
   * constants and core_topic_comment_list_title together fill the twenty numbers 2131689869
   * through 2131689888. poster holds the lowest and main_comment the highest.
   */
  public static final int core_topic_details = 2131689876;
  public static final int core_topic_details_boutique_container = 2131689875;
  public static final int core_topic_details_dateline = 2131689874;
  public static final int core_topic_details_info_separator = 2131689871;
  public static final int core_topic_details_main_comment = 2131689888;
  public static final int core_topic_details_main_favorite = 2131689885;
  public static final int core_topic_details_main_favorite_ic = 2131689886;
  public static final int core_topic_details_main_favorite_text = 2131689887;
  public static final int core_topic_details_main_share = 2131689884;
  public static final int core_topic_details_poster = 2131689869;
  public static final int core_topic_details_poster_advisers_container = 2131689873;
  public static final int core_topic_details_poster_avatar = 2131689870;
  public static final int core_topic_details_poster_name = 2131689872;
  public static final int core_topic_details_recommend_container = 2131689877;
  public static final int core_topic_details_recommend_count = 2131689879;
  public static final int core_topic_details_recommend_ic = 2131689878;
  public static final int core_topic_wonderful_comment_list = 2131689882;
  public static final int core_topic_wonderful_comment_list_title = 2131689881;
  public static final int core_topic_wonderful_comment_list_title_container = 2131689880;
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
  public static final int edit_cancel = 2131690496;
  public static final int edit_pic = 2131690495;
  public static final int edit_query = 2131689642;
  public static final int edit_submit = 2131690498;
  public static final int end = 2131689600;
  public static final int end_padder = 2131690468;
  public static final int expand_activities_button = 2131689612;
  public static final int expanded_menu = 2131689631;
  public static final int face_viewpager = 2131689826;
  public static final int footer = 2131689759;
  public static final int forum_board_filter = 2131689816;
  /**
   * In both forum filter pairs the container holds the lower number. The board filter container's
   * 2131689815 sits below 2131689816, and the query filter container's 2131689817 sits below
   * 2131689818.
   */
  public static final int forum_board_filter_container = 2131689815;
  public static final int forum_face_bord = 2131690490;
  public static final int forum_follow_main_pager = 2131689831;
  public static final int forum_follow_main_pager_indicator = 2131689830;
  public static final int forum_func_layout = 2131690486;
  public static final int forum_leaderboard = 2131689819;
  /**
   * The six forum_leaderboard_item_ constants hold 2131689832 to 2131689837, avatar first and
   * tv_followed last. The leaderboard pager indicator and pager continue at 2131689838 and
   * 2131689839.
   */
  public static final int forum_leaderboard_item_advisers_container = 2131689834;
  public static final int forum_leaderboard_item_avatar = 2131689832;
  public static final int forum_leaderboard_item_bio = 2131689835;
  public static final int forum_leaderboard_item_followed = 2131689836;
  public static final int forum_leaderboard_item_name = 2131689833;
  public static final int forum_leaderboard_item_tv_followed = 2131689837;
  public static final int forum_leaderboard_main_pager = 2131689839;
  public static final int forum_leaderboard_main_pager_indicator = 2131689838;
  public static final int forum_menu = 2131689814;
  /**
   * This constant holds 2131690469. Together with the publish_, posting_ and edit_ constants,
   * btn_rotate, separator, forum_func_layout and forum_face_bord, it fills the thirty numbers up
   * to 2131690498 with no gap.
   */
  public static final int forum_posting_edit_fragment = 2131690469;
  public static final int forum_query_filter = 2131689818;
  public static final int forum_query_filter_container = 2131689817;
  public static final int forum_topic_comment_list_item = 2131689853;
  public static final int grid = 2131689757;
  public static final int home = 2131689556;
  public static final int homeAsUp = 2131689588;
  public static final int icon = 2131689616;
  public static final int ids_id = 2131689557;
  public static final int ids_index = 2131689558;
  public static final int ifRoom = 2131689604;
  public static final int image = 2131689613;
  public static final int image_grid = 2131689754;
  public static final int image_loader_tag_id = 2131689560;
  public static final int indicator = 2131689763;
  public static final int info = 2131690467;
  public static final int line1 = 2131690461;
  public static final int line3 = 2131690465;
  public static final int listMode = 2131689584;
  public static final int list_item = 2131689615;
  public static final int main_header_add = 2131689813;
  public static final int mask = 2131689766;
  public static final int media_actions = 2131690459;
  public static final int middle = 2131689601;
  public static final int multiply = 2131689594;
  public static final int name = 2131689764;
  public static final int never = 2131689605;
  public static final int none = 2131689589;
  public static final int normal = 2131689585;
  public static final int parentPanel = 2131689620;
  /**
   * The three posting buttons take 2131690487 to 2131690489, directly after forum_func_layout at
   * 2131690486. posting_btn_face is followed by forum_face_bord at 2131690490.
   */
  public static final int posting_btn_album = 2131690487;
  public static final int posting_btn_camera = 2131690488;
  public static final int posting_btn_face = 2131690489;
  public static final int posting_publish_content_list = 2131690494;
  public static final int posting_root_container = 2131690485;
  public static final int posting_scrollview = 2131690491;
  public static final int posting_subject_input = 2131690492;
  public static final int praise = 2131689867;
  public static final int preview = 2131689761;
  public static final int progress_circular = 2131689580;
  public static final int progress_dialog = 2131689780;
  public static final int progress_horizontal = 2131689581;
  /**
   * The five ptr_classic_header_rotate_view constants share 2131689796 to 2131689800. header_text
   * holds the lowest and progressbar the highest, so the order here differs from the numeric one.
   */
  public static final int ptr_classic_header_rotate_view = 2131689799;
  public static final int ptr_classic_header_rotate_view_header_last_update = 2131689798;
  public static final int ptr_classic_header_rotate_view_header_text = 2131689796;
  public static final int ptr_classic_header_rotate_view_header_title = 2131689797;
  public static final int ptr_classic_header_rotate_view_progressbar = 2131689800;
  public static final int publish_content_input = 2131690471;
  public static final int publish_img_root = 2131690472;
  public static final int publish_item_del_img = 2131690475;
  public static final int publish_item_img = 2131690474;
  /**
   * The ten publish_item_img_ constants ending in _fl start with 2131690473. The next one jumps to
   * 2131690476 because publish_item_img (2131690474) and publish_item_del_img (2131690475) take
   * the two numbers between. From there each constant is one higher than the last, ending at
   * 2131690484.
   */
  public static final int publish_item_img_1_1_fl = 2131690473;
  public static final int publish_item_img_1_2_fl = 2131690476;
  public static final int publish_item_img_1_3_fl = 2131690477;
  public static final int publish_item_img_2_1_fl = 2131690478;
  public static final int publish_item_img_2_2_fl = 2131690479;
  public static final int publish_item_img_2_3_fl = 2131690480;
  public static final int publish_item_img_3_1_fl = 2131690481;
  public static final int publish_item_img_3_2_fl = 2131690482;
  public static final int publish_item_img_3_3_fl = 2131690483;
  public static final int publish_item_img_4_1_fl = 2131690484;
  public static final int publish_item_view = 2131690470;
  public static final int radio = 2131689634;
  public static final int reply = 2131689866;
  public static final int report = 2131689868;
  public static final int root = 2131689865;
  public static final int screen = 2131689595;
  /**
   * scrollIndicatorUp, scrollView, textSpacerNoButtons and scrollIndicatorDown take 2131689625 to
   * 2131689628 in that numeric order, which is not the order in which they are declared.
   */
  public static final int scrollIndicatorDown = 2131689628;
  public static final int scrollIndicatorUp = 2131689625;
  public static final int scrollView = 2131689626;
  /**
   * The ten search_ constants plus submit_area fill 2131689643 through 2131689653. search_bar
   * holds the lowest, submit_area holds 2131689651 and search_voice_btn holds the highest.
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
  public static final int separator = 2131690493;
  public static final int shortcut = 2131689633;
  public static final int showCustom = 2131689590;
  public static final int showHome = 2131689591;
  public static final int showTitle = 2131689592;
  public static final int size = 2131689765;
  public static final int spacer = 2131689619;
  public static final int split_action_bar = 2131689582;
  /**
   * multiply, screen and the three src_ constants share 2131689594 to 2131689598. multiply is
   * lowest and src_over highest.
   */
  public static final int src_atop = 2131689596;
  public static final int src_in = 2131689597;
  public static final int src_over = 2131689598;
  public static final int status_bar_latest_event_content = 2131690458;
  public static final int submit_area = 2131689651;
  public static final int tabMode = 2131689586;
  /**
   * Every number from 2131690456 (action0) to 2131690468 (end_padder) belongs to a constant here.
   * text holds 2131690466 and text2 holds 2131690464, so the unsuffixed name has the higher value.
   */
  public static final int text = 2131690466;
  public static final int text2 = 2131690464;
  public static final int textSpacerNoButtons = 2131689627;
  public static final int time = 2131690462;
  public static final int timeline_area = 2131689758;
  public static final int title = 2131689617;
  public static final int title_template = 2131689622;
  public static final int topPanel = 2131689621;
  public static final int topic_list_item = 2131689840;
  public static final int up = 2131689583;
  public static final int useLogo = 2131689593;
  public static final int withText = 2131689606;
  /**
   * wrap_content holds 2131689607, one above withText. Declared here, it is only an int id like
   * the others, not a size value.
   */
  public static final int wrap_content = 2131689607;
}
