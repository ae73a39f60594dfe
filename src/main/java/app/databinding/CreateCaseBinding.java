/*
 * Binds the case list item layout, exposing its title, status and icon views and a
 * CreateCaseResponse slot whose assignment is left to subclasses through setResponse. Callers get
 * an instance from either inflate overload; both inflate the same layout with the default binding
 * component and return the binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvelia.helpcenter.data.model.CreateCaseResponse;

public abstract class CreateCaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingId = 0;

    /**
     * Nothing in this class writes this field, so it stays null after construction.
     */
    public CreateCaseResponse response;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView statusText;

    public CreateCaseBinding(View view, ImageView imageView, TextView textView, TextView textView2,
                             DataBindingComponent dataBindingComponent) {
        // 0 observable local fields, so no change callbacks are registered by this binding.
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.iconImage = imageView;
        this.statusText = textView2;
    }

    public abstract void setResponse(@Nullable CreateCaseResponse response);

    @androidx.annotation.NonNull
    public static CreateCaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null, and then no
        // parent layout params apply.
        return androidx.databinding.ViewDataBinding.<CreateCaseBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_case_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CreateCaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same layout as the three-argument overload, with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<CreateCaseBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_case_list_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
