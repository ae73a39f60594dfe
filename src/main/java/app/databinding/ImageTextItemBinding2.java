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
  layoutIndex = 0;
 }

 public ImageTextItemBinding2(DataBindingComponent _bindingComponent,
 View _root,
 ImageView imageView,
 TextView titleText) {
  // Zero observable-field slots, so no field change can mark this binding dirty.
  super(_bindingComponent, _root, 0);

  this.imageView = imageView;
  this.titleText = titleText;

 }
}
