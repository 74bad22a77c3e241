// Stand-in for the Alipay SDK's PayTask (no served SDK): a billing stand-in that never pays.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Every payment comes back unpaid, as cancelled by the user. */
public class PayTask {
    /** The result status of a payment the user cancelled. */
    private static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers at once with resultStatus "6001", an empty result and a memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "user cancelled");
        return result;
    }
}
