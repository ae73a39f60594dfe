/*
 * Abstract binding for a layout holding a label and a RecyclerView. It also exposes the
 * VendorItemsData adapter variable, whose setter the concrete subclass implements. The static
 * inflate and bind methods create or attach the binding for the home_vendor_items layout through
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.viewmodel.VendorItemsData;

public abstract class ListItemsBindingBase extends ViewDataBinding {
    public static final int sNoId = 0;
    /**
     * Holds the last value given to setAdapter, and stays null until then.
     */
    public VendorItemsData mAdapter;

    public final RecyclerView mRecyclerView;

    public final TextView mLabel;

    public ListItemsBindingBase(final View root,
            final TextView label,
            final DataBindingComponent bindingComponent,
            final RecyclerView recyclerView) {
        // The 2 sets aside two observable slots for the subclass's onFieldChange.
        super(bindingComponent, root, 2);
        this.mRecyclerView = recyclerView;

        this.mLabel = label;
    }


    /**
     * Implementations are expected to store the adapter in mAdapter and schedule a rebind.
     */
    public abstract void setAdapter(final VendorItemsData adapter);

  @androidx.annotation.NonNull
  public static ListItemsBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The parent may be null, and attachToRoot decides whether the inflated root is added to it.
    return androidx.databinding.ViewDataBinding.<ListItemsBindingBase>inflateInternal(inflater, com.solvelia.R.layout.home_vendor_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ListItemsBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return androidx.databinding.ViewDataBinding.<ListItemsBindingBase>inflateInternal(inflater, com.solvelia.R.layout.home_vendor_items, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemsBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds to an already inflated view of home_vendor_items. The cast assumes the view really
    // comes from that layout.
    return (ListItemsBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.home_vendor_items);
  }
}
