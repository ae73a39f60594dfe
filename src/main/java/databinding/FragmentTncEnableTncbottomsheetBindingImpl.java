/*
 * Maps the sheet's eleven views that have ids into slots 1 to 11 and tracks only whether the view
 * model has been set. The setter records dirty bit 0x1, notifies observers of variable id 219 and
 * asks for a rebind, while invalidateAll sets 0x2. executeBindings only clears the bits, because
 * nothing here reads the model.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.R;
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragViewModel;

/** The sheet binds only its view model (variable 219); the fragment drives the views. */
public class FragmentTncEnableTncbottomsheetBindingImpl extends FragmentTncEnableTncbottomsheetBinding {
    /**
     * Tells mapBindings which slot receives each id. Slot 0 is the root, so the indices start at
     * 1, and the array size passed in is 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.txtTnCTitle, 2);
        sViewsWithIds.put(R.id.txtDes, 3);
        sViewsWithIds.put(R.id.rvConsent, 4);
        sViewsWithIds.put(R.id.txtLoginEmail, 5);
        sViewsWithIds.put(R.id.stovePwd, 6);
        sViewsWithIds.put(R.id.imgEyeIcon, 7);
        sViewsWithIds.put(R.id.btnEnableNotification, 8);
        sViewsWithIds.put(R.id.btnContinue, 9);
        sViewsWithIds.put(R.id.btnLogout, 10);
        sViewsWithIds.put(R.id.layoutDataLoadError, 11);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTncEnableTncbottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for includes because the layout includes no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentTncEnableTncbottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (RecyclerView) b[4], (TextView) b[5],
                (TextInputLayout) b[6], (ImageView) b[7], (AppCompatButton) b[8], (AppCompatButton) b[9], (AppCompatButton) b[10],
                (View) b[11]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as pending, including the setter's 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 219 reaches setViewModel. Passing a different type for that id throws
        // ClassCastException at the cast.
        if (variableId == 219) {
            setViewModel((TnCBottomSheetFragViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TnCBottomSheetFragViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Because a ViewDataBinding is itself an Observable, this notification tells anything
        // observing this binding that the model has changed.
        notifyPropertyChanged(219);
        // Schedules a pass, and that pass only clears the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables are ever registered, so there is nothing to mark and nothing to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
