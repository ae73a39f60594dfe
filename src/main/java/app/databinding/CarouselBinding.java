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

/**
 * Views of the product carousel layout plus its model variable; the concrete binding implements
 * the binding logic.
 */
public abstract class CarouselBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  /**
   * Null until a model is assigned.
   */
  public PdpCarouselModel carouselModel;
  public final FavouritesButton favouritesButton;
  public final LoopingViewPager carouselPager;
  public final TextView titleText;
  public final PromotionTagsView promotionTags;
  public final TextView priceText;
  public final TabLayout markCarousel;

  static {
    DEFAULT_VALUE = 0;
  }

    public CarouselBinding(DataBindingComponent _bindingComponent, View _root, FavouritesButton favouritesButton, LoopingViewPager carouselPager, TextView titleText, PromotionTagsView promotionTags, TextView priceText, TabLayout markCarousel) {
     // Three local field slots are reserved for observables of the concrete binding.
     super(_bindingComponent, _root, 3);
     this.favouritesButton = favouritesButton;
     this.carouselPager = carouselPager;
     this.titleText = titleText;
     this.promotionTags = promotionTags;
     this.priceText = priceText;
     this.markCarousel = markCarousel;
 }

  public abstract void setCarouselModel(PdpCarouselModel carouselModel);
}
