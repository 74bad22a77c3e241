/*
 * Maps resource names to int constants, with one nested class per resource kind: styleable
 * positions, styles, strings, view ids, drawables, dimensions, colors, booleans, theme attributes,
 * animations and arrays. Every field is a public static final int with a literal initializer, so
 * each is a compile-time constant. Such a constant may appear in annotation values and switch case
 * labels, and Java copies its value into every class that reads it. Nothing here holds mutable
 * state or runs code, so no call order matters; callers read R2.<kind>.<name> and hand the value
 * to the Android resource or view APIs.
 */
package com.zalnemex.stu;

import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Final, with no fields or methods of its own; it only scopes the nested classes, and that scope
 * is what keeps equal names apart. For example, top is both an id (0x7f100046) and a dimension
 * (0x7f0a05e5), and only the nested-class prefix decides which number a caller gets. Because the
 * values are inlined at compile time, changing one here does not reach callers until those callers
 * are compiled again.
 */
public final class R2 {

    /**
     * Unlike every other nested class, these values are positions, not resource ids. Each one is
     * the index argument of a TypedArray getter, used after obtainStyledAttributes has run with
     * the attribute array of the same prefix. Positions restart at 0 for every prefix:
     * SwitchCompat_android_textOn and TabItem_android_icon are both 0. An index is therefore only
     * meaningful with its own array, and an index from another prefix reads whatever attribute
     * sits at that slot.
     */
    public static final class styleable {
        /**
         * The StickyListHeadersListView_ positions go up to 24, so the array they index must hold
         * at least 25 entries. The android_ entries shown all lie below 22, and the three app
         * attributes sit on top in the order of their attr ids: stickyListHeadersListViewStyle
         * (0x7f010169) at 22, hasStickyHeaders (0x7f01016a) at 23 and
         * isDrawingListUnderStickyHeader (0x7f01016b) at 24.
         */
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingRight = 4;
        /**
         * Positions do not follow declaration order: paddingTop is 3 while paddingRight, declared
         * just above, is 4, so the value of a new entry cannot be found by counting lines.
         */
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingTop = 3;
        @StyleableRes
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;
        /**
         * scrollbarStyle holds position 0, the first slot of this prefix's array, although it is
         * declared fourth in the group.
         */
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
        @StyleableRes
        public static final int StickyListHeadersListView_hasStickyHeaders = 23;
        @StyleableRes
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 24;
        @StyleableRes
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 22;
        /**
         * The fourteen SwitchCompat_ constants use each position from 0 to 13 exactly once. The
         * framework attributes take the lowest slots: textOn 0, textOff 1 and thumb 2. The app
         * attributes follow their attr ids one to one, so position = 3 + (attr id − 0x7f01016c)
         * holds for each of them; for example thumbTint (0x7f01016c) is 3 and trackTint
         * (0x7f01016f) is 6.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 1;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 0;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 2;
        /**
         * showText has the highest SwitchCompat_ position, 13, because its attr id 0x7f010176 is
         * the largest of the group; splitTrack (0x7f010175) is just below it at 12.
         */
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
         * TabItem_ has only framework attributes, at positions 0 (icon), 1 (layout) and 2 (text),
         * so a three-entry array covers every index in this group.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 0;
        @StyleableRes
        public static final int TabItem_android_layout = 1;
        @StyleableRes
        public static final int TabItem_android_text = 2;
        /**
         * The sixteen TabLayout_ constants fill positions 0 to 15 with no framework attribute
         * among them. Each position equals the attr id minus 0x7f010177: tabIndicatorColor
         * (0x7f010177) is 0, tabBackground (0x7f01017a) is 3 and tabPadding (0x7f010186) is 15.
         */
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
        /**
         * tabPadding is declared before the four directional paddings yet holds the highest
         * position, 15. Its attr id 0x7f010186 lies above those of tabPaddingStart (0x7f010182,
         * position 11) through tabPaddingBottom (0x7f010185, position 14). Positions track attr
         * ids, not names or lines.
         */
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
         * TagFlowLayout_ uses positions 0 to 2 in attr-id order: auto_select_effect (0x7f010187)
         * is 0, max_select (0x7f010188) is 1 and gravity (0x7f010189) is 2, even though gravity is
         * declared between the other two.
         */
        @StyleableRes
        public static final int TagFlowLayout_auto_select_effect = 0;
        /**
         * TagFlowLayout_gravity is the position 2, not the attribute. The attribute's own id is
         * R2.attr.gravity, 0x7f010189. Passing the position where a resource id is expected, or
         * the reverse, reads the wrong slot or a different resource entirely.
         */
        @StyleableRes
        public static final int TagFlowLayout_gravity = 2;
        @StyleableRes
        public static final int TagFlowLayout_max_select = 1;
        /**
         * TextAppearance_ covers positions 0 to 12. Eleven framework attributes sit at 0 to 10,
         * from textSize 0 up to fontFamily 10. Two app attributes sit on top: textAllCaps at 11
         * (attr 0x7f01005d) and fontFamily at 12 (attr 0x7f010063).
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
         * A font family can come from two separate slots here: android_fontFamily at 10 and
         * fontFamily at 12. They are different positions, so a value given through one attribute
         * is not visible at the other index.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 12;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 11;
        /**
         * TextInputLayout_ fills positions 0 to 15. textColorHint (0) and hint (1) are framework
         * attributes. The fourteen app attributes follow their attr ids, so position = attr id −
         * 0x7f010188: hintTextAppearance (0x7f01018a) is 2 and passwordToggleTintMode (0x7f010197)
         * is 15.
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
        /**
         * The five passwordToggle entries hold positions 11 to 15 in the order Enabled, Drawable,
         * ContentDescription, Tint, TintMode. That is their attr-id order (0x7f010193 to
         * 0x7f010197), not their declaration order, where ContentDescription comes first.
         */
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
         * Toolbar_ is the largest group and uses every position from 0 to 28 once. gravity (0) and
         * minHeight (1) are framework attributes, and 27 app attributes follow. Their positions
         * rise with attr id but not by one fixed offset, because the ids jump: title (0x7f01002e)
         * is 2, popupTheme (0x7f010048) is 11 and titleTextAppearance (0x7f010198) is 12.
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
        /**
         * The six content-inset entries take positions 5 to 10 because their attr ids are
         * consecutive. They run from contentInsetStart (0x7f010041) at 5 to
         * contentInsetEndWithActions (0x7f010046) at 10. contentInsetEnd is 6 although it is
         * declared first.
         */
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
        /**
         * subtitleTextColor holds 28, the highest Toolbar_ position, because its attr id
         * 0x7f0101a8 is the largest in the group; titleTextColor, at 27, has 0x7f0101a7.
         */
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 28;
        @StyleableRes
        public static final int Toolbar_title = 2;
        /**
         * titleMargin 14, titleMarginStart 15, titleMarginEnd 16, titleMarginTop 17,
         * titleMarginBottom 18 and titleMargins 19 come from the consecutive attr ids 0x7f01019a
         * to 0x7f01019f, which is why Start precedes End here despite the line order.
         */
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
        /**
         * titleMargins (19) and titleMargin (14) differ by one letter but index separate slots;
         * using one in place of the other reads a different attribute's value.
         */
        @StyleableRes
        public static final int Toolbar_titleMargins = 19;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 12;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 27;
        /**
         * View_ has five slots. theme 0 and focusable 1 are framework attributes; paddingStart 2,
         * paddingEnd 3 and theme 4 are app attributes with ids 0x7f0101a9 to 0x7f0101ab.
         * android_theme and theme are therefore two different positions.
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
        /**
         * Three slots: the framework background at 0, then backgroundTint at 1 and
         * backgroundTintMode at 2. Their attr ids, 0x7f0101ac and 0x7f0101ad, are the two highest
         * attr values declared in this file.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 0;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 1;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 2;
        /**
         * Only framework attributes: id 0, layout 1, inflatedId 2. The declaration order (id,
         * inflatedId, layout) again differs from the position order.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 0;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 2;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 1;
    }

    /**
     * Style and theme ids, for APIs that take a style resource, such as Activity.setTheme or a
     * Dialog theme argument. The first 132 entries are written in decimal and the rest in hex, but
     * both lie in one range. Since 2131427328 equals 0x7f0b0000, every value in this class lies
     * between 0x7f0b0001 and 0x7f0b01de.
     */
    public static final class style {
        /**
         * 2131427386 − 2131427328 = 58, so this is 0x7f0b003a. ActionBarTheme_NoActionBar, three
         * entries down, is 2131427387, which is 0x7f0b003b. Subtracting 2131427328 this way is how
         * a decimal entry compares with the hex ones further down.
         */
        @StyleRes
        public static final int ACPLDialog = 2131427386;
        /**
         * Similar names do not mean nearby values. ActionBarTheme is 0x7f0b00b7 (2131427511), and
         * AppBarOverlay 0xb8 and PopupOverlay 0xb9 follow it, while ActionBarTheme_NoActionBar
         * sits at 0x3b.
         */
        @StyleRes
        public static final int ActionBarTheme = 2131427511;
        @StyleRes
        public static final int ActionBarTheme_AppBarOverlay = 2131427512;
        @StyleRes
        public static final int ActionBarTheme_NoActionBar = 2131427387;
        @StyleRes
        public static final int ActionBarTheme_PopupOverlay = 2131427513;
        /**
         * From ActionBarTheme (0xb7) to Base_Widget_AppCompat_ActivityChooserView (0xe6), the
         * entries that are not numbered lower form one run in name order. AlertDialog_AppCompat is
         * 0x7f0b00ba, its Light variant 0xbb, AnimBottom 0xbc and Animation_AppCompat_Dialog 0xbd.
         */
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
        /**
         * 2131427521, 2131427522 and 2131427523 are 0x7f0b00c1, 0x7f0b00c2 and 0x7f0b00c3, the
         * values of AppBaseTheme, AppTheme and AppTheme_PopupOverlay.
         */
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
         * Base_DialogWindowTitleBackground_AppCompat (2131427531, 0x7f0b00cb) is declared before
         * Base_DialogWindowTitle_AppCompat (2131427530, 0x7f0b00ca). Line order and value order
         * can disagree, so neither one decides where a new entry belongs.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131427531;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2131427530;
        /**
         * 2131427388 is 0x7f0b003c. From here the Base_TextAppearance entries rise one per entry
         * in name order: Body1 0x3d, Body2 0x3e, Caption 0x3f, Display1 0x40. The run skips the
         * entries numbered elsewhere, such as Button at 0x28 and the _Inverse variants at 0x0c to
         * 0x11.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2131427388;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2131427389;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2131427390;
        /**
         * 2131427368 is 0x7f0b0028, well below its neighbours Body2 (0x3e) and Caption (0x3f), so
         * being next to each other in the file says nothing about being next to each other in
         * value.
         */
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
        /**
         * The six _Inverse text appearances form a band of their own. This one is 2131427340 =
         * 0x7f0b000c, followed by Large 0x0d, Medium 0x0e, Small 0x0f, Subhead 0x10 and Title
         * 0x11. In the file they are scattered among non-inverse entries numbered 0x3c to 0x5c.
         */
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
        /**
         * Base_TextAppearance_AppCompat_SearchResult is 2131427532 (0x7f0b00cc), while the two
         * longer names right after it, _Subtitle and _Title, are 0x7f0b004a and 0x7f0b004b; a
         * shorter name and its longer variants are not numbered together.
         */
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
        /**
         * 2131427533 is 0x7f0b00cd, one above SearchResult (0xcc); DropDownItem (0xce) and
         * Widget_AppCompat_ExpandedMenu_Item (0xcf) continue that run further down.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2131427533;
        /**
         * This entry (2131427494) and Button_Inverse (2131427495), ten entries further down, are
         * 0x7f0b00a6 and 0x7f0b00a7: adjacent in value but far apart in the file.
         */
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
        /**
         * Base_ThemeOverlay_AppCompat and its ActionBar, Dark, Dark_ActionBar and Light variants
         * take 0x7f0b00d4 to 0x7f0b00d8. The two Dialog variants are 0x7f0b0018 (2131427352) and
         * 0x7f0b0019, far from the rest of that family.
         */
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
        /**
         * The Base_Theme_AppCompat family is split across several bands. The plain and Light
         * themes are 0x5d and 0x5e, the Dialog, Dialog_Alert and MinWidth ones 0x12 to 0x17, and
         * the two DialogWhenLarge entries 0x02 and 0x03. CompactMenu, the FixedSize pair and
         * Light_DarkActionBar are 0xd0 to 0xd3.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 2131427421;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 2131427536;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 2131427346;
        /**
         * 2131427330 is 0x7f0b0002, the smallest value written in decimal; only
         * Widget_Design_TabLayout (0x7f0b0001) is lower in this class, and the Light variant two
         * entries below is 0x03.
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
        /**
         * The three Base_V11_ entries are 0x1a to 0x1c: Theme_Dialog 0x1a (2131427354),
         * Theme_Light_Dialog 0x1b and ThemeOverlay_Dialog 0x1c. They sit just after the
         * Base_ThemeOverlay dialog pair at 0x18 and 0x19.
         */
        @StyleRes
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131427356;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 2131427354;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131427355;
        /**
         * 2131427364 and 2131427365 are 0x24 and 0x25. Base_Widget_AppCompat_AutoCompleteTextView
         * follows at 0x26 (2131427366), though it is declared much later.
         */
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131427364;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 2131427365;
        @StyleRes
        public static final int Base_V14_Widget_Design_AppBarLayout = 2131427545;
        /**
         * The Base_V21_ entries are 0x5f to 0x64: Theme 0x5f, Theme_Dialog 0x60, Light 0x61,
         * Light_Dialog 0x62, ThemeOverlay_Dialog 0x63 and Widget_Design_AppBarLayout 0x64. In
         * value order the ThemeOverlay comes after the Themes, although it is declared first.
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
        /**
         * The V22 pair is 0xa4 and 0xa5, the V23 pair 0xa8 and 0xa9, and the four V26 entries 0xb2
         * to 0xb5. Between them lie ActionBar_Menu (0xa6), Button_Inverse (0xa7) and the two
         * Colored text appearances (0xae, 0xaf).
         */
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
        /**
         * The Base_V7_ entries run from 0x7f0b00da to 0x7f0b00e1: the four Themes at 0xda to 0xdd,
         * the ThemeOverlay at 0xde, then AutoCompleteTextView 0xdf, EditText 0xe0 and Toolbar
         * 0xe1.
         */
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
        /**
         * Base_Widget_AppCompat_ActionBar, _Solid and _TabBar are 0xe2 to 0xe4, and ActionMode and
         * ActivityChooserView are 0xe5 and 0xe6. 0xe6 (2131427558) is the highest decimal value
         * here. TabText, TabView and the three ActionButton entries sit at 0x65 to 0x69.
         */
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
        /**
         * 2131427434 is 0x7f0b006a, the last decimal entry; the hex entry that follows jumps to
         * 0x7f0b0174.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 2131427434;
        /**
         * From here values are written in hex. Widget_AppCompat_Light_ActionBar_TabBar_Inverse
         * through Widget_AppCompat_Toolbar_Button_Navigation are 42 entries holding 0x7f0b0174 to
         * 0x7f0b019d, each one above the line before.
         */
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0b0174;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0b0175;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0b0176;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0b0177;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0b0178;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 0x7f0b0179;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0b017a;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0b017b;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0b017c;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0b017d;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0b017e;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0b017f;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0b0180;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0b0181;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0b0182;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0b0183;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 0x7f0b0184;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0b0185;
        /**
         * As a check of that run, Widget_AppCompat_ListMenuView is the nineteenth entry of it, so
         * its value is 0x174 + 18 = 0x186, which is what the line states.
         */
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 0x7f0b0186;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 0x7f0b0187;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 0x7f0b0188;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 0x7f0b0189;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 0x7f0b018a;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 0x7f0b018b;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f0b018c;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 0x7f0b018d;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 0x7f0b018e;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0b018f;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 0x7f0b0190;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f0b0191;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 0x7f0b0192;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 0x7f0b0193;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f0b0194;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 0x7f0b0195;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f0b0196;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 0x7f0b0197;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 0x7f0b0198;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0b0199;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 0x7f0b019a;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f0b019b;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 0x7f0b019c;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0b019d;
        /**
         * The two Widget_Compat_Notification entries break the hex run with 0x7f0b009b and
         * 0x7f0b009c. Together with the seven entries declared last in this class (0x9d to 0xa3),
         * they form a separate consecutive block.
         */
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0b009b;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 0x7f0b009c;
        /**
         * The Widget_Design_ entries carry on from 0x19e: AppBarLayout 0x19e through Snackbar
         * 0x1a6, then TextInputLayout 0x1a7. TabLayout is the exception and does not take a slot
         * in this run.
         */
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 0x7f0b019e;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 0x7f0b019f;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 0x7f0b01a0;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 0x7f0b01a1;
        @StyleRes
        public static final int Widget_Design_CoordinatorLayout = 0x7f0b01a2;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 0x7f0b01a3;
        @StyleRes
        public static final int Widget_Design_NavigationView = 0x7f0b01a4;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f0b01a5;
        @StyleRes
        public static final int Widget_Design_Snackbar = 0x7f0b01a6;
        /**
         * Widget_Design_TabLayout holds 0x7f0b0001, the lowest value in this class, instead of a
         * slot in the 0x19e to 0x1a7 run around it.
         */
        @StyleRes
        public static final int Widget_Design_TabLayout = 0x7f0b0001;
        @StyleRes
        public static final int Widget_Design_TextInputLayout = 0x7f0b01a7;
        /**
         * From account_item_content (0x7f0b01a8) to text_order_remark (0x7f0b01de), the 55
         * lower-case style names run consecutively in name order. Each value is 0x7f0b01a8 plus
         * the entry's zero-based place in that list; login_btn, the nineteenth, is 0x1a8 + 18 =
         * 0x1ba.
         */
        @StyleRes
        public static final int account_item_content = 0x7f0b01a8;
        @StyleRes
        public static final int account_item_title = 0x7f0b01a9;
        @StyleRes
        public static final int address_et = 0x7f0b01aa;
        @StyleRes
        public static final int address_et_new = 0x7f0b01ab;
        @StyleRes
        public static final int address_gender_checkbox = 0x7f0b01ac;
        @StyleRes
        public static final int address_item_title = 0x7f0b01ad;
        @StyleRes
        public static final int btn_cardview_detail = 0x7f0b01ae;
        @StyleRes
        public static final int btn_style_detail = 0x7f0b01af;
        @StyleRes
        public static final int default_btn = 0x7f0b01b0;
        @StyleRes
        public static final int detail_item_tv1 = 0x7f0b01b1;
        @StyleRes
        public static final int detail_item_tv2 = 0x7f0b01b2;
        @StyleRes
        public static final int detail_layout1 = 0x7f0b01b3;
        @StyleRes
        public static final int detail_layout2 = 0x7f0b01b4;
        @StyleRes
        public static final int dialog = 0x7f0b01b5;
        @StyleRes
        public static final int dish_name = 0x7f0b01b6;
        @StyleRes
        public static final int home_mine_item = 0x7f0b01b7;
        @StyleRes
        public static final int home_mine_top_up = 0x7f0b01b8;
        @StyleRes
        public static final int item_goods_text = 0x7f0b01b9;
        @StyleRes
        public static final int login_btn = 0x7f0b01ba;
        @StyleRes
        public static final int login_et = 0x7f0b01bb;
        @StyleRes
        public static final int main_btn = 0x7f0b01bc;
        @StyleRes
        public static final int my_rate_layout = 0x7f0b01bd;
        @StyleRes
        public static final int my_rate_rationbar = 0x7f0b01be;
        @StyleRes
        public static final int my_rate_tv = 0x7f0b01bf;
        @StyleRes
        public static final int my_rate_tv1 = 0x7f0b01c0;
        @StyleRes
        public static final int order_detail_item_tv1 = 0x7f0b01c1;
        @StyleRes
        public static final int order_detail_nav = 0x7f0b01c2;
        @StyleRes
        public static final int order_detail_nav2 = 0x7f0b01c3;
        @StyleRes
        public static final int order_detail_state = 0x7f0b01c4;
        @StyleRes
        public static final int order_detail_time = 0x7f0b01c5;
        @StyleRes
        public static final int order_item_layout_center = 0x7f0b01c6;
        @StyleRes
        public static final int order_layout1 = 0x7f0b01c7;
        @StyleRes
        public static final int order_line = 0x7f0b01c8;
        @StyleRes
        public static final int order_list_cancle_tv = 0x7f0b01c9;
        @StyleRes
        public static final int order_list_detail_tv = 0x7f0b01ca;
        @StyleRes
        public static final int order_list_layout_top = 0x7f0b01cb;
        @StyleRes
        public static final int order_list_money_tv = 0x7f0b01cc;
        @StyleRes
        public static final int order_list_state = 0x7f0b01cd;
        @StyleRes
        public static final int order_list_time_tv = 0x7f0b01ce;
        @StyleRes
        public static final int order_list_title = 0x7f0b01cf;
        @StyleRes
        public static final int order_other_tv1 = 0x7f0b01d0;
        @StyleRes
        public static final int order_tv1 = 0x7f0b01d1;
        @StyleRes
        public static final int pay_anim = 0x7f0b01d2;
        @StyleRes
        public static final int pay_tv1 = 0x7f0b01d3;
        @StyleRes
        public static final int popup_btn = 0x7f0b01d4;
        @StyleRes
        public static final int radio_button_style = 0x7f0b01d5;
        @StyleRes
        public static final int register_btn = 0x7f0b01d6;
        @StyleRes
        public static final int selector_item = 0x7f0b01d7;
        @StyleRes
        public static final int status_sequence_text = 0x7f0b01d8;
        @StyleRes
        public static final int substitute_pick_up_anim = 0x7f0b01d9;
        @StyleRes
        public static final int text_blue_btn = 0x7f0b01da;
        @StyleRes
        public static final int text_border_btn = 0x7f0b01db;
        @StyleRes
        public static final int text_btn = 0x7f0b01dc;
        @StyleRes
        public static final int text_order = 0x7f0b01dd;
        @StyleRes
        public static final int text_order_remark = 0x7f0b01de;
        /**
         * This entry and the six after it hold 0x7f0b009d to 0x7f0b00a3 in declaration order. They
         * continue the block of the two Widget_Compat_Notification entries rather than following
         * text_order_remark (0x1de).
         */
        @StyleRes
        public static final int umeng_socialize_action_bar_item_im = 0x7f0b009d;
        @StyleRes
        public static final int umeng_socialize_action_bar_item_tv = 0x7f0b009e;
        @StyleRes
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f0b009f;
        @StyleRes
        public static final int umeng_socialize_divider = 0x7f0b00a0;
        @StyleRes
        public static final int umeng_socialize_edit_padding = 0x7f0b00a1;
        @StyleRes
        public static final int umeng_socialize_list_item = 0x7f0b00a2;
        @StyleRes
        public static final int umeng_socialize_popup_dialog = 0x7f0b00a3;
    }

