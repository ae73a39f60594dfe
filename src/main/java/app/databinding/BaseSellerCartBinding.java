/*
 * Holds typed handles to the fragment_seller_cart layout, with its container, title, loading view,
 * frame, list and footer, together with the CartViewModel2 it shows. inflate and bind create it
 * through the data binding runtime. Subclasses must implement setViewModel, and getViewModel reads
 * back the public mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cart.CartViewModel2;

/**
 * List layout bound to a CartViewModel2. The 2 passed to super reserves two observable slots, and
 * setViewModel accepts null.
 */
public abstract class BaseSellerCartBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LoadingIndicatorView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Public and mutable. It starts null, and getViewModel returns it as is.
     */
    public CartViewModel2 mViewModel;
    /**
     * titleText and footerText are both TextViews and are told apart only by their position in
     * this parameter list.
     */
    public BaseSellerCartBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , TextView titleText
        , LoadingIndicatorView loadingView
        , FrameLayout frame
        , RecyclerView recyclerView
        , TextView footerText
        ) {
        // The fields are assigned in a different order from the parameters, but each takes the
        // argument of the same name.
        super(_bindingComponent, _root, 2);
        this.frame = frame;
        this.footerText = footerText;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    /** The root ConstraintLayout (layout slot 0), shown once the seller cart arrives. */
    @NonNull
    public ConstraintLayout getConstraintLayoutMain() { return rootLayout; }

    public abstract void setViewModel(@Nullable CartViewModel2 viewModel);

    @Nullable
    public CartViewModel2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseSellerCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the inflated view to root. Either way the returned binding
        // wraps the layout's own root view.
        return ViewDataBinding.<BaseSellerCartBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_seller_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BaseSellerCartBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_seller_cart layout, and the result is cast
        // to this type.
        return (BaseSellerCartBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_seller_cart);
    }
}
