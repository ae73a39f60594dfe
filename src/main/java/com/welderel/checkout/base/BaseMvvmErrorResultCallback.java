/*
 * One object serves as both the activity-result callback and the error callback for a
 * BaseMvvmFragmentCC. Each delivered value is forwarded to a static lambda on that fragment. The
 * kind field is fixed at construction and is read only by a; onActivityResult ignores it.
 */
package com.welderel.checkout.base;

import androidx.activity.result.ActivityResultCallback;

// Handles errors (selected by kind) and activity results for the fragment.
public final class BaseMvvmErrorResultCallback implements Zm.b, ActivityResultCallback {
    public final BaseMvvmFragmentCC fragment;
    public final int kind;

    public BaseMvvmErrorResultCallback(BaseMvvmFragmentCC fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        BaseMvvmFragmentCC.startForResult$lambda8(this.fragment, (h.a_2) obj);
    }

    @Override
    public void a(Object obj) {
        // Kind 0 goes to the nested onViewCreated handler, and any other value goes to the outer
        // one. The argument is cast to Throwable, so a value of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                BaseMvvmFragmentCC.onViewCreated$lambda2$lambda1(this.fragment, (Throwable) obj);
                return;
            default:
                BaseMvvmFragmentCC.onViewCreated$lambda0(this.fragment, (Throwable) obj);
                return;
        }
    }
}
