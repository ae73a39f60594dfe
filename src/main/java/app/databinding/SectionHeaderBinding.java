/*
 * Declares the title text and RecyclerView of a vendor product section, the section state both are
 * filled from, and static factories that inflate or bind the section layout through the default
 * binding component. Two observable slots are reserved, matching the list and name field that
 * SectionBinding registers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.viewmodel.VendorProductListState;

public abstract class SectionHeaderBinding extends ViewDataBinding {


    public static final int NO_ID = 0;

    /**
     * Assigned by setSection in SectionBinding; its executeBindings reads the section from here.
     */
    public VendorProductListState section;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final TextView titleView;

    /**
     * Parameters arrive as root, title, component, list, while the super call still takes
     * component and root first.
     */
    public SectionHeaderBinding(@NonNull View root, @NonNull TextView titleView, @Nullable DataBindingComponent bindingComponent, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;

        this.titleView = titleView;

    }


    public abstract void setSection(@Nullable VendorProductListState section);

  @androidx.annotation.NonNull
  public static SectionHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, com.solvelia.R.layout.home_vendor_product_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SectionHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return androidx.databinding.ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, com.solvelia.R.layout.home_vendor_product_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SectionHeaderBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The view must be the root of this section layout; the result is cast to this binding type.
    return (SectionHeaderBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.home_vendor_product_list);
  }
}
