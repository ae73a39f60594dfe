/*
 * Abstract binding for a layout that holds one ImageView and observes no fields. Instances come
 * from two inflate overloads, or from bind, which wraps an already inflated view. All three use
 * the same layout resource and the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VISIBILITY = 0;
    public final ImageView image;

    public ImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull ImageView image) {
        super(dataBindingComponent, view, 0);
        this.image = image;
    }

  @androidx.annotation.NonNull
  public static ImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ImageBinding>inflateInternal(inflater, com.solvelia.R.layout.pdp_hor_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ImageBinding>inflateInternal(inflater, com.solvelia.R.layout.pdp_hor_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was inflated elsewhere instead of creating one; the cast assumes the view
   * came from this same layout.
   */
  public static ImageBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (ImageBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.pdp_hor_item);
  }
}
