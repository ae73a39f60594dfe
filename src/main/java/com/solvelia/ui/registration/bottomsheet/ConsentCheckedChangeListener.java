/*
 * Forwards a consent checkbox's checked change to a static handler on one of two adapter types. It
 * passes along the row position captured when the listener was built.
 */
package com.solvelia.ui.registration.bottomsheet;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.o0_2;

import com.solvelia.ui.registration.tncbottomsheet.TncConsentAdapter;

// lambdaId selects which consent adapter receives the checked change
public final class ConsentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int lambdaId;
    public final o0_2 adapter;
    public final int position;

    /**
     * The second argument is stored as the row position and the third as the selector. Callers
     * must pass them in that order, because both are ints and a swap would not fail to compile.
     */
    public ConsentCheckedChangeListener(o0_2 adapter, int i, int i2) {
        this.lambdaId = i2;
        this.adapter = adapter;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.position;
        o0_2 adapter = this.adapter;
        switch (this.lambdaId) {
            case 0:
                RegistrationConsentAdapter.onConsentCheckedChanged$lambda$1((RegistrationConsentAdapter) adapter, i, compoundButton, z);
                return;
            default:
                // Any selector other than 0 lands here. The stored adapter must then be a
                // TncConsentAdapter, or the cast throws ClassCastException.
                TncConsentAdapter.onConsentCheckedChanged$lambda$1((TncConsentAdapter) adapter, i, compoundButton, z);
                return;
        }
    }
}
