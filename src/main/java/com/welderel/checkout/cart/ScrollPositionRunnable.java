/*
 * Captures a LinearLayoutManager and a list position so that a later run() call can pass them to
 * CartFragmentCC: to onProgressBarMessageShown for selector 0, or to scrollToPositionSmoothly for
 * any other value.
 */
package com.welderel.checkout.cart;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollPositionRunnable implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int position;
    // Picks the CartFragmentCC action that run() performs.
    public final int selector;

    public ScrollPositionRunnable(LinearLayoutManager linearLayoutManager, int position, int selector) {
        this.selector = selector;
        this.layoutManager = linearLayoutManager;
        this.position = position;
    }

    /**
     * The fields are final, so repeated runs act on the same manager and position given to the
     * constructor.
     */
    public final void run() {
        switch (this.selector) {
            case 0:
                LinearLayoutManager linearLayoutManager = this.layoutManager; /* LinearLayoutManager */
                CartFragmentCC.onProgressBarMessageShown(linearLayoutManager, this.position);
                return;
            default:
                LinearLayoutManager scrollLayoutManager = this.layoutManager; /* LinearLayoutManager */
                CartFragmentCC.scrollToPositionSmoothly(scrollLayoutManager, this.position);
                return;
        }
    }
}
