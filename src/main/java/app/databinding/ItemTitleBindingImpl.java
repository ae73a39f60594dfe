/*
 * Binding for a layout with one TextView that binds no data. A pass only clears the flags that
 * invalidateAll set, no field change causes a rebind, and setVariable reports success for every id
 * without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemTitleBindingImpl extends SingleTextBinding {

	/**
	 * Filled in the static block with two view ids mapped to slots 1 and 2.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;

	public ItemTitleBindingImpl(DataBindingComponent bindingComponent, View container
			, TextView textView) {
		super(bindingComponent, container
				, textView
		);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Setting bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Every id returns true and the value is dropped, so callers cannot learn from this result
		// whether a variable is bound.
		return true;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131429483, 1);
		sViewsWithIds.put(2131428320, 2);
	}
}
