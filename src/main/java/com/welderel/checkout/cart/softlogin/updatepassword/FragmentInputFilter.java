/*
 * Supplies Android text input filters for two different fragments through one class. The selector
 * decides which fragment type the stored base-class reference is cast to.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import android.text.InputFilter;
import android.text.Spanned;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment;

public final class FragmentInputFilter implements InputFilter {
    public final int lambdaId;
    /**
     * Typed as the shared base class so that both fragments fit. The actual subclass has to match
     * the selector, or the cast in filter fails.
     */
    public final BaseMvvmFragmentCC fragment;

    public FragmentInputFilter(BaseMvvmFragmentCC baseMvvmFragmentCC, int i) {
        this.lambdaId = i;
        this.fragment = baseMvvmFragmentCC;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.lambdaId) {
            case 0:
                return UpdatePasswordFragment.filterPasswordInput((UpdatePasswordFragment) this.fragment, source, start, end, dest, dstart, dend);
            default:
                return UpdateProfileDataFragment.filterNameCharacters((UpdateProfileDataFragment) this.fragment, source, start, end, dest, dstart, dend);
        }
    }
}
