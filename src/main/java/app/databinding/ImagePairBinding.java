/*
 * Abstract binding for the payment_method_horizontal_item layout that exposes its two image views.
 * It offers inflate and bind entry points that go through the default binding component, and it
 * declares no variables and no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

  public static final int LAYOUT_ID;
  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView rightImage;

  static {
    LAYOUT_ID = 0;
  }

  public ImagePairBinding(DataBindingComponent bindingComponent, View root, ImageView leftImage,
      ImageView rightImage) {
    // Zero observable slots: nothing in this layout is observed, so a subclass cannot register any
    // listener.
    super(bindingComponent, root, 0);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @androidx.annotation.NonNull
  public static ImagePairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root; otherwise root only provides
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<ImagePairBinding>inflateInternal(inflater, com.solvelia.R.layout.payment_method_horizontal_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImagePairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ImagePairBinding>inflateInternal(inflater, com.solvelia.R.layout.payment_method_horizontal_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from payment_method_horizontal_item and casts the
   * binding the runtime returns to this type.
   */
  public static ImagePairBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (ImagePairBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.payment_method_horizontal_item);
  }
}
