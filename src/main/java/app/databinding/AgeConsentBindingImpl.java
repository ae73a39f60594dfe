/*
 * Binds an age-consent form to its view model: setVariable stores the model, executeBindings
 * copies the model's button text, title and consent message into three text views, and a click on
 * the input view goes back to the model's confirm handler. The state they share is the mDirtyFlags
 * bit set. Bits 0x1, 0x2 and 0x4 mark changes in the three observed fields, 0x8 marks a new view
 * model and 0x10 a full rebind. Each setter ORs in its bit and requests a rebind, and
 * executeBindings clears the set and redraws only the views whose mask overlaps it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.common.ageconsent.AgeConsentFragmentViewModel;
import com.solvelia.R;

public final class AgeConsentBindingImpl extends FormFieldBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids of views that no expression binds to slots in the bindings array; here only
     * titleIcon, in slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener mCallback;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.titleIcon, 4);
    }

    public AgeConsentBindingImpl(View view) {
        // mapBindings walks the inflated tree and fills a five-slot array, which the private
        // constructor casts into the typed view fields.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, AgeConsentBindingImpl.sViewsWithIds));
    }

    private AgeConsentBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        // The -1 is replaced by invalidateAll just below with 0x10, which every mask in
        // executeBindings includes, so the first pass sets all views.
        mDirtyFlags = -1L;
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((ConstraintLayout) dividerView).setTag(null);
        ((TextView) inputField).setTag(null);
        setRootTag(view);
        // Callback id 1 is handed back to _internalCallbackOnClick; it is the only callback here,
        // so that method does not check the id.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override  // app.callback.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        // The view model is kept in the inherited tag field; while it is null, a click does
        // nothing.
        AgeConsentFragmentViewModel ageconsentfragmentviewmodel = (AgeConsentFragmentViewModel) tag;
        if (ageconsentfragmentviewmodel != null) ageconsentfragmentviewmodel.onConfirmClicked();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AgeConsentFragmentViewModel ageconsentfragmentviewmodel = (AgeConsentFragmentViewModel) tag;
        String s = null;
        String s1 = null;
        android.text.Spanned spanned = null;
        // Mask 0x1F covers all five bits; when none is set, no text is read.
        long l1 = l & 0x1F;
        if (l1 != 0L) {
            // Mask 0x19 means a button-text change, a new view model or a full rebind. Example: a
            // title change alone gives l = 0x2, so this test fails and only the 0x1A branch runs.
            if ((l & 0x19) != 0L) {
                ObservableField observablefieldButton = null;
                if (ageconsentfragmentviewmodel != null) {
                    observablefieldButton = ageconsentfragmentviewmodel.getButtonText();
                }
                // Registers local field 0 on the current ObservableField, or drops the old
                // registration when it is null, so later changes reach onFieldChange with id 0 and
                // set bit 0x1.
                updateRegistration(0, observablefieldButton);
                if (observablefieldButton != null) {
                    s = (String) observablefieldButton.get();
                }
            }
            if ((l & 0x1A) != 0L) {
                ObservableField observablefieldTitle = null;
                if (ageconsentfragmentviewmodel != null) {
                    observablefieldTitle = ageconsentfragmentviewmodel.getTitle();
                }
                updateRegistration(1, observablefieldTitle);
                if (observablefieldTitle != null) {
                    s1 = (String) observablefieldTitle.get();
                }
            }
            if ((l & 0x1C) != 0L) {
                ObservableField observablefieldSubtitle = null;
                if (ageconsentfragmentviewmodel != null) {
                    observablefieldSubtitle = ageconsentfragmentviewmodel.getAgeConsentMessage();
                }
                updateRegistration(2, observablefieldSubtitle);
                if (observablefieldSubtitle != null) {
                    spanned = (android.text.Spanned) observablefieldSubtitle.get();
                }
            }
        } else {
            spanned = null;
        }
        if ((l & 0x1AL) != 0L) {
            TextViewBindingAdapter.setText(titleText, s1);
        }
        if ((l & 0x1CL) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, spanned);
        }
        if ((l & 0x19L) != 0L) {
            TextViewBindingAdapter.setText((TextView) inputField, s);
        }
        // The listener is attached only on a full rebind, because mCallback is final and never
        // changes.
        if ((l & 0x10L) != 0L) {
            ((TextView) inputField).setOnClickListener(mCallback);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set since the last executeBindings is still pending.
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x10 alone selects every view update in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Field id 0 means the whole observable changed, which is what ObservableField.set reports;
     * other ids are ignored and return false.
     */
    public final boolean onButtonTextChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Dispatches by the local field id given to updateRegistration: 0 is button text, 1 is
        // title and 2 is the consent message, whose bit 0x4 is set inline.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ObservableField observablefield2 = (ObservableField) obj;
                    if (i1 == 0) {
                        synchronized (this) {
                            mDirtyFlags = mDirtyFlags | 4L;
                        }
                        return true;
                    }
                }
                return false;
            } else {
                ObservableField observablefield1 = (ObservableField) obj;
                return onTitleChanged(i1);
            }
        } else {
            ObservableField observablefield = (ObservableField) obj;
            return onButtonTextChanged(i1);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 13 is the view model; any other id returns false so the caller knows it was
        // not handled.
        if (13 == i) {
            tag = (AgeConsentFragmentViewModel) obj;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            // notifyPropertyChanged lets an observer of this binding react, and requestRebind
            // schedules executeBindings with bit 0x8, which all three text masks include.
            notifyPropertyChanged(13);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
