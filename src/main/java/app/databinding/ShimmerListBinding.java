/*
 * Holds the views of the cross_selling_product_view layout: a card list, a shimmer loading
 * placeholder, and a no-network message with its button. It watches no observables. Its static
 * inflate methods let the library create the concrete binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Constant zero, assigned in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final Button noNetworkCta;
    public final RecyclerView cardList;
    public final ShimmerFrameLayout cardLoadingPlaceholder;
    public final TextView noNetworkMessage;

    public ShimmerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
                              Button noNetworkCta, RecyclerView cardList, ShimmerFrameLayout cardLoadingPlaceholder, TextView noNetworkMessage) {

        // Zero reserves no observable registration slots.
        super(bindingComponent, root_, 0);
        this.noNetworkCta = noNetworkCta;
        this.cardList = cardList;
        this.cardLoadingPlaceholder = cardLoadingPlaceholder;
        this.noNetworkMessage = noNetworkMessage;

    }

    @androidx.annotation.NonNull
    public static ShimmerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated layout to root only when attachToRoot is true, using the default
        // binding component.
        return androidx.databinding.ViewDataBinding.<ShimmerListBinding>inflateInternal(inflater, com.solvelia.R.layout.cross_selling_product_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ShimmerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ShimmerListBinding>inflateInternal(inflater, com.solvelia.R.layout.cross_selling_product_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
