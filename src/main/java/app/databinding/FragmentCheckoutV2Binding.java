/*
 * Declares the checkout screen's views as final fields, set once by the constructor, and offers
 * two inflate entry points. Both build the binding from fragment_checkout_v2 with the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the checkout screen binding (fragment_checkout_v2, built as CheckoutPagarBinding): the
 * list of checkout sections, the included pay bottom bar (checkout_v2_pagar_bottom_sheet) and the
 * overlay above them. One observable slot: the included binding.
 */
public abstract class FragmentCheckoutV2Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cvList;
    @NonNull
    public final ConstraintLayout checkoutRoot;
    /**
     * include1 is the included layout's own binding, so the bottom bar's views are reached through
     * it and not as fields of this class.
     */
    @NonNull
    public final CheckoutV2PagarBottomSheetBinding include1;
    @NonNull
    public final FrameLayout overlayView;

    protected FragmentCheckoutV2Binding(DataBindingComponent bindingComponent, View root,
            RecyclerView cvList, ConstraintLayout checkoutRoot,
            CheckoutV2PagarBottomSheetBinding include1, FrameLayout overlayView) {
        super(bindingComponent, root, 1);
        this.cvList = cvList;
        this.checkoutRoot = checkoutRoot;
        this.include1 = include1;
        this.overlayView = overlayView;
    }

    @NonNull
    public static FragmentCheckoutV2Binding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The inflated layout is added to root right away only when attachToRoot is true.
        return ViewDataBinding.<FragmentCheckoutV2Binding>inflateInternal(inflater, com.solvelia.R.layout.fragment_checkout_v2, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckoutV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<FragmentCheckoutV2Binding>inflateInternal(inflater, com.solvelia.R.layout.fragment_checkout_v2, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
