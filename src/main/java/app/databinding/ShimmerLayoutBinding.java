/*
 * Holds an image view, a shimmer frame layout and a title label for one layout resource. Static
 * helpers inflate that layout or bind an existing view, and return the concrete binding typed as
 * this base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {

  /**
   * Matches the zero observable slots passed to the base constructor.
   */
  public static final int BINDING_INDEX = 0;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleText;

  public ShimmerLayoutBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, ShimmerFrameLayout shimmerLayout,
      TextView titleText) {
    super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.shimmerLayout = shimmerLayout;
      this.titleText = titleText;
  }

  /**
   * Delegates to inflateInternal with the default component; attachToRoot controls whether the new
   * view is added to root.
   */
  @androidx.annotation.NonNull
  public static ShimmerLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ShimmerLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.checkoutv2_picking_center_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view.
   */
  @androidx.annotation.NonNull
  public static ShimmerLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ShimmerLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.checkoutv2_picking_center_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id must match the view's layout, because the library uses it to choose the binding
   * class before the cast.
   */
  public static ShimmerLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (ShimmerLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.checkoutv2_picking_center_view);
  }
}