    /**
     * String ids, for Context.getString, Resources.getString or TextView.setText(int). All values
     * lie in 0x7f090000 to 0x7f0900f9, in bands: nineteen abc_ strings at 0x00 to 0x12, the
     * __picker_ and abc_font_family_ strings at 0x43 to 0x5e, and the names from about onward at
     * 0x5f to 0xf9.
     */
    public static final class string {
        /**
         * The sixteen __picker_ strings hold 0x7f090043 to 0x7f090052 in name order, so
         * __picker_yes, the last one, is 0x43 + 15 = 0x52.
         */
        @StringRes
        public static final int __picker_all_image = 0x7f090043;
        @StringRes
        public static final int __picker_cancel = 0x7f090044;
        @StringRes
        public static final int __picker_confirm_to_delete = 0x7f090045;
        @StringRes
        public static final int __picker_delete = 0x7f090046;
        @StringRes
        public static final int __picker_deleted_a_photo = 0x7f090047;
        @StringRes
        public static final int __picker_done = 0x7f090048;
        @StringRes
        public static final int __picker_done_with_count = 0x7f090049;
        @StringRes
        public static final int __picker_image_count = 0x7f09004a;
        @StringRes
        public static final int __picker_image_index = 0x7f09004b;
        @StringRes
        public static final int __picker_no_exists_tips = 0x7f09004c;
        @StringRes
        public static final int __picker_original_image = 0x7f09004d;
        @StringRes
        public static final int __picker_over_max_count_tips = 0x7f09004e;
        @StringRes
        public static final int __picker_select_image_size = 0x7f09004f;
        @StringRes
        public static final int __picker_title = 0x7f090050;
        @StringRes
        public static final int __picker_undo = 0x7f090051;
        @StringRes
        public static final int __picker_yes = 0x7f090052;
        /**
         * abc_action_bar_home_description is 0x7f090000, the first of nineteen abc_ strings
         * numbered 0x00 to 0x12 in name order. In the file this run is broken by the
         * abc_font_family_ block and resumes at abc_search_hint (0x0a).
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f090000;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f090001;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f090002;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f090003;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f090004;
        @StringRes
        public static final int abc_action_mode_done = 0x7f090005;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f090006;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f090007;
        @StringRes
        public static final int abc_capital_off = 0x7f090008;
        @StringRes
        public static final int abc_capital_on = 0x7f090009;
        /**
         * The twelve abc_font_family_ entries take 0x7f090053 to 0x7f09005e, directly after
         * __picker_yes (0x52), although in the file they sit among the abc_ entries numbered 0x00
         * to 0x12.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f090053;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f090054;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f090055;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f090056;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f090057;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f090058;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f090059;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f09005a;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f09005b;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f09005c;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f09005d;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f09005e;
        /**
         * abc_search_hint (0x0a) through abc_toolbar_collapse_description (0x12) finish the low
         * abc_ band; the value here drops back from 0x5e on the line above.
         */
        @StringRes
        public static final int abc_search_hint = 0x7f09000a;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f09000b;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f09000c;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f09000d;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f09000e;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f09000f;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f090010;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f090011;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f090012;
        /**
         * From about (0x7f09005f) to duein_deatils_delivery (0x7f0900f9), each entry is exactly
         * one above the entry declared before it, 155 entries in all. Any of them is therefore
         * 0x5f plus its zero-based place in this stretch; app_name, the 34th, is 0x5f + 33 = 0x80.
         */
        @StringRes
        public static final int about = 0x7f09005f;
        @StringRes
        public static final int account_logout = 0x7f090060;
        @StringRes
        public static final int account_logout_notice = 0x7f090061;
        @StringRes
        public static final int account_manager = 0x7f090062;
        @StringRes
        public static final int account_manager_btn = 0x7f090063;
        /**
         * account_number1 (0x65) precedes account_number_1 (0x66) because this run follows
         * character-code order, in which '1' (0x31) comes before '_' (0x5f). The three
         * account_number names are distinct ids despite looking alike.
         */
        @StringRes
        public static final int account_number = 0x7f090064;
        @StringRes
        public static final int account_number1 = 0x7f090065;
        @StringRes
        public static final int account_number_1 = 0x7f090066;
        @StringRes
        public static final int act_collect_express = 0x7f090067;
        @StringRes
        public static final int act_collect_express_yiub = 0x7f090068;
        @StringRes
        public static final int act_express_history = 0x7f090069;
        @StringRes
        public static final int action_settings = 0x7f09006a;
        @StringRes
        public static final int add_rate_title = 0x7f09006b;
        @StringRes
        public static final int add_shopping_cart = 0x7f09006c;
        @StringRes
        public static final int add_success = 0x7f09006d;
        @StringRes
        public static final int address = 0x7f09006e;
        @StringRes
        public static final int address_add = 0x7f09006f;
        @StringRes
        public static final int address_edit = 0x7f090070;
        @StringRes
        public static final int address_location = 0x7f090071;
        @StringRes
        public static final int address_manager = 0x7f090072;
        @StringRes
        public static final int address_search = 0x7f090073;
        @StringRes
        public static final int address_switch = 0x7f090074;
        @StringRes
        public static final int adress_info = 0x7f090075;
        @StringRes
        public static final int againpwassword = 0x7f090076;
        @StringRes
        public static final int agree = 0x7f090077;
        @StringRes
        public static final int agree_licence = 0x7f090078;
        @StringRes
        public static final int alipay = 0x7f090079;
        @StringRes
        public static final int all_app_title = 0x7f09007a;
        @StringRes
        public static final int all_message = 0x7f09007b;
        @StringRes
        public static final int aloading_refresh = 0x7f09007c;
        @StringRes
        public static final int already_paid_please_pick_up_your_express = 0x7f09007d;
        @StringRes
        public static final int announce_detail_title = 0x7f09007e;
        @StringRes
        public static final int app_exit = 0x7f09007f;
        @StringRes
        public static final int app_name = 0x7f090080;
        @StringRes
        public static final int app_subtitle = 0x7f090081;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f090082;
        @StringRes
        public static final int appraise_hint = 0x7f090083;
        @StringRes
        public static final int area_title = 0x7f090084;
        @StringRes
        public static final int arrears_of_payment = 0x7f090085;
        @StringRes
        public static final int avatar = 0x7f090086;
        @StringRes
        public static final int balance_detail = 0x7f090087;
        @StringRes
        public static final int beyond_stock = 0x7f090088;
        @StringRes
        public static final int bill = 0x7f090089;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f09008a;
        /**
         * Character-code order also puts boxIsNotOpen (0x8b) before boy (0x8c): the names first
         * differ at the third letter, and 'x' is below 'y', so the capital letters later in the
         * name play no part.
         */
        @StringRes
        public static final int boxIsNotOpen = 0x7f09008b;
        @StringRes
        public static final int boy = 0x7f09008c;
        @StringRes
        public static final int business_no = 0x7f09008d;
        @StringRes
        public static final int call = 0x7f09008e;
        @StringRes
        public static final int call_phone = 0x7f09008f;
        @StringRes
        public static final int campus_announce = 0x7f090090;
        @StringRes
        public static final int campus_name_sdjt = 0x7f090091;
        @StringRes
        public static final int campus_sound = 0x7f090092;
        @StringRes
        public static final int can_request_for_deliverying_yourselves_order = 0x7f090093;
        @StringRes
        public static final int cancel = 0x7f090094;
        @StringRes
        public static final int cancel_authorization = 0x7f090095;
        @StringRes
        public static final int cancel_del = 0x7f090096;
        @StringRes
        public static final int cannot_edit = 0x7f090097;
        @StringRes
        public static final int cannot_input = 0x7f090098;
        @StringRes
        public static final int cardid = 0x7f090099;
        @StringRes
        public static final int cart_delivery_fee = 0x7f09009a;
        @StringRes
        public static final int cart_min_fee = 0x7f09009b;
        @StringRes
        public static final int cat_code = 0x7f09009c;
        @StringRes
        public static final int center_couriers = 0x7f09009d;
        @StringRes
        public static final int character_counter_pattern = 0x7f09009e;
        @StringRes
        public static final int charge_way_empty = 0x7f09009f;
        @StringRes
        public static final int check_net_work = 0x7f0900a0;
        @StringRes
        public static final int check_nickname = 0x7f0900a1;
        @StringRes
        public static final int checks = 0x7f0900a2;
        @StringRes
        public static final int china_mobile = 0x7f0900a3;
        @StringRes
        public static final int china_telecom = 0x7f0900a4;
        @StringRes
        public static final int china_unicom = 0x7f0900a5;
        @StringRes
        public static final int chinabank_bankcard_explai = 0x7f0900a6;
        @StringRes
        public static final int chinabank_other_bankcard = 0x7f0900a7;
        @StringRes
        public static final int choose_address = 0x7f0900a8;
        @StringRes
        public static final int choose_delivery = 0x7f0900a9;
        @StringRes
        public static final int choose_pay = 0x7f0900aa;
        @StringRes
        public static final int chosen = 0x7f0900ab;
        @StringRes
        public static final int clear_history = 0x7f0900ac;
        @StringRes
        public static final int clear_search_history = 0x7f0900ad;
        @StringRes
        public static final int clear_success = 0x7f0900ae;
        @StringRes
        public static final int click_again_exit = 0x7f0900af;
        @StringRes
        public static final int close_shopping_cart = 0x7f0900b0;
        @StringRes
        public static final int cmt = 0x7f0900b1;
        @StringRes
        public static final int cmt_success = 0x7f0900b2;
        @StringRes
        public static final int code = 0x7f0900b3;
        @StringRes
        public static final int code_warn = 0x7f0900b4;
        @StringRes
        public static final int codes = 0x7f0900b5;
        @StringRes
        public static final int coming_soon = 0x7f0900b6;
        @StringRes
        public static final int commit = 0x7f0900b7;
        @StringRes
        public static final int commodity_no = 0x7f0900b8;
        @StringRes
        public static final int complainant = 0x7f0900b9;
        @StringRes
        public static final int complaints = 0x7f0900ba;
        @StringRes
        public static final int confirm = 0x7f0900bb;
        @StringRes
        public static final int confirm_call = 0x7f0900bc;
        @StringRes
        public static final int confirm_del = 0x7f0900bd;
        @StringRes
        public static final int confirm_logout = 0x7f0900be;
        @StringRes
        public static final int confirm_open_box = 0x7f0900bf;
        @StringRes
        public static final int confirm_order = 0x7f0900c0;
        @StringRes
        public static final int confirm_pay = 0x7f0900c1;
        @StringRes
        public static final int confirm_quick = 0x7f0900c2;
        @StringRes
        public static final int confirm_repair_quick = 0x7f0900c3;
        @StringRes
        public static final int confirm_the_payment = 0x7f0900c4;
        @StringRes
        public static final int confirm_use = 0x7f0900c5;
        @StringRes
        public static final int confirmation_network = 0x7f0900c6;
        @StringRes
        public static final int congigm_postion = 0x7f0900c7;
        @StringRes
        public static final int consignee = 0x7f0900c8;
        @StringRes
        public static final int contact = 0x7f0900c9;
        @StringRes
        public static final int contact_logistics = 0x7f0900ca;
        @StringRes
        public static final int context_dialog = 0x7f0900cb;
        @StringRes
        public static final int couriers = 0x7f0900cc;
        @StringRes
        public static final int create_account = 0x7f0900cd;
        @StringRes
        public static final int create_repair = 0x7f0900ce;
        @StringRes
        public static final int current_location = 0x7f0900cf;
        @StringRes
        public static final int current_state = 0x7f0900d0;
        @StringRes
        public static final int date_just_now = 0x7f0900d1;
        @StringRes
        public static final int date_now = 0x7f0900d2;
        @StringRes
        public static final int date_yesterday = 0x7f0900d3;
        @StringRes
        public static final int deatils_community = 0x7f0900d4;
        @StringRes
        public static final int deatils_head_sculpture = 0x7f0900d5;
        @StringRes
        public static final int deatils_lbhk = 0x7f0900d6;
        @StringRes
        public static final int deatils_nickname = 0x7f0900d7;
        @StringRes
        public static final int deatils_nickname_info = 0x7f0900d8;
        @StringRes
        public static final int deatils_nickname_is_null = 0x7f0900d9;
        @StringRes
        public static final int deatils_nickname_save = 0x7f0900da;
        /**
         * deatils_nickname_update_OK (0xdb) comes before deatils_nickname_update_fail (0xdc)
         * because 'O' (0x4f) sorts before 'f' (0x66) by character code. Where a new name lands in
         * this run depends on exact case, not on dictionary order.
         */
        @StringRes
        public static final int deatils_nickname_update_OK = 0x7f0900db;
        @StringRes
        public static final int deatils_nickname_update_fail = 0x7f0900dc;
        @StringRes
        public static final int deatils_nickname_update_length_check = 0x7f0900dd;
        @StringRes
        public static final int deatils_personal = 0x7f0900de;
        @StringRes
        public static final int deatils_phone = 0x7f0900df;
        @StringRes
        public static final int deatils_school = 0x7f0900e0;
        @StringRes
        public static final int deatils_school_and_village = 0x7f0900e1;
        @StringRes
        public static final int deatils_sex = 0x7f0900e2;
        @StringRes
        public static final int del_repair = 0x7f0900e3;
        @StringRes
        public static final int delete_content = 0x7f0900e4;
        @StringRes
        public static final int delete_current_address = 0x7f0900e5;
        @StringRes
        public static final int delete_success = 0x7f0900e6;
        @StringRes
        public static final int delete_supervise = 0x7f0900e7;
        @StringRes
        public static final int delete_supervise_reply = 0x7f0900e8;
        @StringRes
        public static final int deliver_price = 0x7f0900e9;
        @StringRes
        public static final int delivery_fee = 0x7f0900ea;
        @StringRes
        public static final int delivery_price = 0x7f0900eb;
        @StringRes
        public static final int delivery_pwassword = 0x7f0900ec;
        @StringRes
        public static final int delivery_tv = 0x7f0900ed;
        @StringRes
        public static final int detail_pingjia = 0x7f0900ee;
        @StringRes
        public static final int dicount_coupons = 0x7f0900ef;
        @StringRes
        public static final int dipatch_person = 0x7f0900f0;
        @StringRes
        public static final int dishes_announce = 0x7f0900f1;
        @StringRes
        public static final int distribution_price = 0x7f0900f2;
        @StringRes
        public static final int download_failed = 0x7f0900f3;
        @StringRes
        public static final int download_size = 0x7f0900f4;
        @StringRes
        public static final int duein_deatils_address = 0x7f0900f5;
        @StringRes
        public static final int duein_deatils_adress = 0x7f0900f6;
        @StringRes
        public static final int duein_deatils_case_of_time = 0x7f0900f7;
        @StringRes
        public static final int duein_deatils_case_out_time = 0x7f0900f8;
        /**
         * 0xf9 − 0x5f = 0x9a = 154, which confirms that this is the 155th and last entry of the
         * run that began at about, and the highest string id in the class.
         */
        @StringRes
        public static final int duein_deatils_delivery = 0x7f0900f9;
    }

