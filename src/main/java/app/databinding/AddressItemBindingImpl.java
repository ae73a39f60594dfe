/*
 * Binds one address row to an AddressItemViewModel. The name and phone TextViews show the model's
 * title and type fields, and the phone text is visible only while the invalid flag is true. The
 * selected flag picks the container background and shows or hides the edit icon. Four observables
 * from the model are registered as local fields 0 to 3, and each change sets its own bit in
 * mDirtyFlags; bit 16 marks a new model and bit 32 a full invalidation. executeBindings takes and
 * clears those bits, then writes only the views whose mask contains a set bit, and clicks come
 * back through three OnClickListener instances that route by id to the model's handlers.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.customeraddress.addresslisting.AddressItemViewModel;
import com.solvelia.R;

public final class AddressItemBindingImpl extends AddressItemBinding2 implements OnClickListener.Listener {
    /**
     * Maps view ids without a binding tag to slots 7 to 10 of the array built by mapBindings; the
     * constructor reads slots 0 to 6 as the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    /**
     * Pending-change bits: 1 invalid flag, 2 address type, 4 address title, 8 selected flag, 16
     * view model replaced, 32 full rebind. Every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Listener id 3 ends in onAddressDeleteClick; executeBindings attaches it to labelText.
     */
    public final OnClickListener mCallback3 = new OnClickListener(this, 3);

    static {
        sViewsWithIds.put(2131428723, 7);
        sViewsWithIds.put(2131428729, 8);
        sViewsWithIds.put(2131427800, 9);
        sViewsWithIds.put(2131428639, 10);
    }

    public AddressItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private AddressItemBindingImpl(View view, Object[] objArr) {
        // Slots 1 to 6 become the base class's view fields; the last argument is passed as null.
        super(view, (ImageView) objArr[4], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[6], (ConstraintLayout) objArr[1], null);
        // Set to all ones first; invalidateAll below then overwrites it with 32, which every mask
        // in executeBindings contains, so the first pass binds every view.
        this.mDirtyFlags = -1;
        View view2 = (View) objArr[9];
        Guideline guideline = (Guideline) objArr[10];
        ImageView imageView = (ImageView) objArr[7];
        ImageView imageView2 = (ImageView) objArr[8];
        ((CardView) objArr[0]).setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.labelText.setTag(null);
        this.container.setTag(null);
        this.editIcon.setTag(null);
        setRootTag(view);
        // Listener id 2 ends in onAddressEditClick and id 1 in onAddressClick; the field names do
        // not follow these ids, so go by the second argument when wiring views.
        this.mCallback1 = new OnClickListener(this, 2);
        this.mCallback2 = new OnClickListener(this, 1);
        // Comes last, after the listeners exist, because the rebind it requests is what attaches
        // them.
        invalidateAll();
    }

    @Override // app.callback.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        AddressItemViewModel pdpViewModel;
        if (i != 1) {
            if (i != 2) {
                if (i != 3 || (pdpViewModel = this.viewModel) == null) {
                    return;
                }
                pdpViewModel.onAddressDeleteClick();
                return;
            }
            AddressItemViewModel pdpViewModel2 = this.viewModel;
            if (pdpViewModel2 != null) {
                pdpViewModel2.onAddressEditClick();
                return;
            }
            return;
        }
        AddressItemViewModel pdpViewModel3 = this.viewModel;
        if (pdpViewModel3 != null) {
            pdpViewModel3.onAddressClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        Drawable drawable;
        String str;
        String str2;
        boolean z;
        int visibleOrGone;
        int i;
        ObservableBoolean observableBoolean;
        ObservableField<String> observableField;
        ObservableField<String> observableField2;
        ObservableBoolean observableBoolean2;
        // The dirty bits are copied and cleared in one locked step, so a change that arrives while
        // views are being set lands in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressItemViewModel pdpViewModel = this.viewModel;
        // 63 is the union of bits 1 to 32; with none of them set, no model value is read and all
        // locals keep their defaults.
        if ((63 & j) != 0) {
            // Mask 49 is bits 1, 16 and 32: the invalid flag changed, the model was replaced, or a
            // full rebind. Registering the observable before reading it subscribes this binding,
            // so later changes arrive in onFieldChange as local field 0.
            if ((j & 49) != 0) {
                if (pdpViewModel != null) {
                    observableBoolean = pdpViewModel.isAddressInvalid();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(0, observableBoolean);
                z = observableBoolean != null ? observableBoolean.get() : false;
                if ((j & 49) != 0) {
                    if (z) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // A true invalid flag gives VISIBLE (0); false or a missing model gives GONE (8).
                // The result is applied to phoneText.
                if (!z) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                z = false;
                i = 0;
            }
            if ((j & 50) != 0) {
                if (pdpViewModel != null) {
                    observableField2 = pdpViewModel.getAddressType();
                } else {
                    observableField2 = null;
                }
                // Local field 1; a null model or null field leaves str2 null, so the phone text is
                // cleared.
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str2 = observableField2.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 52) != 0) {
                if (pdpViewModel != null) {
                    observableField = pdpViewModel.getAddressTitle();
                } else {
                    observableField = null;
                }
                // Local field 2; this title text is what nameText shows.
                updateRegistration(2, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 56) != 0) {
                if (pdpViewModel != null) {
                    observableBoolean2 = pdpViewModel.isAddressSelected();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(3, observableBoolean2);
                // A missing model or observable counts as not selected.
                boolean isSelected = observableBoolean2 != null ? observableBoolean2.get() : false;
                if ((j & 56) != 0) {
                    if (isSelected) {
                        j |= 2176;
                    } else {
                        j |= 1088;
                    }
                }
                // Selected shows the edit icon and loads the selected background; otherwise the
                // icon is GONE and the default background is loaded from the container's context.
                if (isSelected) {
                    visibleOrGone = 0;
                } else {
                    visibleOrGone = 8;
                }
                if (isSelected) {
                    drawable = ResourceImage.loadDrawable(this.container.getContext(), R.drawable.address_item_root_selected_bg);
                } else {
                    drawable = ResourceImage.loadDrawable(this.container.getContext(), R.drawable.address_item_root_default_bg);
                }
            } else {
                drawable = null;
                visibleOrGone = 0;
            }
        } else {
            drawable = null;
            str = null;
            str2 = null;
            visibleOrGone = 0;
            i = 0;
            z = false;
        }
        // Each view is written only when its mask intersects the bits taken above. For example, a
        // title change alone gives j = 4, which meets 52 but not 50, 49, 32 or 56, so only
        // nameText is set.
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str);
        }
        if ((50 & j) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, str2);
        }
        if ((j & 49) != 0) {
            this.phoneText.setVisibility(i);
        }
        // Bit 32 is set only by invalidateAll, so listeners are attached on full rebinds and not
        // on field changes: addressText gets id 2 and labelText id 3, both debounced, and
        // container gets id 1 without debouncing.
        if ((32 & j) != 0) {
            ViewUtils.setDebouncedClickListener(this.addressText, this.mCallback1);
            ViewUtils.setDebouncedClickListener(this.labelText, this.mCallback3);
            ViewUtils.setClickListener(this.container, this.mCallback2);
        }
        if ((j & 56) != 0) {
            this.container.setBackground(drawable);
            this.editIcon.setVisibility(visibleOrGone);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough because every view mask in executeBindings includes it.
            this.mDirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids follow the updateRegistration calls: 0 invalid flag, 1 address type, 2
        // title, 3 selected. Only property id 0, the whole-observable notification, marks a bit;
        // other ids return false and cause no rebind.
        switch (i) {
            case 0:
                ObservableBoolean addressInvalid = (ObservableBoolean) obj;
                return onAddressInvalidChanged(i2);
            case 1:
                ObservableField addressType = (ObservableField) obj;
                return onAddressTypeChanged(i2);
            case 2:
                ObservableField addressTitle = (ObservableField) obj;
                return onAddressTitleChanged(i2);
            case 3:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 10 is the only one accepted; the value is cast, so another type under id 10
        // throws ClassCastException.
        if (10 != i) {
            return false;
        }
        setViewModel((AddressItemViewModel) obj);
        return true;
    }

    @Override // app.databinding.AddressItemBinding2
    public final void setViewModel(AddressItemViewModel addressItemViewModel) {
        // Bit 16 is in every view mask, so a new model makes the next pass re-read and re-register
        // all four observables against it.
        this.viewModel = addressItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Like the two helpers below, marks one field bit (4 title, 2 type, 1 invalid) for
     * onFieldChange and returns true only for property id 0.
     */
    public final boolean onAddressTitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onAddressTypeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onAddressInvalidChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
