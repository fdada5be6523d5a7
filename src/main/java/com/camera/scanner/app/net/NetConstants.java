/*
 * Holds a server base URL and endpoint paths relative to it; BASE_URL is not final, so it can be
 * reassigned at runtime.
 */
package com.camera.scanner.app.net;

public class NetConstants {
    public static String BASE_URL = "https://203.0.113.10:8888/";

    public static final String URL_GET_VIP_CONFIG = "sns-common/v1/vip-config";
    public static final String URL_GET_DEVICE_ID = "sns-common/v1/device-id";

    public static final String URL_GET_SMS_CODE = "infra/v1/sms-code";
    public static final String URL_LOGIN = "sns-user/v1/login";
    /**
     * The leading slash makes this resolve from the host root, which matches the other paths only
     * while BASE_URL's path is a bare slash.
     */
    public static final String URL_GET_USER_INFO = "/sns-user/v1/user-info";
    public static final String URL_CREATE_ORDER = "trade-payment-order/v1/create";
    public static final String URL_GET_ORDER_STATUS = "/trade-payment-order/v1/status";
}
