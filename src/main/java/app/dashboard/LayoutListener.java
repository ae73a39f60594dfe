/*
 * Runs on each global layout pass of a view tree and applies one layout reaction chosen by kind,
 * with target and extra cast to the types that branch expects. A branch either reports a measured
 * height or detaches a draw listener. Otherwise it compares the window's visible frame with a view
 * to tell whether the soft keyboard is open, then resizes a spacer or shrinks and extends a
 * floating button. If kind does not match the objects passed, the first layout pass throws
 * ClassCastException.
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

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Fixed at construction; target and extra are untyped, so whoever creates the listener must
     * pair each kind with the objects its branch casts to.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public LayoutListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        // Kinds 0 to 2, 9 and 10 have their own branches (3 to 8 are written inline in their Kotlin
        // classes; LayoutListenerInlinedCases.java keeps their compiled form). Any other value,
        // negatives included, takes the OTP branch under default.
        switch (i) {
            case 0:
                DashBoardActivity activity = (DashBoardActivity) target;
                ShippingPromotionalComponent view = (ShippingPromotionalComponent) extra;
                int initialTab = DashBoardActivity.INITIAL_TAB_INDEX;
                ((PromoHeightViewModel) activity.getPromoViewModel().getValue()).getHeightLiveData().postValue(Integer.valueOf(view.getHeight()));
                return;
            case 1:
                ViewTreeObserver.OnDrawListener drawListener = (ViewTreeObserver.OnDrawListener) target;
                ((View) extra).getViewTreeObserver().removeOnDrawListener(drawListener);
                return;
            case 2:
                ScrollView scrollView = (ScrollView) target;
                TextView textView = (TextView) extra;
                Rect rect = new Rect();
                scrollView.getWindowVisibleDisplayFrame(rect);
                // The keyboard counts as open when the part of the root below the visible frame
                // exceeds 15% of the root height. With a 2000 px root and a frame ending at 1200,
                // the 800 px gap exceeds 300, so the text view grows to 800 px; otherwise it
                // collapses to 0.
                int heightDiff = scrollView.getRootView().getHeight() - rect.bottom;
                if (heightDiff > scrollView.getRootView().getHeight() * 0.15d) {
                    // A null text view is allowed and only skips the resize.
                    if (textView != null) {
                        textView.setHeight(heightDiff);
                        return;
                    }
                    return;
                } else {
                    if (textView != null) {
                        textView.setHeight(0);
                        return;
                    }
                    return;
                }
            case 9:
                ConstraintLayout mainLayout = (ConstraintLayout) target;
                PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) extra;
                Rect r = new Rect();
                mainLayout.getWindowVisibleDisplayFrame(r);
                int layoutBottom = mainLayout.getBottom();
                // The test is layout bottom minus frame bottom plus frame top, and any positive
                // sum shrinks the button. For a bottom of 1800, frame bottom 1000 and top 60, the
                // sum 860 shrinks it. With frame bottom 1800 and top 0 the sum is 0, and the
                // button extends.
                int keypadHeight = layoutBottom - r.bottom;
                // Because r.top is added, a visible frame that starts below the window top makes
                // the sum positive even when there is no gap at the bottom.
                if (keypadHeight + r.top > 0) {
                    ExtendedFloatingActionButton scrollableView = phoneChangeFragment.getWhatsAppDialog();
                    if (scrollableView != null) {
                        scrollableView.shrink();
                        return;
                    }
                    return;
                }
                ExtendedFloatingActionButton scrollableView2 = phoneChangeFragment.getWhatsAppDialog();
                if (scrollableView2 != null) {
                    scrollableView2.extend();
                    return;
                }
                return;
            case 10:
                ConstraintLayout mainLayout2 = (ConstraintLayout) target;
                PhoneValidationBottomSheet validationSheet = (PhoneValidationBottomSheet) extra;
                Rect r2 = new Rect();
                mainLayout2.getWindowVisibleDisplayFrame(r2);
                int layoutBottom2 = mainLayout2.getBottom();
                int keypadHeight2 = layoutBottom2 - r2.bottom;
                if (keypadHeight2 + r2.top > 0) {
                    // Kind 10 runs the same test as kind 9 against the validation sheet's banner;
                    // a null banner is skipped in both states.
                    ExtendedFloatingActionButton scrollableView3 = validationSheet.getWhatsAppBanner();
                    if (scrollableView3 != null) {
                        scrollableView3.shrink();
                        return;
                    }
                    return;
                }
                ExtendedFloatingActionButton scrollableView4 = validationSheet.getWhatsAppBanner();
                if (scrollableView4 != null) {
                    scrollableView4.extend();
                    return;
                }
                return;
            default:
                // The same keyboard test drives the OTP fragment's support button, and a null
                // button is skipped either way.
                ConstraintLayout mainLayout3 = (ConstraintLayout) target;
                PhoneOtpFragment otpFragment = (PhoneOtpFragment) extra;
                Rect r3 = new Rect();
                mainLayout3.getWindowVisibleDisplayFrame(r3);
                int layoutBottom3 = mainLayout3.getBottom();
                int keypadHeight3 = layoutBottom3 - r3.bottom;
                if (keypadHeight3 + r3.top > 0) {
                    ExtendedFloatingActionButton scrollableView5 = otpFragment.getWhatsAppSupportHelper();
                    if (scrollableView5 != null) {
                        scrollableView5.shrink();
                        return;
                    }
                    return;
                }
                ExtendedFloatingActionButton scrollableView6 = otpFragment.getWhatsAppSupportHelper();
                if (scrollableView6 != null) {
                    scrollableView6.extend();
                    return;
                }
                return;
        }
    }
}
