/*
 * Shows the product name in the toolbar and the product image in a PhotoView, both read from
 * ObservableFields on the zoom view model. Dirty bits record what changed: 0x1 the title field,
 * 0x2 the image URL field, 0x4 a new view model and 0x8 a full invalidate. setVariable and
 * onFieldChange set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads and re-registers only the affected fields, and pushes the values to the toolbar
 * and image. The pager and tabs are kept by the base but not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivityViewModel;
import com.solvelia.ui.productdescription.imagezoom.util.BindingHelper;

import app.bindingadapters.click.ViewUtils;

public final class ProductImageZoomBindingImpl extends ProductImageZoomBindingBase  {

    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags = -1;
    /**
     * Held here rather than in the base; it comes from slot 2 of the bindings array and receives
     * the image URL.
     */
    public final PhotoView imageView;

    static {
        viewIndexMap = new SparseIntArray();
        // Two ids mapped to slots 3 and 4, which the constructor reads as the pager and the tab
        // layout.
        viewIndexMap.put(2131428860, 3);
        viewIndexMap.put(2131430334, 4);
    }

    /**
     * Instantiates a new base binding implementation.
     *
     * @param root the root
     */
    public ProductImageZoomBindingImpl(View root) {
        // Five slots: the root at 0, the toolbar at 1 and the image at 2 found by tag, and the
        // pager and tabs at 3 and 4 from the map.
        this(root, mapBindings(null, root, 5, null, viewIndexMap));
    }

    private ProductImageZoomBindingImpl(View root, Object[] bindings) {
        super(null, root, (CustomToolbar) bindings[1], (LoopingViewPager) bindings[3], (TabLayout) bindings[4]);
        // adds tag
        this.toolbar.setTag(null);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // assign views
        this.imageView = (PhotoView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings reads both fields and registers both
        // observables.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProductImageZoomActivityViewModel viewModel = this.viewModel;

        String productName = null;
        String productImageZoomProductImageUrl = null;

        // 0xf matches any bit. Title work uses 0xd (title, view model, invalidate) and image work
        // uses 0xe (image URL, view model, invalidate).
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> productNameTitle = null;

                if (viewModel != null) {
                    // read viewModel.productNameTitle
                    productNameTitle = viewModel.getProductNameTitle();
                }
                // Registers the field as local field 0 so its changes reach onFieldChange. A null
                // field drops the previous registration, as when the view model is replaced by
                // null.
                updateRegistration(0, productNameTitle);

                if (productNameTitle != null) {
                    // read viewModel.productNameTitle.get()
                    productName = productNameTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> productImageUrlObservable = null;

                if (viewModel != null) {
                    // read viewModel.productImageUrlObservable
                    productImageUrlObservable = viewModel.getProductImageUrlObservable();
                }
                // Same as above for local field 1, the image URL.
                updateRegistration(1, productImageUrlObservable);

                if (productImageUrlObservable != null) {
                    // read viewModel.productImageUrlObservable.get()
                    productImageZoomProductImageUrl = productImageUrlObservable.get();
                }
            }
        }
        // Example: an image URL change sets only 0x2. Since 0x2 & 0xd is 0, the toolbar is
        // skipped, while 0x2 & 0xe is nonzero, so the image is set again.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, productName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when there is no view model or no field.
            BindingHelper.setProductImage(this.imageView, productImageZoomProductImageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Marks the title dirty only for field id 0. Any other id returns false, so no rebind follows.
     */
    public final boolean onProductNameChanged(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField<?> productNameTitle = (ObservableField<?>) object;
                return onProductNameChanged(fieldId);
            }
            case 1: {
                ObservableField<?> productImageUrlObservable = (ObservableField<?>) object;
                // Only field id 0 marks the image URL dirty; other ids fall through to false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (219 == variableId) {
            this.viewModel = (ProductImageZoomActivityViewModel) variable;
            synchronized (this) {
                // Bit 0x4 refreshes both the title and the image, since it lies inside both 0xd
                // and 0xe.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(219);
            super.requestRebind();
            return true;
        }
        return false;
    }

}
