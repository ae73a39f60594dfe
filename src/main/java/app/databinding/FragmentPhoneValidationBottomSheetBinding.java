/*
 * Declares the phone validation sheet's views and its view model holder. Callers can inflate
 * fragment_phone_validation_bottom_sheet or bind a view already inflated from it, both through the
 * default binding component. The observable slot count is not fixed here: each subclass passes its
 * own, and FragmentPhoneValidationBottomSheetBindingImpl passes 2, one for the title and one for
 * the email.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.myaccount.PhoneValidationViewModel;
import com.solvelia.R;
import com.solvelia.customviews.CustomToolbar;

/** Phone validation sheet (fragment_phone_validation_bottom_sheet); variable viewModelPhoneValidation. */
public abstract class FragmentPhoneValidationBottomSheetBinding extends ViewDataBinding {
    /**
     * The view fields carry no nullness annotations; the constructor stores them as passed.
     */
    public final CustomToolbar toolbar;
    public final TextView titleText;
    public final TextView emailText;
    public final TextView resendButton;
    public final TextView whatsAppButton;
    public final TextView altOptionText;
    public final ConstraintLayout optionsContainer;
    public final ConstraintLayout secondaryOptionContainer;
    public final ConstraintLayout whatsAppBannerLayout;

    /**
     * Holds the model a subclass stores in its setter; it is null until the first call.
     */
    protected PhoneValidationViewModel mViewModelPhoneValidation;

    protected FragmentPhoneValidationBottomSheetBinding(DataBindingComponent component, View root, int localFieldCount,
            CustomToolbar toolbar, TextView titleText, TextView emailText, TextView resendButton,
            TextView whatsAppButton, TextView altOptionText, ConstraintLayout optionsContainer,
            ConstraintLayout secondaryOptionContainer, ConstraintLayout whatsAppBannerLayout) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.emailText = emailText;
        this.resendButton = resendButton;
        this.whatsAppButton = whatsAppButton;
        this.altOptionText = altOptionText;
        this.optionsContainer = optionsContainer;
        this.secondaryOptionContainer = secondaryOptionContainer;
        this.whatsAppBannerLayout = whatsAppBannerLayout;
    }

    /**
     * An implementation has to record the model and request a rebind so that the texts are
     * refreshed from it.
     */
    public abstract void setViewModelPhoneValidation(@Nullable PhoneValidationViewModel viewModel);

    @Nullable
    public PhoneValidationViewModel getViewModelPhoneValidation() {
        return mViewModelPhoneValidation;
    }

    @NonNull
    public static FragmentPhoneValidationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent and attaches only when attachToRoot is true.
        return ViewDataBinding.<FragmentPhoneValidationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_phone_validation_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhoneValidationBottomSheetBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_phone_validation_bottom_sheet, because the result
        // of the generic bind is cast to this type.
        return (FragmentPhoneValidationBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phone_validation_bottom_sheet);
    }
}
