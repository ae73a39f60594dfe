/*
 * Holds the title, subtitle and RecyclerView of the product list layout. Its static inflate
 * methods create the concrete binding for that layout through the data binding runtime's default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding
{
    public static final int defaultIndex = 0;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;
    
    public ListHeaderBinding(final View rootView, final TextView titleText, final TextView subtitleText, final DataBindingComponent dataBindingComponent, final RecyclerView recyclerView) {
        // The 0 is the count of observable fields, so this base class watches nothing.
        super(dataBindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The inflated view is added to root only when attachToRoot is true, and root may be null.
     */
    @androidx.annotation.NonNull
    public static ListHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, com.solvelia.R.layout.checkoutv2_product_list_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument version with no parent and no attaching, so no parent layout
     * params are applied.
     */
    @androidx.annotation.NonNull
    public static ListHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, com.solvelia.R.layout.checkoutv2_product_list_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
