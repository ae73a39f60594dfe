/*
 * Binds a product item and a shared map of countdown states to one ProductView in the
 * item_product_horizontal_component layout. In mDirtyFlags, bit 0 marks the map, bit 1 the item
 * and bit 2 a full refresh. The setters and the map's change listener raise these bits and request
 * a rebind, and executeBindings then passes the map, the data model and the click listener to
 * ProductView's static binders. Only the map is observed, so edits inside the item show up only
 * after setViewModel is called again.
 */
package app.databinding;

import androidx.databinding.ObservableMap;
import productlist.CountdownState;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductClickListener;
import app.productlist.ProductViewItem;

import com.solvelia.widget.productview.ProductView;
import com.solvelia.widget.productview.ProductViewDataModel;

public final class ProductViewBinding5 extends ViewDataBinding {

	public static final int CHANGE_INDEX = 0;

	public final ProductView productView;

	public ProductViewItem productViewModel;
	public ObservableMap<String, CountdownState> viewState;
	public long mDirtyFlags;

	public ProductViewBinding5(View root) {
		this(root, mapBindings(null, root, 2, null, null));
	}

	// The bound views have to be looked up before the superclass constructor runs.
	private ProductViewBinding5(View root, Object[] bindings) {
		// The single local field slot is used by the observed countdown map.
		super(null, root, 1);

		productView = (ProductView) bindings[1];

		// Every bit stays set until invalidateAll below narrows the flags to the full-refresh bit
		// 4.
		mDirtyFlags = -1;

		((ConstraintLayout) bindings[0]).setTag(null);
		productView.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ProductViewItem viewModel = productViewModel;
		ObservableMap<String, CountdownState> viewStateValue = viewState;

		ProductClickListener productViewListener = null;
		ProductViewDataModel productViewDataModel = null;
		// Mask 6 is the item bit (2) plus the full-refresh bit (4). With a null item, both values
		// stay null and are still pushed to the view.
		if ((dirtyFlags & 6) != 0) {
			if (viewModel != null) {
				productViewListener = viewModel.getProductViewListener();
				productViewDataModel = viewModel.getProductViewDataModel();
			}
		}
		if ((dirtyFlags & 5) != 0) {
			ProductView.bindPromotionMap(productView, viewStateValue);
		}

		// This mask is bit 4 alone, so inflateBinding runs only on a full refresh, between binding
		// the countdown map and binding the model.
		if ((dirtyFlags & 4) != 0) {
			ProductView.inflateBinding(productView, false);
		}

		if ((dirtyFlags & 6) != 0) {
			ProductView.bindModel(productView, productViewDataModel);
			ProductView.setLineItemListener(productView, productViewListener);
		}
	}

	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	public final boolean onFieldChange(
			final int localFieldId,
			final Object object,
			final int fieldId
	) {
		switch (localFieldId) {
			case 0: {
				return onChangeViewState((ObservableMap<String, CountdownState>) object, fieldId);
			}
		}
		return false;
	}

	/**
	 * Sets bit 0 when the whole map is reported changed; any other field id is ignored.
	 */
	private boolean onChangeViewState(ObservableMap<String, CountdownState> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	public final void setViewState(ObservableMap<String, CountdownState> viewState) {
		// Registering before storing moves the change listener from the old map to the new one, so
		// later edits to the map reach onChangeViewState.
		updateRegistration(0, viewState);
		this.viewState = viewState;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	public final void setViewModel(ProductViewItem viewModel) {
		this.productViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(166);
		super.requestRebind();
	}

	/**
	 * Routes id 166 to the item and id 6 to the map; any other id returns false.
	 */
	public final boolean setVariable(int variableId, Object value) {
		if (166 == variableId) {
			setViewModel((ProductViewItem) value);
		} else if (6 == variableId) {
			setViewState((ObservableMap<String, CountdownState>) value);
		} else {
			return false;
		}
		return true;
	}

    @androidx.annotation.NonNull
    public static ProductViewBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProductViewBinding5>inflateInternal(inflater, com.solvelia.R.layout.item_product_horizontal_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProductViewBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ProductViewBinding5>inflateInternal(inflater, com.solvelia.R.layout.item_product_horizontal_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
