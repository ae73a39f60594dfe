/*
 * Abstract binding for a layout with an image, a title and a subtitle. The static inflate
 * overloads build it from the custom_order_transition_view resource using the default binding
 * component, and a concrete subclass supplies the three view references through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public static final int layoutId = 0;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public ImageTextBinding2(View root, ImageView imageView, TextView titleView,
      TextView subtitleView, DataBindingComponent bindingComponent) {
    // The component is passed to super first, even though this constructor takes it last; a local
    // field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

    @androidx.annotation.NonNull
    public static ImageTextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ImageTextBinding2>inflateInternal(inflater, com.solvelia.R.layout.custom_order_transition_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root stays detached, so the
        // caller must add it to a view hierarchy.
        return androidx.databinding.ViewDataBinding.<ImageTextBinding2>inflateInternal(inflater, com.solvelia.R.layout.custom_order_transition_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
