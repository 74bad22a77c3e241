package com.zalnemex.stu;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Holds resource numbers as compile-time constants. Java copies each value into every class that
 * reads it, so changing a number here has no effect on already compiled callers until they are
 * recompiled too. Because the fields are constant expressions, they can also be used as switch
 * case labels and as annotation arguments.
 */
public final class R2 {
    /**
     * Each value here is a position inside one view's attribute array, not a resource id. For
     * example, hasStickyHeaders = 23 means the StickyListHeadersListView array is read at index
     * 23. An index is only meaningful for the group named by its prefix, and the same small number
     * appears in many groups with different meanings.
     */
    public static final class styleable {
        /**
         * The numbering follows the attribute array, not the alphabetical order of the names. In
         * this group, scrollbarStyle is 0, paddingTop is 3 and paddingRight is 4, so the order of
         * these lines says nothing about the order of reads.
         */
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingRight = 4;
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingTop = 3;
        @StyleableRes
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;
        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollbars = 6;
        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollingCache = 12;
        @StyleableRes
        public static final int StickyListHeadersListView_android_stackFromBottom = 11;
        @StyleableRes
        public static final int StickyListHeadersListView_android_transcriptMode = 13;
        /**
         * The three entries without the android_ prefix come after all the android_ ones in this
         * group (22 to 24). Renumbering one without the others would make two names read the same
         * slot.
         */
        @StyleableRes
        public static final int StickyListHeadersListView_hasStickyHeaders = 23;
        @StyleableRes
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 24;
        @StyleableRes
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 22;
        /**
         * SwitchCompat uses every index from 0 to 13 exactly once across 14 names. A new or
         * removed attribute shifts this range, so no two names in a group may share a value.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 1;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 0;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 2;
        @StyleableRes
        public static final int SwitchCompat_showText = 13;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 12;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 10;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 11;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 9;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 8;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 3;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4;
        @StyleableRes
        public static final int SwitchCompat_track = 5;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 6;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 7;
        /**
         * Index 0 here is unrelated to index 0 in SwitchCompat or Toolbar. Reading a TabItem array
         * with another group's constant returns a different attribute without any error.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 0;
        @StyleableRes
        public static final int TabItem_android_layout = 1;
        @StyleableRes
        public static final int TabItem_android_text = 2;
        @StyleableRes
        public static final int TabLayout_tabBackground = 3;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 2;
        @StyleableRes
        public static final int TabLayout_tabGravity = 5;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 0;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 1;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 7;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 6;
        @StyleableRes
        public static final int TabLayout_tabMode = 4;
        @StyleableRes
        public static final int TabLayout_tabPadding = 15;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 14;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 13;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 11;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 12;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 10;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 8;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 9;
        /**
         * A three-entry group, so its only valid indexes are 0 to 2. Any larger value would be
         * past the end of this group's array.
         */
        @StyleableRes
        public static final int TagFlowLayout_auto_select_effect = 0;
        @StyleableRes
        public static final int TagFlowLayout_gravity = 2;
        @StyleableRes
        public static final int TagFlowLayout_max_select = 1;
        /**
         * The android_ prefix marks the platform attribute, while the bare name marks the app's
         * own. Both exist for fontFamily, at 10 and 12, and are separate slots that can each be
         * set.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 10;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 6;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 7;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 8;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 9;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 3;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 0;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 2;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 1;
        /**
         * Distinct from TextAppearance_android_fontFamily above. Reading only one of the two
         * ignores a value given through the other.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 12;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 11;
        /**
         * The 16 indexes run from 0 to 15 with none repeated. The two android_ entries take 0 and
         * 1, ahead of the unprefixed ones.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 1;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 0;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 6;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 7;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 9;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 8;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 10;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 3;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 2;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 13;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 12;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 11;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 14;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 15;
        /**
         * Toolbar is the widest group shown, with 29 entries from 0 to 28. Index 28 is
         * subtitleTextColor, so the array read with these constants must hold at least 29 slots.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 0;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 1;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 21;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 23;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 22;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 6;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 10;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 7;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 8;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 9;
        @StyleableRes
        public static final int Toolbar_logo = 4;
        @StyleableRes
        public static final int Toolbar_logoDescription = 26;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 20;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 25;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 24;
        @StyleableRes
        public static final int Toolbar_popupTheme = 11;
        @StyleableRes
        public static final int Toolbar_subtitle = 3;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 13;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 28;
        @StyleableRes
        public static final int Toolbar_title = 2;
        @StyleableRes
        public static final int Toolbar_titleMargin = 14;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 18;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 16;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 15;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 17;
        @StyleableRes
        public static final int Toolbar_titleMargins = 19;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 12;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 27;
        /**
         * Four attributes share this prefix, plus View_theme at 4. The android_theme and theme
         * entries are separate slots at 0 and 4.
         */
        @StyleableRes
        public static final int View_android_focusable = 1;
        @StyleableRes
        public static final int View_android_theme = 0;
        @StyleableRes
        public static final int View_paddingEnd = 3;
        @StyleableRes
        public static final int View_paddingStart = 2;
        @StyleableRes
        public static final int View_theme = 4;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 0;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 1;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 2;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 0;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 2;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 1;
    }

