/*
 * Exposes the views of the consent bottom sheet and its TnCBottomSheetFragViewModel variable, and
 * inflates the layout through the default data binding component. Every view field is final and
 * assigned once by the constructor. The view model starts as null, and only a subclass's
 * setViewModel writes it. The constructor declares no local observable fields, so the binding
 * never reacts to field changes by itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.R;
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragViewModel;

/** Binding of fragment_tnc_enable_tncbottomsheet: the consent sheet's title, consents, password and buttons. */
public abstract class FragmentTncEnableTncbottomsheetBinding extends ViewDataBinding {
    public final ImageView imgLogo;
    public final TextView txtTnCTitle;
    public final TextView txtDes;
    public final RecyclerView rvConsent;
    public final TextView txtLoginEmail;
    public final TextInputLayout stovePwd;
    public final ImageView imgEyeIcon;
    public final AppCompatButton btnEnableNotification;
    public final AppCompatButton btnContinue;
    public final AppCompatButton btnLogout;
    /**
     * Typed as a plain View, so code that needs the error content must cast this field or look
     * inside it.
     */
    public final View layoutDataLoadError;
    protected TnCBottomSheetFragViewModel mViewModel;

    protected FragmentTncEnableTncbottomsheetBinding(DataBindingComponent bindingComponent, View root, ImageView imgLogo,
            TextView txtTnCTitle, TextView txtDes, RecyclerView rvConsent, TextView txtLoginEmail, TextInputLayout stovePwd,
            ImageView imgEyeIcon, AppCompatButton btnEnableNotification, AppCompatButton btnContinue, AppCompatButton btnLogout,
            View layoutDataLoadError) {
        super(bindingComponent, root, 0);
        this.imgLogo = imgLogo;
        this.txtTnCTitle = txtTnCTitle;
        this.txtDes = txtDes;
        this.rvConsent = rvConsent;
        this.txtLoginEmail = txtLoginEmail;
        this.stovePwd = stovePwd;
        this.imgEyeIcon = imgEyeIcon;
        this.btnEnableNotification = btnEnableNotification;
        this.btnContinue = btnContinue;
        this.btnLogout = btnLogout;
        this.layoutDataLoadError = layoutDataLoadError;
    }

    /**
     * Returns the value last passed to setViewModel, or null if the setter has never been called.
     */
    public TnCBottomSheetFragViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TnCBottomSheetFragViewModel viewModel);

    public static FragmentTncEnableTncbottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Always uses the default component and the fragment_tnc_enable_tncbottomsheet layout id.
        // Unless attachToRoot is true, root only supplies layout params.
        return ViewDataBinding.<FragmentTncEnableTncbottomsheetBinding>inflateInternal(inflater, R.layout.fragment_tnc_enable_tncbottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
