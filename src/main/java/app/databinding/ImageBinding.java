package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single ImageView. The 0 passed to super declares no observed slots.
 */
public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VISIBILITY = 0;
    public final ImageView image;

    public ImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull ImageView image) {
        super(dataBindingComponent, view, 0);
        this.image = image;
    }
}
