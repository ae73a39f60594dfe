/*
 * Declares the typed binding for a vendor item card layout. It holds final references to the
 * card's image, text, avatar, tag-flow and layout views, plus a VendorItemViewModel slot, and
 * leaves setViewModel and all binding logic to a concrete subclass. The static inflate methods
 * inflate the vendor_item layout through the data binding library's default component and return
 * the binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.viewmodel.VendorItemViewModel;
import com.nex3z.flowlayout.FlowLayout;
import com.solvelia.core.customviews.CircleImageView;

public abstract class AbstractCardBinding2 extends ViewDataBinding
{
    /**
     * Always 0; assigned once in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Not assigned in this class, so it stays null until code outside this class sets it.
     */
    public VendorItemViewModel viewModel;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final ImageView logoImage;
    public final TextView oldPriceText;
    public final CircleImageView ownerAvatar;
    public final TextView priceText;
    public final TextView ratingText;
    public final ConstraintLayout rootLayout;
    public final TextView stockText;
    public final TextView subtitleText;
    public final CircleImageView teamAvatar;
    public final FlowLayout tagsLayout;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final CircleImageView userAvatar;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * The parameter order differs from the field order, so a subclass must pass each view in its
     * parameter's position, not in field order. The 16 passed to the base class is the number of
     * observable slots it reserves for change tracking.
     */
    public AbstractCardBinding2(final View view, final ImageView avatarImage, final ImageView logoImage, final ImageView badgeImage, final ImageView thumbnailImage, final TextView titleText, final TextView subtitleText, final TextView priceText, final TextView oldPriceText, final TextView ratingText, final TextView stockText, final CardView cardView, final ConstraintLayout rootLayout, final ConstraintLayout contentLayout, final DataBindingComponent bindingComponent, final FlowLayout tagsLayout, final CircleImageView ownerAvatar, final CircleImageView teamAvatar, final CircleImageView userAvatar) {
        super(bindingComponent, view, 16);
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.ownerAvatar = ownerAvatar;
        this.teamAvatar = teamAvatar;
        this.userAvatar = userAvatar;
        this.tagsLayout = tagsLayout;
        this.ratingText = ratingText;
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.stockText = stockText;
    }
    
    public abstract void setViewModel(final VendorItemViewModel viewModel);

    /**
     * Inflates vendor_item with the default binding component, attaching it to root only when
     * attachToRoot is true, and returns the binding typed as this class.
     */
    @androidx.annotation.NonNull
    public static AbstractCardBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<AbstractCardBinding2>inflateInternal(inflater, com.solvelia.R.layout.vendor_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the inflater has no
     * parent whose layout parameters it could apply to the root element.
     */
    @androidx.annotation.NonNull
    public static AbstractCardBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<AbstractCardBinding2>inflateInternal(inflater, com.solvelia.R.layout.vendor_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
