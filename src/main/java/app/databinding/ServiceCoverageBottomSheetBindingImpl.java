/*
 * Binds the service-coverage bottom sheet to its view model. executeBindings reads the title,
 * bold-text and subtitle observables and writes them into two text views. The two buttons send
 * confirm and go-back taps back to the model through debounced listeners. mDirtyFlags holds 0x1
 * for bold-text changes, 0x2 for subtitle, 0x4 for title, 0x8 for a new view model and 0x10 for a
 * full rebind; setters and onFieldChange OR in their bit, and each rebind clears the set and
 * touches only views whose mask overlaps it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheetViewModel;
import com.solvelia.R;

public final class ServiceCoverageBottomSheetBindingImpl extends ServiceCoverageSheetBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener mConfirmCallback;
    public final OnClickListener mGoBackCallback;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Only the icon, slot 5 of six, is listed; slots 0 to 4 hold the root, the two text views
        // and the two buttons that are bound.
        sparseintarray.put(R.id.serviceCoverageIcon, 5);
    }

    public ServiceCoverageBottomSheetBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, ServiceCoverageBottomSheetBindingImpl.sViewsWithIds));
    }

    private ServiceCoverageBottomSheetBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button) bindings[3], (Button) bindings[4], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        // The -1 is overwritten by invalidateAll below with 0x10, which every mask in
        // executeBindings includes.
        mDirtyFlags = -1L;
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        // Ids 2 and 1 let _internalCallbackOnClick tell go-back taps from confirm taps.
        mGoBackCallback = new OnClickListener(this, 2);
        mConfirmCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override  // app.callback.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 confirms the direction and id 2 goes back; other ids, and any tap while viewModel
        // is null, do nothing.
        if (i != 1) {
            if (i == 2) {
                ServiceCoverageBottomSheetViewModel servicecoveragebottomsheetviewmodel1 = viewModel;
                if (servicecoveragebottomsheetviewmodel1 != null) {
                    servicecoveragebottomsheetviewmodel1.onGoBackClick();
                    return;
                }
                return;
            }
            return;
        }
        ServiceCoverageBottomSheetViewModel servicecoveragebottomsheetviewmodel = viewModel;
        if (servicecoveragebottomsheetviewmodel != null) {
            servicecoveragebottomsheetviewmodel.onConfirmDirectionClick();
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock keeps changes that arrive during
            // this pass for the next one.
            mDirtyFlags = 0L;
        }
        ServiceCoverageBottomSheetViewModel servicecoveragebottomsheetviewmodel = viewModel;
        String s = null;
        String s1 = null;
        String s2 = null;
        long l1 = l & 0x1F;
        if (l1 != 0L) {
            // Mask 0x1D joins bold text and title because both feed one highlightMatches call.
            // Example: a title change gives l = 0x4. Since 0x1D & 0x4 is nonzero, both strings are
            // read again, and since 0x1A & 0x4 is 0, the subtitle is left alone.
            if ((l & 0x1D) != 0L) {
                ObservableField observablefieldBoldText = null;
                ObservableField observablefieldTitle = null;
                if (servicecoveragebottomsheetviewmodel != null) {
                    observablefieldBoldText = servicecoveragebottomsheetviewmodel.getBoldText();
                    observablefieldTitle = servicecoveragebottomsheetviewmodel.getTitle();
                }
                // Local ids 0 and 2 are registered on the current observables so that their
                // changes come back through onFieldChange; passing null removes an old
                // registration.
                updateRegistration(0, observablefieldBoldText);
                updateRegistration(2, observablefieldTitle);
                if (observablefieldBoldText != null) {
                    s1 = (String) observablefieldBoldText.get();
                }
                if (observablefieldTitle != null) {
                    s2 = (String) observablefieldTitle.get();
                }
            }
            if ((l & 0x1A) != 0L) {
                ObservableField observablefieldSubtitle = null;
                if (servicecoveragebottomsheetviewmodel != null) {
                    observablefieldSubtitle = servicecoveragebottomsheetviewmodel.getSubtitle();
                }
                // Registers local id 1, which onSubtitleChanged maps to bit 0x2.
                updateRegistration(1, observablefieldSubtitle);
                if (observablefieldSubtitle != null) {
                    s = (String) observablefieldSubtitle.get();
                }
            }
        }
        // Listeners are set only on a full rebind; the callbacks read viewModel at tap time, so a
        // new model needs no new listeners.
        if ((l & 0x10L) != 0L) {
            ViewUtils.setDebouncedClickListener(primaryButton, mConfirmCallback);
            ViewUtils.setDebouncedClickListener(secondaryButton, mGoBackCallback);
        }
        if ((l & 0x1AL) != 0L) {
            // The subtitle observable feeds subtitleText here.
            TextViewBindingAdapter.setText(subtitleText, s);
        }
        if ((l & 0x1DL) != 0L) {
            // Writes the title into titleText with the bold-text string highlighted inside it.
            // A change to either one reruns this call.
            ViewUtilsKt.highlightMatches(titleText, s2, s1, Boolean.TRUE);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set since the last pass is still pending.
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone selects every update in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Field id 0 is a whole-value change, which is what ObservableField.set reports; any other id
     * is ignored and returns false.
     */
    public final boolean onBoldTextChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(int i) {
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
        // Routes by local id: 0 is bold text, 1 is subtitle and 2 is title, whose bit 0x4 is set
        // inline.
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
                return onSubtitleChanged(i1);
            }
        } else {
            ObservableField observablefield = (ObservableField) obj;
            return onBoldTextChanged(i1);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 144 is the view model. requestRebind then runs executeBindings with bit 0x8,
        // which reads all three observables again but leaves the click listeners unchanged.
        if (144 == i) {
            viewModel = (ServiceCoverageBottomSheetViewModel) obj;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            notifyPropertyChanged(144);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
