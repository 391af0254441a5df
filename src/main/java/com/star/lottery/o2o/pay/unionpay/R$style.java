/*
 * Maps style names to int identifiers as a flat list of public static final int fields, with no
 * methods and no state that changes at run time. Callers read a field such as R$style.core_theme
 * and pass the number on; nothing in this class looks a name up from a number or checks that a
 * number is in use. Every field is a constant set from an int literal, so the Java compiler copies
 * the number into each class that reads it, and a changed value reaches a caller only after that
 * caller is recompiled too. Values do not follow line order and the sequence has holes, so none
 * can be computed from a neighbour.
 */
package com.star.lottery.o2o.pay.unionpay;

/**
 * The class is final and declares no constructor, so it cannot be subclassed, but Java still
 * supplies an implicit public no-argument constructor; an instance would carry no data, since
 * every member is static. The dollar sign is a legal identifier character and is part of this
 * simple class name, so source code must refer to the type as R$style exactly.
 */
public final class R$style {
    /**
     * These four entries take consecutive values, 2131427453 through 2131427456, in line order.
     * Any field here is a constant expression and can serve as a case label in a switch; two
     * labels with equal values in one switch fail to compile, so a duplicate value introduced in
     * this class would show up there as a compile error.
     */
    public static final int AlertDialog_AppCompat = 2131427453;
    public static final int AlertDialog_AppCompat_Light = 2131427454;
    public static final int Animation_AppCompat_Dialog = 2131427455;
    public static final int Animation_AppCompat_DropDownUp = 2131427456;
    /**
     * The value climbs from 2131427456 on the line above to 2131427458 here, skipping one number,
     * so the fields do not form a dense run and no id should be derived by adding an offset to
     * another field.
     */
    public static final int Base_AlertDialog_AppCompat = 2131427458;
    public static final int Base_AlertDialog_AppCompat_Light = 2131427459;
    public static final int Base_Animation_AppCompat_Dialog = 2131427460;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131427461;
    public static final int Base_DialogWindowTitle_AppCompat = 2131427462;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131427463;
    /**
     * Within the Base_TextAppearance block the values are not monotonic:
     * Base_TextAppearance_AppCompat is 2131427375 and Body1 is 2131427376, but Button, two lines
     * later, drops to 2131427353. Lines are arranged by name, not by value, so sorting or
     * binary-searching these constants by line position gives wrong results.
     */
    public static final int Base_TextAppearance_AppCompat = 2131427375;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131427376;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131427377;
    public static final int Base_TextAppearance_AppCompat_Button = 2131427353;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131427378;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131427379;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131427380;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131427381;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131427382;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131427383;
    /**
     * Inverse entries in this block carry low values such as 2131427332 and 2131427333,
     * interleaved with neighbours in the 2131427380s, so adjacent lines can be far apart
     * numerically.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131427332;
    public static final int Base_TextAppearance_AppCompat_Large = 2131427384;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131427333;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427385;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427386;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131427387;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131427334;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131427388;
    /**
     * SearchResult jumps to 2131427464, while its Subtitle and Title variants on the next two
     * lines fall back to 2131427389 and 2131427390, so a name and its longer variants need not be
     * numerically close.
     */
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131427464;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131427389;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131427390;
    public static final int Base_TextAppearance_AppCompat_Small = 2131427391;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131427335;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131427392;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131427336;
    public static final int Base_TextAppearance_AppCompat_Title = 2131427393;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131427337;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427394;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427395;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427396;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427397;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427398;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427399;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427400;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131427401;
    /**
     * Button_Inverse holds 2131427449, which is 48 above the plain Button entry on the line before
     * at 2131427401.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131427449;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131427465;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427402;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427403;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131427404;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131427405;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427466;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427406;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427407;
    /**
     * The five Base_ThemeOverlay entries run consecutively from 2131427475 to 2131427479 in line
     * order; an entry added in the middle by hand would have to avoid reusing any of these
     * numbers.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131427475;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131427476;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131427477;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131427478;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131427479;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge, a few lines down at 2131427329, is one above
     * Base_Widget_AppCompat_DrawerArrowToggle at 2131427328, although the two sit far apart in the
     * listing.
     */
    public static final int Base_Theme_AppCompat = 2131427408;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131427467;
    public static final int Base_Theme_AppCompat_Dialog = 2131427338;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131427329;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131427468;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131427469;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131427470;
    public static final int Base_Theme_AppCompat_Light = 2131427409;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131427471;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131427339;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131427330;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131427472;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131427473;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131427474;
    /**
     * The version-tagged groups (V11, V12, V21, V22, V23, V7) each occupy a separate small run:
     * V21 holds 2131427410 to 2131427413 and V7 holds 2131427480 to 2131427485, so the tag in a
     * name does not predict where its value falls.
     */
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131427340;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131427341;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131427349;
    public static final int Base_V12_Widget_AppCompat_EditText = 2131427350;
    public static final int Base_V21_Theme_AppCompat = 2131427410;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131427411;
    public static final int Base_V21_Theme_AppCompat_Light = 2131427412;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131427413;
    public static final int Base_V22_Theme_AppCompat = 2131427447;
    public static final int Base_V22_Theme_AppCompat_Light = 2131427448;
    public static final int Base_V23_Theme_AppCompat = 2131427450;
    public static final int Base_V23_Theme_AppCompat_Light = 2131427451;
    public static final int Base_V7_Theme_AppCompat = 2131427480;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131427481;
    public static final int Base_V7_Theme_AppCompat_Light = 2131427482;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131427483;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131427484;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131427485;
    /**
     * Base_Widget entries mix runs from different ranges; Base_Widget_AppCompat_ActionBar is
     * 2131427486, while ActionBar_TabText three lines down is 2131427414, so the shared name
     * prefix is the only grouping these constants have.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131427486;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131427487;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131427488;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131427414;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131427415;
    public static final int Base_Widget_AppCompat_ActionButton = 2131427416;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131427417;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131427418;
    public static final int Base_Widget_AppCompat_ActionMode = 2131427489;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131427490;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131427351;
    public static final int Base_Widget_AppCompat_Button = 2131427419;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131427420;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131427421;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131427491;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131427452;
    public static final int Base_Widget_AppCompat_Button_Small = 2131427422;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131427423;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131427492;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131427424;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131427425;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131427493;
    /**
     * This field holds 2131427328, the lowest value in the whole class, so any range check over
     * these ids would have to start here rather than at the first line.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131427328;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131427494;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131427426;
    public static final int Base_Widget_AppCompat_EditText = 2131427352;
    public static final int Base_Widget_AppCompat_ImageButton = 2131427427;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131427495;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131427496;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131427497;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131427428;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131427429;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131427430;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131427431;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131427432;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131427433;
    public static final int Base_Widget_AppCompat_ListView = 2131427434;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131427435;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131427436;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131427437;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131427438;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131427498;
    /**
     * ProgressBar and ProgressBar_Horizontal are adjacent in value, 2131427342 and 2131427343,
     * while RatingBar two lines later is 2131427439, about a hundred higher.
     */
    public static final int Base_Widget_AppCompat_ProgressBar = 2131427342;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131427343;
    public static final int Base_Widget_AppCompat_RatingBar = 2131427439;
    public static final int Base_Widget_AppCompat_SearchView = 2131427499;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131427500;
    public static final int Base_Widget_AppCompat_SeekBar = 2131427440;
    public static final int Base_Widget_AppCompat_Spinner = 2131427441;
    /**
     * Spinner_Underlined at 2131427331 sits among the lowest values, next to the two
     * DialogWhenLarge themes at 2131427329 and 2131427330.
     */
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131427331;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131427442;
    public static final int Base_Widget_AppCompat_Toolbar = 2131427501;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131427443;
    /**
     * Platform entries split into separate runs: 2131427344 to 2131427348 for the plain, V11 and
     * Spinner names, 2131427354 and 2131427355 for V14, and 2131427444 to 2131427446 for the
     * ThemeOverlay names.
     */
    public static final int Platform_AppCompat = 2131427344;
    public static final int Platform_AppCompat_Light = 2131427345;
    public static final int Platform_ThemeOverlay_AppCompat = 2131427444;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131427445;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131427446;
    public static final int Platform_V11_AppCompat = 2131427346;
    public static final int Platform_V11_AppCompat_Light = 2131427347;
    public static final int Platform_V14_AppCompat = 2131427354;
    public static final int Platform_V14_AppCompat_Light = 2131427355;
    public static final int Platform_Widget_AppCompat_Spinner = 2131427348;
    /**
     * The RtlOverlay and RtlUnderlay lines form one unbroken run from 2131427361 to 2131427374 in
     * line order, fourteen values for fourteen fields.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131427361;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131427362;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131427363;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131427364;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131427365;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131427366;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131427367;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131427368;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131427369;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131427370;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131427371;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131427372;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131427373;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131427374;
    /**
     * From here the TextAppearance_AppCompat fields rise by one on each line, from 2131427513 to
     * 2131427556 at TextAppearance_AppCompat_Widget_TextView_SpinnerItem, so within this block
     * line order and value order agree: 43 lines apart, 43 values apart.
     */
    public static final int TextAppearance_AppCompat = 2131427513;
    public static final int TextAppearance_AppCompat_Body1 = 2131427514;
    public static final int TextAppearance_AppCompat_Body2 = 2131427515;
    public static final int TextAppearance_AppCompat_Button = 2131427516;
    public static final int TextAppearance_AppCompat_Caption = 2131427517;
    public static final int TextAppearance_AppCompat_Display1 = 2131427518;
    public static final int TextAppearance_AppCompat_Display2 = 2131427519;
    public static final int TextAppearance_AppCompat_Display3 = 2131427520;
    public static final int TextAppearance_AppCompat_Display4 = 2131427521;
    public static final int TextAppearance_AppCompat_Headline = 2131427522;
    public static final int TextAppearance_AppCompat_Inverse = 2131427523;
    public static final int TextAppearance_AppCompat_Large = 2131427524;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131427525;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131427526;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131427527;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427528;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427529;
    public static final int TextAppearance_AppCompat_Medium = 2131427530;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131427531;
    public static final int TextAppearance_AppCompat_Menu = 2131427532;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131427533;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131427534;
    public static final int TextAppearance_AppCompat_Small = 2131427535;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131427536;
    public static final int TextAppearance_AppCompat_Subhead = 2131427537;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131427538;
    public static final int TextAppearance_AppCompat_Title = 2131427539;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131427540;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427541;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427542;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427543;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427544;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427545;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427546;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131427547;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427548;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131427549;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131427550;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131427551;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131427552;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427553;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427554;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131427555;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131427556;
    /**
     * The five StatusBar entries break that run, dropping back to 2131427356 through 2131427360
     * before the values resume at 2131427557 on the lines after them.
     */
    public static final int TextAppearance_StatusBar_EventContent = 2131427356;
    public static final int TextAppearance_StatusBar_EventContent_Info = 2131427357;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131427358;
    public static final int TextAppearance_StatusBar_EventContent_Time = 2131427359;
    public static final int TextAppearance_StatusBar_EventContent_Title = 2131427360;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427557;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427558;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427559;
    /**
     * ThemeOverlay_AppCompat entries take 2131427574 to 2131427578, above every Theme_AppCompat
     * value on the following lines, although they are listed first.
     */
    public static final int ThemeOverlay_AppCompat = 2131427574;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131427575;
    public static final int ThemeOverlay_AppCompat_Dark = 2131427576;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131427577;
    public static final int ThemeOverlay_AppCompat_Light = 2131427578;
    /**
     * In this block line order and value order part ways: Theme_AppCompat_DialogWhenLarge is
     * listed before Dialog_Alert and Dialog_MinWidth yet holds 2131427565, above their 2131427563
     * and 2131427564. The Light dialog entries follow the same pattern, with DialogWhenLarge at
     * 2131427571 against 2131427569 and 2131427570.
     */
    public static final int Theme_AppCompat = 2131427560;
    public static final int Theme_AppCompat_CompactMenu = 2131427561;
    public static final int Theme_AppCompat_Dialog = 2131427562;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131427565;
    public static final int Theme_AppCompat_Dialog_Alert = 2131427563;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131427564;
    public static final int Theme_AppCompat_Light = 2131427566;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131427567;
    public static final int Theme_AppCompat_Light_Dialog = 2131427568;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131427571;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131427569;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131427570;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131427572;
    public static final int Theme_AppCompat_NoActionBar = 2131427573;
    /**
     * The Widget_AppCompat block is one consecutive run from 2131427579 to 2131427646, one value
     * per line: 2131427646 minus 2131427579 is 67, and the block spans 68 fields, the first
     * included.
     */
    public static final int Widget_AppCompat_ActionBar = 2131427579;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131427580;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131427581;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131427582;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131427583;
    public static final int Widget_AppCompat_ActionButton = 2131427584;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131427585;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131427586;
    public static final int Widget_AppCompat_ActionMode = 2131427587;
    public static final int Widget_AppCompat_ActivityChooserView = 2131427588;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131427589;
    public static final int Widget_AppCompat_Button = 2131427590;
    public static final int Widget_AppCompat_Button_Borderless = 2131427591;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131427592;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131427593;
    public static final int Widget_AppCompat_Button_Colored = 2131427594;
    public static final int Widget_AppCompat_Button_Small = 2131427595;
    public static final int Widget_AppCompat_ButtonBar = 2131427596;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131427597;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131427598;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131427599;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131427600;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131427601;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131427602;
    public static final int Widget_AppCompat_EditText = 2131427603;
    public static final int Widget_AppCompat_ImageButton = 2131427604;
    public static final int Widget_AppCompat_Light_ActionBar = 2131427605;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131427606;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131427607;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131427608;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131427609;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131427610;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131427611;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131427612;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131427613;
    public static final int Widget_AppCompat_Light_ActionButton = 2131427614;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131427615;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131427616;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131427617;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131427618;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131427619;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131427620;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131427621;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131427622;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131427623;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131427624;
    public static final int Widget_AppCompat_Light_SearchView = 2131427625;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131427626;
    public static final int Widget_AppCompat_ListPopupWindow = 2131427627;
    public static final int Widget_AppCompat_ListView = 2131427628;
    public static final int Widget_AppCompat_ListView_DropDown = 2131427629;
    public static final int Widget_AppCompat_ListView_Menu = 2131427630;
    public static final int Widget_AppCompat_PopupMenu = 2131427631;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131427632;
    public static final int Widget_AppCompat_PopupWindow = 2131427633;
    public static final int Widget_AppCompat_ProgressBar = 2131427634;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131427635;
    public static final int Widget_AppCompat_RatingBar = 2131427636;
    public static final int Widget_AppCompat_SearchView = 2131427637;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131427638;
    public static final int Widget_AppCompat_SeekBar = 2131427639;
    public static final int Widget_AppCompat_Spinner = 2131427640;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131427641;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131427642;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131427643;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131427644;
    public static final int Widget_AppCompat_Toolbar = 2131427645;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131427646;
    /**
     * The core_ entries start at 2131427651, five above the last Widget value of 2131427646; no
     * field in this class holds 2131427647 through 2131427650.
     */
    public static final int core_badge = 2131427651;
    public static final int core_button = 2131427652;
    public static final int core_button_primary = 2131427653;
    public static final int core_button_small = 2131427654;
    public static final int core_button_submit = 2131427655;
    public static final int core_checkbox = 2131427656;
    public static final int core_dialog = 2131427657;
    public static final int core_dialog_animation_in_from_bottom = 2131427658;
    public static final int core_dialog_animation_in_from_right = 2131427659;
    public static final int core_dialog_animation_in_from_top = 2131427660;
    public static final int core_dialog_fragment = 2131427661;
    public static final int core_dialog_progress = 2131427662;
    public static final int core_dialog_progress_progress_bar = 2131427663;
    public static final int core_edit_text = 2131427664;
    public static final int core_edit_text_clean_button = 2131427665;
    public static final int core_edit_text_with_border = 2131427666;
    /**
     * Between core_expandable_list at 2131427667 and core_item_clickable at 2131427671 the values
     * skip three numbers; from core_item_clickable on they rise by one per line up to the last
     * field.
     */
    public static final int core_expandable_list = 2131427667;
    public static final int core_item_clickable = 2131427671;
    public static final int core_list_header_text = 2131427672;
    public static final int core_list_separator = 2131427673;
    public static final int core_page_footer = 2131427674;
    public static final int core_page_footer2 = 2131427675;
    public static final int core_page_header = 2131427676;
    public static final int core_page_header_button = 2131427677;
    public static final int core_page_header_group_button = 2131427678;
    public static final int core_page_header_title = 2131427679;
    public static final int core_page_header_title_optional = 2131427680;
    public static final int core_page_tips = 2131427681;
    public static final int core_radio_button = 2131427682;
    public static final int core_region = 2131427683;
    public static final int core_region_edit_text = 2131427684;
    public static final int core_region_get_check_code = 2131427685;
    public static final int core_region_info_display_title = 2131427686;
    public static final int core_region_item = 2131427687;
    public static final int core_region_item_label = 2131427688;
    public static final int core_region_item_no_indicator = 2131427689;
    public static final int core_region_item_subtext = 2131427690;
    public static final int core_region_item_text = 2131427691;
    public static final int core_region_item_title = 2131427692;
    public static final int core_region_no_indicator = 2131427693;
    public static final int core_region_separator = 2131427694;
    public static final int core_region_separator_horizontal = 2131427695;
    public static final int core_region_text_view = 2131427696;
    public static final int core_region_title = 2131427697;
    public static final int core_separator = 2131427698;
    public static final int core_separator_horizontal = 2131427699;
    public static final int core_sliding_popup_dialog_edit_text = 2131427700;
    public static final int core_sliding_popup_dialog_text_view = 2131427701;
    public static final int core_text_view_clickable = 2131427702;
    /**
     * core_theme is read like every other field here, as a plain int with nothing checking how it
     * is used, so code that needs it must reference this field by name rather than by a copied
     * number, or it will miss any later change.
     */
    public static final int core_theme = 2131427703;
    public static final int core_widgets_list_border_item = 2131427704;
    public static final int core_widgets_list_inert_item = 2131427705;
    public static final int core_widgets_list_item = 2131427706;
    public static final int core_widgets_list_item_no_indicator = 2131427707;
    public static final int core_widgets_list_view = 2131427708;
    public static final int core_widgets_paging_extra = 2131427709;
    /**
     * This is the highest value in the class, 2131427710, which is 382 above the lowest,
     * 2131427328. With 364 fields spread over those 383 possible numbers, 19 numbers in that range
     * are held by no field here.
     */
    public static final int core_widgets_paging_extra_text = 2131427710;
}
