/*
 * Holds one integer resource identifier, whose value is read with Resources.getInteger.
 */
package com.camera.scanner.app;

public final class R$integer {
    public static final int icon_anim_duration = 2131361802;

    private R$integer() {
    }
}