    /**
     * View ids, the values given to findViewById or compared with View.getId(). All lie between
     * 0x7f100017 and 0x7f1004a8 and follow no name order overall. Alphabetical neighbours can be
     * far apart, as text (0x7f100018), text1 (0x7f10035d) and text2 (0x7f100019) show, while
     * related names often hold consecutive values.
     */
    public static final class id {
        @IdRes public static final int smallLabel=0x7f100282;
        /**
         * snackbar_action (0x288) is declared before snackbar_text (0x287) but is one higher; an
         * id carries identity only, so no code should depend on their relative size.
         */
        @IdRes public static final int snackbar_action=0x7f100288;
        @IdRes public static final int snackbar_text=0x7f100287;
        /**
         * src_atop, src_in and src_over (0x36 to 0x38) are consecutive, and with snap (0x33),
         * uniform (0x3a) and wrap_content (0x3b) they belong to the low block of ids below
         * 0x7f100050.
         */
        @IdRes public static final int snap=0x7f100033;
        @IdRes public static final int socialize_image_view=0x7f100493;
        @IdRes public static final int socialize_text_view=0x7f100494;
        @IdRes public static final int spacer=0x7f10007f;
        /**
         * split_action_bar is 0x17, the lowest id here. It starts a low run that continues through
         * text 0x18, text2 0x19, textinput_counter 0x1a, textinput_error 0x1b, title 0x1c, the
         * five transition_ ids 0x1d to 0x21, up 0x22 and view_offset_helper 0x23.
         */
        @IdRes public static final int split_action_bar=0x7f100017;
        @IdRes public static final int src_atop=0x7f100036;
        @IdRes public static final int src_in=0x7f100037;
        @IdRes public static final int src_over=0x7f100038;
        @IdRes public static final int srfl_repair_list=0x7f10023f;
        @IdRes public static final int srl_list=0x7f1000c2;
        /**
         * ssv_message_state (0x1dc) is one above sv_message (0x1db), and tv_sound_author_name
         * (0x1de) follows closely.
         */
        @IdRes public static final int ssv_message_state=0x7f1001dc;
        @IdRes public static final int start=0x7f100045;
        @IdRes public static final int state=0x7f1003a8;
        @IdRes public static final int state_des1=0x7f1001e3;
        @IdRes public static final int state_des2=0x7f1001e4;
        @IdRes public static final int status_bar_latest_event_content=0x7f10045f;
        /**
         * The status_sequence_ ids interleave by number: tv1 0x434, point1 0x435, point1_active
         * 0x436, tv2 0x437 and so on up to tv4 0x43d. For n from 1 to 3, tvN, pointN and
         * pointN_active are three consecutive values starting at 0x434 + 3(n − 1); for n = 2 that
         * gives 0x437, 0x438 and 0x439.
         */
        @IdRes public static final int status_sequence_point1=0x7f100435;
        @IdRes public static final int status_sequence_point1_active=0x7f100436;
        @IdRes public static final int status_sequence_point2=0x7f100438;
        @IdRes public static final int status_sequence_point2_active=0x7f100439;
        @IdRes public static final int status_sequence_point3=0x7f10043b;
        @IdRes public static final int status_sequence_point3_active=0x7f10043c;
        /**
         * status_sequence_point_box (0x47e) is one below status_sequence_point_active_box (0x47f),
         * the reverse of the line order.
         */
        @IdRes public static final int status_sequence_point_active_box=0x7f10047f;
        @IdRes public static final int status_sequence_point_box=0x7f10047e;
        @IdRes public static final int status_sequence_tv1=0x7f100434;
        @IdRes public static final int status_sequence_tv2=0x7f100437;
        @IdRes public static final int status_sequence_tv3=0x7f10043a;
        @IdRes public static final int status_sequence_tv4=0x7f10043d;
        /**
         * sub_item_listview (0x3f6), sub_time_listview (0x3f8) and sub_address_listview (0x3f9)
         * are declared in the reverse of their value order. tv_lunch_box_fee (0x3fa) and
         * tv_shops_search_tag (0x3fb) follow them.
         */
        @IdRes public static final int sub_address_listview=0x7f1003f9;
        @IdRes public static final int sub_item_listview=0x7f1003f6;
        @IdRes public static final int sub_time_listview=0x7f1003f8;
        @IdRes public static final int submenuarrow=0x7f100091;
        @IdRes public static final int submit_area=0x7f1000a2;
        /**
         * The submit_order_ ids lie between 0x7f1001ae (loading_view) and 0x7f1001c9
         * (bottom_holder), with tv_ ids in the gaps. tv_served_time (0x1b5) sits between
         * served_arrow (0x1b4) and goods_amount (0x1b6). tv_balance, tv_amount, tv_need_to_pay and
         * tv_need_pay_sum hold 0x1c1 to 0x1c4.
         */
        @IdRes public static final int submit_order_bottom_holder=0x7f1001c9;
        @IdRes public static final int submit_order_delivery_price=0x7f1001bb;
        @IdRes public static final int submit_order_goods_amount=0x7f1001b6;
        @IdRes public static final int submit_order_goods_price=0x7f1001b8;
        @IdRes public static final int submit_order_goods_sum=0x7f1001b9;
        /**
         * goods_total_number (0x1bf) is one above goods_total_price (0x1be) although declared
         * first; tv_subtract (0x1bd) comes just before both.
         */
        @IdRes public static final int submit_order_goods_total_number=0x7f1001bf;
        @IdRes public static final int submit_order_goods_total_price=0x7f1001be;
        @IdRes public static final int submit_order_loading_view=0x7f1001ae;
        @IdRes public static final int submit_order_meal_box_price=0x7f1001ba;
        @IdRes public static final int submit_order_remark_arrow=0x7f1001c7;
        @IdRes public static final int submit_order_remark_title=0x7f1001c6;
        @IdRes public static final int submit_order_scroll_view=0x7f1001af;
        @IdRes public static final int submit_order_served_arrow=0x7f1001b4;
        /**
         * sure (0x26d) and sure_cardView (0x346) share a prefix but are far apart in value, so
         * each must be looked up by its own name.
         */
        @IdRes public static final int sure=0x7f10026d;
        @IdRes public static final int sure_cardView=0x7f100346;
        @IdRes public static final int sv_content=0x7f10025b;
        @IdRes public static final int sv_message=0x7f1001db;
        @IdRes public static final int sv_root=0x7f1000c6;
        @IdRes public static final int swipe_item=0x7f100218;
        @IdRes public static final int swipe_refresh_widget=0x7f10011e;
        /**
         * system_msg_root 0x421, icon 0x422, title 0x423, time 0x424 and content 0x425 run in that
         * order, directly after tv_tab1 to tv_tab4 (0x41d to 0x420).
         */
        @IdRes public static final int system_msg_content=0x7f100425;
        @IdRes public static final int system_msg_icon=0x7f100422;
        @IdRes public static final int system_msg_root=0x7f100421;
        @IdRes public static final int system_msg_time=0x7f100424;
        @IdRes public static final int system_msg_title=0x7f100423;
        /**
         * tabMode (0x27) sits in the low block with useLogo (0x2e) and snap (0x33), far from
         * tablayout (0x14e) and tabs (0x3b1).
         */
        @IdRes public static final int tabMode=0x7f100027;
        @IdRes public static final int tablayout=0x7f10014e;
        @IdRes public static final int tabs=0x7f1003b1;
        @IdRes public static final int takePhoto=0x7f100126;
        /**
         * text (0x18), text1 (0x35d) and text2 (0x19): the numbered suffix says nothing about
         * value, so text1 is not text plus one.
         */
        @IdRes public static final int text=0x7f100018;
        @IdRes public static final int text1=0x7f10035d;
        @IdRes public static final int text2=0x7f100019;
        @IdRes public static final int textSpacerNoButtons=0x7f100085;
        @IdRes public static final int textSpacerNoTitle=0x7f100084;
        /**
         * text_input_password_toggle is 0x28e; upgrade_content_box (0x28f) follows it directly in
         * value.
         */
        @IdRes public static final int text_input_password_toggle=0x7f10028e;
        @IdRes public static final int text_view=0x7f100370;
        @IdRes public static final int textinput_counter=0x7f10001a;
        @IdRes public static final int textinput_error=0x7f10001b;
        @IdRes public static final int time=0x7f1003aa;
        @IdRes public static final int time_out_tv=0x7f100446;
        @IdRes public static final int time_reply=0x7f10046e;
        /**
         * R2.id.title (0x7f10001c) is a view id. The similar R2.attr.title is 0x7f01002e and
         * R2.styleable.Toolbar_title is 2: three unrelated numbers for one word.
         */
        @IdRes public static final int title=0x7f10001c;
        @IdRes public static final int titleDividerNoCustom=0x7f10008c;
        @IdRes public static final int title_layout=0x7f1003f2;
        @IdRes public static final int title_template=0x7f10008a;
        @IdRes public static final int tl_tab=0x7f1000e5;
        @IdRes public static final int toolbar=0x7f100071;
        @IdRes public static final int toolbar_layout=0x7f10014d;
        /**
         * R2.id.top (0x7f100046) and R2.dimen.top (0x7f0a05e5) are different constants; start
         * (0x45) is the id just below this one.
         */
        @IdRes public static final int top=0x7f100046;
        @IdRes public static final int topPanel=0x7f100089;
        @IdRes public static final int topRly=0x7f10027e;
        @IdRes public static final int top_mask=0x7f100212;
        @IdRes public static final int top_up_loading_view=0x7f1001e9;
        @IdRes public static final int total_fee=0x7f100451;
        @IdRes public static final int total_num=0x7f100450;
        @IdRes public static final int touch_outside=0x7f100285;
        /**
         * The five transition_ ids are consecutive, 0x1d to 0x21, in declaration order.
         */
        @IdRes public static final int transition_current_scene=0x7f10001d;
        @IdRes public static final int transition_layout_save=0x7f10001e;
        @IdRes public static final int transition_position=0x7f10001f;
        @IdRes public static final int transition_scene_layoutid_cache=0x7f100020;
        @IdRes public static final int transition_transform=0x7f100021;
        /**
         * The tv_ ids, declared in name order from here to tv_yu_e, take values from 0x7f100068
         * (tv_original_pic) to 0x7f1004a5 (tv_choice_title). A name's place in this list says
         * nothing about its value.
         */
        @IdRes public static final int tv_account_balance=0x7f1000f9;
        @IdRes public static final int tv_act=0x7f100376;
        @IdRes public static final int tv_add_project=0x7f1000ec;
        @IdRes public static final int tv_add_title=0x7f1000ed;
        /**
         * tv_addr 0xbb, tv_code 0xbc and tv_desc 0xbd are consecutive, just after
         * webview_container (0xb7) and webView (0xb8).
         */
        @IdRes public static final int tv_addr=0x7f1000bb;
        @IdRes public static final int tv_address=0x7f1001fd;
        @IdRes public static final int tv_all=0x7f1002b9;
        @IdRes public static final int tv_amount=0x7f1001c2;
        @IdRes public static final int tv_announce=0x7f10012f;
        @IdRes public static final int tv_announce_desc=0x7f100130;
        /**
         * tv_app_name (0x395) and tv_app_desc (0x396) start a fourteen-value run across prefixes.
         * It continues with tv_cmt_person 0x397, tv_cmt_create_time 0x398, tv_cmt_info 0x399,
         * tv_privider 0x39a, tv_cancle 0x39b and tv_location_bar_title 0x39c, then the tv_locate_
         * ids 0x39d to 0x3a1 and tv_location_name 0x3a2.
         */
        @IdRes public static final int tv_app_desc=0x7f100396;
        @IdRes public static final int tv_app_name=0x7f100395;
        @IdRes public static final int tv_balance=0x7f1001c1;
        @IdRes public static final int tv_balance_pay_sum=0x7f100453;
        @IdRes public static final int tv_bottom_hint=0x7f1002c6;
        @IdRes public static final int tv_cabinet_number=0x7f10015b;
        @IdRes public static final int tv_call=0x7f100235;
        @IdRes public static final int tv_cancle=0x7f10039b;
        @IdRes public static final int tv_cart_delivery_fee=0x7f1002c9;
        @IdRes public static final int tv_cart_min_fee=0x7f1002cb;
        @IdRes public static final int tv_cart_total_amount=0x7f1002c8;
        @IdRes public static final int tv_centre=0x7f1002bb;
        @IdRes public static final int tv_choice_title=0x7f1004a5;
        @IdRes public static final int tv_clear=0x7f100342;
        @IdRes public static final int tv_cmt_create_time=0x7f100398;
        @IdRes public static final int tv_cmt_desc=0x7f1003c9;
        @IdRes public static final int tv_cmt_info=0x7f100399;
        @IdRes public static final int tv_cmt_lable=0x7f1003d3;
        @IdRes public static final int tv_cmt_person=0x7f100397;
        @IdRes public static final int tv_code=0x7f1000bc;
        /**
         * tv_comment is 0x40c, and the tv_comment_ ids follow at 0x40e username, 0x40f role, 0x410
         * department, 0x411 content, 0x412 date, 0x413 delete and 0x414 floor; tv_username (0x416)
         * and tv_role (0x417) come right after.
         */
        @IdRes public static final int tv_comment=0x7f10040c;
        @IdRes public static final int tv_comment_content=0x7f100411;
        @IdRes public static final int tv_comment_date=0x7f100412;
        @IdRes public static final int tv_comment_delete=0x7f100413;
        @IdRes public static final int tv_comment_department=0x7f100410;
        @IdRes public static final int tv_comment_floor=0x7f100414;
        @IdRes public static final int tv_comment_role=0x7f10040f;
        @IdRes public static final int tv_comment_username=0x7f10040e;
        @IdRes public static final int tv_company_name=0x7f100441;
        @IdRes public static final int tv_complaint=0x7f100472;
        @IdRes public static final int tv_confrim=0x7f10042a;
        @IdRes public static final int tv_content=0x7f1002b0;
        /**
         * Each Key/Value pair is adjacent, Key first: tv_couierKey 0xdc with tv_couierPhoneNum
         * 0xdd, tv_expressNumKey 0xd6 with Value 0xd7, tv_inTimeKey 0xd9 with Value 0xda,
         * tv_getPwdKey 0xc8 with Value 0xc9, and tv_saveAddrKey 0xcf with Value 0xd0.
         */
        @IdRes public static final int tv_couierKey=0x7f1000dc;
        @IdRes public static final int tv_couierPhoneNum=0x7f1000dd;
        @IdRes public static final int tv_coupons=0x7f100305;
        @IdRes public static final int tv_coupons_count=0x7f100307;
        @IdRes public static final int tv_create_time=0x7f100361;
        /**
         * tv_reply_time 0x383, tv_reply_content 0x384, tv_no_result 0x385, tv_phone 0x386,
         * tv_delivery_score 0x387 and tv_evaluate_content 0x388 are consecutive. The
         * merchant_reply variants are separate at 0x38f and 0x391, and the two _names ids are
         * 0x38a and 0x38c.
         */
        @IdRes public static final int tv_create_time_merchant_reply=0x7f100391;
        @IdRes public static final int tv_current_local=0x7f100179;
        @IdRes public static final int tv_current_local_title=0x7f100177;
        @IdRes public static final int tv_date=0x7f1003e1;
        @IdRes public static final int tv_delivery_score=0x7f100387;
        @IdRes public static final int tv_delivery_time=0x7f1001a1;
        @IdRes public static final int tv_delivery_title=0x7f10037a;
        @IdRes public static final int tv_desc=0x7f1000bd;
        @IdRes public static final int tv_desc_limit=0x7f1000ef;
        /**
         * The four tv_detail_ ids are consecutive: total_amount 0x148, describe 0x149, ok 0x14a
         * and cart_min_fee 0x14b. toolbar_layout 0x14d, tablayout 0x14e and viewpage 0x14f come
         * shortly after.
         */
        @IdRes public static final int tv_detail_cart_min_fee=0x7f10014b;
        @IdRes public static final int tv_detail_describe=0x7f100149;
        @IdRes public static final int tv_detail_ok=0x7f10014a;
        @IdRes public static final int tv_detail_total_amount=0x7f100148;
        /**
         * tv_dir_name (0x6b) and tv_dir_count (0x6c) sit in the low block with tv_original_pic
         * (0x68), v_selected (0x6e) and vp_photos (0x6f).
         */
        @IdRes public static final int tv_dir_count=0x7f10006c;
        @IdRes public static final int tv_dir_name=0x7f10006b;
        @IdRes public static final int tv_discount_info=0x7f10036c;
        @IdRes public static final int tv_error_local=0x7f100175;
        @IdRes public static final int tv_evaluate_content=0x7f100388;
        @IdRes public static final int tv_evaluate_content_merchant_reply=0x7f10038f;
        @IdRes public static final int tv_exp_code=0x7f100442;
        @IdRes public static final int tv_expressNumKey=0x7f1000d6;
        @IdRes public static final int tv_expressNumValue=0x7f1000d7;
        @IdRes public static final int tv_express_company_name=0x7f1002d7;
        @IdRes public static final int tv_express_company_phone_num=0x7f1002d8;
        @IdRes public static final int tv_express_name=0x7f1000ae;
        @IdRes public static final int tv_express_number=0x7f1002da;
        @IdRes public static final int tv_express_phone=0x7f1002db;
        @IdRes public static final int tv_filter=0x7f1002d1;
        @IdRes public static final int tv_first_order_info=0x7f10036e;
        @IdRes public static final int tv_first_price=0x7f10019e;
        @IdRes public static final int tv_full_cut_fee=0x7f10044f;
        @IdRes public static final int tv_full_cut_info=0x7f10036a;
        @IdRes public static final int tv_getPwdKey=0x7f1000c8;
        @IdRes public static final int tv_getPwdValue=0x7f1000c9;
        @IdRes public static final int tv_get_cmt=0x7f1003b9;
        @IdRes public static final int tv_good=0x7f1002ba;
        @IdRes public static final int tv_goodsName=0x7f100375;
        /**
         * tv_seller_name 0x2bf, tv_head_min_fee 0x2c0, tv_head_delivery_fee 0x2c1 and
         * tv_head_seller_desc 0x2c2 are consecutive. tv_cart_total_amount 0x2c8,
         * tv_cart_delivery_fee 0x2c9, tv_ok 0x2ca and tv_cart_min_fee 0x2cb follow shortly after.
         */
        @IdRes public static final int tv_head_delivery_fee=0x7f1002c1;
        @IdRes public static final int tv_head_min_fee=0x7f1002c0;
        @IdRes public static final int tv_head_seller_desc=0x7f1002c2;
        @IdRes public static final int tv_headerName=0x7f100379;
        @IdRes public static final int tv_history_clear=0x7f10017d;
        @IdRes public static final int tv_inTimeKey=0x7f1000d9;
        @IdRes public static final int tv_inTimeValue=0x7f1000da;
        @IdRes public static final int tv_invalid=0x7f1000cb;
        @IdRes public static final int tv_item_name=0x7f1003cd;
        @IdRes public static final int tv_listview_delivery_adress=0x7f100444;
        @IdRes public static final int tv_loaction_write_size=0x7f100152;
        @IdRes public static final int tv_locate_address_name=0x7f1003a1;
        @IdRes public static final int tv_locate_holder=0x7f10039d;
        @IdRes public static final int tv_locate_name=0x7f10039e;
        @IdRes public static final int tv_locate_search_holder=0x7f10039f;
        @IdRes public static final int tv_locate_search_name=0x7f1003a0;
        @IdRes public static final int tv_location_bar_title=0x7f10039c;
        @IdRes public static final int tv_location_name=0x7f1003a2;
        @IdRes public static final int tv_look_all=0x7f1001e2;
        @IdRes public static final int tv_lunch_box_fee=0x7f1003fa;
        @IdRes public static final int tv_merchant_name=0x7f1003b5;
        @IdRes public static final int tv_money=0x7f100302;
        @IdRes public static final int tv_money_symbol=0x7f1001ec;
        @IdRes public static final int tv_more_activity=0x7f100490;
        @IdRes public static final int tv_msg=0x7f1002ab;
        @IdRes public static final int tv_name=0x7f1001fc;
        @IdRes public static final int tv_name_phone=0x7f100488;
        @IdRes public static final int tv_need_pay_sum=0x7f1001c4;
        @IdRes public static final int tv_need_to_pay=0x7f1001c3;
        @IdRes public static final int tv_negative_names=0x7f10038c;
        @IdRes public static final int tv_newPrice=0x7f100377;
        @IdRes public static final int tv_next_step=0x7f1003d0;
        @IdRes public static final int tv_no_net_refresh=0x7f1003cc;
        @IdRes public static final int tv_no_result=0x7f100385;
        @IdRes public static final int tv_no_results=0x7f100196;
        @IdRes public static final int tv_num=0x7f1000b1;
        @IdRes public static final int tv_number=0x7f1002d4;
        @IdRes public static final int tv_ok=0x7f1002ca;
        @IdRes public static final int tv_online_pay_sum=0x7f100455;
        @IdRes public static final int tv_open_box_status=0x7f10015a;
        @IdRes public static final int tv_open_info=0x7f10029d;
        @IdRes public static final int tv_orderNumber=0x7f100160;
        @IdRes public static final int tv_orderStatusDesc=0x7f1000ad;
        @IdRes public static final int tv_orderStatusTime=0x7f1000af;
        @IdRes public static final int tv_order_no=0x7f100360;
        @IdRes public static final int tv_original_pic=0x7f100068;
        @IdRes public static final int tv_outTimeValue=0x7f1000cd;
        @IdRes public static final int tv_overTime=0x7f100443;
        /**
         * tv_pay_way is 0x1ee, and the next two ids step by two, 0x1f0 and 0x1f2, so consecutive
         * lines here are not consecutive values.
         */
        @IdRes public static final int tv_pay_way=0x7f1001ee;
        @IdRes public static final int tv_pay_weixin=0x7f1001f0;
        @IdRes public static final int tv_pay_zfb=0x7f1001f2;
        @IdRes public static final int tv_people_count=0x7f1002b6;
        @IdRes public static final int tv_phone=0x7f100386;
        @IdRes public static final int tv_photo_bar_title=0x7f1003cf;
        @IdRes public static final int tv_poor=0x7f1002bc;
        @IdRes public static final int tv_positive_names=0x7f10038a;
        @IdRes public static final int tv_privider=0x7f10039a;
        @IdRes public static final int tv_progress=0x7f1003bd;
        @IdRes public static final int tv_prompt=0x7f1002a7;
        @IdRes public static final int tv_question_type=0x7f10037e;
        @IdRes public static final int tv_read=0x7f100363;
        /**
         * tv_reapir_add_name 0x223, tv_reapir_add 0x224 and tv_reapir_project 0x225 are separate
         * ids from the tv_repair_ ones. The spelling is part of the name, so a lookup under the
         * other spelling does not compile.
         */
        @IdRes public static final int tv_reapir_add=0x7f100224;
        @IdRes public static final int tv_reapir_add_name=0x7f100223;
        @IdRes public static final int tv_reapir_discribe=0x7f100154;
        @IdRes public static final int tv_reapir_project=0x7f100225;
        @IdRes public static final int tv_reapir_time=0x7f10012b;
        @IdRes public static final int tv_recommend_local_title=0x7f10017e;
        @IdRes public static final int tv_refresh=0x7f1003d5;
        @IdRes public static final int tv_remark=0x7f1001c8;
        /**
         * tv_repair_stop_reason 0x22c, project_name 0x22d, id 0x22e, commit_time 0x22f and
         * appointment_time 0x230 are consecutive. finish_time 0x232, tv_repair_person 0x234 and
         * tv_call 0x235 continue the same stretch, which ends with the support_ ids at 0x23b to
         * 0x23d.
         */
        @IdRes public static final int tv_repair_appointment_time=0x7f100230;
        @IdRes public static final int tv_repair_call=0x7f1003dc;
        @IdRes public static final int tv_repair_cmt_size=0x7f100229;
        @IdRes public static final int tv_repair_commit_time=0x7f10022f;
        @IdRes public static final int tv_repair_content=0x7f100238;
        @IdRes public static final int tv_repair_finish=0x7f1003e7;
        @IdRes public static final int tv_repair_finish_time=0x7f100232;
        @IdRes public static final int tv_repair_id=0x7f10022e;
        @IdRes public static final int tv_repair_list_call=0x7f1003e4;
        @IdRes public static final int tv_repair_name=0x7f1003d9;
        @IdRes public static final int tv_repair_odd_num=0x7f1003db;
        @IdRes public static final int tv_repair_person=0x7f100234;
        @IdRes public static final int tv_repair_person_phone=0x7f1003f0;
        @IdRes public static final int tv_repair_project_name=0x7f10022d;
        @IdRes public static final int tv_repair_state=0x7f1003da;
        @IdRes public static final int tv_repair_stop_reason=0x7f10022c;
        @IdRes public static final int tv_repair_support_addr=0x7f10023d;
        @IdRes public static final int tv_repair_support_name=0x7f10023b;
        @IdRes public static final int tv_repair_support_phone=0x7f10023c;
        @IdRes public static final int tv_reply_content=0x7f100384;
        @IdRes public static final int tv_reply_state=0x7f100473;
        @IdRes public static final int tv_reply_time=0x7f100383;
        @IdRes public static final int tv_role=0x7f100417;
        @IdRes public static final int tv_saveAddrKey=0x7f1000cf;
        @IdRes public static final int tv_saveAddrValue=0x7f1000d0;
        @IdRes public static final int tv_school_address=0x7f100110;
        @IdRes public static final int tv_school_name=0x7f100119;
        @IdRes public static final int tv_scores=0x7f1002b3;
        @IdRes public static final int tv_sell_out=0x7f100139;
        @IdRes public static final int tv_seller_name=0x7f1002bf;
        @IdRes public static final int tv_send=0x7f100103;
        @IdRes public static final int tv_served_time=0x7f1001b5;
        @IdRes public static final int tv_service_project=0x7f100418;
        @IdRes public static final int tv_service_scores=0x7f1002b8;
        @IdRes public static final int tv_shop_name=0x7f10012d;
        @IdRes public static final int tv_shops_search_tag=0x7f1003fb;
        /**
         * tv_sound_answer_person 0x3e9, tv_sound_answer_time 0x3ea and tv_sound_answer_info 0x3eb
         * are consecutive, as are tv_sound_progress_time 0x3c5 and tv_sound_progress_info 0x3c6,
         * time first in both cases.
         */
        @IdRes public static final int tv_sound_answer_info=0x7f1003eb;
        @IdRes public static final int tv_sound_answer_person=0x7f1003e9;
        @IdRes public static final int tv_sound_answer_time=0x7f1003ea;
        @IdRes public static final int tv_sound_author_name=0x7f1001de;
        @IdRes public static final int tv_sound_bar_title=0x7f100102;
        @IdRes public static final int tv_sound_context=0x7f1001e0;
        @IdRes public static final int tv_sound_createtime=0x7f1003ca;
        @IdRes public static final int tv_sound_location=0x7f100263;
        @IdRes public static final int tv_sound_progress_info=0x7f1003c6;
        @IdRes public static final int tv_sound_progress_time=0x7f1003c5;
        @IdRes public static final int tv_sound_showtime=0x7f1001df;
        @IdRes public static final int tv_sound_state=0x7f100264;
        @IdRes public static final int tv_sound_topic_type=0x7f100426;
        @IdRes public static final int tv_sound_total_topic_title=0x7f10024b;
        @IdRes public static final int tv_sound_write_size=0x7f100261;
        @IdRes public static final int tv_spec=0x7f1003ae;
        /**
         * tv_spec_name1 is 0x42f and tv_spec_name2 0x432, three apart, so a second name cannot be
         * derived by adding one to the first.
         */
        @IdRes public static final int tv_spec_name1=0x7f10042f;
        @IdRes public static final int tv_spec_name2=0x7f100432;
        @IdRes public static final int tv_ssp_id=0x7f100186;
        @IdRes public static final int tv_ssp_state=0x7f100187;
        @IdRes public static final int tv_standard=0x7f1001a0;
        @IdRes public static final int tv_state=0x7f10040b;
        @IdRes public static final int tv_state_call=0x7f100408;
        @IdRes public static final int tv_state_des=0x7f100407;
        @IdRes public static final int tv_state_info=0x7f100402;
        @IdRes public static final int tv_state_name=0x7f100401;
        @IdRes public static final int tv_state_time=0x7f100409;
        @IdRes public static final int tv_status=0x7f100378;
        @IdRes public static final int tv_stock=0x7f100136;
        @IdRes public static final int tv_stop_detail=0x7f10040a;
        @IdRes public static final int tv_subtotal=0x7f1003ad;
        @IdRes public static final int tv_subtract=0x7f1001bd;
        @IdRes public static final int tv_supervise_more=0x7f1002ea;
        /**
         * tv_tab1 to tv_tab4 are 0x41d to 0x420, so tv_tabN equals 0x41c + N for N from 1 to 4.
         */
        @IdRes public static final int tv_tab1=0x7f10041d;
        @IdRes public static final int tv_tab2=0x7f10041e;
        @IdRes public static final int tv_tab3=0x7f10041f;
        @IdRes public static final int tv_tab4=0x7f100420;
        @IdRes public static final int tv_time=0x7f10037f;
        @IdRes public static final int tv_timeout_fee=0x7f1000d3;
        @IdRes public static final int tv_timeout_hint=0x7f1000f7;
        @IdRes public static final int tv_title=0x7f10013f;
        @IdRes public static final int tv_toolbar_right=0x7f100195;
        @IdRes public static final int tv_toolbar_title=0x7f100194;
        @IdRes public static final int tv_top_up_amount=0x7f1001eb;
        @IdRes public static final int tv_topic_filter=0x7f100274;
        @IdRes public static final int tv_total=0x7f1002a9;
        @IdRes public static final int tv_trade_desc=0x7f10035e;
        @IdRes public static final int tv_type=0x7f100380;
        @IdRes public static final int tv_user_local=0x7f100172;
        @IdRes public static final int tv_username=0x7f100416;
        @IdRes public static final int tv_write_cmt=0x7f100123;
        @IdRes public static final int tv_yu_e=0x7f100301;
        /**
         * This entry and the five after it cover 0x7f10049b to 0x7f1004a0 once each, but not in
         * declaration order. This one is 0x49d, and the fifth of the six holds the lowest value,
         * 0x49b.
         */
        @IdRes public static final int umeng_back=0x7f10049d;
        @IdRes public static final int umeng_share_btn=0x7f10049e;
        @IdRes public static final int umeng_socialize_follow=0x7f10049f;
        @IdRes public static final int umeng_socialize_follow_check=0x7f1004a0;
        @IdRes public static final int umeng_socialize_titlebar=0x7f10049b;
        @IdRes public static final int umeng_title=0x7f10049c;
        @IdRes public static final int uniform=0x7f10003a;

        /**
         * From here each id spans two lines; the annotation applies the same way. up (0x22)
         * belongs to the low block beside view_offset_helper (0x23).
         */
        @IdRes
        public static final int up = 0x7f100022;

        /**
         * The upgrade_ ids fill 0x28f (content_box) to 0x29a (stop_btn) with every value in
         * between: title 0x290, content 0x291, progress_box 0x292, progress_title 0x293, progress
         * 0x294, progress_text 0x295, btn_box 0x296, later_btn 0x297, now_btn 0x298 and
         * stop_btn_box 0x299.
         */
        @IdRes
        public static final int upgrade_btn_box = 0x7f100296;

        @IdRes
        public static final int upgrade_content = 0x7f100291;

        @IdRes
        public static final int upgrade_content_box = 0x7f10028f;

        @IdRes
        public static final int upgrade_later_btn = 0x7f100297;

        @IdRes
        public static final int upgrade_now_btn = 0x7f100298;

        @IdRes
        public static final int upgrade_progress = 0x7f100294;

        @IdRes
        public static final int upgrade_progress_box = 0x7f100292;

        @IdRes
        public static final int upgrade_progress_text = 0x7f100295;

        @IdRes
        public static final int upgrade_progress_title = 0x7f100293;

        @IdRes
        public static final int upgrade_stop_btn = 0x7f10029a;

        @IdRes
        public static final int upgrade_stop_btn_box = 0x7f100299;

        @IdRes
        public static final int upgrade_title = 0x7f100290;

        @IdRes
        public static final int useLogo = 0x7f10002e;

        /**
         * The user_editor_ ids run from 0x276 to 0x27b: nickname_box, nickname_et, gender_box,
         * then male 0x279, female 0x27a and secret 0x27b. vp_ad (0x27c) follows.
         */
        @IdRes
        public static final int user_editor_gender_box = 0x7f100278;

        @IdRes
        public static final int user_editor_gender_female_tv = 0x7f10027a;

        @IdRes
        public static final int user_editor_gender_male_tv = 0x7f100279;

        @IdRes
        public static final int user_editor_gender_secret_tv = 0x7f10027b;

