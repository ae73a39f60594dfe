/*
 * Final subclass that passes its Bundle and string unchanged to the MultiCallbackAdapter
 * constructor.
 */
package app.consent;

import android.os.Bundle;

import app.callback2.MultiCallbackAdapter;

public final class BundleEventParams extends MultiCallbackAdapter {
    public BundleEventParams(Bundle bundle, String str) {
        super(bundle, str);
    }
}
