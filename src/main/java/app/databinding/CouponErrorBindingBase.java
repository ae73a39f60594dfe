/*
 * Abstract base that keeps twelve views of a coupon error sheet as public final fields, plus a
 * protected view model field that starts out null. A subclass passes the views to the constructor,
 * and it applies the bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorViewModel;

/** Views and view model of bottomsheet_coupon_error, in the order CouponErrorBinding passes them. */
public abstract class CouponErrorBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView helpButton;
    public final TextView subtitleText;
    public final ImageView closeButton;
    public final ImageView warningIcon;
    public final ConstraintLayout rootLayout;
    public final ImageView successIcon;
    public final TextView errorMessageText;
    public final TextView errorCodeText;
    public final LinearLayout backgroundLayout;
    public final TextView errorTitleText;
    public final TextView errorDetailText;
    /**
     * Nothing here assigns it, so it stays null until a subclass or caller sets it.
     */
    protected CouponErrorViewModel viewModel;

    protected CouponErrorBindingBase(DataBindingComponent component, View root, TextView titleText,
            TextView helpButton, TextView subtitleText, ImageView closeButton, ImageView warningIcon,
            ConstraintLayout rootLayout, ImageView successIcon, TextView errorMessageText,
            TextView errorCodeText, LinearLayout backgroundLayout, TextView errorTitleText,
            TextView errorDetailText) {
        // The third argument reserves eight local field slots in ViewDataBinding for observables
        // that a subclass may register. The views themselves take no slots.
        super(component, root, 8);
        // Each field is copied straight from the argument in the same position. When two
        // neighbouring parameters share a type, as the TextViews do, the order of the arguments
        // decides which view each name holds.
        this.titleText = titleText;
        this.helpButton = helpButton;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.warningIcon = warningIcon;
        this.rootLayout = rootLayout;
        this.successIcon = successIcon;
        this.errorMessageText = errorMessageText;
        this.errorCodeText = errorCodeText;
        this.backgroundLayout = backgroundLayout;
        this.errorTitleText = errorTitleText;
        this.errorDetailText = errorDetailText;
    }
}
