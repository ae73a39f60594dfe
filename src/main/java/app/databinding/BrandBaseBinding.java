/*
 * Holds the views of a vendor card and the VendorPromotionsViewModel bound into them, and creates
 * the card from the vendor_card layout. The inflate methods hand the layout and the default
 * component to ViewDataBinding.inflateInternal, which returns the concrete binding for that
 * layout. The view model then goes through setViewModel, which a subclass implements. The
 * constructor only stores views found by the caller.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.dashboard.viewmodel.VendorPromotionsViewModel;
import com.nex3z.flowlayout.FlowLayout;
import com.solvelia.core.customviews.CircleImageView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the brand (vendor) card binding: the brand image and name, the category, delivery time,
 * delivery cost, price range and rank texts with their separators, the favourite icon, the ad label,
 * the tags and the promotional images list. DashboardBrandBinding applies the bindings to the view
 * model.
 */
public abstract class BrandBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adLabel;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView deliveryCostText;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView priceRangeText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final RecyclerView promotionalRecycler;

  @NonNull
  public final CircleImageView deliveryCostSeparator;

  @NonNull
  public final CircleImageView priceRangeSeparator;

  @NonNull
  public final CircleImageView rankSeparator;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final TextView vendorCategoryText;

  @NonNull
  public final ConstraintLayout mboundView2;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView vendorNameText;

  /**
   * Protected so the implementing setter can store it; getViewModel reads it back, and it is null
   * before the first set.
   */
  @Bindable
  protected VendorPromotionsViewModel viewModel;

  @androidx.annotation.Nullable
  public VendorPromotionsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model schedules its rebind; null is
   * an accepted argument.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable VendorPromotionsViewModel viewModel);

  protected BrandBaseBinding(DataBindingComponent component, View root,
      ImageView adLabel,
      ImageView brandImage,
      TextView deliveryCostText,
      TextView deliveryTimeText,
      ImageView favoriteIcon,
      TextView priceRangeText,
      TextView rankText,
      RecyclerView promotionalRecycler,
      CircleImageView deliveryCostSeparator,
      CircleImageView priceRangeSeparator,
      CircleImageView rankSeparator,
      FlowLayout tagsLayout,
      TextView vendorCategoryText,
      ConstraintLayout mboundView2,
      ConstraintLayout contentView,
      TextView vendorNameText) {
    // Seventeen observable slots, ids 0 to 16, may be registered by the subclass; the count is
    // fixed for the life of the binding.
    super(component, root, 17);
    this.adLabel = adLabel;
    this.brandImage = brandImage;
    this.deliveryCostText = deliveryCostText;
    this.deliveryTimeText = deliveryTimeText;
    this.favoriteIcon = favoriteIcon;
    this.priceRangeText = priceRangeText;
    this.rankText = rankText;
    this.promotionalRecycler = promotionalRecycler;
    this.deliveryCostSeparator = deliveryCostSeparator;
    this.priceRangeSeparator = priceRangeSeparator;
    this.rankSeparator = rankSeparator;
    this.tagsLayout = tagsLayout;
    this.vendorCategoryText = vendorCategoryText;
    this.mboundView2 = mboundView2;
    this.contentView = contentView;
    this.vendorNameText = vendorNameText;
  }

    /**
     * Inflates vendor_card against the given parent; with attachToRoot false the parent only
     * supplies layout parameters, and the caller must add the root view itself, as list adapters
     * do.
     */
    @androidx.annotation.NonNull
    public static BrandBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<BrandBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.vendor_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the inflater drops the layout parameters on the root of vendor_card, so the
     * card takes the defaults of whatever container later receives it.
     */
    @androidx.annotation.NonNull
    public static BrandBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<BrandBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.vendor_card, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
