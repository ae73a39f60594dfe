/*
 * Routes LiveData changes from the delivery option screens to static handlers on the fragment
 * classes, so one Observer type can be registered for several streams. The kind given at
 * construction picks the handler, and with it the type each emitted value is cast to; a value of
 * another type fails with a ClassCastException in onChanged.
 */
package com.welderel.checkout.shipping.ui;

import androidx.lifecycle.Observer;

import com.welderel.checkout.shipping.model.UserDetail;

import kotlin.Pair;

// Several LiveData observers of the fragment in one class; kind picks the body.
public final class FragmentObserver implements Observer {
    public final int kind;

    public final BaseDeliveryOptionFragment fragment;

    public FragmentObserver(BaseDeliveryOptionFragment baseDeliveryOptionFragment, int i) {
        this.kind = i;
        this.fragment = baseDeliveryOptionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                 BaseDeliveryOptionFragment.applyUserDetail((BaseDeliveryOptionFragment) this.fragment, (UserDetail) obj);
                 break;
            case 1:
                 BaseDeliveryOptionFragment.handleClickEvent((BaseDeliveryOptionFragment) this.fragment, (Pair) obj);
                 break;
            case 2:
                BaseDeliveryOptionFragment.refreshSelectionOnEdit((BaseDeliveryOptionFragment) this.fragment, (Boolean) obj);
                break;
            // Kind 3 and every other unlisted value land here, so the stored fragment must then be
            // a DateRangeDeliveryFragment or the cast throws.
            default:
                DateRangeDeliveryFragment.handleDeliveryOptionClick((DateRangeDeliveryFragment) this.fragment, (Pair) obj);
                break;
        }
    }
}
