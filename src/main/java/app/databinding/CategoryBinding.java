/*
 * Abstract base for a profile list item binding. It holds the inflated item's icon and four text
 * views, plus a category type and an item view model variable. Static inflate helpers build the
 * concrete binding from the item_my_profile layout, while the two setters are left for a subclass
 * to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.myaccount.model.CategoryType;

import myaccount.MyAccountItemViewModel;

public abstract class CategoryBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView actionView;

    /**
     * These hold the values the two abstract setters receive; they start null, and nothing in this
     * class assigns them.
     */
    public CategoryType categoryType;


    public MyAccountItemViewModel viewModel;

    static {
        LAYOUT_ID = 0;
    }

    public CategoryBinding(View view,
                           ImageView icon,
                           TextView titleView,
                           TextView subtitleView,
                           TextView countView,
                           TextView actionView,
                           DataBindingComponent bindingComponent) {
        // The 2 is the number of observable slots the base class reserves, so a subclass can
        // register listeners only in slots 0 and 1.
        super(bindingComponent, view, 2);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.actionView = actionView;
    }

    public abstract void setCategoryType(@Nullable CategoryType categoryType);

    public abstract void setViewModel(@Nullable MyAccountItemViewModel viewModel);

    /**
     * inflateInternal inflates item_my_profile with the default binding component and returns the
     * binding created for it. When attachToRoot is true the item is added to root; otherwise root
     * only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static CategoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CategoryBinding>inflateInternal(inflater, com.solvelia.R.layout.item_my_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, with no parent and nothing attached.
     */
    @androidx.annotation.NonNull
    public static CategoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CategoryBinding>inflateInternal(inflater, com.solvelia.R.layout.item_my_profile, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
