/*
 * Holds one array resource identifier, which is resolved through the Resources array getters such
 * as getStringArray.
 */
package com.camera.scanner.app;

public final class R$array {
    public static final int photo_quality = 2130903040;

    private R$array() {
    }
}
