/*
 * One OnScrollChangeListener class serves two bottom sheets. The fragment is held as the shared
 * base type and cast to its concrete class only when a scroll arrives, with which deciding both
 * the cast and the target. All four scroll coordinates are passed through unchanged.
 */
package com.solvelia.ui.login.bottomsheet;

import android.view.View;

import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;

import app.base.BaseBottomSheetFragment;

// Forwards scroll changes to the login (0) or registration bottom sheet.
public final class LoginBottomSheetScrollListener implements View.OnScrollChangeListener {
    public final int which;
    public final BaseBottomSheetFragment fragment;

    public LoginBottomSheetScrollListener(BaseBottomSheetFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only 0 selects the login sheet. Every other value treats the fragment as a
        // RegistrationBottomSheetFragment, so pairing a login fragment with which set to 1 throws
        // ClassCastException on the first scroll.
        switch (which) {
            case 0:
                LoginBottomSheetFragment.onContentScrolled((LoginBottomSheetFragment) fragment, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                RegistrationBottomSheetFragment.onContentScrolled((RegistrationBottomSheetFragment) fragment, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}
