/*
 * Routes a global-layout callback, chosen by an integer kind, to a static handler of a
 * delivery-options list, a shipping screen, or a login, registration or phone-validation screen.
 * Each kind casts the two untyped arguments to the types its handler takes. Kinds outside 3 to 8
 * fall through and do nothing.
 */
package app.dashboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.myaccount.PhoneValidationBottomSheet;
import app.ui.phonechange.PhoneChangeFragment;
import com.welderel.checkout.shipping.adapter.DeliveryOptionsGroupAdapter;
import com.welderel.checkout.shipping.adapter.multiplegroup.SplitDeliveryGroupViewHolder;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.solvelia.ui.dashboard.DashBoardActivity;
import com.solvelia.ui.dashboard.PromoHeightViewModel;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity;
import com.solvelia.ui.dalnero.ShippingPromotionalComponent;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import phonevalidation2.PhoneOtpFragment;

/**
 * Kinds 3 to 8 of LayoutListener in their compiled form. Nothing constructs those kinds: the six
 * screens and holders register these listeners as inline lambdas in their Kotlin sources. Kept out
 * of the build (out-of-build.txt) as the second copy.
 */
final class LayoutListenerInlinedCases {
    /**
     * The caller must pair i with matching target and extra types, because a mismatch throws
     * ClassCastException at the cast. For example, kind 3 needs the adapter as target and its
     * FARecyclerView as extra.
     */
    static void onGlobalLayout(int i, Object target, Object extra) {
        switch (i) {
            case 3:
                DeliveryOptionsGroupAdapter.DeliveryOptionsGroupViewHolder.onRecyclerLaidOut((DeliveryOptionsGroupAdapter) target, (FARecyclerView) extra);
                return;
            case 4:
                SplitDeliveryGroupViewHolder.onRecyclerLayoutReady((SplitDeliveryGroupViewHolder) target, (FARecyclerView) extra);
                return;
            // Kind 5 passes the ViewTreeObserver itself as extra, not a view.
            case 5:
                ShippingDeliveryOptionsFragment.registerForReduceCfgOnboardingLayoutShowing2((ShippingDeliveryOptionsFragment) target, (ViewTreeObserver) extra);
                return;
            // For kinds 6 to 8 the order flips: the ConstraintLayout root is the target and the
            // screen is the extra.
            case 6:
                LoginBottomSheetFragment.updateKeyboardState((ConstraintLayout) target, (LoginBottomSheetFragment) extra);
                return;
            case 7:
                RegistrationBottomSheetFragment.onKeyboardLayoutChanged((ConstraintLayout) target, (RegistrationBottomSheetFragment) extra);
                return;
            case 8:
                ValidatePhoneActivity.updateFabKeyboardState((ConstraintLayout) target, (ValidatePhoneActivity) extra);
                // Each case returns at once, so no case runs into the next.
                return;
        }
    }
}
