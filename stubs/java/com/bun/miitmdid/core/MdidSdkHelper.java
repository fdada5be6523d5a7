// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): gives this install a stable random id as its OAID.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import java.util.UUID;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("msa.oaid", Context.MODE_PRIVATE);
        String id = prefs.getString("oaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", id).commit();
        }
        final String oaid = id;
        listener.onSupport(new IdSupplier() {
            @Override
            public String getOAID() {
                return isGetOAID ? oaid : "";
            }
        });
        // This stub always answers OK and always calls the listener, unlike the MSA SDK, which
        // returns an error code on devices it does not support.
        return 1008610; // INIT_INFO_RESULT_OK
    }
}
