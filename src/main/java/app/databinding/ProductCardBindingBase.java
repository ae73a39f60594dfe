/*
 * Holds the twenty-seven views of the product listing card and the ProductViewModel it shows. The
 * concrete binding hands the views to the constructor, which stores each in a final field, and
 * implements setViewModel; mViewModel is public, so getViewModel returns whatever was last stored
 * there by any route. The static inflate and bind methods create the card from
 * product_listing_list_item with the default binding component, and getColorRadioGroup exposes
 * colorGroup under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productlist.domain.ProductViewModel;

import com.solvelia.productselector.ColorRadioGroup;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.promotionview.PromotionTagsView;

/**
 * Views and view model of the product listing card (product_listing_list_item). ProductCardBinding7
 * passes the views in the order of its bindings array casts.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView brandText;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final ColorRadioGroup colorGroup;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final TextView variantCountText;

  @NonNull
  public final FavouritesButton favouritesButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final PromotionTagsView promotionTags;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView lowerPriceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView quantityLabelText;

  @NonNull
  public final TextView pesablesPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView maxQuantityText;

  @NonNull
  public final View addArea;

  @NonNull
  public final View quantityBackground;

  @NonNull
  public final View plusArea;

  @NonNull
  public final View minusArea;

  /**
   * Public and non-final, so it can be written without going through setViewModel; getViewModel
   * then returns that value although no views were rebound.
   */
  @Nullable
  public ProductViewModel mViewModel;

  protected ProductCardBindingBase(DataBindingComponent bindingComponent, View root,
      TextView brandText,
      ImageView countryIcon,
      ColorRadioGroup colorGroup,
      ConstraintLayout colorLayout,
      TextView variantCountText,
      FavouritesButton favouritesButton,
      ImageView plusButton,
      ImageView minusButton,
      ImageView productImage,
      ImageView addButton,
      CardView productCard,
      TextView formatText,
      TextView sellerText,
      PromotionTagsView promotionTags,
      ProgressBar progressBar,
      TextView addText,
      TextView lowerPriceText,
      TextView quantityText,
      TextView productNameText,
      TextView quantityLabelText,
      TextView pesablesPriceText,
      TextView priceText,
      TextView maxQuantityText,
      View addArea,
      View quantityBackground,
      View plusArea,
      View minusArea) {
    // Eighteen observable slots: ProductCardBinding7 registers the view model's fields at 0 to 17.
    super(bindingComponent, root, 18);
    this.brandText = brandText;
    this.countryIcon = countryIcon;
    this.colorGroup = colorGroup;
    this.colorLayout = colorLayout;
    this.variantCountText = variantCountText;
    this.favouritesButton = favouritesButton;
    this.plusButton = plusButton;
    this.minusButton = minusButton;
    this.productImage = productImage;
    this.addButton = addButton;
    this.productCard = productCard;
    this.formatText = formatText;
    this.sellerText = sellerText;
    this.promotionTags = promotionTags;
    this.progressBar = progressBar;
    this.addText = addText;
    this.lowerPriceText = lowerPriceText;
    this.quantityText = quantityText;
    this.productNameText = productNameText;
    this.quantityLabelText = quantityLabelText;
    this.pesablesPriceText = pesablesPriceText;
    this.priceText = priceText;
    this.maxQuantityText = maxQuantityText;
    this.addArea = addArea;
    this.quantityBackground = quantityBackground;
    this.plusArea = plusArea;
    this.minusArea = minusArea;
  }

  /** The listing holders read the colour selector under this name. */
  @NonNull
  public ColorRadioGroup getColorRadioGroup() {
    // Returns the colorGroup instance itself; the field is final and set once in the constructor,
    // so this getter always returns the same group for a given binding.
    return colorGroup;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProductCardBindingBase inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates product_listing_list_item and returns its binding; when
    // attachToRoot is false, root is used only to build layout params for the card's root view.
    return ViewDataBinding.<ProductCardBindingBase>inflateInternal(inflater, com.solvelia.R.layout.product_listing_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent: the card root's layout_ attributes are dropped, so the caller gives layout params
    // when adding it.
    return ViewDataBinding.<ProductCardBindingBase>inflateInternal(inflater, com.solvelia.R.layout.product_listing_list_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ProductCardBindingBase bind(@NonNull View view) {
    // Calls ViewDataBinding's static bind with the fixed layout id, so the view must be the root
    // of a product_listing_list_item layout; the cast narrows the result to this class.
    return (ProductCardBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.product_listing_list_item);
  }
}
