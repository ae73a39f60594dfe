/*
 * Abstract binding for the home categories layout. It keeps the autofitting category recycler, the
 * root layout, an icon and two text views, and holds a nullable CategoryItem for the bound
 * expressions. The static inflate methods inflate that layout through data binding's default
 * component and return the concrete binding. Callers then hand it a CategoryItem through
 * setCategories.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.utils.AutofitCategoriesRecyclerView;

import app.dashboard.viewmodel.CategoryItem;

public abstract class CategoriesBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * This may be null until a state is supplied, so anything reading it must cope with null.
     */
    @Nullable public CategoryItem categoryState;
    @NonNull public final AutofitCategoriesRecyclerView categoriesRecycler;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    public CategoriesBinding2(DataBindingComponent component, View root,
                       AutofitCategoriesRecyclerView categoriesRecycler, ConstraintLayout rootLayout,
                       ImageView iconView, TextView titleText, TextView subtitleText) {
        // Reserves two local observable slots, the ids that updateRegistration can use for this
        // layout's observables.
        super(component, root, 2);
        this.categoriesRecycler = categoriesRecycler;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setCategories(@Nullable CategoryItem categoryState);

    @androidx.annotation.NonNull
    public static CategoriesBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates home_categories_view under root. The view is attached only when attachToRoot is
        // true; otherwise root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<CategoriesBinding2>inflateInternal(inflater, com.solvelia.R.layout.home_categories_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CategoriesBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates the same layout with no parent, so the returned root is detached and gets no
        // parent layout parameters.
        return androidx.databinding.ViewDataBinding.<CategoriesBinding2>inflateInternal(inflater, com.solvelia.R.layout.home_categories_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