    /**
     * Unlike the styleable indexes, these are full style resource ids. They are compared only for
     * equality, because their size carries no meaning.
     */
    public static final class style {
        @StyleRes
        public static final int ACPLDialog = 2131427386;
        @StyleRes
        public static final int ActionBarTheme = 2131427511;
        @StyleRes
        public static final int ActionBarTheme_AppBarOverlay = 2131427512;
        @StyleRes
        public static final int ActionBarTheme_NoActionBar = 2131427387;
        @StyleRes
        public static final int ActionBarTheme_PopupOverlay = 2131427513;
        @StyleRes
        public static final int AlertDialog_AppCompat = 2131427514;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2131427515;
        @StyleRes
        public static final int AnimBottom = 2131427516;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2131427517;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2131427518;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2131427519;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2131427520;
        @StyleRes
        public static final int AppBaseTheme = 2131427521;
        @StyleRes
        public static final int AppTheme = 2131427522;
        @StyleRes
        public static final int AppTheme_PopupOverlay = 2131427523;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2131427524;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2131427525;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2131427526;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2131427527;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2131427528;
        @StyleRes
        public static final int Base_CardView = 2131427529;
        /**
         * The ids do not follow the alphabetical order of the names. This entry is 2131427531 but
         * is listed before Base_DialogWindowTitle_AppCompat at 2131427530, so neither order can be
         * derived from the other.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131427531;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2131427530;
        /**
         * Values jump within one name family. Base_TextAppearance_AppCompat is 2131427388, but the
         * Button variant a few lines down is 2131427368. Nothing may assume nearby names have
         * nearby ids.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2131427388;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2131427389;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2131427390;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 2131427368;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 2131427391;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 2131427392;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 2131427393;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 2131427394;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 2131427395;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 2131427396;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 2131427340;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 2131427397;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131427341;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427398;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427399;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 2131427400;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131427342;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 2131427401;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2131427532;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131427402;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131427403;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 2131427404;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131427343;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 2131427405;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131427344;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 2131427406;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131427345;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2131427533;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427494;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427407;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427408;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427409;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427410;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427411;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427412;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131427413;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131427502;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131427503;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131427495;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131427534;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131427414;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427415;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427416;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131427417;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131427418;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427535;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427419;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427420;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 2131427540;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131427541;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2131427542;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131427543;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131427352;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131427353;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 2131427544;
        @StyleRes
        public static final int Base_Theme_AppCompat = 2131427421;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 2131427536;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 2131427346;
        /**
         * 2131427330 is the smallest id in this class, and Base_Widget_AppCompat_ActionBar_TabBar
         * at 2131427556 is among the largest. The whole set spans fewer than 230 values, far below
         * Integer.MAX_VALUE, so each fits a positive int.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131427330;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2131427347;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131427537;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131427348;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 2131427422;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131427538;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 2131427349;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131427331;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131427350;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131427539;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131427351;
        @StyleRes
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131427356;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 2131427354;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131427355;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131427364;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 2131427365;
        @StyleRes
        public static final int Base_V14_Widget_Design_AppBarLayout = 2131427545;
        /**
         * Each name with a V and a number is its own constant with its own id, and is not derived
         * from its unnumbered counterpart. For example, Base_V21_Theme_AppCompat is 2131427423
         * while Base_Theme_AppCompat is 2131427421.
         */
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131427427;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 2131427423;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 2131427424;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 2131427425;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131427426;
        @StyleRes
        public static final int Base_V21_Widget_Design_AppBarLayout = 2131427428;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 2131427492;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 2131427493;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 2131427496;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 2131427497;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 2131427506;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 2131427507;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2131427508;
        @StyleRes
        public static final int Base_V26_Widget_Design_AppBarLayout = 2131427509;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131427550;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 2131427546;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 2131427547;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 2131427548;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131427549;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131427551;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 2131427552;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2131427553;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 2131427554;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131427555;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131427556;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131427429;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131427430;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 2131427431;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131427432;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131427433;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 2131427557;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2131427558;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131427366;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 2131427434;
    }

}
