/*
 * Abstract binding for the widget_cancel_subscription_items layout: a root ConstraintLayout with
 * one ImageView and one TextView. It has no variables, so it uses zero observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding5 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;
    public final TextView textView;
    public ImageTextBinding5(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Delegates to inflateInternal with the default DataBindingComponent; when attachToRoot is
     * true the inflated view is added to root.
     */
    public static ImageTextBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageTextBinding5>inflateInternal(inflater, com.solvelia.R.layout.widget_cancel_subscription_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