        @IdRes
        public static final int user_editor_nickname_box = 0x7f100276;

        @IdRes
        public static final int user_editor_nickname_et = 0x7f100277;

        /**
         * v_line (0x2ac) follows tv_msg (0x2ab) directly in value.
         */
        @IdRes
        public static final int v_line = 0x7f1002ac;

        @IdRes
        public static final int v_selected = 0x7f10006e;

        /**
         * view1 is 0x1fa; tv_name (0x1fc) and tv_address (0x1fd) come just after it.
         */
        @IdRes
        public static final int view1 = 0x7f1001fa;

        @IdRes
        public static final int view_line = 0x7f1002a0;

        /**
         * view_topLine (0xa7) and view_middleLine (0xa9) interleave with the order-status views:
         * tv_orderStatusDesc 0xad, tv_express_name 0xae, tv_orderStatusTime 0xaf and tv_num 0xb1.
         */
        @IdRes
        public static final int view_middleLine = 0x7f1000a9;

        @IdRes
        public static final int view_offset_helper = 0x7f100023;

        @IdRes
        public static final int view_topLine = 0x7f1000a7;

        /**
         * viewpage (0x14f) follows toolbar_layout (0x14d) and tablayout (0x14e).
         */
        @IdRes
        public static final int viewpage = 0x7f10014f;

        @IdRes
        public static final int visible = 0x7f1004a8;

        @IdRes
        public static final int vp_ad = 0x7f10027c;

        /**
         * vp_container (0xe6) is one above tl_tab (0xe5).
         */
        @IdRes
        public static final int vp_container = 0x7f1000e6;

        @IdRes
        public static final int vp_list = 0x7f1004a2;

        @IdRes
        public static final int vp_photos = 0x7f10006f;

        @IdRes
        public static final int vp_view = 0x7f1003b2;

        /**
         * vs_message_empt (0x72) and vs_no_net (0x73) come right after toolbar (0x71).
         */
        @IdRes
        public static final int vs_message_empt = 0x7f100072;

        @IdRes
        public static final int vs_no_net = 0x7f100073;

        @IdRes
        public static final int vs_repair_list_empt = 0x7f100241;

        /**
         * webView (0x7f1000b8) and webview (0x7f100120) differ only in letter case. Java keeps
         * them as two fields with two values, so the two are not interchangeable.
         */
        @IdRes
        public static final int webView = 0x7f1000b8;

        @IdRes
        public static final int webview = 0x7f100120;

        @IdRes
        public static final int webview_container = 0x7f1000b7;

        @IdRes
        public static final int withText = 0x7f10005f;

        @IdRes
        public static final int wrap_content = 0x7f10003b;

        /**
         * This id and the next one are adjacent, 0x479 and 0x47a.
         */
        @IdRes
        public static final int wx_pay = 0x7f100479;

        @IdRes
        public static final int zfb_pay = 0x7f10047a;
    }

    /**
     * Drawable ids, for ContextCompat.getDrawable or View.setBackgroundResource. The 247 entries
     * use every value from 0x7f020000 to 0x7f0200f6 once. Up to zbar_lighting_on (0xee) they rise
     * one per entry in name order, and the eight names kept out of that run hold 0xef to 0xf6.
     */
    public static final class drawable {
        // Generated resource-constant holder.

        @DrawableRes
        public static final int __picker_bg_material_item = 0x7f020000;

        /**
         * The five __picker_ drawables take 0x00 to 0x04, so __picker_camera, the second, is 0x01.
         */
        @DrawableRes
        public static final int __picker_camera = 0x7f020001;

        @DrawableRes
        public static final int __picker_checkbox_bg = 0x7f020002;

        @DrawableRes
        public static final int __picker_delete = 0x7f020003;

        @DrawableRes
        public static final int __picker_photo_bg = 0x7f020004;

        /**
         * abc_ab_share_pack_mtrl_alpha (0x05) through abc_vector_test (0x57) are 83 abc_
         * drawables, consecutive in name order: 0x57 − 0x05 + 1 = 83.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020005;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f020006;

        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f020007;

        @DrawableRes
        public static final int abc_btn_check_material = 0x7f020008;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020009;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f02000a;

        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f02000b;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f02000c;

        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f02000d;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f02000e;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f02000f;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f020010;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f020011;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f020012;

        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f020013;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f020014;

        @DrawableRes
        public static final int abc_control_background_material = 0x7f020015;

        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f020016;

        @DrawableRes
        public static final int abc_edit_text_material = 0x7f020017;

        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f020018;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f020019;

        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f02001a;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f02001b;

        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f02001c;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f02001d;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f02001e;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f02001f;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020020;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020021;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020022;

        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f020023;

        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f020024;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f020025;

        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f020026;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f020027;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f020028;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f020029;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f02002a;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f02002b;

        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f02002c;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f02002d;

        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f02002e;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f02002f;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f020030;

        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f020031;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f020032;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f020033;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f020034;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f020035;

        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f020036;

        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f020037;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020038;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f020039;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f02003a;

        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f02003b;

        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f02003c;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f02003d;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f02003e;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f02003f;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f020040;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f020041;

        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f020042;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f020043;

        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f020044;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f020045;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f020046;

        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f020047;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f020048;

        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f020049;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f02004a;

        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f02004b;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f02004c;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f02004d;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f02004e;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f02004f;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f020050;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f020051;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f020052;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f020053;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020054;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020055;

        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f020056;

        @DrawableRes
        public static final int abc_vector_test = 0x7f020057;

        @DrawableRes
        public static final int actionbar_btn_selector = 0x7f020058;

        @DrawableRes
        public static final int applist_border_bg = 0x7f020059;

        /**
         * avd_hide_password (0x5a) and avd_show_password (0x5b) sit in the name-ordered run, but
         * their numbered variants do not. The hide variants _1 to _3 are 0xf1 to 0xf3, so
         * avd_hide_password_N = 0xf0 + N.
         */
        @DrawableRes
        public static final int avd_hide_password = 0x7f02005a;

        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f0200f1;

        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f0200f2;

        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f0200f3;

        @DrawableRes
        public static final int avd_show_password = 0x7f02005b;

        /**
         * The show variants follow the same pattern: avd_show_password_N = 0xf3 + N, giving 0xf4
         * to 0xf6, the highest values in this class.
         */
        @DrawableRes
        public static final int avd_show_password_1 = 0x7f0200f4;

        @DrawableRes
        public static final int avd_show_password_2 = 0x7f0200f5;

        @DrawableRes
        public static final int avd_show_password_3 = 0x7f0200f6;

        @DrawableRes
        public static final int back_nor = 0x7f02005c;

        @DrawableRes
        public static final int back_selector = 0x7f02005d;

        @DrawableRes
        public static final int bg_black_radios = 0x7f02005e;

        @DrawableRes
        public static final int black_btn_selector = 0x7f02005f;

        @DrawableRes
        public static final int blue_border_bg = 0x7f020060;

        @DrawableRes
        public static final int blue_default_btn = 0x7f020061;

        @DrawableRes
        public static final int blue_solid_bg = 0x7f020062;

        @DrawableRes
        public static final int btn_mall_shopping_cart_selector = 0x7f020063;

        @DrawableRes
        public static final int btn_mall_shopping_cart_selector_ok = 0x7f020064;

        @DrawableRes
        public static final int btn_shopping_cart_selector = 0x7f020065;

        @DrawableRes
        public static final int btn_shopping_cart_selector_ok = 0x7f020066;

        @DrawableRes
        public static final int button_blue_content_bg_new = 0x7f020067;

        @DrawableRes
        public static final int button_blue_line_bg = 0x7f020068;

        @DrawableRes
        public static final int button_gray_line_bg = 0x7f020069;

        @DrawableRes
        public static final int button_green_line_bg = 0x7f02006a;

        @DrawableRes
        public static final int button_line_bg = 0x7f02006b;

        @DrawableRes
        public static final int button_orange_slide = 0x7f02006c;

        @DrawableRes
        public static final int button_red_line_bg = 0x7f02006d;

        @DrawableRes
        public static final int cam_focus = 0x7f02006e;

        @DrawableRes
        public static final int capture = 0x7f02006f;

        @DrawableRes
        public static final int chaping = 0x7f020070;

        @DrawableRes
        public static final int check_btn_selector = 0x7f020071;

        @DrawableRes
        public static final int circle_bg = 0x7f020072;

        @DrawableRes
        public static final int common_back_selector = 0x7f020073;

        @DrawableRes
        public static final int common_btn_bg_gray18 = 0x7f020074;

        @DrawableRes
        public static final int common_btn_bg_grayc0 = 0x7f020075;

        @DrawableRes
        public static final int common_btn_bg_grayf0 = 0x7f020076;

        @DrawableRes
        public static final int common_btn_bg_selector_white = 0x7f020077;

        @DrawableRes
        public static final int common_btn_bg_selector_yellow = 0x7f020078;

        @DrawableRes
        public static final int common_btn_bg_white = 0x7f020079;

        @DrawableRes
        public static final int common_btn_bg_yellow = 0x7f02007a;

        @DrawableRes
        public static final int common_text_bg_selector_black = 0x7f02007b;

        @DrawableRes
        public static final int common_wane_dialog = 0x7f02007c;

        @DrawableRes
        public static final int delivery_left_bg_selector = 0x7f02007d;

        @DrawableRes
        public static final int delivery_left_text_click = 0x7f02007e;

        @DrawableRes
        public static final int delivery_right_text_click = 0x7f02007f;

        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f020080;

        @DrawableRes
        public static final int design_fab_background = 0x7f020081;

        @DrawableRes
        public static final int design_ic_visibility = 0x7f020082;

        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f020083;

        @DrawableRes
        public static final int design_password_eye = 0x7f020084;

        @DrawableRes
        public static final int design_snackbar_background = 0x7f020085;

        @DrawableRes
        public static final int dot_background_indicator = 0x7f020086;

        @DrawableRes
        public static final int dot_oval_black = 0x7f020087;

        @DrawableRes
        public static final int dot_oval_white = 0x7f020088;

        @DrawableRes
        public static final int e_lift_progress_bar = 0x7f020089;

        @DrawableRes
        public static final int edit_text_background = 0x7f02008a;

        @DrawableRes
        public static final int goods_category_list_bg = 0x7f02008b;

        @DrawableRes
        public static final int goods_category_list_bg_normal = 0x7f02008c;

        @DrawableRes
        public static final int goods_category_list_bg_select = 0x7f02008d;

        @DrawableRes
        public static final int grey_solid_btn = 0x7f02008e;

        @DrawableRes
        public static final int indicator_arrow = 0x7f02008f;

        @DrawableRes
        public static final int loading_drawable = 0x7f020090;

        @DrawableRes
        public static final int login_bg = 0x7f020091;

        @DrawableRes
        public static final int lylst_supervise_title_note_ask = 0x7f020092;

        @DrawableRes
        public static final int lylst_supervise_title_note_notes = 0x7f020093;

        @DrawableRes
        public static final int lylst_supervise_title_note_transfer = 0x7f020094;

        @DrawableRes
        public static final int lylst_supervise_title_type_consult = 0x7f020095;

        @DrawableRes
        public static final int lylst_supervise_title_type_dianzan = 0x7f020096;

        @DrawableRes
        public static final int lylst_supervise_title_type_propose = 0x7f020097;

        @DrawableRes
        public static final int lylst_supervise_title_type_shits = 0x7f020098;

        @DrawableRes
        public static final int mall_point_red_cart = 0x7f020099;

        @DrawableRes
        public static final int mall_sky_blue_solid_bg = 0x7f02009a;

        @DrawableRes
        public static final int my_radio = 0x7f02009b;

        @DrawableRes
        public static final int navigation_empty_icon = 0x7f02009c;

        /**
         * notification_action_background 0x9d through notification_icon_background 0xa4 are
         * consecutive. notification_tile_bg continues at 0xa5 and
         * notify_panel_notification_icon_bg at 0xa6, while the two notification_template_ names
         * between them are numbered 0xef and 0xf0.
         */
        @DrawableRes
        public static final int notification_action_background = 0x7f02009d;

        @DrawableRes
        public static final int notification_bg = 0x7f02009e;

        @DrawableRes
        public static final int notification_bg_low = 0x7f02009f;

        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f0200a0;

        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f0200a1;

        @DrawableRes
        public static final int notification_bg_normal = 0x7f0200a2;

        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f0200a3;

        @DrawableRes
        public static final int notification_icon_background = 0x7f0200a4;

        /**
         * notification_template_icon_bg is 0xef and the low variant 0xf0, just past
         * zbar_lighting_on (0xee), the end of the name-ordered run.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f0200ef;

        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f0200f0;

        @DrawableRes
        public static final int notification_tile_bg = 0x7f0200a5;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f0200a6;

        @DrawableRes
        public static final int orange_default_btn = 0x7f0200a7;

        @DrawableRes
        public static final int point_red_cart = 0x7f0200a8;

        @DrawableRes
        public static final int progressbar = 0x7f0200a9;

        @DrawableRes
        public static final int rating_bar = 0x7f0200aa;

        @DrawableRes
        public static final int red_solid_bg = 0x7f0200ab;

        @DrawableRes
        public static final int repair_item_selector = 0x7f0200ac;

        @DrawableRes
        public static final int repair_item_text_selector = 0x7f0200ad;

        @DrawableRes
        public static final int repair_sub_item_selector = 0x7f0200ae;

        @DrawableRes
        public static final int scan_line = 0x7f0200af;

        @DrawableRes
        public static final int scan_mask = 0x7f0200b0;

        @DrawableRes
        public static final int scanborder = 0x7f0200b1;

        @DrawableRes
        public static final int scanline = 0x7f0200b2;

        @DrawableRes
        public static final int selector_backgroud_color_blue = 0x7f0200b3;

        @DrawableRes
        public static final int selector_btn_supervise_type = 0x7f0200b4;

        @DrawableRes
        public static final int selector_button_phone = 0x7f0200b5;

        @DrawableRes
        public static final int selector_choice_icon = 0x7f0200b6;

        @DrawableRes
        public static final int selector_e_life_tag_item_bg = 0x7f0200b7;

        @DrawableRes
        public static final int selector_goods_spec_redio_bg = 0x7f0200b8;

        @DrawableRes
        public static final int selector_list_item = 0x7f0200b9;

        @DrawableRes
        public static final int selector_mall_radiobutton_text = 0x7f0200ba;

        @DrawableRes
        public static final int selector_mall_text = 0x7f0200bb;

        @DrawableRes
        public static final int selector_remen_item_bg = 0x7f0200bc;

        @DrawableRes
        public static final int selector_tag_item_bg = 0x7f0200bd;

        @DrawableRes
        public static final int selector_text_clolor = 0x7f0200be;

        @DrawableRes
        public static final int shadow_bg = 0x7f0200bf;

        @DrawableRes
        public static final int shape_bg_button = 0x7f0200c0;

        @DrawableRes
        public static final int shape_bg_button_blue = 0x7f0200c1;

        @DrawableRes
        public static final int shape_bg_dialog = 0x7f0200c2;

        @DrawableRes
        public static final int shape_bg_dialog2 = 0x7f0200c3;

        @DrawableRes
        public static final int shape_bg_seller_act = 0x7f0200c4;

        @DrawableRes
        public static final int shape_bg_seller_desc = 0x7f0200c5;

        @DrawableRes
        public static final int shape_border_c8 = 0x7f0200c6;

        @DrawableRes
        public static final int shape_checked = 0x7f0200c7;

        @DrawableRes
        public static final int shape_circle_red = 0x7f0200c8;

        @DrawableRes
        public static final int shape_corners_img = 0x7f0200c9;

        @DrawableRes
        public static final int shape_e_life_tag_bg = 0x7f0200ca;

        @DrawableRes
        public static final int shape_normal = 0x7f0200cb;

        @DrawableRes
        public static final int shape_radio_button_bg_n = 0x7f0200cc;

        @DrawableRes
        public static final int shape_radio_button_bg_p = 0x7f0200cd;

        @DrawableRes
        public static final int shape_solid_76c7ff = 0x7f0200ce;

        @DrawableRes
        public static final int shape_white = 0x7f0200cf;

        @DrawableRes
        public static final int sky_blue_solid_bg = 0x7f0200d0;

        @DrawableRes
        public static final int tags_text_click = 0x7f0200d1;

        @DrawableRes
        public static final int textview_next_step = 0x7f0200d2;

        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f0200d3;

        @DrawableRes
        public static final int tooltip_frame_light = 0x7f0200d4;

        @DrawableRes
        public static final int top_up_button_selector = 0x7f0200d5;

        @DrawableRes
        public static final int top_up_button_zfb_selector = 0x7f0200d6;

        @DrawableRes
        public static final int translucent_progressive_dialog_bg = 0x7f0200d7;

        @DrawableRes
        public static final int tv_dingwei_background = 0x7f0200d8;

        /**
         * This entry and the fifteen after it hold 0xd9 to 0xe8 in declaration order, between
         * tv_dingwei_background (0xd8) and webview_prgressbar1 (0xe9).
         */
        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f0200d9;

        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f0200da;

        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f0200db;

        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f0200dc;

        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f0200dd;

        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f0200de;

        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f0200df;

        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f0200e0;

        @DrawableRes
        public static final int umeng_socialize_more = 0x7f0200e1;

        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f0200e2;

        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f0200e3;

        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f0200e4;

        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f0200e5;

        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f0200e6;

        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f0200e7;

        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f0200e8;

        @DrawableRes
        public static final int webview_prgressbar1 = 0x7f0200e9;

        @DrawableRes
        public static final int white_a40_bg = 0x7f0200ea;

        @DrawableRes
        public static final int white_solid_bg = 0x7f0200eb;

        @DrawableRes
        public static final int zan = 0x7f0200ec;

        @DrawableRes
        public static final int zbar_lighting_off = 0x7f0200ed;

        /**
         * 0xee is the last value of the name-ordered run; every higher value in this class belongs
         * to the numbered avd_ or notification_template_ entries.
         */
        @DrawableRes
        public static final int zbar_lighting_on = 0x7f0200ee;
    }

