/*
 * Integer code constants: 200, 401, 404, 500 and 502 are standard HTTP status values, while 5000
 * falls outside the three-digit HTTP status range.
 */
package com.camera.scanner.app.net;

public class NetCodeConstants {

    public static final int REQUEST_ERROR_404 = 404;
    public static final int REQUEST_ERROR_500 = 500;
    public static final int REQUEST_ERROR_502 = 502;
    public static final int REQUEST_SUCCESS = 200;
    public static final int TOKEN_EXPIRE = 401;
    public static final int REQUEST_ERROR_5000 = 5000;
}
