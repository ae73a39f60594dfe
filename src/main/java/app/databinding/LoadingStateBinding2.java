/*
 * Holds references to a layout's views for a subclass to bind: text and images for title, icon,
 * subtitle, price, old price, badge and the cta texts, plus content and badge containers and a
 * shimmer layout. It declares no observable fields: LOCAL_FIELD_COUNT and the count passed to
 * ViewDataBinding are both 0, so nothing at this level registers for change callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingStateBinding2 extends ViewDataBinding {

  /**
   * Equals the local field count passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LoadingStateBinding2(DataBindingComponent bindingComponent, View root,
          TextView titleText, ImageView iconImage, TextView subtitleText,
          ConstraintLayout contentLayout, TextView priceText,
          TextView oldPriceText, ImageView badgeImage,
          ConstraintLayout badgeLayout, TextView ctaText, TextView ctaSubText,
          ShimmerFrameLayout shimmerLayout) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.ctaText = ctaText;
    this.ctaSubText = ctaSubText;
    this.shimmerLayout = shimmerLayout;
  }
  public final TextView titleText;
  public final TextView ctaText;
  public final ImageView iconImage;
  public final ConstraintLayout badgeLayout;
  public final TextView ctaSubText;
  public final ConstraintLayout contentLayout;
  public final TextView priceText;
  public final ShimmerFrameLayout shimmerLayout;
  public final ImageView badgeImage;
  public final TextView subtitleText;
  public final TextView oldPriceText;
}
