/*
 * A binding with no bindable variables. It keeps a single dirty bit so the framework's rebind
 * cycle works, and executeBindings only clears that bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import com.solvelia.R;

public final class ButtonGroupBinding extends ButtonBinding3 {

	/**
	 * Maps the layout ids of the icons and text views to binding indices 1 to 4.
	 */
	public static final SparseIntArray idMap = new SparseIntArray();
	static {
		idMap.put(R.id.leftIcon, 1);
		idMap.put(R.id.titleText, 2);
		idMap.put(R.id.subtitleText, 3);
		idMap.put(R.id.rightIcon, 4);
	}

	public long mDirtyFlags;

	public ButtonGroupBinding(final DataBindingComponent component , final View root , final AppCompatButton button ) {
		super(component, root, button);
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this){
			mDirtyFlags = 1L;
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
		// Returns true for every id even though nothing is stored, so any variable is reported as
		// accepted.
		return true;
	}

	@Override
	public final boolean onFieldChange(final int localFieldId , final Object object , final int fieldId ) {
		return false ;
	}
}
