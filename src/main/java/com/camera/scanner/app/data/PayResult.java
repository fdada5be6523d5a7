/*
 * Copies the resultStatus and result entries of a payment result map into fields read through the
 * getters. Other keys are ignored, and a null map or a missing key leaves the matching field null.
 */
package com.camera.scanner.app.data;

import android.text.TextUtils;
import java.util.Map;

/**
 * The fields of a payment SDK result map.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
