package com.zalnemex.stu;

/**
 * R2 holds the attribute resource ids of this package as int constants, read as R2.attr.name. Each
 * is a static final int set from a literal, so it is a compile-time constant. That lets it appear
 * in annotation arguments and switch case labels, and javac copies the value into every class that
 * reads it. A changed value reaches only callers that are recompiled against this file. A switch
 * using two of these as case labels will not compile if they share a value.
 */
public final class R2 {

    /**
     * Fields here are ordered by name, not by value, so a field's position says nothing about its
     * id. Code that needs the ids in ascending order must sort them itself. One example is an
     * attribute array for obtainStyledAttributes, which expects ascending ids.
     */
    public static final class attr {
        
        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 0x7f0100c3;
        /**
         * Every value uses the Android 0xPPTTEEEE resource id layout. All fields here share the
         * package byte 0x7f and the type byte 0x01, and only the low 16 bits, the entry index,
         * differ. For example, allowStacking is 0x7f0100dc, which is entry 0xdc, or 220.
         */
        @android.support.annotation.AttrRes
        public static final int allowStacking = 0x7f0100dc;
        /**
         * This name matches a platform attribute, and so do background, color, gravity, height,
         * icon, logo, elevation, paddingStart and others below. These ids carry the 0x7f package
         * byte, while platform attributes use 0x01. So R2.attr.alpha is not android.R.attr.alpha,
         * and the two cannot stand in for each other in a lookup.
         */
        @android.support.annotation.AttrRes
        public static final int alpha = 0x7f0100fd;
        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers = 0x7f010127;
        @android.support.annotation.AttrRes
        public static final int animation = 0x7f010005;
        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 0x7f010110;
        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 0x7f010111;
        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f0100c8;
        /**
         * The five autoSize entries hold the consecutive ids 0x5e to 0x62. Because of the name
         * sort they appear in reverse numeric order: MaxTextSize 0x62, MinTextSize 0x61,
         * PresetSizes 0x60, StepGranularity 0x5f, TextType 0x5e. A loop from the first to the last
         * field here would walk the ids downward.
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
         * Field names keep the attribute names exactly as they stand, mixing snake_case
         * (auto_select_effect, background_color, max_select) with camelCase. Renaming a field here
         * changes only the Java name, not the attribute it refers to.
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
        /**
         * cardPreventCornerOverlap, 0x7f0100e2, sits above cardUseCompatPadding, 0x7f0100e1, which
         * is another place where name order and id order disagree.
         */
        @android.support.annotation.AttrRes
        public static final int cardPreventCornerOverlap = 0x7f0100e2;
        @android.support.annotation.AttrRes
        public static final int cardUseCompatPadding = 0x7f0100e1;
        @android.support.annotation.AttrRes
        public static final int checkboxStyle = 0x7f0100cb;
        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle = 0x7f0100cc;
        /**
         * The four civ_ entries run without a gap from 0x7f0100e8 (border_width) to 0x7f0100eb
         * (fill_color). border_color is 0xe9 and border_overlay is 0xea, so here too the name
         * order differs from the id order.
         */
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
        /**
         * The contentPadding entries are five consecutive ids from 0x7f0100e3 to 0x7f0100e7.
         * contentPadding is lowest, followed numerically by Left, Right, Top and Bottom. Bottom,
         * 0xe7, is the highest of them even though it sorts first by name.
         */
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
        /**
         * The six fontProvider entries run from 0x7f01011a to 0x7f01011f. They are followed by
         * fontStyle 0x120, font 0x121 and fontWeight 0x122. fontFamily, 0x7f010063, is far from
         * that run, so not every font-named attribute is adjacent to the others.
         */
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
        /**
         * The 28 layout_constraint entries run without a gap from 0x7f01000a to 0x7f010025 (0x25 −
         * 0x0a + 1 = 28). layout_editor_absoluteX and absoluteY continue at 0x26 and 0x27, and the
         * six layout_goneMargin entries take 0x28 to 0x2d. layout_dodgeInsetEdges, 0x7f010108,
         * falls between them only by name.
         */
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
        /**
         * loadingView is 0x7f010000, the lowest value in this class, entry 0. errorView,
         * retryView, emptyView and contentView take entries 1, 2, 3 and 4, but by name they are
         * spread through the file.
         */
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
        /**
         * The star entries hold 0x7f01013f to 0x7f010144, in id order ImageSize, Padding, Count,
         * Empty, Fill, Half. clickable, 0x7f010145, falls next, before starStep 0x146 and stepSize
         * 0x147. A test of the form id >= starImageSize && id <= starStep therefore also matches
         * clickable.
         */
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
        /**
         * The four status entries are consecutive. statusNames 0x7f010165 comes first, then
         * statusIconsNormal 0x166, statusIconsActive 0x167 and statusProgress 0x168. By name they
         * are listed as IconsActive, IconsNormal, Names, Progress, so the listing here does not
         * follow the numeric order.
         */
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
    }

}
