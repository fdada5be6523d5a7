// Stand-in for com.alipay.sdk.app.PayTask (the Alipay SDK, not on Maven Central): nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

/** Answers every payment as cancelled by the user ("6001"), unless a test's own call set nextResultForTest. */
public class PayTask {
    /** Set by a test only: the resultStatus of the next payV2 call (e.g. "9000"), used once. */
    public static volatile String nextResultForTest;

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once and ignores orderInfo and showPayLoading, unlike Alipay's payV2, which
     * blocks while the user pays.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = nextResultForTest != null ? nextResultForTest : "6001";
        nextResultForTest = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }
}
