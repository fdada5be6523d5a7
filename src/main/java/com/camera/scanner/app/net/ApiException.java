/*
 * Unchecked exception with an optional message, so code that throws it need not declare it.
 */
package com.camera.scanner.app.net;

public class ApiException extends RuntimeException {
    public ApiException(){}
    public ApiException(String msg) {
        super(msg);
    }
}
