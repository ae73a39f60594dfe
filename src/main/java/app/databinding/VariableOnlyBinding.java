/*
 * Binding that accepts the single variable id 92 and binds nothing; its dirty flag only records
 * whether invalidateAll, which writes 2, has run since the last executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class VariableOnlyBinding extends ViewDataBinding
{

    public static final int defaultId = 0;

	public long mDirtyFlags;
	
	/**
	 * localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
	 */
	public VariableOnlyBinding(Object bindingComponent, View view, int localFieldCount) {
		super(bindingComponent, view, localFieldCount);
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags == 0L)
				return false;
		}
		return true;
	}


	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Any id other than 92 returns false.
		if (92 == variableId) {
			// the variable's type has no instances, so only null can be set
			if (variable != null)
				throw new ClassCastException();
			return true;
		}
		return false;
	}
	

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}
}