    /**
     * Dimension ids, for Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset.
     * Values range from 0x7f0a0000 (abc_alert_dialog_button_bar_height) to 0x7f0a05e6 (width). The
     * numeric suffixes in names such as height_101 or size_12 play no part in the value, which
     * follows the text order of the whole name.
     */
    public static final class dimen {
        /**
         * __picker_item_directory_height is 0x21, between activity_horizontal_margin (0x20) and
         * abc_action_bar_elevation_material (0x22).
         */
        @DimenRes
        public static final int __picker_item_directory_height = 0x7f0a0021;
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f0a000c;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f0a000d;
        /**
         * abc_action_bar_default_height_material (0x01) is one of the low-numbered abc_ entries at
         * 0x00 to 0x0f, and abc_switch_padding at 0x19 is another outlier. The main abc_ run
         * starts at abc_action_bar_elevation_material (0x22) and ends at
         * abc_text_size_title_material (0x5a).
         */
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f0a0001;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f0a000e;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f0a000f;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f0a0022;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0023;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0024;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0025;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f0a0026;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0027;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0028;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0029;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f0a002a;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f0a002b;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f0a002c;
        /**
         * abc_alert_dialog_button_bar_height holds 0x7f0a0000, the lowest dimension value in this
         * class.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f0a002d;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f0a002e;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f0a002f;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f0a0030;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f0a0031;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f0a0005;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f0a0032;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f0a0033;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f0a0034;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f0a0006;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f0a0007;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f0a0008;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f0a0009;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0a0035;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f0a0036;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f0a000a;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f0a000b;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f0a0037;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f0a0038;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f0a0039;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f0a003a;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f0a003b;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f0a003c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f0a003d;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f0a003e;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f0a003f;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f0a0040;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f0a0041;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f0a0042;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f0a0043;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f0a0044;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f0a0045;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f0a0046;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f0a0047;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f0a0048;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f0a0049;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f0a004a;
        /**
         * abc_switch_padding is 0x19, outside both abc_ runs; alphabet_size follows it at 0x1a.
         */
        @DimenRes
        public static final int abc_switch_padding = 0x7f0a0019;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f0a004b;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f0a004c;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f0a004d;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f0a004e;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f0a004f;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f0a0050;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f0a0051;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f0a0052;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f0a0053;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f0a0054;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f0a0055;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f0a0056;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f0a0057;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f0a0058;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f0a0059;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f0a005a;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f0a0004;
        /**
         * activity_horizontal_margin (0x20) and activity_vertical_margin (0x5b) are far apart
         * despite their paired names; the vertical one carries on after
         * abc_text_size_title_material (0x5a).
         */
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f0a0020;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f0a005b;
        @DimenRes
        public static final int alphabet_size = 0x7f0a001a;
        @DimenRes
        public static final int app_bar_height = 0x7f0a005c;
        @DimenRes
        public static final int app_bar_height_new = 0x7f0a005d;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f0a005e;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f0a005f;
        @DimenRes
        public static final int cardview_default_radius = 0x7f0a0060;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f0a0061;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f0a0062;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f0a0063;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f0a0064;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f0a0065;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f0a0066;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0a0067;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f0a0068;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f0a0069;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f0a006a;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f0a006b;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f0a006c;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f0a006d;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f0a006e;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f0a006f;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f0a0070;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f0a0071;
        @DimenRes
        public static final int design_fab_border_width = 0x7f0a0072;
        @DimenRes
        public static final int design_fab_elevation = 0x7f0a0073;
        @DimenRes
        public static final int design_fab_image_size = 0x7f0a0074;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f0a0075;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f0a0076;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f0a0077;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f0a0078;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f0a0079;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f0a007a;
        /**
         * design_navigation_max_width (0x10), the six design_snackbar_ entries at 0x11 to 0x16 and
         * design_tab_scrollable_min_width (0x17) form a low band. It is separate from the main
         * design_ run at 0x66 to 0x83.
         */
        @DimenRes
        public static final int design_navigation_max_width = 0x7f0a0010;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f0a007b;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f0a007c;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f0a0011;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0a0012;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0a007d;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0a0013;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0a0014;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0a0015;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0a007e;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0a007f;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0a0016;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0a0080;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0a0081;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0a0017;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0a0082;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0a0083;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0a0084;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0a0085;
        @DimenRes
        public static final int fab_margin = 0x7f0a0086;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0a0087;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0a0088;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0a0089;
        /**
         * height is 0x8a and height_0 0x8b. After that the height_ values follow the text order of
         * the suffix, so height_1 (0x8c) is followed by height_10 (0x8d), height_100 (0x8e) and
         * height_1000 (0x8f).
         */
        @DimenRes
        public static final int height = 0x7f0a008a;
        @DimenRes
        public static final int height_0 = 0x7f0a008b;
        @DimenRes
        public static final int height_1 = 0x7f0a008c;
        @DimenRes
        public static final int height_10 = 0x7f0a008d;
        @DimenRes
        public static final int height_100 = 0x7f0a008e;
        @DimenRes
        public static final int height_1000 = 0x7f0a008f;
        @DimenRes
        public static final int height_1001 = 0x7f0a0090;
        @DimenRes
        public static final int height_1002 = 0x7f0a0091;
        @DimenRes
        public static final int height_1003 = 0x7f0a0092;
        @DimenRes
        public static final int height_1004 = 0x7f0a0093;
        @DimenRes
        public static final int height_1005 = 0x7f0a0094;
        @DimenRes
        public static final int height_1006 = 0x7f0a0095;
        @DimenRes
        public static final int height_1007 = 0x7f0a0096;
        @DimenRes
        public static final int height_1008 = 0x7f0a0097;
        @DimenRes
        public static final int height_1009 = 0x7f0a0098;
        /**
         * height_101 gets 0x99 right after height_1009 (0x98): as text, '1009' and '101' agree on
         * '10', and then '0' sorts below '1'. A height cannot be looked up by arithmetic on its
         * suffix; use the named field.
         */
        @DimenRes
        public static final int height_101 = 0x7f0a0099;
        @DimenRes
        public static final int height_1010 = 0x7f0a009a;
        @DimenRes
        public static final int height_1011 = 0x7f0a009b;
        @DimenRes
        public static final int height_1012 = 0x7f0a009c;
        @DimenRes
        public static final int height_1013 = 0x7f0a009d;
        @DimenRes
        public static final int height_1014 = 0x7f0a009e;
        @DimenRes
        public static final int height_1015 = 0x7f0a009f;
        @DimenRes
        public static final int height_1016 = 0x7f0a00a0;
        @DimenRes
        public static final int height_1017 = 0x7f0a00a1;
        @DimenRes
        public static final int height_1018 = 0x7f0a00a2;
        @DimenRes
        public static final int height_1019 = 0x7f0a00a3;
        @DimenRes
        public static final int height_102 = 0x7f0a00a4;
        @DimenRes
        public static final int height_1020 = 0x7f0a00a5;
        @DimenRes
        public static final int height_1021 = 0x7f0a00a6;
        @DimenRes
        public static final int height_1022 = 0x7f0a00a7;
        @DimenRes
        public static final int height_1023 = 0x7f0a00a8;
        @DimenRes
        public static final int height_1024 = 0x7f0a00a9;
        @DimenRes
        public static final int height_1025 = 0x7f0a00aa;
        @DimenRes
        public static final int height_1026 = 0x7f0a00ab;
        @DimenRes
        public static final int height_1027 = 0x7f0a00ac;
        @DimenRes
        public static final int height_1028 = 0x7f0a00ad;
        @DimenRes
        public static final int height_1029 = 0x7f0a00ae;
        @DimenRes
        public static final int height_103 = 0x7f0a00af;
        @DimenRes
        public static final int height_1030 = 0x7f0a00b0;
        @DimenRes
        public static final int height_1031 = 0x7f0a00b1;
        @DimenRes
        public static final int height_1032 = 0x7f0a00b2;
        @DimenRes
        public static final int height_1033 = 0x7f0a00b3;
        @DimenRes
        public static final int height_1034 = 0x7f0a00b4;
        @DimenRes
        public static final int height_1035 = 0x7f0a00b5;
        @DimenRes
        public static final int height_1036 = 0x7f0a00b6;
        @DimenRes
        public static final int height_1037 = 0x7f0a00b7;
        @DimenRes
        public static final int height_1038 = 0x7f0a00b8;
        @DimenRes
        public static final int height_1039 = 0x7f0a00b9;
        @DimenRes
        public static final int height_104 = 0x7f0a00ba;
        @DimenRes
        public static final int height_1040 = 0x7f0a00bb;
        @DimenRes
        public static final int height_1041 = 0x7f0a00bc;
        @DimenRes
        public static final int height_1042 = 0x7f0a00bd;
        @DimenRes
        public static final int height_1043 = 0x7f0a00be;
        @DimenRes
        public static final int height_1044 = 0x7f0a00bf;
        @DimenRes
        public static final int height_1045 = 0x7f0a00c0;
        @DimenRes
        public static final int height_1046 = 0x7f0a00c1;
        @DimenRes
        public static final int height_1047 = 0x7f0a00c2;
        @DimenRes
        public static final int height_1048 = 0x7f0a00c3;
        @DimenRes
        public static final int height_1049 = 0x7f0a00c4;
        @DimenRes
        public static final int height_105 = 0x7f0a00c5;
        @DimenRes
        public static final int height_1050 = 0x7f0a00c6;
        @DimenRes
        public static final int height_1051 = 0x7f0a00c7;
        @DimenRes
        public static final int height_1052 = 0x7f0a00c8;
        @DimenRes
        public static final int height_1053 = 0x7f0a00c9;
        @DimenRes
        public static final int height_1054 = 0x7f0a00ca;
        @DimenRes
        public static final int height_1055 = 0x7f0a00cb;
        @DimenRes
        public static final int height_1056 = 0x7f0a00cc;
        @DimenRes
        public static final int height_1057 = 0x7f0a00cd;
        @DimenRes
        public static final int height_1058 = 0x7f0a00ce;
        @DimenRes
        public static final int height_1059 = 0x7f0a00cf;
        @DimenRes
        public static final int height_106 = 0x7f0a00d0;
        @DimenRes
        public static final int height_1060 = 0x7f0a00d1;
        @DimenRes
        public static final int height_1061 = 0x7f0a00d2;
        @DimenRes
        public static final int height_1062 = 0x7f0a00d3;
        @DimenRes
        public static final int height_1063 = 0x7f0a00d4;
        @DimenRes
        public static final int height_1064 = 0x7f0a00d5;
        @DimenRes
        public static final int height_1065 = 0x7f0a00d6;
        @DimenRes
        public static final int height_1066 = 0x7f0a00d7;
        @DimenRes
        public static final int height_1067 = 0x7f0a00d8;
        @DimenRes
        public static final int height_1068 = 0x7f0a00d9;
        @DimenRes
        public static final int height_1069 = 0x7f0a00da;
        @DimenRes
        public static final int height_107 = 0x7f0a00db;
        @DimenRes
        public static final int height_1070 = 0x7f0a00dc;
        @DimenRes
        public static final int height_1071 = 0x7f0a00dd;
        @DimenRes
        public static final int height_1072 = 0x7f0a00de;
        @DimenRes
        public static final int height_1073 = 0x7f0a00df;
        @DimenRes
        public static final int height_1074 = 0x7f0a00e0;
        @DimenRes
        public static final int height_1075 = 0x7f0a00e1;
        @DimenRes
        public static final int height_1076 = 0x7f0a00e2;
        @DimenRes
        public static final int height_1077 = 0x7f0a00e3;
        @DimenRes
        public static final int height_1078 = 0x7f0a00e4;
        @DimenRes
        public static final int height_1079 = 0x7f0a00e5;
        @DimenRes
        public static final int height_108 = 0x7f0a00e6;
        @DimenRes
        public static final int height_1080 = 0x7f0a00e7;
        @DimenRes
        public static final int height_1081 = 0x7f0a00e8;
        @DimenRes
        public static final int height_1082 = 0x7f0a00e9;
        @DimenRes
        public static final int height_1083 = 0x7f0a00ea;
        @DimenRes
        public static final int height_1084 = 0x7f0a00eb;
        @DimenRes
        public static final int height_1085 = 0x7f0a00ec;
        @DimenRes
        public static final int height_1086 = 0x7f0a00ed;
        @DimenRes
        public static final int height_1087 = 0x7f0a00ee;
        @DimenRes
        public static final int height_1088 = 0x7f0a00ef;
        @DimenRes
        public static final int height_1089 = 0x7f0a00f0;
        @DimenRes
        public static final int height_109 = 0x7f0a00f1;
        @DimenRes
        public static final int height_1090 = 0x7f0a00f2;
        @DimenRes
        public static final int height_1091 = 0x7f0a00f3;
        @DimenRes
        public static final int height_1092 = 0x7f0a00f4;
        @DimenRes
        public static final int height_1093 = 0x7f0a00f5;
        @DimenRes
        public static final int height_1094 = 0x7f0a00f6;
        @DimenRes
        public static final int height_1095 = 0x7f0a00f7;
        @DimenRes
        public static final int height_1096 = 0x7f0a00f8;
        @DimenRes
        public static final int height_1097 = 0x7f0a00f9;
        @DimenRes
        public static final int height_1098 = 0x7f0a00fa;
        @DimenRes
        public static final int height_1099 = 0x7f0a00fb;
        /**
         * height_11 is 0xfc, between height_1099 (0xfb) and height_110 (0xfd), by the same text
         * order.
         */
        @DimenRes
        public static final int height_11 = 0x7f0a00fc;
        @DimenRes
        public static final int height_110 = 0x7f0a00fd;
        @DimenRes
        public static final int height_1100 = 0x7f0a00fe;
        @DimenRes
        public static final int height_1101 = 0x7f0a00ff;
        @DimenRes
        public static final int height_1102 = 0x7f0a0100;
        @DimenRes
        public static final int height_1103 = 0x7f0a0101;
        @DimenRes
        public static final int height_1104 = 0x7f0a0102;
        @DimenRes
        public static final int height_1105 = 0x7f0a0103;
        @DimenRes
        public static final int height_1106 = 0x7f0a0104;
        @DimenRes
        public static final int height_1107 = 0x7f0a0105;
        @DimenRes
        public static final int height_1108 = 0x7f0a0106;
        @DimenRes
        public static final int height_1109 = 0x7f0a0107;
        @DimenRes
        public static final int height_111 = 0x7f0a0108;
        @DimenRes
        public static final int height_1110 = 0x7f0a0109;
        @DimenRes
        public static final int height_1111 = 0x7f0a010a;
        @DimenRes
        public static final int height_1112 = 0x7f0a010b;
        @DimenRes
        public static final int height_1113 = 0x7f0a010c;
        @DimenRes
        public static final int height_1114 = 0x7f0a010d;
        @DimenRes
        public static final int height_1115 = 0x7f0a010e;
        @DimenRes
        public static final int height_1116 = 0x7f0a010f;
        @DimenRes
        public static final int height_1117 = 0x7f0a0110;
        @DimenRes
        public static final int height_1118 = 0x7f0a0111;
        @DimenRes
        public static final int height_1119 = 0x7f0a0112;
        @DimenRes
        public static final int height_112 = 0x7f0a0113;
        @DimenRes
        public static final int height_1120 = 0x7f0a0114;
        @DimenRes
        public static final int height_1121 = 0x7f0a0115;
        @DimenRes
        public static final int height_1122 = 0x7f0a0116;
        @DimenRes
        public static final int height_1123 = 0x7f0a0117;
        @DimenRes
        public static final int height_1124 = 0x7f0a0118;
        @DimenRes
        public static final int height_1125 = 0x7f0a0119;
        @DimenRes
        public static final int height_1126 = 0x7f0a011a;
        @DimenRes
        public static final int height_1127 = 0x7f0a011b;
        @DimenRes
        public static final int height_1128 = 0x7f0a011c;
        @DimenRes
        public static final int height_1129 = 0x7f0a011d;
        @DimenRes
        public static final int height_113 = 0x7f0a011e;
        @DimenRes
        public static final int height_1130 = 0x7f0a011f;
        @DimenRes
        public static final int height_1131 = 0x7f0a0120;
        @DimenRes
        public static final int height_1132 = 0x7f0a0121;
        @DimenRes
        public static final int height_1133 = 0x7f0a0122;
        @DimenRes
        public static final int height_1134 = 0x7f0a0123;
        @DimenRes
        public static final int height_1135 = 0x7f0a0124;
        @DimenRes
        public static final int height_1136 = 0x7f0a0125;
        @DimenRes
        public static final int height_1137 = 0x7f0a0126;
        @DimenRes
        public static final int height_1138 = 0x7f0a0127;
        @DimenRes
        public static final int height_1139 = 0x7f0a0128;
        @DimenRes
        public static final int height_114 = 0x7f0a0129;
        @DimenRes
        public static final int height_1140 = 0x7f0a012a;
        @DimenRes
        public static final int height_1141 = 0x7f0a012b;
        @DimenRes
        public static final int height_1142 = 0x7f0a012c;
        @DimenRes
        public static final int height_1143 = 0x7f0a012d;
        @DimenRes
        public static final int height_1144 = 0x7f0a012e;
        @DimenRes
        public static final int height_1145 = 0x7f0a012f;
        @DimenRes
        public static final int height_1146 = 0x7f0a0130;
        @DimenRes
        public static final int height_1147 = 0x7f0a0131;
        @DimenRes
        public static final int height_1148 = 0x7f0a0132;
        @DimenRes
        public static final int height_1149 = 0x7f0a0133;
        @DimenRes
        public static final int height_115 = 0x7f0a0134;
        @DimenRes
        public static final int height_1150 = 0x7f0a0135;
        @DimenRes
        public static final int height_1151 = 0x7f0a0136;
        @DimenRes
        public static final int height_1152 = 0x7f0a0137;
        @DimenRes
        public static final int height_1153 = 0x7f0a0138;
        @DimenRes
        public static final int height_1154 = 0x7f0a0139;
        @DimenRes
        public static final int height_1155 = 0x7f0a013a;
        @DimenRes
        public static final int height_1156 = 0x7f0a013b;
        @DimenRes
        public static final int height_1157 = 0x7f0a013c;
        @DimenRes
        public static final int height_1158 = 0x7f0a013d;
        @DimenRes
        public static final int height_1159 = 0x7f0a013e;
        @DimenRes
        public static final int height_116 = 0x7f0a013f;
        @DimenRes
        public static final int height_1160 = 0x7f0a0140;
        @DimenRes
        public static final int height_1161 = 0x7f0a0141;
        @DimenRes
        public static final int height_1162 = 0x7f0a0142;
        @DimenRes
        public static final int height_1163 = 0x7f0a0143;
        @DimenRes
        public static final int height_1164 = 0x7f0a0144;
        @DimenRes
        public static final int height_1165 = 0x7f0a0145;
        @DimenRes
        public static final int height_1166 = 0x7f0a0146;
        @DimenRes
        public static final int height_1167 = 0x7f0a0147;
        /**
         * height_1168 is 0x148, the last value of this stretch of height_ entries.
         */
        @DimenRes
        public static final int height_1168 = 0x7f0a0148;
        /**
         * height_350 is 0x7f0a02bc, nowhere near height_1168 (0x148) just above it in the file.
         * From here the same text order continues: height_359 0x2c5, height_36 0x2c6, height_360
         * 0x2c7.
         */
        @DimenRes
        public static final int height_350=0x7f0a02bc;
        @DimenRes
        public static final int height_351=0x7f0a02bd;
        @DimenRes
        public static final int height_352=0x7f0a02be;
        @DimenRes
        public static final int height_353=0x7f0a02bf;
        @DimenRes
        public static final int height_354=0x7f0a02c0;
        @DimenRes
        public static final int height_355=0x7f0a02c1;
        @DimenRes
        public static final int height_356=0x7f0a02c2;
        @DimenRes
        public static final int height_357=0x7f0a02c3;
        @DimenRes
        public static final int height_358=0x7f0a02c4;
        @DimenRes
        public static final int height_359=0x7f0a02c5;
        @DimenRes
        public static final int height_36=0x7f0a02c6;
        @DimenRes
        public static final int height_360=0x7f0a02c7;
        @DimenRes
        public static final int height_361=0x7f0a02c8;
        @DimenRes
        public static final int height_362=0x7f0a02c9;
        @DimenRes
        public static final int height_363=0x7f0a02ca;
        @DimenRes
        public static final int height_364=0x7f0a02cb;
        @DimenRes
        public static final int height_365=0x7f0a02cc;
        @DimenRes
        public static final int height_366=0x7f0a02cd;
        @DimenRes
        public static final int height_367=0x7f0a02ce;
        @DimenRes
        public static final int height_368=0x7f0a02cf;
        @DimenRes
        public static final int height_369=0x7f0a02d0;
        @DimenRes
        public static final int height_37=0x7f0a02d1;
        @DimenRes
        public static final int height_370=0x7f0a02d2;
        @DimenRes
        public static final int height_371=0x7f0a02d3;
        @DimenRes
        public static final int height_372=0x7f0a02d4;
        @DimenRes
        public static final int height_373=0x7f0a02d5;
        @DimenRes
        public static final int height_374=0x7f0a02d6;
        @DimenRes
        public static final int height_375=0x7f0a02d7;
        @DimenRes
        public static final int height_376=0x7f0a02d8;
        @DimenRes
        public static final int height_377=0x7f0a02d9;
        @DimenRes
        public static final int height_378=0x7f0a02da;
        @DimenRes
        public static final int height_379=0x7f0a02db;
        @DimenRes
        public static final int height_38=0x7f0a02dc;
        @DimenRes
        public static final int height_380=0x7f0a02dd;
        @DimenRes
        public static final int height_381=0x7f0a02de;
        @DimenRes
        public static final int height_382=0x7f0a02df;
        @DimenRes
        public static final int height_383=0x7f0a02e0;
        @DimenRes
        public static final int height_384=0x7f0a02e1;
        @DimenRes
        public static final int height_385=0x7f0a02e2;
        @DimenRes
        public static final int height_386=0x7f0a02e3;
        @DimenRes
        public static final int height_387=0x7f0a02e4;
        @DimenRes
        public static final int height_388=0x7f0a02e5;
        @DimenRes
        public static final int height_389=0x7f0a02e6;
        @DimenRes
        public static final int height_39=0x7f0a02e7;
        @DimenRes
        public static final int height_390=0x7f0a02e8;
        @DimenRes
        public static final int height_391=0x7f0a02e9;
        @DimenRes
        public static final int height_392=0x7f0a02ea;
        @DimenRes
        public static final int height_393=0x7f0a02eb;
        @DimenRes
        public static final int height_394=0x7f0a02ec;
        @DimenRes
        public static final int height_395=0x7f0a02ed;
        @DimenRes
        public static final int height_396=0x7f0a02ee;
        @DimenRes
        public static final int height_397=0x7f0a02ef;
        @DimenRes
        public static final int height_398=0x7f0a02f0;
        @DimenRes
        public static final int height_399=0x7f0a02f1;
        /**
         * height_4 is 0x2f2, between height_399 (0x2f1) and height_40 (0x2f3).
         */
        @DimenRes
        public static final int height_4=0x7f0a02f2;
        @DimenRes
        public static final int height_40=0x7f0a02f3;
        @DimenRes
        public static final int height_400=0x7f0a02f4;
        @DimenRes
        public static final int height_401=0x7f0a02f5;
        @DimenRes
        public static final int height_402=0x7f0a02f6;
        @DimenRes
        public static final int height_403=0x7f0a02f7;
        @DimenRes
        public static final int height_404=0x7f0a02f8;
        @DimenRes
        public static final int height_405=0x7f0a02f9;
        @DimenRes
        public static final int height_406=0x7f0a02fa;
        @DimenRes
        public static final int height_407=0x7f0a02fb;
        @DimenRes
        public static final int height_408=0x7f0a02fc;
        @DimenRes
        public static final int height_409=0x7f0a02fd;
        @DimenRes
        public static final int height_41=0x7f0a02fe;
        @DimenRes
        public static final int height_410=0x7f0a02ff;
        @DimenRes
        public static final int height_411=0x7f0a0300;
        @DimenRes
        public static final int height_412=0x7f0a0301;
        @DimenRes
        public static final int height_413=0x7f0a0302;
        @DimenRes
        public static final int height_414=0x7f0a0303;
        @DimenRes
        public static final int height_415=0x7f0a0304;
        @DimenRes
        public static final int height_416=0x7f0a0305;
        @DimenRes
        public static final int height_417=0x7f0a0306;
        @DimenRes
        public static final int height_418=0x7f0a0307;
        @DimenRes
        public static final int height_419=0x7f0a0308;
        @DimenRes
        public static final int height_42=0x7f0a0309;
        @DimenRes
        public static final int height_420=0x7f0a030a;
        @DimenRes
        public static final int height_421=0x7f0a030b;
        @DimenRes
        public static final int height_422=0x7f0a030c;
        @DimenRes
        public static final int height_423=0x7f0a030d;
        @DimenRes
        public static final int height_424=0x7f0a030e;
        @DimenRes
        public static final int height_425=0x7f0a030f;
        @DimenRes
        public static final int height_426=0x7f0a0310;
        @DimenRes
        public static final int height_427=0x7f0a0311;
        @DimenRes
        public static final int height_428=0x7f0a0312;
        @DimenRes
        public static final int height_429=0x7f0a0313;
        @DimenRes
        public static final int height_43=0x7f0a0314;
        @DimenRes
        public static final int height_430=0x7f0a0315;
        @DimenRes
        public static final int height_431=0x7f0a0316;
        @DimenRes
        public static final int height_432=0x7f0a0317;
        @DimenRes
        public static final int height_433=0x7f0a0318;
        @DimenRes
        public static final int height_434=0x7f0a0319;
        @DimenRes
        public static final int height_435=0x7f0a031a;
        @DimenRes
        public static final int height_436=0x7f0a031b;
        @DimenRes
        public static final int height_437=0x7f0a031c;
        @DimenRes
        public static final int height_438=0x7f0a031d;
        @DimenRes
        public static final int height_439=0x7f0a031e;
        @DimenRes
        public static final int height_44=0x7f0a031f;
        @DimenRes
        public static final int height_440=0x7f0a0320;
        @DimenRes
        public static final int height_441=0x7f0a0321;
        @DimenRes
        public static final int height_442=0x7f0a0322;
        @DimenRes
        public static final int height_443=0x7f0a0323;
        @DimenRes
        public static final int height_444=0x7f0a0324;
        @DimenRes
        public static final int height_445=0x7f0a0325;
        @DimenRes
        public static final int height_446=0x7f0a0326;
        @DimenRes
        public static final int height_447=0x7f0a0327;
        @DimenRes
        public static final int height_448=0x7f0a0328;
        @DimenRes
        public static final int height_449=0x7f0a0329;
        @DimenRes
        public static final int height_45=0x7f0a032a;
        @DimenRes
        public static final int height_450=0x7f0a032b;
        @DimenRes
        public static final int height_451=0x7f0a032c;
        @DimenRes
        public static final int height_452=0x7f0a032d;
        @DimenRes
        public static final int height_453=0x7f0a032e;
        @DimenRes
        public static final int height_454=0x7f0a032f;
        @DimenRes
        public static final int height_455=0x7f0a0330;
        @DimenRes
        public static final int height_456=0x7f0a0331;
        @DimenRes
        public static final int height_457=0x7f0a0332;
        @DimenRes
        public static final int height_458=0x7f0a0333;
        @DimenRes
        public static final int height_459=0x7f0a0334;
        @DimenRes
        public static final int height_46=0x7f0a0335;
        @DimenRes
        public static final int height_460=0x7f0a0336;
        @DimenRes
        public static final int height_461=0x7f0a0337;
        @DimenRes
        public static final int height_462=0x7f0a0338;
        @DimenRes
        public static final int height_463=0x7f0a0339;
        @DimenRes
        public static final int height_464=0x7f0a033a;
        @DimenRes
        public static final int height_465=0x7f0a033b;
        @DimenRes
        public static final int height_466=0x7f0a033c;
        @DimenRes
        public static final int height_467=0x7f0a033d;
        @DimenRes
        public static final int height_468=0x7f0a033e;
        @DimenRes
        public static final int height_469=0x7f0a033f;
        @DimenRes
        public static final int height_47=0x7f0a0340;
        @DimenRes
        public static final int height_470=0x7f0a0341;
        @DimenRes
        public static final int height_471=0x7f0a0342;
        @DimenRes
        public static final int height_472=0x7f0a0343;
        @DimenRes
        public static final int height_473=0x7f0a0344;
        @DimenRes
        public static final int height_474=0x7f0a0345;
        @DimenRes
        public static final int height_475=0x7f0a0346;
        @DimenRes
        public static final int height_476=0x7f0a0347;
        @DimenRes
        public static final int height_477=0x7f0a0348;
        @DimenRes
        public static final int height_478=0x7f0a0349;
        @DimenRes
        public static final int height_479=0x7f0a034a;
        @DimenRes
        public static final int height_48=0x7f0a034b;
        @DimenRes
        public static final int height_480=0x7f0a034c;
        @DimenRes
        public static final int height_481=0x7f0a034d;
        @DimenRes
        public static final int height_482=0x7f0a034e;
        @DimenRes
        public static final int height_483=0x7f0a034f;
        @DimenRes
        public static final int height_484=0x7f0a0350;
        @DimenRes
        public static final int height_485=0x7f0a0351;
        @DimenRes
        public static final int height_486=0x7f0a0352;
        @DimenRes
        public static final int height_487=0x7f0a0353;
        @DimenRes
        public static final int height_488=0x7f0a0354;
        @DimenRes
        public static final int height_489=0x7f0a0355;
        @DimenRes
        public static final int height_49=0x7f0a0356;
        @DimenRes
        public static final int height_490=0x7f0a0357;
        @DimenRes
        public static final int height_491=0x7f0a0358;
        @DimenRes
        public static final int height_492=0x7f0a0359;
        @DimenRes
        public static final int height_493=0x7f0a035a;
        @DimenRes
        public static final int height_494=0x7f0a035b;
        @DimenRes
        public static final int height_495=0x7f0a035c;
        @DimenRes
        public static final int height_496=0x7f0a035d;
        @DimenRes
        public static final int height_497=0x7f0a035e;
        @DimenRes
        public static final int height_498=0x7f0a035f;
        @DimenRes
        public static final int height_499=0x7f0a0360;
        /**
         * height_5 is 0x361, between height_499 (0x360) and height_50 (0x362).
         */
        @DimenRes
        public static final int height_5=0x7f0a0361;
        @DimenRes
        public static final int height_50=0x7f0a0362;
        @DimenRes
        public static final int height_500=0x7f0a0363;
        @DimenRes
        public static final int height_501=0x7f0a0364;
        @DimenRes
        public static final int height_502=0x7f0a0365;
        @DimenRes
        public static final int height_503=0x7f0a0366;
        @DimenRes
        public static final int height_504=0x7f0a0367;
        @DimenRes
        public static final int height_505=0x7f0a0368;
        @DimenRes
        public static final int height_506=0x7f0a0369;
        @DimenRes
        public static final int height_507=0x7f0a036a;
        @DimenRes
        public static final int height_508=0x7f0a036b;
        @DimenRes
        public static final int height_509=0x7f0a036c;
        @DimenRes
        public static final int height_51=0x7f0a036d;
        @DimenRes
        public static final int height_510=0x7f0a036e;
        @DimenRes
        public static final int height_511=0x7f0a036f;
        @DimenRes
        public static final int height_512=0x7f0a0370;
        @DimenRes
        public static final int height_513=0x7f0a0371;
        @DimenRes
        public static final int height_514=0x7f0a0372;
        @DimenRes
        public static final int height_515=0x7f0a0373;
        @DimenRes
        public static final int height_516=0x7f0a0374;
        @DimenRes
        public static final int height_517=0x7f0a0375;
        @DimenRes
        public static final int height_518=0x7f0a0376;
        @DimenRes
        public static final int height_519=0x7f0a0377;
        @DimenRes
        public static final int height_52=0x7f0a0378;
        @DimenRes
        public static final int height_520=0x7f0a0379;
        @DimenRes
        public static final int height_521=0x7f0a037a;
        @DimenRes
        public static final int height_522=0x7f0a037b;
        @DimenRes
        public static final int height_523=0x7f0a037c;
        @DimenRes
        public static final int height_524=0x7f0a037d;
        @DimenRes
        public static final int height_525=0x7f0a037e;
        @DimenRes
        public static final int height_526=0x7f0a037f;
        @DimenRes
        public static final int height_527=0x7f0a0380;
        @DimenRes
        public static final int height_528=0x7f0a0381;
        @DimenRes
        public static final int height_529=0x7f0a0382;
        @DimenRes
        public static final int height_53=0x7f0a0383;
        @DimenRes
        public static final int height_530=0x7f0a0384;
        @DimenRes
        public static final int height_531=0x7f0a0385;
        @DimenRes
        public static final int height_532=0x7f0a0386;
        @DimenRes
        public static final int height_533=0x7f0a0387;
        @DimenRes
        public static final int height_534=0x7f0a0388;
        @DimenRes
        public static final int height_535=0x7f0a0389;
        @DimenRes
        public static final int height_536=0x7f0a038a;
        @DimenRes
        public static final int height_537=0x7f0a038b;
        @DimenRes
        public static final int height_538=0x7f0a038c;
        @DimenRes
        public static final int height_539=0x7f0a038d;
        @DimenRes
        public static final int height_54=0x7f0a038e;
        @DimenRes
        public static final int height_540=0x7f0a038f;
        @DimenRes
        public static final int height_541=0x7f0a0390;
        @DimenRes
        public static final int height_542=0x7f0a0391;
        @DimenRes
        public static final int height_543=0x7f0a0392;
        @DimenRes
        public static final int height_544=0x7f0a0393;
        @DimenRes
        public static final int height_545=0x7f0a0394;
        @DimenRes
        public static final int height_546=0x7f0a0395;
        @DimenRes
        public static final int height_547=0x7f0a0396;
        @DimenRes
        public static final int height_548=0x7f0a0397;
        @DimenRes
        public static final int height_549=0x7f0a0398;
        @DimenRes
        public static final int height_55=0x7f0a0399;
        @DimenRes
        public static final int height_550=0x7f0a039a;
        @DimenRes
        public static final int height_551=0x7f0a039b;
        @DimenRes
        public static final int height_552=0x7f0a039c;
        @DimenRes
        public static final int height_553=0x7f0a039d;
        @DimenRes
        public static final int height_554=0x7f0a039e;
        @DimenRes
        public static final int height_555=0x7f0a039f;
        @DimenRes
        public static final int height_556=0x7f0a03a0;
        @DimenRes
        public static final int height_557=0x7f0a03a1;
        @DimenRes
        public static final int height_558=0x7f0a03a2;
        @DimenRes
        public static final int height_559=0x7f0a03a3;
        @DimenRes
        public static final int height_56=0x7f0a03a4;
        @DimenRes
        public static final int height_560=0x7f0a03a5;
        @DimenRes
        public static final int height_561=0x7f0a03a6;
        @DimenRes
        public static final int height_562=0x7f0a03a7;
        @DimenRes
        public static final int height_563=0x7f0a03a8;
        @DimenRes
        public static final int height_564=0x7f0a03a9;
        @DimenRes
        public static final int height_565=0x7f0a03aa;
        @DimenRes
        public static final int height_566=0x7f0a03ab;
        @DimenRes
        public static final int height_567=0x7f0a03ac;
        @DimenRes
        public static final int height_568=0x7f0a03ad;
        @DimenRes
        public static final int height_569=0x7f0a03ae;
        @DimenRes
        public static final int height_57=0x7f0a03af;
        @DimenRes
        public static final int height_570=0x7f0a03b0;
        @DimenRes
        public static final int height_571=0x7f0a03b1;
        @DimenRes
        public static final int height_572=0x7f0a03b2;
        @DimenRes
        public static final int height_573=0x7f0a03b3;
        @DimenRes
        public static final int height_574=0x7f0a03b4;
        @DimenRes
        public static final int height_575=0x7f0a03b5;
        @DimenRes
        public static final int height_576=0x7f0a03b6;
        @DimenRes
        public static final int height_577=0x7f0a03b7;
        @DimenRes
        public static final int height_578=0x7f0a03b8;
        @DimenRes
        public static final int height_579=0x7f0a03b9;
        @DimenRes
        public static final int height_58=0x7f0a03ba;
        @DimenRes
        public static final int height_580=0x7f0a03bb;
        @DimenRes
        public static final int height_581=0x7f0a03bc;
        @DimenRes
        public static final int height_582=0x7f0a03bd;
        @DimenRes
        public static final int height_583=0x7f0a03be;
        @DimenRes
        public static final int height_584=0x7f0a03bf;
        @DimenRes
        public static final int height_585=0x7f0a03c0;
        @DimenRes
        public static final int height_586=0x7f0a03c1;
        @DimenRes
        public static final int height_587=0x7f0a03c2;
        @DimenRes
        public static final int height_588=0x7f0a03c3;
        @DimenRes
        public static final int height_589=0x7f0a03c4;
        @DimenRes
        public static final int height_59=0x7f0a03c5;
        @DimenRes
        public static final int height_590=0x7f0a03c6;
        @DimenRes
        public static final int height_591=0x7f0a03c7;
        @DimenRes
        public static final int height_592=0x7f0a03c8;
        @DimenRes
        public static final int height_593=0x7f0a03c9;
        @DimenRes
        public static final int height_594=0x7f0a03ca;
        @DimenRes
        public static final int height_595=0x7f0a03cb;
        @DimenRes
        public static final int height_596=0x7f0a03cc;
        @DimenRes
        public static final int height_597=0x7f0a03cd;
        @DimenRes
        public static final int height_598=0x7f0a03ce;
        @DimenRes
        public static final int height_599=0x7f0a03cf;
        /**
         * height_6 is 0x3d0, between height_599 (0x3cf) and height_60 (0x3d1).
         */
        @DimenRes
        public static final int height_6=0x7f0a03d0;
        @DimenRes
        public static final int height_60=0x7f0a03d1;
        @DimenRes
        public static final int height_600=0x7f0a03d2;
        @DimenRes
        public static final int height_601=0x7f0a03d3;
        @DimenRes
        public static final int height_602=0x7f0a03d4;
        @DimenRes
        public static final int height_603=0x7f0a03d5;
        @DimenRes
        public static final int height_604=0x7f0a03d6;
        @DimenRes
        public static final int height_605=0x7f0a03d7;
        @DimenRes
        public static final int height_606=0x7f0a03d8;
        @DimenRes
        public static final int height_607=0x7f0a03d9;
        @DimenRes
        public static final int height_608=0x7f0a03da;
        @DimenRes
        public static final int height_609=0x7f0a03db;
        @DimenRes
        public static final int height_61=0x7f0a03dc;
        @DimenRes
        public static final int height_610=0x7f0a03dd;
        @DimenRes
        public static final int height_611=0x7f0a03de;
        @DimenRes
        public static final int height_612=0x7f0a03df;
        @DimenRes
        public static final int height_613=0x7f0a03e0;
        @DimenRes
        public static final int height_614=0x7f0a03e1;
        @DimenRes
        public static final int height_615=0x7f0a03e2;
        @DimenRes
        public static final int height_616=0x7f0a03e3;
        @DimenRes
        public static final int height_617=0x7f0a03e4;
        @DimenRes
        public static final int height_618=0x7f0a03e5;
        @DimenRes
        public static final int height_619=0x7f0a03e6;
        @DimenRes
        public static final int height_62=0x7f0a03e7;
        @DimenRes
        public static final int height_620=0x7f0a03e8;
        @DimenRes
        public static final int height_621=0x7f0a03e9;
        @DimenRes
        public static final int height_622=0x7f0a03ea;
        @DimenRes
        public static final int height_623=0x7f0a03eb;
        @DimenRes
        public static final int height_624=0x7f0a03ec;
        @DimenRes
        public static final int height_625=0x7f0a03ed;
        @DimenRes
        public static final int height_626=0x7f0a03ee;
        @DimenRes
        public static final int height_627=0x7f0a03ef;
        @DimenRes
        public static final int height_628=0x7f0a03f0;
        @DimenRes
        public static final int height_629=0x7f0a03f1;
        @DimenRes
        public static final int height_63=0x7f0a03f2;
        @DimenRes
        public static final int height_630=0x7f0a03f3;
        @DimenRes
        public static final int height_631=0x7f0a03f4;
        @DimenRes
        public static final int height_632=0x7f0a03f5;
        @DimenRes
        public static final int height_633=0x7f0a03f6;
        @DimenRes
        public static final int height_634=0x7f0a03f7;
        @DimenRes
        public static final int height_635=0x7f0a03f8;
        @DimenRes
        public static final int height_636=0x7f0a03f9;
        @DimenRes
        public static final int height_637=0x7f0a03fa;
        @DimenRes
        public static final int height_638=0x7f0a03fb;
        @DimenRes
        public static final int height_639=0x7f0a03fc;
        @DimenRes
        public static final int height_64=0x7f0a03fd;
        @DimenRes
        public static final int height_640=0x7f0a03fe;
        @DimenRes
        public static final int height_641=0x7f0a03ff;
        @DimenRes
        public static final int height_642=0x7f0a0400;
        @DimenRes
        public static final int height_643=0x7f0a0401;
        @DimenRes
        public static final int height_644=0x7f0a0402;
        @DimenRes
        public static final int height_645=0x7f0a0403;
        @DimenRes
        public static final int height_646=0x7f0a0404;
        @DimenRes
        public static final int height_647=0x7f0a0405;
        @DimenRes
        public static final int height_648=0x7f0a0406;
        @DimenRes
        public static final int height_649=0x7f0a0407;
        @DimenRes
        public static final int height_65=0x7f0a0408;
        @DimenRes
        public static final int height_650=0x7f0a0409;
        @DimenRes
        public static final int height_651=0x7f0a040a;
        @DimenRes
        public static final int height_652=0x7f0a040b;
        @DimenRes
        public static final int height_653=0x7f0a040c;
        @DimenRes
        public static final int height_654=0x7f0a040d;
        @DimenRes
        public static final int height_655=0x7f0a040e;
        @DimenRes
        public static final int height_656=0x7f0a040f;
        @DimenRes
        public static final int height_657=0x7f0a0410;
        @DimenRes
        public static final int height_658=0x7f0a0411;
        @DimenRes
        public static final int height_659=0x7f0a0412;
        @DimenRes
        public static final int height_66=0x7f0a0413;
        @DimenRes
        public static final int height_660=0x7f0a0414;
        @DimenRes
        public static final int height_661=0x7f0a0415;
        @DimenRes
        public static final int height_662=0x7f0a0416;
        @DimenRes
        public static final int height_663=0x7f0a0417;
        @DimenRes
        public static final int height_664=0x7f0a0418;
        @DimenRes
        public static final int height_665=0x7f0a0419;
        @DimenRes
        public static final int height_666=0x7f0a041a;
        @DimenRes
        public static final int height_667=0x7f0a041b;
        @DimenRes
        public static final int height_668=0x7f0a041c;
        @DimenRes
        public static final int height_669=0x7f0a041d;
        @DimenRes
        public static final int height_67=0x7f0a041e;
        @DimenRes
        public static final int height_670=0x7f0a041f;
        @DimenRes
        public static final int height_671=0x7f0a0420;
        @DimenRes
        public static final int height_672=0x7f0a0421;
        @DimenRes
        public static final int height_673=0x7f0a0422;
        @DimenRes
        public static final int height_674=0x7f0a0423;
        @DimenRes
        public static final int height_675=0x7f0a0424;
        @DimenRes
        public static final int height_676=0x7f0a0425;
        @DimenRes
        public static final int height_677=0x7f0a0426;
        @DimenRes
        public static final int height_678=0x7f0a0427;
        @DimenRes
        public static final int height_679=0x7f0a0428;
        @DimenRes
        public static final int height_68=0x7f0a0429;
        @DimenRes
        public static final int height_680=0x7f0a042a;
        @DimenRes
        public static final int height_681=0x7f0a042b;
        @DimenRes
        public static final int height_682=0x7f0a042c;
        @DimenRes
        public static final int height_683=0x7f0a042d;
        @DimenRes
        public static final int height_684=0x7f0a042e;
        @DimenRes
        public static final int height_685=0x7f0a042f;
        @DimenRes
        public static final int height_686=0x7f0a0430;
        @DimenRes
        public static final int height_687=0x7f0a0431;
        /**
         * height_688 is 0x432, the highest height_ value in this class; the entry after it jumps
         * to 0x59f.
         */
        @DimenRes
        public static final int height_688=0x7f0a0432;
        /**
         * notification_subtext_size 0x59f, notification_top_pad 0x5a0 and
         * notification_top_pad_large_text 0x5a1 are consecutive and lead straight into the size_
         * entries.
         */
        @DimenRes
        public static final int notification_subtext_size=0x7f0a059f;
        @DimenRes
        public static final int notification_top_pad=0x7f0a05a0;
        @DimenRes
        public static final int notification_top_pad_large_text=0x7f0a05a1;
        /**
         * The size_ entries run from 0x5a2 to 0x5d6 in text order: size_1 0x5a2, size_10 0x5a3,
         * size_108 0x5a4, size_11 0x5a5. size_108 therefore sits between size_10 and size_11.
         */
        @DimenRes
        public static final int size_1=0x7f0a05a2;
        @DimenRes
        public static final int size_10=0x7f0a05a3;
        @DimenRes
        public static final int size_108=0x7f0a05a4;
        @DimenRes
        public static final int size_11=0x7f0a05a5;
        @DimenRes
        public static final int size_12=0x7f0a05a6;
        @DimenRes
        public static final int size_13=0x7f0a05a7;
        @DimenRes
        public static final int size_14=0x7f0a05a8;
        @DimenRes
        public static final int size_15=0x7f0a05a9;
        @DimenRes
        public static final int size_16=0x7f0a05aa;
        @DimenRes
        public static final int size_17=0x7f0a05ab;
        @DimenRes
        public static final int size_18=0x7f0a05ac;
        @DimenRes
        public static final int size_19=0x7f0a05ad;
        /**
         * size_2 is 0x5ae, right after size_19 (0x5ad), for the same text-order reason.
         */
        @DimenRes
        public static final int size_2=0x7f0a05ae;
        @DimenRes
        public static final int size_20=0x7f0a05af;
        @DimenRes
        public static final int size_21=0x7f0a05b0;
        @DimenRes
        public static final int size_22=0x7f0a05b1;
        @DimenRes
        public static final int size_23=0x7f0a05b2;
        @DimenRes
        public static final int size_24=0x7f0a05b3;
        @DimenRes
        public static final int size_25=0x7f0a05b4;
        @DimenRes
        public static final int size_26=0x7f0a05b5;
        @DimenRes
        public static final int size_27=0x7f0a05b6;
        @DimenRes
        public static final int size_28=0x7f0a05b7;
        @DimenRes
        public static final int size_29=0x7f0a05b8;
        @DimenRes
        public static final int size_3=0x7f0a05b9;
        @DimenRes
        public static final int size_30=0x7f0a05ba;
        @DimenRes
        public static final int size_31=0x7f0a05bb;
        @DimenRes
        public static final int size_32=0x7f0a05bc;
        @DimenRes
        public static final int size_33=0x7f0a05bd;
        @DimenRes
        public static final int size_34=0x7f0a05be;
        @DimenRes
        public static final int size_35=0x7f0a05bf;
        @DimenRes
        public static final int size_36=0x7f0a05c0;
        @DimenRes
        public static final int size_37=0x7f0a05c1;
        @DimenRes
        public static final int size_38=0x7f0a05c2;
        @DimenRes
        public static final int size_39=0x7f0a05c3;
        @DimenRes
        public static final int size_4=0x7f0a05c4;
        @DimenRes
        public static final int size_40=0x7f0a05c5;
        @DimenRes
        public static final int size_41=0x7f0a05c6;
        @DimenRes
        public static final int size_42=0x7f0a05c7;
        @DimenRes
        public static final int size_43=0x7f0a05c8;
        @DimenRes
        public static final int size_44=0x7f0a05c9;
        @DimenRes
        public static final int size_45=0x7f0a05ca;
        @DimenRes
        public static final int size_46=0x7f0a05cb;
        @DimenRes
        public static final int size_47=0x7f0a05cc;
        @DimenRes
        public static final int size_48=0x7f0a05cd;
        @DimenRes
        public static final int size_49=0x7f0a05ce;
        @DimenRes
        public static final int size_5=0x7f0a05cf;
        @DimenRes
        public static final int size_50=0x7f0a05d0;
        @DimenRes
        public static final int size_6=0x7f0a05d1;
        /**
         * size_60 0x5d2, size_66 0x5d3, then size_7 0x5d4, size_8 0x5d5 and size_9 0x5d6, the last
         * size_ value.
         */
        @DimenRes
        public static final int size_60=0x7f0a05d2;
        @DimenRes
        public static final int size_66=0x7f0a05d3;
        @DimenRes
        public static final int size_7=0x7f0a05d4;
        @DimenRes
        public static final int size_8=0x7f0a05d5;
        @DimenRes
        public static final int size_9=0x7f0a05d6;
        /**
         * The five spacing_ entries are consecutive, 0x5d7 to 0x5db, followed by text_margin at
         * 0x5dc.
         */
        @DimenRes
        public static final int spacing_10=0x7f0a05d7;
        @DimenRes
        public static final int spacing_30=0x7f0a05d8;
        @DimenRes
        public static final int spacing_38=0x7f0a05d9;
        @DimenRes
        public static final int spacing_50=0x7f0a05da;
        @DimenRes
        public static final int spacing_56=0x7f0a05db;
        @DimenRes
        public static final int text_margin=0x7f0a05dc;
        /**
         * The eight tooltip_ entries take 0x5dd to 0x5e4 in name order.
         */
        @DimenRes
        public static final int tooltip_corner_radius=0x7f0a05dd;
        @DimenRes
        public static final int tooltip_horizontal_padding=0x7f0a05de;
        @DimenRes
        public static final int tooltip_margin=0x7f0a05df;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=0x7f0a05e0;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold=0x7f0a05e1;
        @DimenRes
        public static final int tooltip_vertical_padding=0x7f0a05e2;
        @DimenRes
        public static final int tooltip_y_offset_non_touch=0x7f0a05e3;
        @DimenRes
        public static final int tooltip_y_offset_touch=0x7f0a05e4;
        /**
         * R2.dimen.top (0x5e5) is a dimension; R2.id.top (0x7f100046) is a view id with the same
         * name.
         */
        @DimenRes
        public static final int top=0x7f0a05e5;
        /**
         * The two pad_window entries are low values, 0x1e and 0x1f, just before
         * activity_horizontal_margin (0x20).
         */
        @DimenRes
        public static final int umeng_socialize_pad_window_height=0x7f0a001e;
        @DimenRes
        public static final int umeng_socialize_pad_window_width=0x7f0a001f;
        /**
         * width is 0x5e6, the highest dimension here. Like R2.dimen.height (0x8a), it shares its
         * name with no attr in this file's lookups; R2.attr.height is a separate id, 0x7f010008.
         */
        @DimenRes
        public static final int width=0x7f0a05e6;
    }

