/*
 * One touch listener class whose mode, fixed at construction, picks its behaviour. Mode 0 gives
 * the touched view focus if it lacks it and reports the event as not consumed. Modes 1 to 4
 * forward to particular static handlers of the delivery-option and pickup screens. Any other mode
 * forwards to the last pickup handler.
 */
package app.consent;

import android.view.MotionEvent;
import android.view.View;

import com.welderel.checkout.shipping.adapter.DeliveryOptionsGroupAdapter;
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment;
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment;

public final class DelegatingTouchListener implements View.OnTouchListener {
    public final int mode;

    public DelegatingTouchListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after focus is requested.
                return false;
            case 1:
                return DeliveryOptionsGroupAdapter.DeliveryOptionsGroupViewHolder.itemLabelTxtView$lambda$14(view, motionEvent);
            case 2:
                return StoreWhoCollectsFragment.onViewCreated$lambda$9$lambda$6$lambda$4(view, motionEvent);
            case 3:
                return StoreWhoCollectsFragment.onViewCreated$lambda$9$lambda$8$lambda$4(view, motionEvent);
            case 4:
                return OtherPersonPickupFragment.onViewCreated$lambda$13$lambda$9(view, motionEvent);
            // Every mode outside 0 to 4 lands here, negative values included.
            default:
                return OtherPersonPickupFragment.onViewCreated$lambda$13$lambda$11(view, motionEvent);
        }
    }
}
