// Stand-in for the scanner library's R class: the one resource the app reads from it, pointed at
// the app's own resource.
package com.zbar.lib;

/** Resources of the scanner library, as the app's. */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int transparent = com.zalnemex.stu.R.color.transparent;

        private color() {
        }
    }
}
