// Stand-in for the Alipay SDK's EnvUtils: picks the payment environment.
package com.alipay.sdk.app;

/** Kept for the callers; PayTask never pays in any environment. */
public final class EnvUtils {
    public enum EnvEnum {
        SANDBOX
    }

    private EnvUtils() {
    }

    public static void setEnv(EnvEnum env) {
    }
}
