/*
 * Binding for a layout with a MaterialButton, an image and a text. No field is bound and no view
 * is written, so a pass only clears the pending flags. setVariable accepts variable id 199 as an
 * ErrorModel and rejects every other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import ui.subscription.error.ErrorModel;

public final class FooterButtonsBindingImpl extends ButtonImageTextBinding {

	/**
	 * Filled in the static block with five view ids mapped to slots 1 to 5.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;

	public FooterButtonsBindingImpl(DataBindingComponent bindingComponent, View container
			, MaterialButton container2, ImageView imageView, TextView textView) {
		super(bindingComponent, container
				, container2, imageView, textView
		);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// No view is written here, so a pass only clears the flags that invalidateAll set.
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
			// 0x2 is the only bit this class ever sets, and it makes hasPendingBindings return
			// true until the next pass.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable is ever registered, so no field change can need a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (199 == variableId) {
			// the value is type-checked but not kept
			ErrorModel data = (ErrorModel) variable;
		}
		else {
			// Any id other than 199 is refused and false is returned.
			variableSet = false;
		}
		return variableSet;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131428905, 1);
		sViewsWithIds.put(2131428929, 2);
		sViewsWithIds.put(2131428972, 3);
		sViewsWithIds.put(2131428928, 4);
		sViewsWithIds.put(2131427755, 5);
	}
}
