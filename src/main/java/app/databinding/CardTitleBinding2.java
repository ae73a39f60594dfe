/*
 * Abstract binding for the item_delivery_order_listing layout: title, price, subtitle and badge
 * text views, a card and an image, plus a DeliveryItemViewModel. Callers create it with inflate
 * and hand the item in through setModel, which a concrete subclass implements. The five reserved
 * observable slots let that subclass react to changes inside the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.order.DeliveryItemViewModel;

public abstract class CardTitleBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Public and mutable, so writing it directly bypasses setModel and triggers no rebind.
     */
    public DeliveryItemViewModel model;

    public final TextView titleView;
    public final CardView cardView;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView badgeView;
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardTitleBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , TextView titleView
        , CardView cardView
        , TextView priceView
        , TextView subtitleView
        , TextView badgeView
        , ImageView imageView
        ) {
        // Five local field slots, ids 0 to 4, for observables registered from the model.
        super(_bindingComponent, _root, 5);
        this.titleView = titleView;
        this.cardView = cardView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.imageView = imageView;
    }
    /**
     * Implemented by the generated subclass, which stores the model and schedules a rebind of the
     * views.
     */
    public abstract void setModel(DeliveryItemViewModel model);

    /**
     * Inflates item_delivery_order_listing, attaching it to root only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static CardTitleBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CardTitleBinding2>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_order_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent; the returned root view is not attached anywhere.
     */
    @androidx.annotation.NonNull
    public static CardTitleBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CardTitleBinding2>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_order_listing, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
