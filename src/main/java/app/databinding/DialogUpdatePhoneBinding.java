/*
 * Declares the typed views and the view model variable of the phone validation dialog, and
 * inflates dialog_update_phone into whatever concrete binding the mapper returns for that layout.
 * Subclasses receive the mapped views through the constructor and decide how the view model
 * reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

import phonevalidation.PhoneValidationViewModel;

/**
 * Views of dialog_update_phone, the phone validation sheet: two titles, the validation message,
 * the action button and the progress bar that follows phoneValidationViewModel.loadingState.
 */
public abstract class DialogUpdatePhoneBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAction;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvValidationMsg;

    @Bindable
    protected PhoneValidationViewModel mPhoneValidationViewModel;

    /**
     * Five views arrive in a fixed order, and three of them are TextViews, so a caller that swaps
     * them still compiles but binds the wrong title or message.
     */
    protected DialogUpdatePhoneBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Button btnAction, ProgressBar progressBar, TextView tvTitle1,
            TextView tvTitle2, TextView tvValidationMsg) {
        // localFieldCount is the number of observable slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.progressBar = progressBar;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvValidationMsg = tvValidationMsg;
    }

    /**
     * DialogUpdatePhoneBindingImpl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setPhoneValidationViewModel(@Nullable PhoneValidationViewModel phoneValidationViewModel);

    @NonNull
    public static DialogUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this inflation uses no custom binding adapters; with
        // attachToRoot false the caller adds the view itself.
        return ViewDataBinding.<DialogUpdatePhoneBinding>inflateInternal(inflater, R.layout.dialog_update_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
