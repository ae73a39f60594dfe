/*
 * Abstract binding for a saved-card checkout item inflated from item_checkout_saved_card_new. It
 * keeps the root layout, three image views and four text views, plus a card model variable behind
 * the abstract setModel. One observable slot is reserved in the base class, and two inflate
 * helpers create the concrete binding through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.myaccount.mycards.model.SavedCardCheckoutModel;

public abstract class SavedCardBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final ImageView brandIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextView cardExpiry;

    @NonNull
    public final TextView cardHolder;

    @NonNull
    public final TextView cardType;

    /**
     * Card model the item shows; it starts null, and nothing in this class assigns it.
     */
    public SavedCardCheckoutModel model;

    static {
        LAYOUT_ID = 0;
    }

    public SavedCardBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout rootLayout,
                               ImageView cardIcon, ImageView brandIcon, ImageView deleteIcon,
                               TextView cardNumber, TextView cardExpiry, TextView cardHolder,
                               TextView cardType) {
        // One observable slot, so a subclass can register a listener only in slot 0.
        super(bindingComponent, rootView, 1);
        this.rootLayout = rootLayout;
        this.cardIcon = cardIcon;
        this.brandIcon = brandIcon;
        this.deleteIcon = deleteIcon;
        this.cardNumber = cardNumber;
        this.cardExpiry = cardExpiry;
        this.cardHolder = cardHolder;
        this.cardType = cardType;
    }

    /**
     * Marked nullable, so an implementation has to accept a null model.
     */
    public abstract void setModel(@Nullable SavedCardCheckoutModel model);

    @androidx.annotation.NonNull
    public static SavedCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root; otherwise root only supplies layout
        // parameters for the inflated view.
        return androidx.databinding.ViewDataBinding.<SavedCardBinding>inflateInternal(inflater, com.solvelia.R.layout.item_checkout_saved_card_new, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same inflation with no parent and nothing attached.
        return androidx.databinding.ViewDataBinding.<SavedCardBinding>inflateInternal(inflater, com.solvelia.R.layout.item_checkout_saved_card_new, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
