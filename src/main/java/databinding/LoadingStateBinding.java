/*
 * Exposes the views of the checkoutv2_selected_payment_view layout and creates the binding either
 * by inflating that layout or by binding an inflated view of it. The two inflate overloads differ
 * only in whether the caller chooses the DataBindingComponent: both pass the same layout id to
 * inflateInternal, and bind looks up the same id. The constructor stores every view once and
 * reserves no local observable fields, so data changes never cause a rebind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

/**
 * Binding of checkoutv2_selected_payment_view, the layout of CheckoutPaymentView: the
 * loading shimmer, the selected payment option with its prices and logos, and the prompt shown
 * when no payment method is selected. The layout has no variables.
 */
public abstract class LoadingStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView cmrPaymentLogo;
    @NonNull
    public final TextView cmrPriceLabelWelderel;
    /**
     * This prompt, the selectedPaymentOptionView below and the shimmer layout are alternative
     * states of one slot. Nothing in this class switches their visibility; whoever holds the
     * binding does.
     */
    @NonNull
    public final ConstraintLayout noPaymentMethodSelectedView;
    @NonNull
    public final TextView regularPriceLabel;
    @NonNull
    public final TextView selectedCODTitle;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ConstraintLayout selectedPaymentOptionView;
    @NonNull
    public final TextView selectedPaymentSubtitle;
    @NonNull
    public final TextView selectedPaymentTitle;
    /**
     * The shimmer's animation is never started or stopped here, so the holder of the binding must
     * drive it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    protected LoadingStateBinding(Object component, View root, TextView titleText, ImageView cmrPaymentLogo, TextView cmrPriceLabelWelderel, ConstraintLayout noPaymentMethodSelectedView, TextView regularPriceLabel, TextView selectedCODTitle, ImageView badgeImage, ConstraintLayout selectedPaymentOptionView, TextView selectedPaymentSubtitle, TextView selectedPaymentTitle, ShimmerFrameLayout shimmerFrameLayout) {
        // The component is cast from Object, so any value that is neither a DataBindingComponent
        // nor null throws ClassCastException. The 0 reserves no observable fields.
        super((DataBindingComponent) component, root, 0);
        this.titleText = titleText;
        this.cmrPaymentLogo = cmrPaymentLogo;
        this.cmrPriceLabelWelderel = cmrPriceLabelWelderel;
        this.noPaymentMethodSelectedView = noPaymentMethodSelectedView;
        this.regularPriceLabel = regularPriceLabel;
        this.selectedCODTitle = selectedCODTitle;
        this.badgeImage = badgeImage;
        this.selectedPaymentOptionView = selectedPaymentOptionView;
        this.selectedPaymentSubtitle = selectedPaymentSubtitle;
        this.selectedPaymentTitle = selectedPaymentTitle;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root, when given, provides layout params even if attachToRoot is false.
        return ViewDataBinding.<LoadingStateBinding>inflateInternal(inflater, R.layout.checkoutv2_selected_payment_view, root, attachToRoot,
                component);
    }

    public static LoadingStateBinding bind(@NonNull View view) {
        // The view must be the root of an inflated checkoutv2_selected_payment_view, because the
        // binding is chosen from that layout id.
        return (LoadingStateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.checkoutv2_selected_payment_view);
    }
}
