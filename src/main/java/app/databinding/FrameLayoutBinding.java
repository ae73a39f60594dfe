/*
 * Binds a layout whose root is a FrameLayout and which carries no bound variables. The constructor
 * maps the single root view, tags the root and schedules a first rebind. After that the binding
 * only tracks dirty bits: invalidateAll sets bit 1 and requests a rebind, hasPendingBindings
 * reports the bit, and executeBindings clears it without touching the view. The static inflate
 * methods create it from the layout_case_list_date_item layout with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class FrameLayoutBinding extends ViewDataBinding
{
    public long dirtyFlags;

    public static final int bindingIndex = 0;

    public FrameLayoutBinding(View root)
    {
        super(null, root, bindingIndex);

        // All bits are set so the binding reads as pending until invalidateAll at the end replaces
        // the value with 1.
        dirtyFlags = -1;

        // Asks for one slot and passes no includes or id table, so the array holds only the root
        // view at index 0. The cast to FrameLayout therefore must match the layout's root element.
        Object[] bindings = mapBindings(null, root, 1, null, null);

        ((FrameLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object obj)
    {
        // Accepts every variable id without storing anything, so a caller setting any variable
        // gets true.
        return true;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @androidx.annotation.NonNull
    public static FrameLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_case_list_date_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FrameLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_case_list_date_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
