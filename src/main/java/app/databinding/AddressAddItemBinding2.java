/*
 * Binds an add-address row to its view model. setViewModel stores the model and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings acts only on bit 0x2, where it attaches a click
 * callback to the container. The callback reads whatever model is current at click time, so a new
 * model needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.ui.customeraddress.addresslisting.AddressAddItemViewModel;
import com.solvelia.R;

public final class AddressAddItemBinding2 extends AddressAddItemBinding implements OnClickListener.Listener {

	/**
	 * Lets mapBindings put the icon and add views at indices 1 and 2 of its three-view array; the
	 * root container sits at index 0.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.checkIcon, 1);
		sViewsWithIds.put(R.id.addressAdd, 2);
	}

	public long mDirtyFlags;
	public final OnClickListener mCallback1;

	public AddressAddItemBinding2(final View root) {
		super(null, root, (ConstraintLayout) mapBindings(null, root, 3, null, sViewsWithIds)[0]);
		// -1 sets every bit, so the binding starts fully dirty until invalidateAll narrows the
		// flags to 2.
		this.mDirtyFlags = -1;
		this.container.setTag(null);

		this.setRootTag(root);
		mCallback1 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
		// Read once into a local for the null check and the call; with no model the click is
		// ignored.
		final AddressAddItemViewModel viewModel = this.viewModel;

		if (viewModel != null) {
            viewModel.onAddressAddClick();
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this){
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this){
			if ((mDirtyFlags != 0)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId , final Object variable) {
		// 8 is the view model's variable id, and any other id is reported as not handled.
		if (8 == variableId) {
			setViewModel((AddressAddItemViewModel) variable);
		}
		else {
			return false;
		}
		return true;
	}

	@Override
	public final void setViewModel(final AddressAddItemViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
        (mDirtyFlags) |= (1);
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId , final Object object , final int fieldId ) {
		return false ;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only invalidateAll sets this bit, so setViewModel alone never reattaches the listener.
		if ((dirtyFlags & 0x2L) != 0) {

				ViewUtils.setOnClick(container, mCallback1);
		}
	}
}
