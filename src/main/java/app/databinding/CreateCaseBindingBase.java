/*
 * Base binding for a case list item. It holds a CreateCaseResponse and the title, icon and
 * description views, and leaves binding the response to a subclass through setResponse. Static
 * helpers inflate a fixed layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvelia.helpcenter.data.model.CreateCaseResponse;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CreateCaseBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    // variables
    public CreateCaseResponse response;

    // views
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView descriptionView;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The argument order differs from the other bases: the image view comes before the two text
     * views and the binding component comes last, so callers must pass them in exactly this order.
     */
    public CreateCaseBindingBase(View v, ImageView imageView, TextView titleView, TextView descriptionView, DataBindingComponent bindingComponent) {
        super(bindingComponent, v, 0);
        this.titleView = titleView;
        this.iconView = imageView;
        this.descriptionView = descriptionView;
    }

    public abstract void setResponse(CreateCaseResponse response);

    @androidx.annotation.NonNull
    public static CreateCaseBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CreateCaseBindingBase>inflateInternal(inflater, com.solvelia.R.layout.item_last_cases, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CreateCaseBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the inflated view is not attached and gets no container layout params.
        return androidx.databinding.ViewDataBinding.<CreateCaseBindingBase>inflateInternal(inflater, com.solvelia.R.layout.item_last_cases, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
