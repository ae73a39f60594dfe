/*
 * Passes the Throwable received by callback a to one of two static BaseFragment logging methods.
 * Index 0 goes to logShowProgressError, and any other index goes to logDismissProgressError. A
 * non-Throwable argument makes the cast throw.
 */
package com.welderel.checkout.base;

public final class FragmentErrorConsumer implements Zm.b {

    public final int index;
    public final BaseFragment fragment;

    public FragmentErrorConsumer(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void a(Object obj) {
        switch (this.index) {
            case 0:
                BaseFragment.logShowProgressError(this.fragment, (Throwable) obj);
                return;
            default:
                BaseFragment.logDismissProgressError(this.fragment, (Throwable) obj);
                return;
        }
    }
}
