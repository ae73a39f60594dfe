/*
 * Binds a scrolling sheet that routes three clicks to RightOfWithdrawalViewModel through generated
 * OnClickListener objects, each carrying a position. The constructor maps nine slots, keeps the
 * two text click targets, creates listeners for positions 1 to 3 and invalidates. executeBindings
 * sets the listeners only when invalidate bit 2 is set. Because _internalCallbackOnClick reads
 * mViewModel at click time, setting the view model (bit 1) needs no listener rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.solvelia.ui.productdescription.RightOfWithdrawalViewModel;

import com.welderel.checkout.generated.callback.OnClickListener;

/**
 * Wires three click targets to the withdrawal view model. This binding is the OnClickListener.Listener that
 * receives the clicks.
 */
public final class RightOfWithdrawalBindingImpl extends ViewBindingBase implements OnClickListener.Listener  {

    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags = -1;
    public final TextView termsAndConditions;
    public final TextView withdrawlTMV;
    // The bottom sheet's view model (variable 179); the click handlers read it.
    public RightOfWithdrawalViewModel mViewModel;
    /**
     * Each callback holds this binding and a position; a click comes back to
     * _internalCallbackOnClick with that position.
     */
    public final OnClickListener mCallback175;
    public final OnClickListener mCallback173;
    public final OnClickListener mCallback174;

    static {
        viewIndexMap = new SparseIntArray();
        // Five ids for slots 4 to 8, which the constructor casts but does not keep.
        viewIndexMap.put(2131429985, 4);
        viewIndexMap.put(2131429989, 5);
        viewIndexMap.put(2131429986, 6);
        viewIndexMap.put(2131429988, 7);
        viewIndexMap.put(2131429987, 8);
    }

    /**
     * Instantiates a new base binding implementation.
     *
     * @param root the root
     */
    public RightOfWithdrawalBindingImpl(View root) {
        // Nine slots: 0 is the scroll view root, 1 to 3 are tagged views, and 4 to 8 come from the
        // index map.
        this(root, mapBindings(null, root, 9, null, viewIndexMap));
    }

    private RightOfWithdrawalBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1]);
        // not bound, only type-checked
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        TextView footerSubtitle = (TextView) bindings[6];
        TextView footerTitle3 = (TextView) bindings[8];
        TextView footerTitle4 = (TextView) bindings[7];
        TextView headerInfo = (TextView) bindings[5];

        ((ImageView) this.mRoot).setTag(null);
        NestedScrollView scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        this.termsAndConditions = (TextView) bindings[2];
        this.termsAndConditions.setTag(null);
        this.withdrawlTMV = (TextView) bindings[3];
        this.withdrawlTMV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new OnClickListener(this, 3);
        mCallback173 = new OnClickListener(this, 1);
        mCallback174 = new OnClickListener(this, 2);
        // Sets bit 2 so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setVariable alone leaves the flags at 1, and 1 & 2 is 0, so the listeners are
        // not set again; the first pass already attached them.
        if ((dirtyFlags & 2) != 0) {
            ((ImageView) this.mRoot).setOnClickListener(mCallback173);
            this.termsAndConditions.setOnClickListener(mCallback174);
            this.withdrawlTMV.setOnClickListener(mCallback175);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (179 == variableId) {
            mViewModel = (RightOfWithdrawalViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(179);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int position, View v) {
        // Position 1 calls onCloseClicked, and positions 2 and 3 both call
        // onTermsAndConditionsClicked. With no view model set, a click does nothing.
        switch(position) {
            case 3: {
                RightOfWithdrawalViewModel viewModel = (RightOfWithdrawalViewModel) this.mViewModel;

                if (viewModel != null) {
                    viewModel.onTermsAndConditionsClicked();
                }
                break;
            }
            case 1: {
                RightOfWithdrawalViewModel viewModel = (RightOfWithdrawalViewModel) this.mViewModel;

                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                RightOfWithdrawalViewModel viewModel = (RightOfWithdrawalViewModel) this.mViewModel;

                if (viewModel != null) {
                    viewModel.onTermsAndConditionsClicked();
                }
                break;
            }
        }
    }

}
