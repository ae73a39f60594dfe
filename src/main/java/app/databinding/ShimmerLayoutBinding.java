package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for a shimmer placeholder with an image and a title. It has no bindable variable.
 */
public abstract class ShimmerLayoutBinding extends ViewDataBinding {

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
    // Zero observed fields, so nothing here is watched for changes.
    super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.shimmerLayout = shimmerLayout;
      this.titleText = titleText;
  }
}
