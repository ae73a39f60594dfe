/*
 * Binds a brand-categories section: a title text, a container whose visibility follows the title,
 * and an autofit RecyclerView fed from the state's brand list. Observable slot 0 watches the brand
 * list and slot 1 the title field. Changes to these, a new state object and a full invalidation
 * set bits 1, 2, 4 and 8 of mDirtyFlags. executeBindings uses mask 13 (bits 1, 4, 8) to refresh
 * the list and mask 14 (bits 2, 4, 8) to refresh the title and visibility, so a title change never
 * touches the adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import app.dashboard.viewmodel.BrandCategoriesBindingState;
import com.solvelia.utils.AutofitCategoriesRecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;

public final class CategoriesBinding6 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final AutofitCategoriesRecyclerView recyclerView;

    public final ConstraintLayout container;

    public final TextView titleText;

    public BrandCategoriesBindingState mViewModel;
    public long mDirtyFlags;

    /**
     * Handles changes from slot 0, the brand list: property id 0 sets bit 1, so only the list
     * branch reruns.
     */
    public final boolean onEmptyChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        DEFAULT_ID = 0;
    }

    public CategoriesBinding6(View view, TextView textView, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent, AutofitCategoriesRecyclerView autofitCategoriesRecyclerView) {
        super(dataBindingComponent, view, 2);
        this.container = constraintLayout;
        this.recyclerView = autofitCategoriesRecyclerView;
        this.titleText = textView;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 1 (the title ObservableField) with property id 0 sets bit 2; slot 0 goes to
        // onEmptyChanged and any other slot is ignored.
        if (i != 0) {
            if (i == 1 && i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        return onEmptyChanged(i2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 110 is the only one accepted; other ids return false and leave the binding
        // unchanged.
        if (110 != i) {
            return false;
        }
        setViewModel((BrandCategoriesBindingState) obj);
        return true;
    }

    public final void setViewModel(BrandCategoriesBindingState brandCategoriesBindingState) {
        this.mViewModel = brandCategoriesBindingState;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new state refreshes both the list and the
            // title.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is also in both masks, which forces every binding on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // pass sets fresh bits for the next rebind instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrandCategoriesBindingState brandCategoriesBindingState = this.mViewModel;
        String str = null;
        int i = 0;
        ObservableArrayList brands;
        // Mask 15 matches any of the four bits; with none set, brands stays null and no view is
        // touched.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                if (brandCategoriesBindingState != null) {
                    brands = brandCategoriesBindingState.getBrandList();
                } else {
                    brands = null;
                }
                // Registering again on each pass moves the listener from the previous list to the
                // current one; a null state registers null on slot 0.
                updateRegistration(0, brands);
            } else {
                brands = null;
            }
            long titleFlags = j & 14;
            if (titleFlags != 0) {
                ObservableField<?> observableField;
                if (brandCategoriesBindingState != null) {
                    observableField = brandCategoriesBindingState.getTitle();
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str = (String) observableField.get();
                }
                boolean z;
                // A null title counts as non-empty, so the container stays visible and the text is
                // cleared; only an empty string hides it.
                if (str != null) {
                    z = str.isEmpty();
                } else {
                    z = false;
                }
                if (titleFlags != 0) {
                    j |= z ? 32 : 16;
                }
                // Hide the section when the title is empty
                if (z) {
                    i = 8;
                }
            }
        } else {
            brands = null;
        }
        if ((j & 14) != 0) {
            // For example, title "" gives i = 8 (View.GONE) and hides the container, while title
            // "Shoes" leaves i = 0 (View.VISIBLE).
            this.container.setVisibility(i);
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 13) != 0) {
            ViewUtilsKt.updateAdapterList(this.recyclerView, brands);
        }
    }

  @androidx.annotation.NonNull
  public static CategoriesBinding6 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses root for layout parameters and attaches to it only when attachToRoot is true; the
    // default DataBindingComponent comes from DataBindingUtil.
    return androidx.databinding.ViewDataBinding.<CategoriesBinding6>inflateInternal(inflater, com.solvelia.R.layout.image_brand_categories, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CategoriesBinding6 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<CategoriesBinding6>inflateInternal(inflater, com.solvelia.R.layout.image_brand_categories, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CategoriesBinding6 bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds an existing view of the image_brand_categories layout with the default component and
    // casts the result.
    return (CategoriesBinding6) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.image_brand_categories);
  }
}
