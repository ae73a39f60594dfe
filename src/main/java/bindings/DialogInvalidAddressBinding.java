package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

/**
 * Views of layout dialog_invalid_address, the dialog the home screen shows when the saved address
 * is no longer valid: a button to pick another address and one to edit this one. No variables.
 */
public abstract class DialogInvalidAddressBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddressUseAnother;
    @NonNull
    public final Button btnAddressEdit;

    protected DialogInvalidAddressBinding(DataBindingComponent bindingComponent, View root,
            Button btnAddressUseAnother, Button btnAddressEdit) {
        super(bindingComponent, root, 0);
        this.btnAddressUseAnother = btnAddressUseAnother;
        this.btnAddressEdit = btnAddressEdit;
    }

    @NonNull
    public static DialogInvalidAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogInvalidAddressBinding>inflateInternal(inflater, R.layout.dialog_invalid_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvalidAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogInvalidAddressBinding>inflateInternal(inflater, R.layout.dialog_invalid_address, null, false, DataBindingUtil.getDefaultComponent());
    }
}
