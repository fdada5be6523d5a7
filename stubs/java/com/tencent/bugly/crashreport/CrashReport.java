// Stand-in for com.tencent.bugly.crashreport.CrashReport (Bugly crash reporting, a service): no-op.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
