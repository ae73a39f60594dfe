/*
 * Holds the grid product card's views for the concrete binding, which passes each one to the
 * constructor. The view fields are final, so they keep the views of one inflated layout for the
 * binding's whole life. viewModel, unlike them, is public and can be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.catalog.viewmodel.ProductItemViewModel;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.promotionview.PromotionTagsView;

/** Base of PromotionCardBinding (layout item_category_plp_product_grid_view): the views it binds and its view model. */
public abstract class PromotionCardBindingBase extends ViewDataBinding {
  public final LinearLayout rowLayout;
  public final ConstraintLayout statusLayout;
  public final FavouritesButton favouriteButton;
  public final ImageView iconView;
  public final TextView badgeView;
  public final ImageView avatarView;
  public final ImageButton addButton;
  public final ImageButton removeButton;
  public final ProgressBar quantityLayout;
  public final TextView subtitleView;
  public final TextView priceView;
  public final PromotionTagsView promotionTagsView;
  public final TextView unitPriceView;
  public final TextView titleView;
  public final TextView brandView;
  public final TextView sellerView;
  public final TextView secondaryPriceView;
  public final TextView priceLabelView;
  public final TextView unitLabelView;
  /**
   * A plain field: assigning it runs no code in this class, so nothing here marks the binding
   * dirty or schedules a rebind on that assignment.
   */
  public ProductItemViewModel viewModel;

  protected PromotionCardBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout rowLayout, ConstraintLayout statusLayout, FavouritesButton favouriteButton, ImageView iconView, TextView badgeView, ImageView avatarView, ImageButton addButton, ImageButton removeButton, ProgressBar quantityLayout, TextView subtitleView, TextView priceView, PromotionTagsView promotionTagsView, TextView unitPriceView, TextView titleView, TextView brandView, TextView sellerView, TextView secondaryPriceView, TextView priceLabelView, TextView unitLabelView) {
    // The 23 sizes the superclass's table of observable slots, so the subclass may register
    // observables under local ids 0 to 22; the views themselves take no slot.
    super(bindingComponent, root, 23);
    this.rowLayout = rowLayout;
    this.statusLayout = statusLayout;
    this.favouriteButton = favouriteButton;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.avatarView = avatarView;
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.quantityLayout = quantityLayout;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.promotionTagsView = promotionTagsView;
    this.unitPriceView = unitPriceView;
    this.titleView = titleView;
    this.brandView = brandView;
    this.sellerView = sellerView;
    this.secondaryPriceView = secondaryPriceView;
    this.priceLabelView = priceLabelView;
    this.unitLabelView = unitLabelView;
  }
}
