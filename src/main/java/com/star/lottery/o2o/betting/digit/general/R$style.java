/*
 * Holds a flat table of named int constants for style entries, and no code reads or changes them
 * here, so all the behaviour lives in the values. Every initializer is an int literal, which makes
 * each field a compile-time constant. The compiler copies such a constant into any class that uses
 * it, so editing a number here changes nothing in already compiled callers until they are rebuilt
 * as well. Every value shares the upper half 0x7f0b, and their low 16 bits span 0x0000 to 0x0188.
 * Fields are declared in ASCII name order, which is not the order of their values.
 */
package com.star.lottery.o2o.betting.digit.general;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * an instance carries no state because every field is static. The fields are plain int, so the
 * compiler cannot tell one of these values from any other int; passing the wrong constant where
 * one of these is expected still compiles. Because each field is a constant variable, it can serve
 * as a case label in a switch elsewhere.
 */
public final class R$style {
	/**
	 * Where one name is a prefix of another, the shorter one comes first. For example,
	 * AlertDialog_AppCompat (0x7f0b007d) sits just above AlertDialog_AppCompat_Light (0x7f0b007e).
	 */
	public static final int AlertDialog_AppCompat = 0x7f0b007d;
	public static final int AlertDialog_AppCompat_Light = 0x7f0b007e;
	public static final int Animation_AppCompat_Dialog = 0x7f0b007f;
	/**
	 * No field in this class holds 0x7f0b0081, so values jump from 0x7f0b0080 here to 0x7f0b0082
	 * on the next line. Code must not assume the low halves form an unbroken run.
	 */
	public static final int Animation_AppCompat_DropDownUp = 0x7f0b0080;
	public static final int Base_AlertDialog_AppCompat = 0x7f0b0082;
	public static final int Base_AlertDialog_AppCompat_Light = 0x7f0b0083;
	public static final int Base_Animation_AppCompat_Dialog = 0x7f0b0084;
	public static final int Base_Animation_AppCompat_DropDownUp = 0x7f0b0085;
	/**
	 * ASCII order can put a larger value first. Base_DialogWindowTitleBackground_AppCompat
	 * (0x7f0b0087) is declared before Base_DialogWindowTitle_AppCompat (0x7f0b0086) because 'B'
	 * (66) sorts below '_' (95).
	 */
	public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f0b0087;
	public static final int Base_DialogWindowTitle_AppCompat = 0x7f0b0086;
	public static final int Base_TextAppearance_AppCompat = 0x7f0b002f;
	public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f0b0030;
	public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f0b0031;
	/**
	 * Values inside a name group need not be contiguous. This one is 0x7f0b0019, while the lines
	 * just above and below hold 0x7f0b0031 and 0x7f0b0032.
	 */
	public static final int Base_TextAppearance_AppCompat_Button = 0x7f0b0019;
	public static final int Base_TextAppearance_AppCompat_Caption = 0x7f0b0032;
	public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f0b0033;
	public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f0b0034;
	public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f0b0035;
	public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f0b0036;
	public static final int Base_TextAppearance_AppCompat_Headline = 0x7f0b0037;
	/**
	 * Six fields of this Base_TextAppearance_AppCompat_ run take consecutive values from
	 * 0x7f0b0004 through 0x7f0b0009, well below the 0x7f0b0030 range around them. They are this
	 * one and the Large, Medium, Small, Subhead and Title _Inverse fields.
	 */
	public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f0b0004;
	public static final int Base_TextAppearance_AppCompat_Large = 0x7f0b0038;
	public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f0b0005;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0b0039;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0b003a;
	public static final int Base_TextAppearance_AppCompat_Medium = 0x7f0b003b;
	public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0b0006;
	public static final int Base_TextAppearance_AppCompat_Menu = 0x7f0b003c;
	public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0b0088;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0b003d;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0b003e;
	public static final int Base_TextAppearance_AppCompat_Small = 0x7f0b003f;
	public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0b0007;
	public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f0b0040;
	public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0b0008;
	public static final int Base_TextAppearance_AppCompat_Title = 0x7f0b0041;
	public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0b0009;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0b0042;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0b0043;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0b0044;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0b0045;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0b0046;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0b0047;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0b0048;
	public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f0b0049;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0b0079;
	public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0b0089;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0b004a;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0b004b;
	public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0b004c;
	public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0b004d;
	public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0b008a;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0b004e;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0b004f;
	/**
	 * Base_ThemeOverlay_ names sort before Base_Theme_ names because 'O' (79) comes before '_'
	 * (95). So this field, at 0x7f0b0093, is declared ahead of Base_Theme_AppCompat even though
	 * that one holds the lower 0x7f0b0050.
	 */
	public static final int Base_ThemeOverlay_AppCompat = 0x7f0b0093;
	public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0b0094;
	public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0b0095;
	public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0b0096;
	public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0b0097;
	public static final int Base_Theme_AppCompat = 0x7f0b0050;
	public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0b008b;
	public static final int Base_Theme_AppCompat_Dialog = 0x7f0b000a;
	/**
	 * At 0x7f0b0001, this is the second lowest value in the file. The light variant two lines down
	 * takes 0x7f0b0002.
	 */
	public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0b0001;
	public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f0b008c;
	public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0b008d;
	public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f0b008e;
	public static final int Base_Theme_AppCompat_Light = 0x7f0b0051;
	public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0b008f;
	public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f0b000b;
	public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0b0002;
	public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f0b0090;
	public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0b0091;
	public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0b0092;
	/**
	 * The Base_V names fall into pairs and runs with widely separated values. The first two take
	 * 0x000c and 0x000d, the next two take 0x0015 and 0x0016, and the four after them take 0x0052
	 * through 0x0055 in the low half.
	 */
	public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f0b000c;
	public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0b000d;
	public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f0b0015;
	public static final int Base_V12_Widget_AppCompat_EditText = 0x7f0b0016;
	public static final int Base_V21_Theme_AppCompat = 0x7f0b0052;
	public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0b0053;
	public static final int Base_V21_Theme_AppCompat_Light = 0x7f0b0054;
	public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0b0055;
	public static final int Base_V22_Theme_AppCompat = 0x7f0b0077;
	public static final int Base_V22_Theme_AppCompat_Light = 0x7f0b0078;
	public static final int Base_V23_Theme_AppCompat = 0x7f0b007a;
	public static final int Base_V23_Theme_AppCompat_Light = 0x7f0b007b;
	/**
	 * Names compare one character at a time, not by number. Base_V7_ sorts after Base_V23_ because
	 * '7' (55) is greater than '2' (50), so these six fields, 0x7f0b0098 through 0x7f0b009d, come
	 * last in the Base_V runs.
	 */
	public static final int Base_V7_Theme_AppCompat = 0x7f0b0098;
	public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0b0099;
	public static final int Base_V7_Theme_AppCompat_Light = 0x7f0b009a;
	public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0b009b;
	public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0b009c;
	public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0b009d;
	/**
	 * The Base_Widget_ values scatter across the range. This field is 0x7f0b009e, while
	 * Base_Widget_AppCompat_ActionBar_TabText, three lines later, is 0x7f0b0056.
	 */
	public static final int Base_Widget_AppCompat_ActionBar = 0x7f0b009e;
	public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0b009f;
	public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0b00a0;
	public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0b0056;
	public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0b0057;
	public static final int Base_Widget_AppCompat_ActionButton = 0x7f0b0058;
	public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0b0059;
	public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0b005a;
	public static final int Base_Widget_AppCompat_ActionMode = 0x7f0b00a1;
	public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0b00a2;
	public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0b0017;
	public static final int Base_Widget_AppCompat_Button = 0x7f0b005b;
	/**
	 * Base_Widget_AppCompat_ButtonBar (0x7f0b005f) is declared before
	 * Base_Widget_AppCompat_Button_Borderless (0x7f0b005c) because 'B' sorts below '_'.
	 */
	public static final int Base_Widget_AppCompat_ButtonBar = 0x7f0b005f;
	public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0b00a4;
	public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f0b005c;
	public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0b005d;
	public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0b00a3;
	public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0b007c;
	public static final int Base_Widget_AppCompat_Button_Small = 0x7f0b005e;
	public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0b0060;
	public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0b0061;
	public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0b00a5;
	/**
	 * This field's low 16 bits are zero, so it equals 0x7f0b0000, the smallest value in the file.
	 * Any check that treats (value & 0xFFFF) == 0 as an empty slot would skip it.
	 */
	public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0b0000;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0b00a6;
	public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0b0062;
	public static final int Base_Widget_AppCompat_EditText = 0x7f0b0018;
	public static final int Base_Widget_AppCompat_ImageButton = 0x7f0b0063;
	public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0b00a7;
	public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0b00a8;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0b00a9;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0b0064;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0b0065;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0b0066;
	public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0b0067;
	public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0b0068;
	public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0b0069;
	public static final int Base_Widget_AppCompat_ListView = 0x7f0b006a;
	public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0b006b;
	public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0b006c;
	public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0b006d;
	public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0b006e;
	public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0b00aa;
	public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0b000e;
	public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0b000f;
	public static final int Base_Widget_AppCompat_RatingBar = 0x7f0b006f;
	public static final int Base_Widget_AppCompat_SearchView = 0x7f0b00ab;
	public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0b00ac;
	public static final int Base_Widget_AppCompat_SeekBar = 0x7f0b0070;
	public static final int Base_Widget_AppCompat_Spinner = 0x7f0b0071;
	public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0b0003;
	public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0b0072;
	public static final int Base_Widget_AppCompat_Toolbar = 0x7f0b00ad;
	public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0b0073;
	/**
	 * The Platform_ values sit in three clusters. Five fields use 0x0010 to 0x0014, two use 0x001a
	 * and 0x001b, and three use 0x0074 to 0x0076 in the low half.
	 */
	public static final int Platform_AppCompat = 0x7f0b0010;
	public static final int Platform_AppCompat_Light = 0x7f0b0011;
	public static final int Platform_ThemeOverlay_AppCompat = 0x7f0b0074;
	public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f0b0075;
	public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f0b0076;
	public static final int Platform_V11_AppCompat = 0x7f0b0012;
	public static final int Platform_V11_AppCompat_Light = 0x7f0b0013;
	public static final int Platform_V14_AppCompat = 0x7f0b001a;
	public static final int Platform_V14_AppCompat_Light = 0x7f0b001b;
	public static final int Platform_Widget_AppCompat_Spinner = 0x7f0b0014;
	/**
	 * RtlOverlay_Widget_AppCompat_SearchView_MagIcon (0x7f0b002c) is declared before
	 * RtlOverlay_Widget_AppCompat_Search_DropDown (0x7f0b0027). After the shared "Search", 'V'
	 * (86) sorts below '_' (95).
	 */
	public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f0b0021;
	public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f0b0022;
	public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f0b0023;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f0b0024;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f0b0025;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f0b0026;
	public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f0b002c;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f0b0027;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f0b0028;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f0b0029;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f0b002a;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f0b002b;
	/**
	 * The RtlUnderlay_ names follow the RtlOverlay_ names because 'U' comes after 'O'. Their
	 * values 0x7f0b002d and 0x7f0b002e pick up right after 0x7f0b002c, so the two groups together
	 * fill 0x0021 through 0x002e.
	 */
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f0b002d;
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f0b002e;
	/**
	 * This TextAppearance_AppCompat run climbs by exactly one per line from 0x7f0b00b9 to
	 * 0x7f0b00e4. That is 44 fields, since 0xe4 - 0xb9 + 1 = 228 - 185 + 1 = 44.
	 */
	public static final int TextAppearance_AppCompat = 0x7f0b00b9;
	public static final int TextAppearance_AppCompat_Body1 = 0x7f0b00ba;
	public static final int TextAppearance_AppCompat_Body2 = 0x7f0b00bb;
	public static final int TextAppearance_AppCompat_Button = 0x7f0b00bc;
	public static final int TextAppearance_AppCompat_Caption = 0x7f0b00bd;
	public static final int TextAppearance_AppCompat_Display1 = 0x7f0b00be;
	public static final int TextAppearance_AppCompat_Display2 = 0x7f0b00bf;
	public static final int TextAppearance_AppCompat_Display3 = 0x7f0b00c0;
	public static final int TextAppearance_AppCompat_Display4 = 0x7f0b00c1;
	public static final int TextAppearance_AppCompat_Headline = 0x7f0b00c2;
	public static final int TextAppearance_AppCompat_Inverse = 0x7f0b00c3;
	public static final int TextAppearance_AppCompat_Large = 0x7f0b00c4;
	public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f0b00c5;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0b00c6;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0b00c7;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0b00c8;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0b00c9;
	public static final int TextAppearance_AppCompat_Medium = 0x7f0b00ca;
	public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f0b00cb;
	public static final int TextAppearance_AppCompat_Menu = 0x7f0b00cc;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0b00cd;
	public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0b00ce;
	public static final int TextAppearance_AppCompat_Small = 0x7f0b00cf;
	public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f0b00d0;
	public static final int TextAppearance_AppCompat_Subhead = 0x7f0b00d1;
	public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f0b00d2;
	public static final int TextAppearance_AppCompat_Title = 0x7f0b00d3;
	public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f0b00d4;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0b00d5;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0b00d6;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0b00d7;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0b00d8;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0b00d9;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0b00da;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0b00db;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0b00dc;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0b00dd;
	public static final int TextAppearance_AppCompat_Widget_Button = 0x7f0b00de;
	public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0b00df;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0b00e0;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0b00e1;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0b00e2;
	public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f0b00e3;
	public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0b00e4;
	/**
	 * These five TextAppearance_StatusBar_ fields take 0x7f0b001c through 0x7f0b0020, far below
	 * the 0x7f0b00e4 just above. The three lines after them resume at 0x7f0b00e5.
	 */
	public static final int TextAppearance_StatusBar_EventContent = 0x7f0b001c;
	public static final int TextAppearance_StatusBar_EventContent_Info = 0x7f0b001d;
	public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x7f0b001e;
	public static final int TextAppearance_StatusBar_EventContent_Time = 0x7f0b001f;
	public static final int TextAppearance_StatusBar_EventContent_Title = 0x7f0b0020;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0b00e5;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0b00e6;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0b00e7;
	/**
	 * The ThemeOverlay_ fields (0x7f0b00f6 to 0x7f0b00fa) are declared before the Theme_ fields
	 * (0x7f0b00e8 to 0x7f0b00f5), so values step backwards at this point.
	 */
	public static final int ThemeOverlay_AppCompat = 0x7f0b00f6;
	public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f0b00f7;
	public static final int ThemeOverlay_AppCompat_Dark = 0x7f0b00f8;
	public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0b00f9;
	public static final int ThemeOverlay_AppCompat_Light = 0x7f0b00fa;
	public static final int Theme_AppCompat = 0x7f0b00e8;
	public static final int Theme_AppCompat_CompactMenu = 0x7f0b00e9;
	public static final int Theme_AppCompat_Dialog = 0x7f0b00ea;
	/**
	 * Theme_AppCompat_DialogWhenLarge holds 0x7f0b00ed yet is declared before Dialog_Alert
	 * (0x7f0b00eb) and Dialog_MinWidth (0x7f0b00ec). Within this run, the values do not follow the
	 * name order.
	 */
	public static final int Theme_AppCompat_DialogWhenLarge = 0x7f0b00ed;
	public static final int Theme_AppCompat_Dialog_Alert = 0x7f0b00eb;
	public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f0b00ec;
	public static final int Theme_AppCompat_Light = 0x7f0b00ee;
	public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0b00ef;
	public static final int Theme_AppCompat_Light_Dialog = 0x7f0b00f0;
	public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0b00f3;
	public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f0b00f1;
	public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0b00f2;
	public static final int Theme_AppCompat_Light_NoActionBar = 0x7f0b00f4;
	public static final int Theme_AppCompat_NoActionBar = 0x7f0b00f5;
	/**
	 * The Widget_AppCompat_ values run from 0x7f0b00fb up to 0x7f0b013e, mostly rising line by
	 * line. The ButtonBar lines are the exception.
	 */
	public static final int Widget_AppCompat_ActionBar = 0x7f0b00fb;
	public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0b00fc;
	public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0b00fd;
	public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0b00fe;
	public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0b00ff;
	public static final int Widget_AppCompat_ActionButton = 0x7f0b0100;
	public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0b0101;
	public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0b0102;
	public static final int Widget_AppCompat_ActionMode = 0x7f0b0103;
	public static final int Widget_AppCompat_ActivityChooserView = 0x7f0b0104;
	public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0b0105;
	public static final int Widget_AppCompat_Button = 0x7f0b0106;
	/**
	 * Widget_AppCompat_ButtonBar (0x7f0b010c) and its AlertDialog variant (0x7f0b010d) are
	 * declared before the Button_ lines that hold 0x7f0b0107 through 0x7f0b010b. This comes from
	 * the same 'B' versus '_' ordering.
	 */
	public static final int Widget_AppCompat_ButtonBar = 0x7f0b010c;
	public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0b010d;
	public static final int Widget_AppCompat_Button_Borderless = 0x7f0b0107;
	public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f0b0108;
	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0b0109;
	public static final int Widget_AppCompat_Button_Colored = 0x7f0b010a;
	public static final int Widget_AppCompat_Button_Small = 0x7f0b010b;
	public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f0b010e;
	public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f0b010f;
	public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f0b0110;
	public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f0b0111;
	public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0b0112;
	public static final int Widget_AppCompat_EditText = 0x7f0b0113;
	public static final int Widget_AppCompat_ImageButton = 0x7f0b0114;
	public static final int Widget_AppCompat_Light_ActionBar = 0x7f0b0115;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0b0116;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0b0117;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0b0118;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0b0119;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0b011a;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0b011b;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0b011c;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0b011d;
	public static final int Widget_AppCompat_Light_ActionButton = 0x7f0b011e;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0b011f;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0b0120;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0b0121;
	public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0b0122;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0b0123;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0b0124;
	public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0b0125;
	public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0b0126;
	public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0b0127;
	public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0b0128;
	public static final int Widget_AppCompat_Light_SearchView = 0x7f0b0129;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0b012a;
	public static final int Widget_AppCompat_ListPopupWindow = 0x7f0b012b;
	public static final int Widget_AppCompat_ListView = 0x7f0b012c;
	public static final int Widget_AppCompat_ListView_DropDown = 0x7f0b012d;
	public static final int Widget_AppCompat_ListView_Menu = 0x7f0b012e;
	public static final int Widget_AppCompat_PopupMenu = 0x7f0b012f;
	public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f0b0130;
	public static final int Widget_AppCompat_PopupWindow = 0x7f0b0131;
	public static final int Widget_AppCompat_ProgressBar = 0x7f0b0132;
	public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0b0133;
	public static final int Widget_AppCompat_RatingBar = 0x7f0b0134;
	public static final int Widget_AppCompat_SearchView = 0x7f0b0135;
	public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f0b0136;
	public static final int Widget_AppCompat_SeekBar = 0x7f0b0137;
	public static final int Widget_AppCompat_Spinner = 0x7f0b0138;
	public static final int Widget_AppCompat_Spinner_DropDown = 0x7f0b0139;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0b013a;
	public static final int Widget_AppCompat_Spinner_Underlined = 0x7f0b013b;
	public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f0b013c;
	public static final int Widget_AppCompat_Toolbar = 0x7f0b013d;
	public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0b013e;
	/**
	 * Lower-case names come after every upper-case one because 'b' (98) is greater than 'W' (87)
	 * and '_' (95). From here to the end, values rise with every line, starting at 0x7f0b013f, one
	 * past the 0x7f0b013e above.
	 */
	public static final int betting_digit_contents_tool_button = 0x7f0b013f;
	public static final int betting_digit_options_layout = 0x7f0b0140;
	/**
	 * No field holds 0x7f0b0141, so this value skips from the 0x7f0b0140 just above to 0x7f0b0142.
	 */
	public static final int betting_page_footer = 0x7f0b0142;
	public static final int core_badge = 0x7f0b0143;
	public static final int core_button = 0x7f0b0144;
	public static final int core_button_primary = 0x7f0b0145;
	public static final int core_button_small = 0x7f0b0146;
	public static final int core_button_submit = 0x7f0b0147;
	public static final int core_checkbox = 0x7f0b0148;
	public static final int core_dialog = 0x7f0b0149;
	public static final int core_dialog_animation_in_from_bottom = 0x7f0b014a;
	public static final int core_dialog_animation_in_from_right = 0x7f0b014b;
	public static final int core_dialog_animation_in_from_top = 0x7f0b014c;
	public static final int core_dialog_fragment = 0x7f0b014d;
	public static final int core_dialog_progress = 0x7f0b014e;
	public static final int core_dialog_progress_progress_bar = 0x7f0b014f;
	public static final int core_edit_text = 0x7f0b0150;
	public static final int core_edit_text_clean_button = 0x7f0b0151;
	public static final int core_edit_text_with_border = 0x7f0b0152;
	public static final int core_expandable_list = 0x7f0b0153;
	public static final int core_header_button = 0x7f0b0154;
	public static final int core_header_title = 0x7f0b0155;
	public static final int core_header_title_optional = 0x7f0b0156;
	public static final int core_item_clickable = 0x7f0b0157;
	public static final int core_list_header_text = 0x7f0b0158;
	public static final int core_list_separator = 0x7f0b0159;
	/**
	 * core_page_footer (0x7f0b015a) is declared before core_page_footer2 (0x7f0b015b) because it
	 * is a prefix of the longer name.
	 */
	public static final int core_page_footer = 0x7f0b015a;
	public static final int core_page_footer2 = 0x7f0b015b;
	public static final int core_page_header = 0x7f0b015c;
	public static final int core_page_header_button = 0x7f0b015d;
	public static final int core_page_header_group_button = 0x7f0b015e;
	public static final int core_page_header_title = 0x7f0b015f;
	public static final int core_page_header_title_optional = 0x7f0b0160;
	public static final int core_page_tips = 0x7f0b0161;
	public static final int core_radio_button = 0x7f0b0162;
	public static final int core_region = 0x7f0b0163;
	public static final int core_region_edit_text = 0x7f0b0164;
	public static final int core_region_get_check_code = 0x7f0b0165;
	public static final int core_region_info_display_title = 0x7f0b0166;
	public static final int core_region_item = 0x7f0b0167;
	public static final int core_region_item_label = 0x7f0b0168;
	public static final int core_region_item_no_indicator = 0x7f0b0169;
	public static final int core_region_item_subtext = 0x7f0b016a;
	public static final int core_region_item_text = 0x7f0b016b;
	public static final int core_region_item_title = 0x7f0b016c;
	public static final int core_region_no_indicator = 0x7f0b016d;
	public static final int core_region_separator = 0x7f0b016e;
	public static final int core_region_separator_horizontal = 0x7f0b016f;
	public static final int core_region_text_view = 0x7f0b0170;
	public static final int core_region_title = 0x7f0b0171;
	public static final int core_separator = 0x7f0b0172;
	public static final int core_separator_horizontal = 0x7f0b0173;
	public static final int core_sliding_popup_dialog_edit_text = 0x7f0b0174;
	public static final int core_sliding_popup_dialog_text_view = 0x7f0b0175;
	public static final int core_text_view_clickable = 0x7f0b0176;
	public static final int core_theme = 0x7f0b0177;
	public static final int core_widgets_list_border_item = 0x7f0b0178;
	public static final int core_widgets_list_inert_item = 0x7f0b0179;
	public static final int core_widgets_list_item = 0x7f0b017a;
	public static final int core_widgets_list_item_no_indicator = 0x7f0b017b;
	public static final int core_widgets_list_view = 0x7f0b017c;
	public static final int core_widgets_paging_extra = 0x7f0b017d;
	public static final int core_widgets_paging_extra_text = 0x7f0b017e;
	/**
	 * Values skip 0x7f0b017f and 0x7f0b0180 between the core_widgets_paging_extra_text line above
	 * (0x7f0b017e) and this one (0x7f0b0181).
	 */
	public static final int member_header = 0x7f0b0181;
	public static final int member_logined_arrow = 0x7f0b0182;
	public static final int member_logined_header = 0x7f0b0183;
	public static final int member_logined_ico = 0x7f0b0184;
	/**
	 * No field holds 0x7f0b0185, so this value follows 0x7f0b0184 on the line above with a gap of
	 * one.
	 */
	public static final int result_horizontal_separator = 0x7f0b0186;
	public static final int result_title_text = 0x7f0b0187;
	/**
	 * This is the largest value in the class, 0x7f0b0188. In decimal it is 2131427720, and its low
	 * 16 bits are 392. A log that prints these ints in decimal shows numbers from 2131427328
	 * (0x7f0b0000) up to this one, all within the positive int range.
	 */
	public static final int result_vertical_separator = 0x7f0b0188;
}
