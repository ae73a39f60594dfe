/*
 * Abstract binding for the item_subscription_plan layout: a question icon, an address block, a
 * material card and four text views. The two static inflate methods are the entry points; they
 * inflate the layout through the library's default binding component and return the typed binding.
 * It holds no variables, so callers fill the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardDetailBinding2 extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below and never read in this class.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView imgQuestion;
    public final ConstraintLayout layoutAddress;
    public final MaterialCardView materialCardView;
    public final TextView textAddress;
    public final TextView textAddressTitle;
    public final TextView textNeightBour;
    public final TextView textInfo;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardDetailBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ImageView imgQuestion
        , ConstraintLayout layoutAddress
        , MaterialCardView materialCardView
        , TextView textAddress
        , TextView textAddressTitle
        , TextView textNeightBour
        , TextView textInfo
        ) {
        // No observable slots are reserved, since this binding has no bindable variables.
        super(_bindingComponent, _root, 0);
        this.imgQuestion = imgQuestion;
        this.layoutAddress = layoutAddress;
        this.materialCardView = materialCardView;
        this.textAddress = textAddress;
        this.textAddressTitle = textAddressTitle;
        this.textNeightBour = textNeightBour;
        this.textInfo = textInfo;
    }

    /**
     * Inflates item_subscription_plan; when attachToRoot is true the new views are added to root,
     * otherwise root only supplies layout parameters and may be null.
     */
    @androidx.annotation.NonNull
    public static CardDetailBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CardDetailBinding2>inflateInternal(inflater, com.solvelia.R.layout.item_subscription_plan, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same layout with no parent and no attachment, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static CardDetailBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CardDetailBinding2>inflateInternal(inflater, com.solvelia.R.layout.item_subscription_plan, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
