/*
 * Abstract binding for the item_pdp_carousel layout. It keeps the favourites button, the looping
 * image pager, two text views, the promotion tags and the tab layout, plus a carouselModel field
 * that subclasses fill through setCarouselModel. Static inflate and bind helpers return instances
 * typed as this class, using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;
import com.solvelia.ui.productdescription.model.PdpCarouselModel;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.promotionview.PromotionTagsView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CarouselBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  /**
   * Assigned by subclasses in setCarouselModel; the base class itself never reads it.
   */
  public PdpCarouselModel carouselModel;
  public final FavouritesButton favouritesButton;
  public final LoopingViewPager carouselPager;
  public final TextView pdpDiscountPercentText;
  public final PromotionTagsView promotionTags;
  public final TextView priceText;
  public final TabLayout markCarousel;

  static {
    DEFAULT_VALUE = 0;
  }

    public CarouselBinding(DataBindingComponent _bindingComponent, View _root, FavouritesButton favouritesButton, LoopingViewPager carouselPager, TextView titleText, PromotionTagsView promotionTags, TextView priceText, TabLayout markCarousel) {
     // Three observable slots are reserved for the concrete binding to register values in.
     super(_bindingComponent, _root, 3);
     this.favouritesButton = favouritesButton;
     this.carouselPager = carouselPager;
     // The third view argument, named titleText, is stored as pdpDiscountPercentText, so callers
     // must pass that view in this position.
     this.pdpDiscountPercentText = titleText;
     this.promotionTags = promotionTags;
     this.priceText = priceText;
     this.markCarousel = markCarousel;
 }

  public abstract void setCarouselModel(PdpCarouselModel carouselModel);

  @androidx.annotation.NonNull
  public static CarouselBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<CarouselBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_carousel, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to a
   * hierarchy.
   */
  @androidx.annotation.NonNull
  public static CarouselBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<CarouselBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_carousel, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CarouselBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (CarouselBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_pdp_carousel);
  }
}
