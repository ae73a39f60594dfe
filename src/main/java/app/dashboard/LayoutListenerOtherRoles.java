package app.dashboard;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welderel.checkout.shipping.adapter.DeliveryOptionsGroupAdapter;
import com.welderel.checkout.shipping.adapter.multiplegroup.SplitDeliveryGroupViewHolder;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity;

/*
 * Kinds 3 to 8 of app.dashboard.LayoutListener, moved here unchanged: no file builds a LayoutListener of
 * these kinds (the shipping, login, registration and phone screens listen inline), and the static
 * members they call are declared by no file. Kept out of the build.
 */
final class LayoutListenerOtherRoles implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    LayoutListenerOtherRoles(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onGlobalLayout() {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 3:
                DeliveryOptionsGroupAdapter.DeliveryOptionsGroupViewHolder.onRecyclerLaidOut((DeliveryOptionsGroupAdapter) target, (FARecyclerView) extra);
                return;
            case 4:
                SplitDeliveryGroupViewHolder.onRecyclerLayoutReady((SplitDeliveryGroupViewHolder) target, (FARecyclerView) extra);
                return;
            case 5:
                ShippingDeliveryOptionsFragment.registerForReduceCfgOnboardingLayoutShowing2((ShippingDeliveryOptionsFragment) target, (ViewTreeObserver) extra);
                return;
            case 6:
                LoginBottomSheetFragment.updateKeyboardState((ConstraintLayout) target, (LoginBottomSheetFragment) extra);
                return;
            case 7:
                RegistrationBottomSheetFragment.onKeyboardLayoutChanged((ConstraintLayout) target, (RegistrationBottomSheetFragment) extra);
                return;
            case 8:
                ValidatePhoneActivity.updateFabKeyboardState((ConstraintLayout) target, (ValidatePhoneActivity) extra);
                return;
        }
    }
}
