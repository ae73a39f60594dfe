/*
 * Abstract binding for the order status card layout. It exposes the card's two avatars, item
 * recycler, text views, cards and three constraint layouts to callers, and holds a nullable
 * OrderDeliveryStatusViewModel. The static inflate method inflates order_status_card through data
 * binding's default component and returns the concrete binding. setProfile then hands it the model
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.core.customviews.CircleImageView;

import app.orderdetail.viewmodel.OrderDeliveryStatusViewModel;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Nullable model slot for the layout's expressions; anything reading it must cope with null.
     */
    @Nullable public OrderDeliveryStatusViewModel profileModel;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final TextView nameText;
    @NonNull public final RecyclerView itemsRecycler;
    @NonNull public final CircleImageView secondAvatar;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView priceText;
    @NonNull public final TextView badgeText;
    @NonNull public final CardView firstCard;
    @NonNull public final CardView secondCard;
    @NonNull public final TextView footerText;
    @NonNull public final ConstraintLayout leftLayout;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout rightLayout;

    /**
     * The parameters arrive in a different order from the field declarations, with rootLayout
     * first. Each is stored once under its own name, so the order matters only to callers.
     */
    public ProfileHeaderBinding2(DataBindingComponent component, View root,
                          ConstraintLayout rootLayout, CircleImageView avatarImage, TextView nameText,
                          RecyclerView itemsRecycler, CircleImageView secondAvatar, TextView titleText,
                          TextView subtitleText, TextView priceText, TextView badgeText,
                          CardView firstCard, CardView secondCard, TextView footerText,
                          ConstraintLayout leftLayout, ConstraintLayout rightLayout) {
        // Reserves ten local observable slots for the registrations that the bound expressions
        // make.
        super(component, root, 10);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.itemsRecycler = itemsRecycler;
        this.secondAvatar = secondAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.footerText = footerText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setProfile(@Nullable OrderDeliveryStatusViewModel profileModel);

    @NonNull
    public static ProfileHeaderBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates order_status_card and adds it to root only when attachToRoot is true; otherwise
        // root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ProfileHeaderBinding2>inflateInternal(inflater, com.solvelia.R.layout.order_status_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
