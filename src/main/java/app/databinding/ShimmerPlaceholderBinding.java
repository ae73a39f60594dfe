/*
 * Abstract binding base for the checkoutv2_delivery_slot_view layout, holding its two cards, a
 * content layout, a divider, a shimmer container and three text views. It observes nothing and
 * declares no variables. The inflate methods delegate to ViewDataBinding.inflateInternal with the
 * default binding component, which creates the concrete binding for this layout and returns it as
 * this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
    /**
     * Blank final assigned in the static block, so its value is not copied into classes that read
     * it the way a literal constant would be.
     */
    public static final int NONE;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialCardView outlineCard;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public ShimmerPlaceholderBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialCardView cardView
        , ConstraintLayout contentLayout
        , View divider
        , MaterialCardView outlineCard
        , ShimmerFrameLayout shimmerLayout
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        ) {
        // Zero observable slots: nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.outlineCard = outlineCard;
        this.shimmerLayout = shimmerLayout;
        // Fields are assigned in a different order from the parameters; each takes the parameter
        // of the same name, so reordering the arguments at a call site swaps the text views.
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static ShimmerPlaceholderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated view, and attachToRoot decides
        // whether the view is also added to root.
        return androidx.databinding.ViewDataBinding.<ShimmerPlaceholderBinding>inflateInternal(inflater, com.solvelia.R.layout.checkoutv2_delivery_slot_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ShimmerPlaceholderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ShimmerPlaceholderBinding>inflateInternal(inflater, com.solvelia.R.layout.checkoutv2_delivery_slot_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