    /**
     * Color ids, for ContextCompat.getColor or getColorStateList. The 197 entries use every value
     * from 0x7f0e0000 to 0x7f0e00c4 once. notification_action_color_filter takes 0x00, a
     * sixteen-entry block takes 0x01 to 0x10, and the __picker_ colors take 0x11 to 0x19. The main
     * name-ordered run reaches 0xa9, and a last block takes 0xaa to 0xc4.
     */
    public static final class color {
        /**
         * The nine __picker_ colors take 0x11 to 0x19 in name order, so __picker_text_80, the
         * last, is 0x19.
         */
        @ColorRes
        public static final int __picker_black_40=0x7f0e0011;
        @ColorRes
        public static final int __picker_common_primary=0x7f0e0012;
        @ColorRes
        public static final int __picker_item_photo_border_n=0x7f0e0013;
        @ColorRes
        public static final int __picker_item_photo_border_selected=0x7f0e0014;
        @ColorRes
        public static final int __picker_pager_bg=0x7f0e0015;
        @ColorRes
        public static final int __picker_selected_bg=0x7f0e0016;
        @ColorRes
        public static final int __picker_text_120=0x7f0e0017;
        @ColorRes
        public static final int __picker_text_40=0x7f0e0018;
        @ColorRes
        public static final int __picker_text_80=0x7f0e0019;
        /**
         * abc_background_cache_hint_selector_material_dark is 0xaa, the first of twenty abc_
         * colors numbered 0xaa to 0xbd. The other four abc_ colors,
         * abc_input_method_navigation_guard and the three abc_search_url_text_ variants, are 0x1a
         * to 0x1d.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=0x7f0e00aa;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=0x7f0e00ab;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=0x7f0e00ac;
        @ColorRes
        public static final int abc_btn_colored_text_material=0x7f0e00ad;
        @ColorRes
        public static final int abc_color_highlight_material=0x7f0e00ae;
        @ColorRes
        public static final int abc_hint_foreground_material_dark=0x7f0e00af;
        @ColorRes
        public static final int abc_hint_foreground_material_light=0x7f0e00b0;
        @ColorRes
        public static final int abc_input_method_navigation_guard=0x7f0e001a;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=0x7f0e00b1;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=0x7f0e00b2;
        @ColorRes
        public static final int abc_primary_text_material_dark=0x7f0e00b3;
        @ColorRes
        public static final int abc_primary_text_material_light=0x7f0e00b4;
        /**
         * abc_search_url_text is 0xb5, while its _normal, _pressed and _selected variants on the
         * next lines are 0x1b, 0x1c and 0x1d.
         */
        @ColorRes
        public static final int abc_search_url_text=0x7f0e00b5;
        @ColorRes
        public static final int abc_search_url_text_normal=0x7f0e001b;
        @ColorRes
        public static final int abc_search_url_text_pressed=0x7f0e001c;
        @ColorRes
        public static final int abc_search_url_text_selected=0x7f0e001d;
        @ColorRes
        public static final int abc_secondary_text_material_dark=0x7f0e00b6;
        @ColorRes
        public static final int abc_secondary_text_material_light=0x7f0e00b7;
        @ColorRes
        public static final int abc_tint_btn_checkable=0x7f0e00b8;
        @ColorRes
        public static final int abc_tint_default=0x7f0e00b9;
        @ColorRes
        public static final int abc_tint_edittext=0x7f0e00ba;
        @ColorRes
        public static final int abc_tint_seek_thumb=0x7f0e00bb;
        @ColorRes
        public static final int abc_tint_spinner=0x7f0e00bc;
        @ColorRes
        public static final int abc_tint_switch_track=0x7f0e00bd;
        /**
         * accent_material_dark (0x1e) starts the main run. Every later entry that belongs to none
         * of the other bands rises by one, up to yellow_fffdde at 0xa9.
         */
        @ColorRes
        public static final int accent_material_dark=0x7f0e001e;
        @ColorRes
        public static final int accent_material_light=0x7f0e001f;
        @ColorRes
        public static final int actionbar_bg=0x7f0e0020;
        @ColorRes
        public static final int background_floating_material_dark=0x7f0e0021;
        @ColorRes
        public static final int background_floating_material_light=0x7f0e0022;
        @ColorRes
        public static final int background_material_dark=0x7f0e0023;
        @ColorRes
        public static final int background_material_light=0x7f0e0024;
        @ColorRes
        public static final int black=0x7f0e0025;
        @ColorRes
        public static final int blue_00bcff=0x7f0e0026;
        @ColorRes
        public static final int blue_0f9cfe=0x7f0e0027;
        @ColorRes
        public static final int blue_13bdfc=0x7f0e0028;
        @ColorRes
        public static final int blue_19abff=0x7f0e0029;
        @ColorRes
        public static final int blue_2e83e3=0x7f0e002a;
        @ColorRes
        public static final int blue_76c7ff=0x7f0e002b;
        @ColorRes
        public static final int blue_action_bar=0x7f0e002c;
        @ColorRes
        public static final int blue_btn_primary=0x7f0e002d;
        @ColorRes
        public static final int blue_btn_text=0x7f0e002e;
        @ColorRes
        public static final int blue_main_bg=0x7f0e002f;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark=0x7f0e0030;
        @ColorRes
        public static final int bright_foreground_disabled_material_light=0x7f0e0031;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark=0x7f0e0032;
        @ColorRes
        public static final int bright_foreground_inverse_material_light=0x7f0e0033;
        @ColorRes
        public static final int bright_foreground_material_dark=0x7f0e0034;
        @ColorRes
        public static final int bright_foreground_material_light=0x7f0e0035;
        @ColorRes
        public static final int button_material_dark=0x7f0e0036;
        @ColorRes
        public static final int button_material_light=0x7f0e0037;
        @ColorRes
        public static final int c7c7c7=0x7f0e0038;
        @ColorRes
        public static final int cardview_dark_background=0x7f0e0039;
        @ColorRes
        public static final int cardview_light_background=0x7f0e003a;
        @ColorRes
        public static final int cardview_shadow_end_color=0x7f0e003b;
        @ColorRes
        public static final int cardview_shadow_start_color=0x7f0e003c;
        @ColorRes
        public static final int cart_body_bg=0x7f0e003d;
        @ColorRes
        public static final int categroy_title_item_bg=0x7f0e003e;
        /**
         * R2.color.colorAccent (0x7f0e003f) is a color resource, while R2.attr.colorAccent
         * (0x7f0100b8) is a theme attribute. The same split holds for colorPrimary (0x40 vs 0xb6)
         * and colorPrimaryDark (0x41 vs 0xb7).
         */
        @ColorRes
        public static final int colorAccent=0x7f0e003f;
        @ColorRes
        public static final int colorPrimary=0x7f0e0040;
        @ColorRes
        public static final int colorPrimaryDark=0x7f0e0041;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=0x7f0e0042;
        /**
         * design_error is 0xbe, in the last block, although in the file it sits between
         * design_bottom_navigation_shadow_color (0x42) and design_fab_shadow_end_color (0x43).
         */
        @ColorRes
        public static final int design_error=0x7f0e00be;
        @ColorRes
        public static final int design_fab_shadow_end_color=0x7f0e0043;
        @ColorRes
        public static final int design_fab_shadow_mid_color=0x7f0e0044;
        @ColorRes
        public static final int design_fab_shadow_start_color=0x7f0e0045;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color=0x7f0e0046;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f0e0047;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f0e0048;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f0e0049;
        @ColorRes
        public static final int design_snackbar_background_color=0x7f0e004a;
        @ColorRes
        public static final int design_tint_password_toggle=0x7f0e00bf;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=0x7f0e004b;
        @ColorRes
        public static final int dim_foreground_disabled_material_light=0x7f0e004c;
        @ColorRes
        public static final int dim_foreground_material_dark=0x7f0e004d;
        @ColorRes
        public static final int dim_foreground_material_light=0x7f0e004e;
        @ColorRes
        public static final int e_life_tag_select_textcolor=0x7f0e00c0;
        @ColorRes
        public static final int eggplant=0x7f0e004f;
        @ColorRes
        public static final int error_color_material=0x7f0e0050;
        @ColorRes
        public static final int foreground_material_dark=0x7f0e0051;
        @ColorRes
        public static final int foreground_material_light=0x7f0e0052;
        @ColorRes
        public static final int gray_02a6e3=0x7f0e0053;
        @ColorRes
        public static final int gray_18=0x7f0e0054;
        @ColorRes
        public static final int gray_32343a=0x7f0e0055;
        @ColorRes
        public static final int gray_333333=0x7f0e0056;
        @ColorRes
        public static final int gray_666666=0x7f0e0057;
        @ColorRes
        public static final int gray_6b6b6b=0x7f0e0058;
        @ColorRes
        public static final int gray_999999=0x7f0e0059;
        @ColorRes
        public static final int gray_c8c8c8=0x7f0e005a;
        @ColorRes
        public static final int gray_c9c9c9=0x7f0e005b;
        @ColorRes
        public static final int gray_e5e5e5=0x7f0e005c;
        @ColorRes
        public static final int gray_f0=0x7f0e005d;
        @ColorRes
        public static final int gray_f5f5f5=0x7f0e005e;
        @ColorRes
        public static final int gray_fafafa=0x7f0e005f;
        @ColorRes
        public static final int gray_fefefe=0x7f0e0060;
        @ColorRes
        public static final int green_4bda99=0x7f0e0061;
        @ColorRes
        public static final int green_5be1a3=0x7f0e0062;
        @ColorRes
        public static final int highlighted_text_material_dark=0x7f0e0063;
        @ColorRes
        public static final int highlighted_text_material_light=0x7f0e0064;
        @ColorRes
        public static final int holo_red=0x7f0e0065;
        @ColorRes
        public static final int material_blue_grey_800=0x7f0e0066;
        @ColorRes
        public static final int material_blue_grey_900=0x7f0e0067;
        @ColorRes
        public static final int material_blue_grey_950=0x7f0e0068;
        @ColorRes
        public static final int material_deep_teal_200=0x7f0e0069;
        @ColorRes
        public static final int material_deep_teal_500=0x7f0e006a;
        @ColorRes
        public static final int material_grey_100=0x7f0e006b;
        @ColorRes
        public static final int material_grey_300=0x7f0e006c;
        @ColorRes
        public static final int material_grey_50=0x7f0e006d;
        @ColorRes
        public static final int material_grey_600=0x7f0e006e;
        @ColorRes
        public static final int material_grey_800=0x7f0e006f;
        @ColorRes
        public static final int material_grey_850=0x7f0e0070;
        @ColorRes
        public static final int material_grey_900=0x7f0e0071;
        @ColorRes
        public static final int neighbor_myorder_tab_unselected=0x7f0e0072;
        /**
         * notification_action_color_filter holds 0x7f0e0000, the lowest color value, even though
         * it is declared deep in the name order.
         */
        @ColorRes
        public static final int notification_action_color_filter=0x7f0e0000;
        @ColorRes
        public static final int notification_icon_bg_color=0x7f0e0073;
        @ColorRes
        public static final int notification_material_background_media_default_color=0x7f0e0074;
        @ColorRes
        public static final int orange_ff7854=0x7f0e0075;
        @ColorRes
        public static final int primary_dark_material_dark=0x7f0e0076;
        @ColorRes
        public static final int primary_dark_material_light=0x7f0e0077;
        @ColorRes
        public static final int primary_material_dark=0x7f0e0078;
        @ColorRes
        public static final int primary_material_light=0x7f0e0079;
        @ColorRes
        public static final int primary_text_default_material_dark=0x7f0e007a;
        @ColorRes
        public static final int primary_text_default_material_light=0x7f0e007b;
        @ColorRes
        public static final int primary_text_disabled_material_dark=0x7f0e007c;
        @ColorRes
        public static final int primary_text_disabled_material_light=0x7f0e007d;
        @ColorRes
        public static final int red=0x7f0e007e;
        @ColorRes
        public static final int red_9090e3=0x7f0e007f;
        @ColorRes
        public static final int red_ff5555=0x7f0e0080;
        @ColorRes
        public static final int red_ff5d5d=0x7f0e0081;
        @ColorRes
        public static final int red_ff784d=0x7f0e0082;
        @ColorRes
        public static final int red_ff7854=0x7f0e0083;
        @ColorRes
        public static final int red_ffb554=0x7f0e0084;
        @ColorRes
        public static final int regard_container_bkg=0x7f0e0085;
        @ColorRes
        public static final int regard_image_bkg=0x7f0e0086;
        @ColorRes
        public static final int relativelayout_mask=0x7f0e0087;
        @ColorRes
        public static final int ripple_material_dark=0x7f0e0088;
        @ColorRes
        public static final int ripple_material_light=0x7f0e0089;
        @ColorRes
        public static final int saffron=0x7f0e008a;
        @ColorRes
        public static final int secondary_text_default_material_dark=0x7f0e008b;
        @ColorRes
        public static final int secondary_text_default_material_light=0x7f0e008c;
        @ColorRes
        public static final int secondary_text_disabled_material_dark=0x7f0e008d;
        @ColorRes
        public static final int secondary_text_disabled_material_light=0x7f0e008e;
        @ColorRes
        public static final int selecter_textview_topic_type=0x7f0e00c1;
        @ColorRes
        public static final int sienna=0x7f0e008f;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f0e0090;
        @ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f0e0091;
        /**
         * switch_thumb_material_dark (0xc2) and _light (0xc3) are in the last block, while the
         * disabled and normal switch thumb colors around them are 0x90 to 0x93.
         */
        @ColorRes
        public static final int switch_thumb_material_dark=0x7f0e00c2;
        @ColorRes
        public static final int switch_thumb_material_light=0x7f0e00c3;
        @ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f0e0092;
        @ColorRes
        public static final int switch_thumb_normal_material_light=0x7f0e0093;
        /**
         * tag_select_textcolor is 0xc4, the highest color value in this class.
         */
        @ColorRes
        public static final int tag_select_textcolor=0x7f0e00c4;
        @ColorRes
        public static final int tooltip_background_dark=0x7f0e0094;
        @ColorRes
        public static final int tooltip_background_light=0x7f0e0095;
        @ColorRes
        public static final int translucent=0x7f0e0096;
        @ColorRes
        public static final int translucent_20=0x7f0e0097;
        @ColorRes
        public static final int translucent_40=0x7f0e0098;
        @ColorRes
        public static final int translucent_60=0x7f0e0099;
        @ColorRes
        public static final int transparent=0x7f0e009a;
        @ColorRes
        public static final int txt_color_gray=0x7f0e009b;
        @ColorRes
        public static final int txt_color_red=0x7f0e009c;
        /**
         * This entry and the fifteen after it hold 0x01 to 0x10 in declaration order, just above
         * notification_action_color_filter (0x00).
         */
        @ColorRes
        public static final int umeng_socialize_color_group=0x7f0e0001;
        @ColorRes
        public static final int umeng_socialize_comments_bg=0x7f0e0002;
        @ColorRes
        public static final int umeng_socialize_divider=0x7f0e0003;
        @ColorRes
        public static final int umeng_socialize_edit_bg=0x7f0e0004;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line=0x7f0e0005;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor=0x7f0e0006;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor=0x7f0e0007;
        @ColorRes
        public static final int umeng_socialize_shareactivity=0x7f0e0008;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault=0x7f0e0009;
        @ColorRes
        public static final int umeng_socialize_text_friends_list=0x7f0e000a;
        @ColorRes
        public static final int umeng_socialize_text_share_content=0x7f0e000b;
        @ColorRes
        public static final int umeng_socialize_text_time=0x7f0e000c;
        @ColorRes
        public static final int umeng_socialize_text_title=0x7f0e000d;
        @ColorRes
        public static final int umeng_socialize_text_ucenter=0x7f0e000e;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg=0x7f0e000f;
        @ColorRes
        public static final int umeng_socialize_web_bg=0x7f0e0010;
        /**
         * webview_progressbar_bg1 is 0x9d; white 0x9e, white_alpha_40 0x9f and the ten yellow_
         * colors 0xa0 to 0xa9 close the main run.
         */
        @ColorRes
        public static final int webview_progressbar_bg1=0x7f0e009d;
        @ColorRes
        public static final int white=0x7f0e009e;
        @ColorRes
        public static final int white_alpha_40=0x7f0e009f;
        @ColorRes
        public static final int yellow_efddae=0x7f0e00a0;
        @ColorRes
        public static final int yellow_f3961a=0x7f0e00a1;
        @ColorRes
        public static final int yellow_f5a829=0x7f0e00a2;
        @ColorRes
        public static final int yellow_ff5213=0x7f0e00a3;
        @ColorRes
        public static final int yellow_ff7854=0x7f0e00a4;
        @ColorRes
        public static final int yellow_ffb649=0x7f0e00a5;
        @ColorRes
        public static final int yellow_ffb932=0x7f0e00a6;
        @ColorRes
        public static final int yellow_ffba00=0x7f0e00a7;
        @ColorRes
        public static final int yellow_ffcd54=0x7f0e00a8;
        @ColorRes
        public static final int yellow_fffdde=0x7f0e00a9;
    }

