/*
 * Data-binding class for a row holding a single ImageView, tied to the
 * widget_item_promotion_tags_view layout resource. The inflate overloads create the row from that
 * layout, and bind attaches to a view already inflated from it. Both go through the default
 * binding component from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView imageView;

    public ImageRowBinding(DataBindingComponent component, View root, ImageView imageView) {
        // The trailing 0 is the number of observable local fields passed to ViewDataBinding.
        super(component, root, 0);

        this.imageView = imageView;
    }

  @androidx.annotation.NonNull
  public static ImageRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<ImageRowBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_item_promotion_tags_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImageRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the inflated row is returned detached.
    return androidx.databinding.ViewDataBinding.<ImageRowBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_item_promotion_tags_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ImageRowBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (ImageRowBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.widget_item_promotion_tags_view);
  }
}
