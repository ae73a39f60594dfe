/*
 * Holds the views of the checkoutv2_order_summary_view layout and creates the binding in one of
 * two ways: by inflating that layout or by binding a view that was already inflated from it. Both
 * inflate overloads end in inflateInternal with the same layout id, and the shorter one supplies
 * the default component. bind looks up the same id. Since the class is abstract, every instance a
 * caller receives is a concrete subclass returned by the data binding library, and this class only
 * exposes that subclass's views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

/**
 * Binding of checkoutv2_order_summary_view, the layout of CheckoutOrderSummaryView: the
 * subtotal, discount, shipping and total rows with their CMR prices and logos. The layout has no
 * variables.
 */
public abstract class CheckoutOrderSummaryBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, and is never replaced
     * afterwards, so callers can keep the references for the binding's whole life.
     */
    @NonNull
    public final AppCompatImageView cmrLogoSubtotal;
    @NonNull
    public final AppCompatImageView cmrLogoTotal;
    @NonNull
    public final TextView discountTitle;
    @NonNull
    public final TextView discountValue;
    @NonNull
    public final TextView discountedShippingCostValue;
    @NonNull
    public final AppCompatImageView fazilPlusLogo;
    @NonNull
    public final TextView shippingCostValue;
    @NonNull
    public final TextView subTotalPriceValue;
    @NonNull
    public final TextView subTotalTitle;
    @NonNull
    public final TextView subTotalWithCMRTitle;
    @NonNull
    public final TextView subTotalWithCMRValue;
    @NonNull
    public final TextView totalPriceValue;
    @NonNull
    public final TextView totalTitle;
    @NonNull
    public final TextView totalWithCMRTitle;
    @NonNull
    public final TextView totalWithCMRValue;

    protected CheckoutOrderSummaryBinding(Object component, View root, AppCompatImageView cmrLogoSubtotal, AppCompatImageView cmrLogoTotal, TextView discountTitle, TextView discountValue, TextView discountedShippingCostValue, AppCompatImageView fazilPlusLogo, TextView shippingCostValue, TextView subTotalPriceValue, TextView subTotalTitle, TextView subTotalWithCMRTitle, TextView subTotalWithCMRValue, TextView totalPriceValue, TextView totalTitle, TextView totalWithCMRTitle, TextView totalWithCMRValue) {
        // The component arrives as a plain Object and is cast here, so anything other than a
        // DataBindingComponent or null throws ClassCastException. The final 0 reserves no local
        // observable fields, which means data changes never trigger a rebind.
        super((DataBindingComponent) component, root, 0);
        this.cmrLogoSubtotal = cmrLogoSubtotal;
        this.cmrLogoTotal = cmrLogoTotal;
        this.discountTitle = discountTitle;
        this.discountValue = discountValue;
        this.discountedShippingCostValue = discountedShippingCostValue;
        this.fazilPlusLogo = fazilPlusLogo;
        this.shippingCostValue = shippingCostValue;
        this.subTotalPriceValue = subTotalPriceValue;
        this.subTotalTitle = subTotalTitle;
        this.subTotalWithCMRTitle = subTotalWithCMRTitle;
        this.subTotalWithCMRValue = subTotalWithCMRValue;
        this.totalPriceValue = totalPriceValue;
        this.totalTitle = totalTitle;
        this.totalWithCMRTitle = totalWithCMRTitle;
        this.totalWithCMRValue = totalWithCMRValue;
    }

    @NonNull
    public static CheckoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless the app has set one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout params to the inflated view even if attachToRoot is
        // false. The binding returned is the concrete class that the library maps to this layout
        // id.
        return ViewDataBinding.<CheckoutOrderSummaryBinding>inflateInternal(inflater, R.layout.checkoutv2_order_summary_view, root, attachToRoot,
                component);
    }

    public static CheckoutOrderSummaryBinding bind(@NonNull View view) {
        // The view must be the root of an inflated checkoutv2_order_summary_view, because the
        // library chooses the binding from that layout id. The result is then cast to this
        // abstract type.
        return (CheckoutOrderSummaryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.checkoutv2_order_summary_view);
    }
}
