// Stand-in for com.umeng.analytics.MobclickAgent (UMeng analytics, not served): records nothing.
package com.umeng.analytics;

import android.content.Context;
import java.util.Map;

public class MobclickAgent {
    public static void onKillProcess(Context context) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
