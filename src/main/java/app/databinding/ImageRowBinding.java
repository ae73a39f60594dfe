package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a row with a single image view. It tracks no observable fields, hence the zero.
 */
public abstract class ImageRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView imageView;

    public ImageRowBinding(DataBindingComponent component, View root, ImageView imageView) {
        super(component, root, 0);

        this.imageView = imageView;
    }
}
