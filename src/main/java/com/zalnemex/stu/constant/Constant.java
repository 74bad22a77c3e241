package com.zalnemex.stu.constant;

/**
 * App-wide constants.
 */
public final class Constant {
    /**
     * Broadcast action carrying a WeChat payment result inside the app.
     */
    public static final String ACTION_WEIXIN_PAY_RESULT = "com.zalnemex.stu.ACTION_WEIXIN_PAY_RESULT";

    private Constant() {
    }
}
