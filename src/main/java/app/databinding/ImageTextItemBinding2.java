/*
 * Abstract binding for an item with one image and one title, built from the tabs_my_cart layout.
 * It has no view model variable and reserves no observable slots, so data is set on the views
 * directly. Instances come from either inflate method, or from bind on a view that already exists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

 public static final int layoutIndex;
 public final ImageView imageView;
 public final TextView titleText;

 static {
  // Assigned once here at class initialisation, as a static final field requires.
  layoutIndex = 0;
 }

 public ImageTextItemBinding2(DataBindingComponent _bindingComponent,
 View _root,
 ImageView imageView,
 TextView titleText) {
  super(_bindingComponent, _root, 0);

  this.imageView = imageView;
  this.titleText = titleText;

 }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params.
    return androidx.databinding.ViewDataBinding.<ImageTextItemBinding2>inflateInternal(inflater, com.solvelia.R.layout.tabs_my_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // There is no parent and no attach, so the caller must add the returned root itself.
    return androidx.databinding.ViewDataBinding.<ImageTextItemBinding2>inflateInternal(inflater, com.solvelia.R.layout.tabs_my_cart, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ImageTextItemBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    // The cast assumes the view was inflated from tabs_my_cart.
    return (ImageTextItemBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.tabs_my_cart);
  }
}
