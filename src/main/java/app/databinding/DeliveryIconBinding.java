/*
 * Abstract data binding base for the item_account layout: it holds the layout's two icons and two
 * text views, a slot for a MyAccountItemViewModel, and two inflate entry points that delegate to
 * ViewDataBinding.inflateInternal with the default binding component. A concrete subclass supplies
 * setViewModel and the code that pushes model values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import myaccount.MyAccountItemViewModel;

public abstract class DeliveryIconBinding extends ViewDataBinding {
    /**
     * Blank final assigned in the static block, so unlike a literal constant its value is not
     * copied into classes that read it.
     */
    public static final int NONE;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Public and non-final so a subclass's setViewModel can store the bound model here; it stays
     * null until one is set.
     */
    public MyAccountItemViewModel mViewModel;

    static {
        NONE = 0;
    }

    public DeliveryIconBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView titleText
        , TextView subtitleText
        ) {
        // The last argument reserves five observable slots, the indexes a subclass passes to
        // updateRegistration when it watches view model fields.
        super(_bindingComponent, _root, 5);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable MyAccountItemViewModel viewModel);

    @androidx.annotation.NonNull
    public static DeliveryIconBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root lends its layout params to the inflated view, and attachToRoot decides
        // whether the view is also added to root.
        return androidx.databinding.ViewDataBinding.<DeliveryIconBinding>inflateInternal(inflater, com.solvelia.R.layout.item_account, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DeliveryIconBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<DeliveryIconBinding>inflateInternal(inflater, com.solvelia.R.layout.item_account, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
