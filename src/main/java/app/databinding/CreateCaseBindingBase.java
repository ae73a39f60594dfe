package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvelia.helpcenter.data.model.CreateCaseResponse;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base that shows a created help center case with an icon, a title and a description.
 */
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
     * Parameter order differs from the fields: the root view comes first and the binding component
     * last.
     */
    public CreateCaseBindingBase(View v, ImageView imageView, TextView titleView, TextView descriptionView, DataBindingComponent bindingComponent) {
        // No observable slots.
        super(bindingComponent, v, 0);
        this.titleView = titleView;
        this.iconView = imageView;
        this.descriptionView = descriptionView;
    }

    public abstract void setResponse(CreateCaseResponse response);

}
