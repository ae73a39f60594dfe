/*
 * One object serves as both the activity-result callback and the error callback for a
 * BaseMvvmFragmentCompose. Each value is forwarded to a static lambda on that fragment. Only a
 * reads kind; onActivityResult always calls the same handler, whatever kind was given.
 */
package com.welderel.checkout.base;

import androidx.activity.result.ActivityResultCallback;

// Handles errors (selected by kind) and activity results for the fragment.
public final class ComposeMvvmErrorResultCallback implements Zm.b, ActivityResultCallback {
    public final BaseMvvmFragmentCompose fragment;
    public final int kind;

    public ComposeMvvmErrorResultCallback(BaseMvvmFragmentCompose fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        BaseMvvmFragmentCompose.startForResult$lambda8(this.fragment, (h.a_2) obj);
    }

    @Override
    public void a(Object obj) {
        // Kind 0 goes to the nested onViewCreated handler, and any other value, including
        // negatives, goes to the outer one. The cast to Throwable throws ClassCastException for a
        // value of another type.
        switch (this.kind) {
            case 0:
                BaseMvvmFragmentCompose.onViewCreated$lambda1$lambda0(this.fragment, (Throwable) obj);
                return;
            default:
                BaseMvvmFragmentCompose.onViewCreated$lambda0(this.fragment, (Throwable) obj);
                return;
        }
    }
}
