package com.zalnemex.stu;

import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds resource IDs as static final int constants. Because they are compile-time constants, they
 * can appear in annotation arguments and switch cases. The Java compiler inlines them into every
 * class that reads them, so changing a value here only reaches callers after those callers are
 * recompiled.
 */
public final class R2 {

    /**
     * Every ID follows the Android 0xPPTTEEEE layout: package byte, type byte, then entry index.
     * In this class all animations share package 0x7f and type 0x05, so only the low 16 bits
     * differ between them.
     */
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
        /**
         * Worked example: 0x7f05000a splits into package 0x7f, type 0x05 and entry 0x000a, which
         * is entry 10. It sits directly after abc_slide_out_top at entry 9 because the entries
         * here are numbered without gaps.
         */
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

    /**
     * Arrays use type byte 0x0f, so an array ID can never equal an animation ID even when the
     * entry index is the same. For example, 0x7f0f0000 and 0x7f050000 both have entry 0.
     */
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

    /**
     * Attribute IDs use type byte 0x01. Declaration order does not follow ID order here: tint is
     * 0x7f010058, yet title further down is 0x7f01002e. Code must never assume neighbouring fields
     * hold neighbouring values, or step from one ID to the next by adding 1.
     */
    public static final class attr {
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
        /**
         * The entry index jumps from 0x005d to 0x008a at this point, so the entries listed in this
         * class are not contiguous.
         */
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
        /**
         * At 0x7f0101ab this is the highest attribute entry in the class. No other field here
         * shares its value, and that holds for every field: within one type, each name maps to
         * exactly one ID.
         */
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
}
