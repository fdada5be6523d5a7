/*
 * Holds the identifier of one animation resource, which AnimationUtils.loadAnimation turns into an
 * Animation.
 */
package com.camera.scanner.app;

public final class R$anim {
    public static final int focusview_show = 2130771996;

    private R$anim() {
    }
}