    /**
     * Boolean resource ids, for Resources.getBoolean. The five values are 0x7f0c0000 to 0x7f0c0004
     * in name order, so abc_config_showMenuShortcutsWhenKeyboardPresent, the fifth, is 0x04.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f0c0000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f0c0001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f0c0002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f0c0003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0c0004;
    }

    /**
     * Theme and view attribute ids. These are the values that make up the attribute arrays indexed
     * by R2.styleable, and the ones passed to Theme.resolveAttribute or used as a view's default
     * style attribute. They run from 0x7f010000 (loadingView) to 0x7f0101ad (backgroundTintMode),
     * with no name order overall.
     */
    public static final class attr {
        /**
         * actionBarTabStyle 0x6e, actionBarTabBarStyle 0x6f, actionBarTabTextStyle 0x70,
         * actionOverflowButtonStyle 0x71 and actionOverflowMenuStyle 0x72 all precede
         * actionBarPopupTheme (0x73), so value order differs from the name order of these lines.
         */
        @AttrRes
        public static final int actionBarDivider=0x7f010079;
        @AttrRes
        public static final int actionBarItemBackground=0x7f01007a;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f010073;
        @AttrRes
        public static final int actionBarSize=0x7f010078;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f010075;
        @AttrRes
        public static final int actionBarStyle=0x7f010074;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f01006f;
        @AttrRes
        public static final int actionBarTabStyle=0x7f01006e;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f010070;
        @AttrRes
        public static final int actionBarTheme=0x7f010076;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f010077;
        @AttrRes
        public static final int actionButtonStyle=0x7f010094;
        @AttrRes
        public static final int actionDropDownStyle=0x7f010090;
        /**
         * actionLayout 0x12a, actionViewClass 0x12b, actionProviderClass 0x12c, contentDescription
         * 0x12d, tooltipText 0x12e, iconTint 0x12f, iconTintMode 0x130, preserveIconSpacing 0x131,
         * subMenuArrow 0x132 and menu 0x133 form one consecutive stretch.
         */
        @AttrRes
        public static final int actionLayout=0x7f01012a;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f01007b;
        @AttrRes
        public static final int actionMenuTextColor=0x7f01007c;
        @AttrRes
        public static final int actionModeBackground=0x7f01007f;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f01007e;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f010081;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f010083;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f010082;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f010087;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f010084;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f010089;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f010085;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f010086;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f010080;
        @AttrRes
        public static final int actionModeStyle=0x7f01007d;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f010088;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f010071;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f010072;
        @AttrRes
        public static final int actionProviderClass=0x7f01012c;
        @AttrRes
        public static final int actionViewClass=0x7f01012b;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f01009c;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f0100c1;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f0100c2;
        @AttrRes
        public static final int alertDialogStyle=0x7f0100c0;

