/*
 * Abstract binding that exposes one TextView of its layout as titleText; the zero local field
 * count means it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView titleText2) {
        super(bindingComponent, root, 0);
        this.titleText = titleText2;
    }
}
