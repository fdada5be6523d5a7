/*
 * Sends each message from OkHttp's logging interceptor to the Android log at info level under the
 * HttpLogger tag.
 */
package com.camera.scanner.app.net;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.i("HttpLogger", message);
    }
}
