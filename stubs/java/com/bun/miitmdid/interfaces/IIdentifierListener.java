// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): the callback of MdidSdkHelper.InitSdk.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
