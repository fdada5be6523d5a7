/*
 * Subclass of BoundedStore whose constructor passes 10 to its superclass.
 */
package com.google.android.gms.internal.base;

import unnamed.BoundedStore;

public final class zam extends BoundedStore {
    public zam() {
        super(10);
    }
}
