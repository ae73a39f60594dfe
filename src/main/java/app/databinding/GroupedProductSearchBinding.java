/*
 * Binds a grouped search-result row to a GroupedProductSearchItemViewModel. The seller name goes
 * to the title, the seller image URL to the image view and the product list into the RecyclerView,
 * and a boolean toggles the subtitle's visibility. Each of the four observables has its own dirty
 * bit (0x1 name, 0x2 list, 0x4 image, 0x8 show-more), 0x10 means the view model was replaced and
 * 0x20 is the full refresh set by invalidateAll. onFieldChange maps a change from a registered
 * observable back to its bit, and executeBindings then rereads and rewrites only the views whose
 * bits are set. Clicks on the root layout reach the view model through one listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductSearchItemViewModel;

public final class GroupedProductSearchBinding extends GroupedProductItemBindingBase implements OnClickListener.Listener {
    /**
     * Pending-work bits. Each view's mask combines its own field bit with 0x10 and 0x20, so a new
     * view model or a full refresh reaches every view.
     */
    public long mDirtyFlags;
    /**
     * A single listener with callback id 1 that calls _internalCallbackOnClick, which reads the
     * current view model at click time.
     */
    public final OnClickListener clickCallback;

    public GroupedProductSearchBinding(final View view) {
        // No id map is passed, because all 6 views are found through their layout tags.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private GroupedProductSearchBinding(final View view, final Object[] bindings) {
        // Slot 1 is the clickable root layout, 5 the product list, 2 the image, and 3 and 4 the
        // title and subtitle texts.
        super(null, view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        super.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.itemsList.setTag(null);
        super.imageView.setTag(null);
        super.titleView.setTag(null);
        super.subtitleView.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll, so the first binding pass can attach it to the root
        // layout.
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        // The callback id is not checked because only one listener exists. A null view model makes
        // the click do nothing.
        final GroupedProductSearchItemViewModel mViewModel = this.viewModel;
        if (mViewModel != null) {
            mViewModel.onShowMoreClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GroupedProductSearchItemViewModel mViewModel = this.viewModel;
        boolean showViewMore = false;
        String sellerName;
        androidx.databinding.ObservableArrayList productList;
        String sellerImageUrl;
        // 0x3F is the union of all six bits. With none set, the values stay null or false and no
        // view is touched.
        if ((mDirtyFlags & 0x3FL) != 0x0L) {
            // 0x31 is the name bit 0x1 plus the view-model bit 0x10 plus the refresh bit 0x20.
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                ObservableField<String> sellerName2;
                if (mViewModel != null) {
                    sellerName2 = mViewModel.getSellerName();
                }
                else {
                    sellerName2 = null;
                }
                // Registers this field under local id 0, which onFieldChange maps back to bit 0x1
                // when the name changes.
                this.updateRegistration(0, sellerName2);
                if (sellerName2 != null) {
                    sellerName = sellerName2.get();
                }
                else {
                    sellerName = null;
                }
            }
            else {
                sellerName = null;
            }
            // 0x32 is the list bit 0x2 plus 0x10 and 0x20.
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                if (mViewModel != null) {
                    productList = mViewModel.getProductList();
                }
                else {
                    productList = null;
                }
                // The list is registered under local id 1, so its changes come back through
                // onChangeProductList.
                this.updateRegistration(1, productList);
            }
            else {
                productList = null;
            }
            // 0x34 is the image bit 0x4 plus 0x10 and 0x20, and the field is registered under
            // local id 2.
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                ObservableField<String> sellerImageUrl2;
                if (mViewModel != null) {
                    sellerImageUrl2 = mViewModel.getSellerImageUrl();
                }
                else {
                    sellerImageUrl2 = null;
                }
                this.updateRegistration(2, sellerImageUrl2);
                if (sellerImageUrl2 != null) {
                    sellerImageUrl = sellerImageUrl2.get();
                }
                else {
                    sellerImageUrl = null;
                }
            }
            else {
                sellerImageUrl = null;
            }
            // 0x38 is the show-more bit 0x8 plus 0x10 and 0x20. showViewMore stays false when the
            // view model or its field is null.
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                ObservableBoolean observableBoolean;
                if (mViewModel != null) {
                    observableBoolean = mViewModel.getShowViewMoreButton();
                }
                else {
                    observableBoolean = null;
                }
                this.updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    showViewMore = observableBoolean.get();
                }
            }
        }
        else {
            sellerName = null;
            productList = null;
            sellerImageUrl = null;
        }
        // 0x20 is set only by invalidateAll, including the constructor's call, so the click
        // listener and item animator are set there and not on every data change.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            this.rootLayout.setOnClickListener((View.OnClickListener)this.clickCallback);
            // With a null item animator, the RecyclerView applies adapter updates without change
            // animations.
            this.itemsList.setItemAnimator((RecyclerView.ItemAnimator)null);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            // The list is passed even when it is null, which happens when there is no view model.
            ViewUtilsKt.addAdapterItems(this.itemsList, productList);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            ViewUtilsKt.loadImage(this.imageView, sellerImageUrl);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, sellerName);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            // The show-more flag drives the subtitle's visibility, while clicks are taken on the
            // root layout.
            ViewUtilsKt.setViewVisibility(this.subtitleView, showViewMore);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x20 alone. Because every mask includes 0x20, the next
            // pass refreshes all views and reattaches the listener.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final GroupedProductSearchItemViewModel mViewModel) {
        // Stored before 0x10 is set, so the pass reads the new model. Its fields are then
        // registered at the same local ids, replacing the old model's.
        super.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // 97 is the only id setVariable accepts.
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    public final boolean onChangeProductList(final int fieldId) {
        // fieldId 0 denotes a change to the whole observable. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSellerImageUrl(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSellerName(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 name, 1 list, 2 image and 3
        // show-more flag. Case 3 sets bit 0x8 directly.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                return this.onChangeSellerImageUrl(fieldId);
            }
            case 1: {
                return this.onChangeProductList(fieldId);
            }
            case 0: {
                return this.onChangeSellerName(fieldId);
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ids other than 97 return false. A matching value is cast, so an object of the wrong type
        // throws.
        if (97 != variableId) {
            return false;
        }
        this.setViewModel((GroupedProductSearchItemViewModel) variable);
        return true;
    }
}
