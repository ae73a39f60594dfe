/*
 * Declares the views of the category product list and its single variable, the
 * ProductListViewModel, and leaves it to a subclass to store and bind that variable. The
 * constructor stores each view once and registers the included toolbar binding as a contained
 * binding, so the toolbar is tied to this binding. The view model is read back through
 * getCatPlpViewModel and stays null until setCatPlpViewModel has run.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.belronex.ProductListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.solvelia.customviews.ErrorView;
import com.solvelia.ui.catplp.widgets.carousal.BelroNexCarousalView;
import com.solvelia.ui.catplp.widgets.filter.BelroNexFilterView;
import com.solvelia.ui.catplp.widgets.selected.BelroNexSelectedView;
import com.solvelia.ui.catplp.widgets.sidesection.BelroNexSideSectionView;

/**
 * Views of layout fragment_category_plp, the category product list: the app bar with the included
 * toolbar (fragment_category_plp_toolbar), the promotion carousel, the filter bar, the side
 * section of child categories, the selected categories, the product list and the error view.
 * Variable catPlpViewModel: the list's view model.
 */
public abstract class FragmentCategoryPlpBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final PlpToolbarBinding toolbar;
    @NonNull
    public final BelroNexCarousalView carousalView;
    @NonNull
    public final BelroNexFilterView filterView;
    @NonNull
    public final BelroNexSideSectionView sideSection;
    @NonNull
    public final BelroNexSelectedView selectedView;
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final ErrorView errorView;

    /**
     * Null until a value is set. The field is protected so that the implementation's setter can
     * write to it directly.
     */
    @Nullable
    protected ProductListViewModel mCatPlpViewModel;

    protected FragmentCategoryPlpBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar, PlpToolbarBinding toolbar, BelroNexCarousalView carousalView,
            BelroNexFilterView filterView, BelroNexSideSectionView sideSection,
            BelroNexSelectedView selectedView, RecyclerView rvProducts, ErrorView errorView) {
        // Reserves one local observable slot, which the implementation's onFieldChange treats as
        // the included toolbar.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.toolbar = toolbar;
        // Marks this binding as the toolbar binding's container. From then on, the toolbar's
        // rebind requests are handed to this binding instead of being scheduled separately.
        setContainedBinding(this.toolbar);
        this.carousalView = carousalView;
        this.filterView = filterView;
        this.sideSection = sideSection;
        this.selectedView = selectedView;
        this.rvProducts = rvProducts;
        this.errorView = errorView;
    }

    /**
     * An implementation must store the value in mCatPlpViewModel and schedule a rebind.
     */
    public abstract void setCatPlpViewModel(@Nullable ProductListViewModel catPlpViewModel);

    @Nullable
    public ProductListViewModel getCatPlpViewModel() {
        return mCatPlpViewModel;
    }
}
