package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Icon and label pair fixed at construction, with no observable fields.
 */
public abstract class IconLabelBinding extends ViewDataBinding {
   public static final int defaultValue = 0;
   public final ImageView icon;
   public final TextView label;

   public IconLabelBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
      super(dataBindingComponent, view, 0);
      this.icon = imageView;
      this.label = textView;
   }
}
