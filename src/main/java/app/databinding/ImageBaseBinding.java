/*
 * Exposes the scanner layout's close image and three ways to get the binding: inflate with a
 * parent, inflate without one, or bind a view already inflated from barcode_layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

/**
 * Binding of barcode_layout, the scanner screen: BarcodeActivity puts the scanner fragment in the
 * frame and closes on a tap on [cross]. ImageOverlayBinding is the mapper's subclass.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cross;

    protected ImageBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView cross) {
        // Passes 0 observable slots, so no observable can be registered for this layout.
        super(bindingComponent, root, 0);
        this.cross = cross;
    }

    @NonNull
    public static ImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageBaseBinding>inflateInternal(inflater, R.layout.barcode_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place the root.
        return ViewDataBinding.<ImageBaseBinding>inflateInternal(inflater, R.layout.barcode_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageBaseBinding bind(@NonNull View view) {
        // Casts the generic result, so the view must come from barcode_layout.
        return (ImageBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.barcode_layout);
    }
}
