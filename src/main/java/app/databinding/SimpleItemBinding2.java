/*
 * Binds a simple item layout with an image and three text views, and has no variables or
 * expressions. executeBindings only clears mDirtyFlags, and setVariable reports success for any id
 * without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.solvelia.R;

public final class SimpleItemBinding2 extends ItemSummaryBinding {

	/**
	 * Maps the four view ids to slots 1 to 4 of the bindings array.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.image_View, 1);
		VIEW_IDS.put(R.id.txt_Title, 2);
		VIEW_IDS.put(R.id.txt_Value, 3);
		VIEW_IDS.put(R.id.txt_Subtitle, 4);
	}

	/**
	 * Starts at 0, so hasPendingBindings stays false until invalidateAll sets the flags to 1.
	 */
	public long mDirtyFlags;

	public SimpleItemBinding2(View root, ImageView logoView, TextView titleText, TextView recyclerView, TextView quantityPicker, DataBindingComponent component) {
		super(root, logoView, titleText, recyclerView, quantityPicker, component);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;

		return variableSet;
	}
}