        /**
         * From here to switchTextAppearance the annotation is written with its package name. It is
         * the same AttrRes type as the imported one, so lint checks both forms alike.
         */
        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 0x7f0100c3;
        @android.support.annotation.AttrRes
        public static final int allowStacking = 0x7f0100dc;
        @android.support.annotation.AttrRes
        public static final int alpha = 0x7f0100fd;
        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers = 0x7f010127;
        /**
         * animation 0x05, progress_bar_drawable 0x06, drawerArrowStyle 0x07, height 0x08 and
         * isLightTheme 0x09 sit just after contentView (0x04) and just before
         * layout_constraintBaseline_creator (0x0a).
         */
        @android.support.annotation.AttrRes
        public static final int animation = 0x7f010005;
        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 0x7f010110;
        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 0x7f010111;
        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f0100c8;
        /**
         * The autoSize attributes are numbered in the reverse of their line order:
         * autoSizeTextType 0x5e, StepGranularity 0x5f, PresetSizes 0x60, MinTextSize 0x61,
         * MaxTextSize 0x62. fontFamily follows at 0x63.
         */
        @android.support.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 0x7f010062;
        @android.support.annotation.AttrRes
        public static final int autoSizeMinTextSize = 0x7f010061;
        @android.support.annotation.AttrRes
        public static final int autoSizePresetSizes = 0x7f010060;
        @android.support.annotation.AttrRes
        public static final int autoSizeStepGranularity = 0x7f01005f;
        @android.support.annotation.AttrRes
        public static final int autoSizeTextType = 0x7f01005e;
        /**
         * auto_select_effect (0x187) is the attribute behind TagFlowLayout_auto_select_effect,
         * position 0 of that group.
         */
        @android.support.annotation.AttrRes
        public static final int auto_select_effect = 0x7f010187;
        @android.support.annotation.AttrRes
        public static final int background = 0x7f010037;
        @android.support.annotation.AttrRes
        public static final int backgroundSplit = 0x7f010039;
        @android.support.annotation.AttrRes
        public static final int backgroundStacked = 0x7f010038;
        @android.support.annotation.AttrRes
        public static final int backgroundTint = 0x7f0101ac;
        @android.support.annotation.AttrRes
        public static final int backgroundTintMode = 0x7f0101ad;
        @android.support.annotation.AttrRes
        public static final int background_color = 0x7f010153;
        @android.support.annotation.AttrRes
        public static final int background_drawable_resource = 0x7f010154;
        @android.support.annotation.AttrRes
        public static final int barLength = 0x7f010112;
        @android.support.annotation.AttrRes
        public static final int behavior_autoHide = 0x7f010119;
        @android.support.annotation.AttrRes
        public static final int behavior_hideable = 0x7f0100da;
        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop = 0x7f010156;
        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight = 0x7f0100d9;
        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed = 0x7f0100db;
        @android.support.annotation.AttrRes
        public static final int borderWidth = 0x7f010117;
        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle = 0x7f010099;
        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 0x7f010109;
        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle = 0x7f01010a;
        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle = 0x7f010096;
        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f0100c6;
        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f0100c7;
        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f0100c5;
        @android.support.annotation.AttrRes
        public static final int buttonBarStyle = 0x7f010095;
        @android.support.annotation.AttrRes
        public static final int buttonGravity = 0x7f0101a1;
        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout = 0x7f01004c;
        @android.support.annotation.AttrRes
        public static final int buttonStyle = 0x7f0100c9;
        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall = 0x7f0100ca;
        @android.support.annotation.AttrRes
        public static final int buttonTint = 0x7f0100fe;
        @android.support.annotation.AttrRes
        public static final int buttonTintMode = 0x7f0100ff;
        @android.support.annotation.AttrRes
        public static final int canLoop = 0x7f010100;
        @android.support.annotation.AttrRes
        public static final int cardBackgroundColor = 0x7f0100dd;
        @android.support.annotation.AttrRes
        public static final int cardCornerRadius = 0x7f0100de;
        @android.support.annotation.AttrRes
        public static final int cardElevation = 0x7f0100df;
        @android.support.annotation.AttrRes
        public static final int cardMaxElevation = 0x7f0100e0;
        @android.support.annotation.AttrRes
        public static final int cardPreventCornerOverlap = 0x7f0100e2;
        @android.support.annotation.AttrRes
        public static final int cardUseCompatPadding = 0x7f0100e1;
        @android.support.annotation.AttrRes
        public static final int checkboxStyle = 0x7f0100cb;
        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle = 0x7f0100cc;
        @android.support.annotation.AttrRes
        public static final int civ_border_color = 0x7f0100e9;
        @android.support.annotation.AttrRes
        public static final int civ_border_overlay = 0x7f0100ea;
        @android.support.annotation.AttrRes
        public static final int civ_border_width = 0x7f0100e8;
        @android.support.annotation.AttrRes
        public static final int civ_fill_color = 0x7f0100eb;
        @android.support.annotation.AttrRes
        public static final int clickable = 0x7f010145;
        @android.support.annotation.AttrRes
        public static final int closeIcon = 0x7f01015b;
        @android.support.annotation.AttrRes
        public static final int closeItemLayout = 0x7f010049;
        @android.support.annotation.AttrRes
        public static final int collapseContentDescription = 0x7f0101a3;
        @android.support.annotation.AttrRes
        public static final int collapseIcon = 0x7f0101a2;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleGravity = 0x7f0100f8;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f0100f2;
        @android.support.annotation.AttrRes
        public static final int color = 0x7f01010c;
        @android.support.annotation.AttrRes
        public static final int colorAccent = 0x7f0100b8;
        @android.support.annotation.AttrRes
        public static final int colorBackgroundFloating = 0x7f0100bf;
        @android.support.annotation.AttrRes
        public static final int colorButtonNormal = 0x7f0100bc;
        @android.support.annotation.AttrRes
        public static final int colorControlActivated = 0x7f0100ba;
        @android.support.annotation.AttrRes
        public static final int colorControlHighlight = 0x7f0100bb;
        @android.support.annotation.AttrRes
        public static final int colorControlNormal = 0x7f0100b9;
        @android.support.annotation.AttrRes
        public static final int colorError = 0x7f0100d8;
        @android.support.annotation.AttrRes
        public static final int colorPrimary = 0x7f0100b6;
        @android.support.annotation.AttrRes
        public static final int colorPrimaryDark = 0x7f0100b7;
        @android.support.annotation.AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0100bd;
        @android.support.annotation.AttrRes
        public static final int commitIcon = 0x7f010160;
        @android.support.annotation.AttrRes
        public static final int contentDescription = 0x7f01012d;
        @android.support.annotation.AttrRes
        public static final int contentInsetEnd = 0x7f010042;
        @android.support.annotation.AttrRes
        public static final int contentInsetEndWithActions = 0x7f010046;
        @android.support.annotation.AttrRes
        public static final int contentInsetLeft = 0x7f010043;
        @android.support.annotation.AttrRes
        public static final int contentInsetRight = 0x7f010044;
        @android.support.annotation.AttrRes
        public static final int contentInsetStart = 0x7f010041;
        @android.support.annotation.AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f010045;
        @android.support.annotation.AttrRes
        public static final int contentPadding = 0x7f0100e3;
        @android.support.annotation.AttrRes
        public static final int contentPaddingBottom = 0x7f0100e7;
        @android.support.annotation.AttrRes
        public static final int contentPaddingLeft = 0x7f0100e4;
        @android.support.annotation.AttrRes
        public static final int contentPaddingRight = 0x7f0100e5;
        @android.support.annotation.AttrRes
        public static final int contentPaddingTop = 0x7f0100e6;
        @android.support.annotation.AttrRes
        public static final int contentScrim = 0x7f0100f3;
        @android.support.annotation.AttrRes
        public static final int contentView = 0x7f010004;
        @android.support.annotation.AttrRes
        public static final int controlBackground = 0x7f0100be;
        @android.support.annotation.AttrRes
        public static final int counterEnabled = 0x7f01018e;
        @android.support.annotation.AttrRes
        public static final int counterMaxLength = 0x7f01018f;
        @android.support.annotation.AttrRes
        public static final int counterOverflowTextAppearance = 0x7f010191;
        @android.support.annotation.AttrRes
        public static final int counterTextAppearance = 0x7f010190;
        @android.support.annotation.AttrRes
        public static final int customNavigationLayout = 0x7f01003a;
        @android.support.annotation.AttrRes
        public static final int defaultQueryHint = 0x7f01015a;
        @android.support.annotation.AttrRes
        public static final int dialogPreferredPadding = 0x7f01008e;
        @android.support.annotation.AttrRes
        public static final int dialogTheme = 0x7f01008d;
        @android.support.annotation.AttrRes
        public static final int displayOptions = 0x7f010030;
        @android.support.annotation.AttrRes
        public static final int divider = 0x7f010036;
        @android.support.annotation.AttrRes
        public static final int dividerHorizontal = 0x7f01009b;
        @android.support.annotation.AttrRes
        public static final int dividerPadding = 0x7f010126;
        @android.support.annotation.AttrRes
        public static final int dividerVertical = 0x7f01009a;
        @android.support.annotation.AttrRes
        public static final int drawableSize = 0x7f01010e;
        @android.support.annotation.AttrRes
        public static final int drawerArrowStyle = 0x7f010007;
        @android.support.annotation.AttrRes
        public static final int dropDownListViewStyle = 0x7f0100ad;
        @android.support.annotation.AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f010091;
        @android.support.annotation.AttrRes
        public static final int editTextBackground = 0x7f0100a2;
        @android.support.annotation.AttrRes
        public static final int editTextColor = 0x7f0100a1;
        @android.support.annotation.AttrRes
        public static final int editTextStyle = 0x7f0100cd;
        @android.support.annotation.AttrRes
        public static final int elevation = 0x7f010047;
        @android.support.annotation.AttrRes
        public static final int emptyView = 0x7f010003;
        @android.support.annotation.AttrRes
        public static final int errorEnabled = 0x7f01018c;
        @android.support.annotation.AttrRes
        public static final int errorTextAppearance = 0x7f01018d;
        @android.support.annotation.AttrRes
        public static final int errorView = 0x7f010001;
        @android.support.annotation.AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f01004b;
        @android.support.annotation.AttrRes
        public static final int expanded = 0x7f010052;
        @android.support.annotation.AttrRes
        public static final int expandedTitleGravity = 0x7f0100f9;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMargin = 0x7f0100ec;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0100f0;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0100ef;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginStart = 0x7f0100ed;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginTop = 0x7f0100ee;
        @android.support.annotation.AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0100f1;
        @android.support.annotation.AttrRes
        public static final int fabSize = 0x7f010115;
        @android.support.annotation.AttrRes
        public static final int fastScrollEnabled = 0x7f01014e;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f010151;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f010152;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f01014f;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f010150;
        @android.support.annotation.AttrRes
        public static final int font = 0x7f010121;
        @android.support.annotation.AttrRes
        public static final int fontFamily = 0x7f010063;
        @android.support.annotation.AttrRes
        public static final int fontProviderAuthority = 0x7f01011a;
        @android.support.annotation.AttrRes
        public static final int fontProviderCerts = 0x7f01011d;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchStrategy = 0x7f01011e;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchTimeout = 0x7f01011f;
        @android.support.annotation.AttrRes
        public static final int fontProviderPackage = 0x7f01011b;
        @android.support.annotation.AttrRes
        public static final int fontProviderQuery = 0x7f01011c;
        @android.support.annotation.AttrRes
        public static final int fontStyle = 0x7f010120;
        @android.support.annotation.AttrRes
        public static final int fontWeight = 0x7f010122;
        @android.support.annotation.AttrRes
        public static final int foregroundInsidePadding = 0x7f010123;
        @android.support.annotation.AttrRes
        public static final int gapBetweenBars = 0x7f01010f;
        @android.support.annotation.AttrRes
        public static final int goIcon = 0x7f01015c;
        @android.support.annotation.AttrRes
        public static final int gravity = 0x7f010189;
        @android.support.annotation.AttrRes
        public static final int hasStickyHeaders = 0x7f01016a;
        @android.support.annotation.AttrRes
        public static final int headerLayout = 0x7f010138;
        @android.support.annotation.AttrRes
        public static final int height = 0x7f010008;
        @android.support.annotation.AttrRes
        public static final int hideOnContentScroll = 0x7f010040;
        @android.support.annotation.AttrRes
        public static final int hintAnimationEnabled = 0x7f010192;
        @android.support.annotation.AttrRes
        public static final int hintEnabled = 0x7f01018b;
        @android.support.annotation.AttrRes
        public static final int hintTextAppearance = 0x7f01018a;
        @android.support.annotation.AttrRes
        public static final int homeAsUpIndicator = 0x7f010093;
        @android.support.annotation.AttrRes
        public static final int homeLayout = 0x7f01003b;
        @android.support.annotation.AttrRes
        public static final int icon = 0x7f010034;
        @android.support.annotation.AttrRes
        public static final int iconTint = 0x7f01012f;
        @android.support.annotation.AttrRes
        public static final int iconTintMode = 0x7f010130;
        @android.support.annotation.AttrRes
        public static final int iconifiedByDefault = 0x7f010158;
        @android.support.annotation.AttrRes
        public static final int imageButtonStyle = 0x7f0100a3;
        @android.support.annotation.AttrRes
        public static final int indeterminateProgressStyle = 0x7f01003d;
        @android.support.annotation.AttrRes
        public static final int initialActivityCount = 0x7f01004a;
        @android.support.annotation.AttrRes
        public static final int insetForeground = 0x7f010155;
        @android.support.annotation.AttrRes
        public static final int isDrawingListUnderStickyHeader = 0x7f01016b;
        @android.support.annotation.AttrRes
        public static final int isLightTheme = 0x7f010009;
        @android.support.annotation.AttrRes
        public static final int itemBackground = 0x7f010136;
        @android.support.annotation.AttrRes
        public static final int itemIconTint = 0x7f010134;
        @android.support.annotation.AttrRes
        public static final int itemPadding = 0x7f01003f;
        @android.support.annotation.AttrRes
        public static final int itemTextAppearance = 0x7f010137;
        @android.support.annotation.AttrRes
        public static final int itemTextColor = 0x7f010135;
        @android.support.annotation.AttrRes
        public static final int keylines = 0x7f010101;
        @android.support.annotation.AttrRes
        public static final int layout = 0x7f010157;
        @android.support.annotation.AttrRes
        public static final int layoutManager = 0x7f01014a;
        @android.support.annotation.AttrRes
        public static final int layout_anchor = 0x7f010104;
        @android.support.annotation.AttrRes
        public static final int layout_anchorGravity = 0x7f010106;
        @android.support.annotation.AttrRes
        public static final int layout_behavior = 0x7f010103;
        @android.support.annotation.AttrRes
        public static final int layout_collapseMode = 0x7f0100fb;
        @android.support.annotation.AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f0100fc;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f01000a;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f01000b;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBottom_creator = 0x7f01000c;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f01000d;
        @android.support.annotation.AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f01000e;
        @android.support.annotation.AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f01000f;
        @android.support.annotation.AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f010010;
        @android.support.annotation.AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f010011;
        @android.support.annotation.AttrRes
        public static final int layout_constraintGuide_begin = 0x7f010012;
        @android.support.annotation.AttrRes
        public static final int layout_constraintGuide_end = 0x7f010013;
        @android.support.annotation.AttrRes
        public static final int layout_constraintGuide_percent = 0x7f010014;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f010015;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHorizontal_chainPacked = 0x7f010016;
        @android.support.annotation.AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f010017;
        @android.support.annotation.AttrRes
        public static final int layout_constraintLeft_creator = 0x7f010018;
        @android.support.annotation.AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f010019;
        @android.support.annotation.AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f01001a;
        @android.support.annotation.AttrRes
        public static final int layout_constraintRight_creator = 0x7f01001b;
        @android.support.annotation.AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f01001c;
        @android.support.annotation.AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f01001d;
        @android.support.annotation.AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f01001e;
        @android.support.annotation.AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f01001f;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_creator = 0x7f010020;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f010021;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f010022;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_bias = 0x7f010023;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_chainPacked = 0x7f010024;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_weight = 0x7f010025;
        @android.support.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f010108;
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteX = 0x7f010026;
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteY = 0x7f010027;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginBottom = 0x7f010028;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginEnd = 0x7f010029;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginLeft = 0x7f01002a;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginRight = 0x7f01002b;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginStart = 0x7f01002c;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginTop = 0x7f01002d;
        @android.support.annotation.AttrRes
        public static final int layout_insetEdge = 0x7f010107;
        @android.support.annotation.AttrRes
        public static final int layout_keyline = 0x7f010105;
        @android.support.annotation.AttrRes
        public static final int layout_scrollFlags = 0x7f010055;
        @android.support.annotation.AttrRes
        public static final int layout_scrollInterpolator = 0x7f010056;
        @android.support.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0100b5;
        @android.support.annotation.AttrRes
        public static final int listDividerAlertDialog = 0x7f01008f;
        @android.support.annotation.AttrRes
        public static final int listItemLayout = 0x7f010050;
        @android.support.annotation.AttrRes
        public static final int listLayout = 0x7f01004d;
        @android.support.annotation.AttrRes
        public static final int listMenuViewStyle = 0x7f0100d5;
        @android.support.annotation.AttrRes
        public static final int listPopupWindowStyle = 0x7f0100ae;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeight = 0x7f0100a8;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0100aa;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0100a9;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0100ab;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0100ac;
        @android.support.annotation.AttrRes
        public static final int loadingView = 0x7f010000;
        @android.support.annotation.AttrRes
        public static final int logo = 0x7f010035;
        @android.support.annotation.AttrRes
        public static final int logoDescription = 0x7f0101a6;
        @android.support.annotation.AttrRes
        public static final int maxActionInlineWidth = 0x7f010164;
        @android.support.annotation.AttrRes
        public static final int maxButtonHeight = 0x7f0101a0;
        @android.support.annotation.AttrRes
        public static final int max_select = 0x7f010188;
        @android.support.annotation.AttrRes
        public static final int measureWithLargestChild = 0x7f010124;
        @android.support.annotation.AttrRes
        public static final int menu = 0x7f010133;
        @android.support.annotation.AttrRes
        public static final int multiChoiceItemLayout = 0x7f01004e;
        @android.support.annotation.AttrRes
        public static final int navigationContentDescription = 0x7f0101a5;
        @android.support.annotation.AttrRes
        public static final int navigationIcon = 0x7f0101a4;
        @android.support.annotation.AttrRes
        public static final int navigationMode = 0x7f01002f;
        @android.support.annotation.AttrRes
        public static final int numericModifiers = 0x7f010128;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 0x7f01013d;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 0x7f010148;
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 0x7f0101aa;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 0x7f0101a9;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 0x7f010149;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 0x7f0100b2;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 0x7f0100b4;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 0x7f0100b3;
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 0x7f010195;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 0x7f010194;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 0x7f010193;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 0x7f010196;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 0x7f010197;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 0x7f01009f;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 0x7f010048;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 0x7f0100a0;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 0x7f010131;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 0x7f010116;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 0x7f01003e;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 0x7f01003c;
        @android.support.annotation.AttrRes
        public static final int progress_bar_drawable = 0x7f010006;
        @android.support.annotation.AttrRes
        public static final int queryBackground = 0x7f010162;
        @android.support.annotation.AttrRes
        public static final int queryHint = 0x7f010159;
        @android.support.annotation.AttrRes
        public static final int radioButtonStyle = 0x7f0100ce;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyle = 0x7f0100cf;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0100d0;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleSmall = 0x7f0100d1;
        @android.support.annotation.AttrRes
        public static final int retryView = 0x7f010002;
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 0x7f01014c;
        @android.support.annotation.AttrRes
        public static final int rippleColor = 0x7f010114;
        @android.support.annotation.AttrRes
        public static final int scrimAnimationDuration = 0x7f0100f7;
        @android.support.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0100f6;
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 0x7f01015e;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 0x7f01015d;
        @android.support.annotation.AttrRes
        public static final int searchViewStyle = 0x7f0100a7;
        @android.support.annotation.AttrRes
        public static final int seekBarStyle = 0x7f0100d2;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackground = 0x7f010097;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f010098;
        @android.support.annotation.AttrRes
        public static final int showAsAction = 0x7f010129;
        @android.support.annotation.AttrRes
        public static final int showDividers = 0x7f010125;
        @android.support.annotation.AttrRes
        public static final int showText = 0x7f010176;
        @android.support.annotation.AttrRes
        public static final int showTitle = 0x7f010051;
        @android.support.annotation.AttrRes
        public static final int singleChoiceItemLayout = 0x7f01004f;
        @android.support.annotation.AttrRes
        public static final int spanCount = 0x7f01014b;
        @android.support.annotation.AttrRes
        public static final int spinBars = 0x7f01010d;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f010092;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 0x7f0100d3;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 0x7f010175;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 0x7f010057;
        @android.support.annotation.AttrRes
        public static final int src_add_imag = 0x7f010139;
        @android.support.annotation.AttrRes
        public static final int src_less_imag = 0x7f01013a;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 0x7f01014d;
        @android.support.annotation.AttrRes
        public static final int starCount = 0x7f010141;
        @android.support.annotation.AttrRes
        public static final int starEmpty = 0x7f010142;
        @android.support.annotation.AttrRes
        public static final int starFill = 0x7f010143;
        @android.support.annotation.AttrRes
        public static final int starHalf = 0x7f010144;
        @android.support.annotation.AttrRes
        public static final int starImageSize = 0x7f01013f;
        @android.support.annotation.AttrRes
        public static final int starPadding = 0x7f010140;
        @android.support.annotation.AttrRes
        public static final int starStep = 0x7f010146;
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 0x7f01013e;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 0x7f010053;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 0x7f010054;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 0x7f010102;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 0x7f0100f4;
        @android.support.annotation.AttrRes
        public static final int statusIconsActive = 0x7f010167;
        @android.support.annotation.AttrRes
        public static final int statusIconsNormal = 0x7f010166;
        @android.support.annotation.AttrRes
        public static final int statusNames = 0x7f010165;
        @android.support.annotation.AttrRes
        public static final int statusProgress = 0x7f010168;
        @android.support.annotation.AttrRes
        public static final int stepSize = 0x7f010147;
        @android.support.annotation.AttrRes
        public static final int stickyListHeadersListViewStyle = 0x7f010169;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 0x7f010132;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 0x7f010163;
        @android.support.annotation.AttrRes
        public static final int subtitle = 0x7f010031;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 0x7f010199;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 0x7f0101a8;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 0x7f010033;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 0x7f010161;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 0x7f010173;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 0x7f010174;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 0x7f0100d4;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 0x7f010172;
        @AttrRes
        public static final int tint = 0x7f010058;
        @AttrRes
        public static final int tintMode = 0x7f010059;
        @AttrRes
        public static final int tickMark = 0x7f01005a;
        @AttrRes
        public static final int tickMarkTint = 0x7f01005b;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f01005c;
        @AttrRes
        public static final int textAllCaps = 0x7f01005d;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f01008a;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0100af;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0100b0;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0100b1;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f01008c;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0100a5;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0100a4;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f01008b;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0100c4;
        @AttrRes
        public static final int textColorError = 0x7f01010b;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0100a6;
        @AttrRes
        public static final int text_color = 0x7f01013b;
        @AttrRes
        public static final int text_size = 0x7f01013c;
        @AttrRes
        public static final int theme = 0x7f0101ab;
        @AttrRes
        public static final int thickness = 0x7f010113;
        @AttrRes
        public static final int thumbTextPadding = 0x7f010171;
        @AttrRes
        public static final int thumbTint = 0x7f01016c;
        @AttrRes
        public static final int thumbTintMode = 0x7f01016d;
        @AttrRes
        public static final int track = 0x7f01016e;
        @AttrRes
        public static final int trackTint = 0x7f01016f;
        @AttrRes
        public static final int trackTintMode = 0x7f010170;
        @AttrRes
        public static final int title = 0x7f01002e;
        @AttrRes
        public static final int titleEnabled = 0x7f0100fa;
        @AttrRes
        public static final int titleMargin = 0x7f01019a;
        @AttrRes
        public static final int titleMarginBottom = 0x7f01019e;
        @AttrRes
        public static final int titleMarginEnd = 0x7f01019c;
        @AttrRes
        public static final int titleMarginStart = 0x7f01019b;
        @AttrRes
        public static final int titleMarginTop = 0x7f01019d;
        @AttrRes
        public static final int titleMargins = 0x7f01019f;
        @AttrRes
        public static final int titleTextAppearance = 0x7f010198;
        @AttrRes
        public static final int titleTextColor = 0x7f0101a7;
        @AttrRes
        public static final int titleTextStyle = 0x7f010032;
        @AttrRes
        public static final int toolbarId = 0x7f0100f5;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f01009e;
        @AttrRes
        public static final int toolbarStyle = 0x7f01009d;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0100d7;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0100d6;
        @AttrRes
        public static final int tooltipText = 0x7f01012e;
        @AttrRes
        public static final int useCompatPadding = 0x7f010118;
        @AttrRes
        public static final int voiceIcon = 0x7f01015f;
        @AttrRes
        public static final int windowActionBar = 0x7f010064;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f010066;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f010067;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f01006b;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f010069;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f010068;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f01006a;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f01006c;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f01006d;
        @AttrRes
        public static final int windowNoTitle = 0x7f010065;
        @AttrRes
        public static final int tabBackground = 0x7f01017a;
        @AttrRes
        public static final int tabContentStart = 0x7f010179;
        @AttrRes
        public static final int tabGravity = 0x7f01017c;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f010177;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f010178;
        @AttrRes
        public static final int tabMaxWidth = 0x7f01017e;
        @AttrRes
        public static final int tabMinWidth = 0x7f01017d;
        @AttrRes
        public static final int tabMode = 0x7f01017b;
        @AttrRes
        public static final int tabPadding = 0x7f010186;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f010185;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f010184;
        @AttrRes
        public static final int tabPaddingStart = 0x7f010182;
        @AttrRes
        public static final int tabPaddingTop = 0x7f010183;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f010181;
        @AttrRes
        public static final int tabTextAppearance = 0x7f01017f;
        @AttrRes
        public static final int tabTextColor = 0x7f010180;
    }

    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 0x7f050000;
        @AnimRes
        public static final int abc_fade_out = 0x7f050001;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 0x7f050002;
        @AnimRes
        public static final int abc_popup_enter = 0x7f050003;
        @AnimRes
        public static final int abc_popup_exit = 0x7f050004;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 0x7f050005;
        @AnimRes
        public static final int abc_slide_in_bottom = 0x7f050006;
        @AnimRes
        public static final int abc_slide_in_top = 0x7f050007;
        @AnimRes
        public static final int abc_slide_out_bottom = 0x7f050008;
        @AnimRes
        public static final int abc_slide_out_top = 0x7f050009;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 0x7f05000a;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 0x7f05000b;
        @AnimRes
        public static final int design_snackbar_in = 0x7f05000c;
        @AnimRes
        public static final int design_snackbar_out = 0x7f05000d;
        @AnimRes
        public static final int enter = 0x7f05000e;
        @AnimRes
        public static final int exit = 0x7f05000f;
        @AnimRes
        public static final int goods_pophide_anim = 0x7f050010;
        @AnimRes
        public static final int goods_popshow_anim = 0x7f050011;
        @AnimRes
        public static final int loading = 0x7f050012;
        @AnimRes
        public static final int pop_enter_anim = 0x7f050013;
        @AnimRes
        public static final int pop_exit_anim = 0x7f050014;
        @AnimRes
        public static final int pophide_anim = 0x7f050015;
        @AnimRes
        public static final int popshow_anim = 0x7f050016;
        @AnimRes
        public static final int tooltip_enter = 0x7f050017;
        @AnimRes
        public static final int tooltip_exit = 0x7f050018;
    }

    public static final class array {
        @ArrayRes
        public static final int photo_image_active_array = 0x7f0f0000;
        @ArrayRes
        public static final int photo_image_normal_array = 0x7f0f0001;
        @ArrayRes
        public static final int photo_status_name = 0x7f0f0002;
        @ArrayRes
        public static final int remarks_default = 0x7f0f0003;
        @ArrayRes
        public static final int repair_status_imgs_active = 0x7f0f0004;
        @ArrayRes
        public static final int repair_status_imgs_normal = 0x7f0f0005;
        @ArrayRes
        public static final int repair_status_name = 0x7f0f0006;
        @ArrayRes
        public static final int ssp_status_imgs_active = 0x7f0f0007;
        @ArrayRes
        public static final int ssp_status_imgs_normal = 0x7f0f0008;
        @ArrayRes
        public static final int state_info = 0x7f0f0009;
        @ArrayRes
        public static final int state_name = 0x7f0f000a;
        @ArrayRes
        public static final int supervise_tab_titles = 0x7f0f000b;
        @ArrayRes
        public static final int week_name = 0x7f0f000c;
    }
}
