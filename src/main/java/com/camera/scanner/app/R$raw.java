/*
 * Holds two raw resource identifiers, each opened as a stream through Resources.openRawResource.
 */
package com.camera.scanner.app;

public final class R$raw {
    public static final int beep = 2131755008;
    public static final int beep_2_secs = 2131755009;

    private R$raw() {
    }
}
