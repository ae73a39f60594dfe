/*
 * Abstract binding for the recommendation carousel item layout, holding one final reference to
 * each view that has an id. The concrete object always comes from ViewDataBinding: inflateInternal
 * and bind use the item_recommendation_carousel layout id. The module mapper's getDataBinder then
 * builds ItemRecommendationCarouselBindingImpl once the root tag matches
 * "layout/item_recommendation_carousel_0". The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent first and then pass a null component to the deprecated ones.
 */
package com.welderel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.components.RecoStickerView;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TintableImageView;

/**
 * Every view field is set exactly once, in the constructor, and marked non-null, so callers can
 * use them without checks after binding.
 */
public abstract class ItemRecommendationCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextViewLatoBold brandText;

  @NonNull
  public final LinearLayoutCompat btnAddToCart;

  @NonNull
  public final TintableImageView btnIcon;

  @NonNull
  public final TextViewLatoBold btnText;

  @NonNull
  public final FAImageView cmrCardLogo;

  @NonNull
  public final ImageView cmrLogo;

  @NonNull
  public final Guideline endMarginGuideline;

  @NonNull
  public final TextViewLatoRegular installmentsText;

  @NonNull
  public final ConstraintLayout installmentsWithoutInterestLayout;

  @NonNull
  public final TextViewLatoRegular price1;

  @NonNull
  public final TextViewLatoRegular price2;

  @NonNull
  public final TextViewLatoRegular price3;

  @NonNull
  public final ConstraintLayout priceView;

  @NonNull
  public final TextViewLatoRegular productName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CardView recoCardView;

  @NonNull
  public final ConstraintLayout recoConstraint;

  @NonNull
  public final FAImageView sellerIcon;

  @NonNull
  public final ConstraintLayout sellerNameIconLayout;

  @NonNull
  public final TextViewLatoRegular sellerNameTv;

  @NonNull
  public final Space spacerBelowPrices;

  @NonNull
  public final Guideline startMarginGuideline;

  @NonNull
  public final RecoStickerView stickerView;

  @NonNull
  public final TextViewLatoRegular textSponsored;

  @NonNull
  public final LinearLayoutCompat textSponsoredLayout;

  @NonNull
  public final TextViewLatoBold totalRatingCountText;

  @NonNull
  public final TextViewLatoRegular totalReviewCountText;

  @NonNull
  public final TextViewLatoBold tvDiscountBadge;

  /**
   * A ComposeView hosts Jetpack Compose content inside this View-based layout, so the availability
   * labels here are drawn by Compose rather than by a plain View.
   */
  @NonNull
  public final ComposeView vwComposeAvailabilityLabels;

  /**
   * The subclass fills the view parameters by index from the bindings array, so the parameter
   * order must match the cast order there. Reordering either side breaks the casts or wires the
   * wrong view into a field.
   */
  public ItemRecommendationCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg, TextViewLatoBold brandText, LinearLayoutCompat btnAddToCart,
      TintableImageView btnIcon, TextViewLatoBold btnText, FAImageView cmrCardLogo,
      ImageView cmrLogo, Guideline endMarginGuideline, TextViewLatoRegular installmentsText,
      ConstraintLayout installmentsWithoutInterestLayout, TextViewLatoRegular price1,
      TextViewLatoRegular price2, TextViewLatoRegular price3, ConstraintLayout priceView,
      TextViewLatoRegular productName, RatingBar ratingBar, CardView recoCardView,
      ConstraintLayout recoConstraint, FAImageView sellerIcon, ConstraintLayout sellerNameIconLayout,
      TextViewLatoRegular sellerNameTv, Space spacerBelowPrices, Guideline startMarginGuideline,
      RecoStickerView stickerView, TextViewLatoRegular textSponsored,
      LinearLayoutCompat textSponsoredLayout, TextViewLatoBold totalRatingCountText,
      TextViewLatoRegular totalReviewCountText, TextViewLatoBold tvDiscountBadge,
      ComposeView vwComposeAvailabilityLabels) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemRecommendationCarouselBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.brandText = brandText;
    this.btnAddToCart = btnAddToCart;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.cmrCardLogo = cmrCardLogo;
    this.cmrLogo = cmrLogo;
    this.endMarginGuideline = endMarginGuideline;
    this.installmentsText = installmentsText;
    this.installmentsWithoutInterestLayout = installmentsWithoutInterestLayout;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.priceView = priceView;
    this.productName = productName;
    this.ratingBar = ratingBar;
    this.recoCardView = recoCardView;
    this.recoConstraint = recoConstraint;
    this.sellerIcon = sellerIcon;
    this.sellerNameIconLayout = sellerNameIconLayout;
    this.sellerNameTv = sellerNameTv;
    this.spacerBelowPrices = spacerBelowPrices;
    this.startMarginGuideline = startMarginGuideline;
    this.stickerView = stickerView;
    this.textSponsored = textSponsored;
    this.textSponsoredLayout = textSponsoredLayout;
    this.totalRatingCountText = totalRatingCountText;
    this.totalReviewCountText = totalReviewCountText;
    this.tvDiscountBadge = tvDiscountBadge;
    this.vwComposeAvailabilityLabels = vwComposeAvailabilityLabels;
  }

  /**
   * Uses standard LayoutInflater rules: with attachToRoot true and a non-null root, the item view
   * is added to root. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemRecommendationCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns ItemRecommendationCarouselBindingImpl for this
    // layout id. A root with the wrong tag makes getDataBinder throw IllegalArgumentException
    // before any cast happens.
    return (ItemRecommendationCarouselBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.base.AppResources.layout.item_recommendation_carousel, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemRecommendationCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, matching the single-argument inflate above.
    return (ItemRecommendationCarouselBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.base.AppResources.layout.item_recommendation_carousel, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be this layout's root and carry its tag,
   * or getDataBinder throws.
   */
  @Deprecated
  public static ItemRecommendationCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendationCarouselBinding)bind(component, view, com.welderel.base.AppResources.layout.item_recommendation_carousel);
  }

  /**
   * Use this overload for a view inflated without data binding, for example by a RecyclerView
   * adapter, when the caller needs the typed view fields.
   */
  public static ItemRecommendationCarouselBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
