/*
 * Routes clicks on DispatchDateAndTimeFragment's arrows to the fragment's static handlers. The
 * fragment to act on and the handler are fixed when the listener is built.
 */
package com.welderel.checkout.shipping.dispatchdateandtime;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final DispatchDateAndTimeFragment fragment;

    public FragmentClickListener(DispatchDateAndTimeFragment dispatchDateAndTimeFragment, int i) {
        this.kind = i;
        this.fragment = dispatchDateAndTimeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 reaches the previous-arrow handler. Any other value, not only 1, is treated
        // as the next arrow.
        switch (this.kind) {
            case 0:
                DispatchDateAndTimeFragment.onPreviousArrowClick$lambda3(this.fragment, view);
                return;
            default:
                DispatchDateAndTimeFragment.onNextArrowClick$lambda4(this.fragment, view);
                return;
        }
    }
}
