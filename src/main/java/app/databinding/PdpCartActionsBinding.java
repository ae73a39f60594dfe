/*
 * Declares the views of a product page's cart-action block: add and remove buttons with a quantity
 * text, an add-to-cart button, message text, colour and size selector groups and a Compose host,
 * plus an abstract setter for the actions model. Static inflate factories build it from its layout
 * with the default binding component. The constructor stores the views once and reserves nine
 * observable slots for an implementation to register into.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.productselector.ColorRadioGroup;
import com.solvelia.ui.productdescription.model.PdpCartActionsModel;

public abstract class PdpCartActionsBinding extends ViewDataBinding {


    public static final int NO_ID = 0;

    /**
     * Public and starts null; setActionsModel is the declared entry point for giving it a value.
     */
    public PdpCartActionsModel actionsModel;

    @NonNull

    public final ImageButton addButton;

    @NonNull

    public final ConstraintLayout actionsLayout;

    @NonNull

    public final TextView pdpMessageView;

    @NonNull

    public final TextView quantityView;

    @NonNull

    public final AppCompatButton addToCartButton;

    @NonNull

    public final ImageButton removeButton;

    @NonNull

    public final TextView selectedColorView;

    @NonNull

    public final TextView sizeTitleView;

    @NonNull

    public final ColorRadioGroup sizeGroup;

    /**
     * A ComposeView inside this view hierarchy, so Compose content sits beside the classic views
     * held here.
     */
    @NonNull

    public final ComposeView composeView;

    @NonNull

    public final ColorRadioGroup colorGroup;

    /**
     * colorGroup and sizeGroup are both ColorRadioGroup, and many other arguments share types, so
     * only positional order keeps each view in its field.
     */
    public PdpCartActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageButton addButton, @NonNull AppCompatButton addToCartButton, @NonNull ConstraintLayout actionsLayout, @NonNull ColorRadioGroup colorGroup, @NonNull TextView pdpMessageView, @NonNull TextView quantityView, @NonNull ImageButton removeButton, @NonNull TextView selectedColorView, @NonNull TextView sizeTitleView, @NonNull ColorRadioGroup sizeGroup, @NonNull ComposeView composeView) {
        // Nine slots: the upper bound on local field ids an implementation may pass to
        // updateRegistration.
        super(bindingComponent, root, 9);
        this.addButton = addButton;


        this.addToCartButton = addToCartButton;


        this.actionsLayout = actionsLayout;


        this.colorGroup = colorGroup;


        this.pdpMessageView = pdpMessageView;


        this.quantityView = quantityView;


        this.removeButton = removeButton;


        this.selectedColorView = selectedColorView;


        this.sizeTitleView = sizeTitleView;


        this.sizeGroup = sizeGroup;


        this.composeView = composeView;

    }


    public abstract void setActionsModel(@Nullable PdpCartActionsModel actionsModel);

    @androidx.annotation.NonNull
    public static PdpCartActionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<PdpCartActionsBinding>inflateInternal(inflater, com.solvelia.R.layout.item_ty_pdp_cart_actions, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PdpCartActionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent, so the returned root view is not yet in any hierarchy.
        return androidx.databinding.ViewDataBinding.<PdpCartActionsBinding>inflateInternal(inflater, com.solvelia.R.layout.item_ty_pdp_cart_actions, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
