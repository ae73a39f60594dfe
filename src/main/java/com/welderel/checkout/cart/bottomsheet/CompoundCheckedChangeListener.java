/*
 * Shares one checked-change listener class among three unrelated owners. The type code chosen at
 * construction decides how owner and item are cast and which static handler gets the button and
 * its new checked state. Code 0 pairs a CartListAdapter with a CartList, 1 pairs a ConsentItemView
 * with a List, and any other code pairs a CheckoutConsentsAdapter with a RelatedConsentStatus.
 */
package com.welderel.checkout.cart.bottomsheet;

import android.widget.CompoundButton;

import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentItemView;
import com.solvelia.checkoutv2.presentation.adapter.consents.CheckoutConsentsAdapter;
import com.solvelia.customer.model.RelatedConsentStatus;

import core.mobile.cart.viewstate.CartList;

import java.util.List;

public final class CompoundCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final Object owner;
    public final Object item;

    /**
     * Nothing checks that owner and item match the type code. A mismatch shows up as a
     * ClassCastException on the first check change, not here.
     */
    public CompoundCheckedChangeListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                CartListAdapter.onCartListCheckedChanged((CartListAdapter) this.owner, (CartList) this.item, compoundButton, z);
                return;
            case 1:
                ConsentItemView.onConsentCheckedChanged((ConsentItemView) this.owner, (List) this.item, compoundButton, z);
                return;
            // Every code other than 0 and 1 goes here, so a value such as 2 or -1 is treated as a
            // consents-adapter callback.
            default:
                CheckoutConsentsAdapter.ViewHolder.onConsentStatusCheckedChanged((CheckoutConsentsAdapter) this.owner, (RelatedConsentStatus) this.item, compoundButton, z);
                return;
        }
    }
}
