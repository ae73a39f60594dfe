/*
 * Abstract binding for the widget_benefits_item layout, holding an icon ImageView and a label
 * TextView; it registers no observable fields. The two inflate overloads build it through the
 * default binding component: one can attach the view to a parent, and the other leaves it
 * detached.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
   public static final int defaultValue = 0;
   public final ImageView icon;
   public final TextView label;

   /**
    * The image view is stored as icon and the text view as label.
    */
   public IconLabelBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
      super(dataBindingComponent, view, 0);
      this.icon = imageView;
      this.label = textView;
   }

    @androidx.annotation.NonNull
    public static IconLabelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<IconLabelBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_benefits_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate with a null root and attachToRoot false, so the caller
     * must add the returned root view to a parent itself.
     */
    @androidx.annotation.NonNull
    public static IconLabelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<IconLabelBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_benefits_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
