/*
 * Holds the onboarding screen's views and view model for the concrete binding. setViewModel does
 * not write mViewModel itself. It passes the model to setVariable under the
 * addressOnboardViewModel id, so getViewModel returns the model only if the subclass's setVariable
 * accepts that id and stores it. The 1 passed to the superclass reserves one observable slot. Both
 * inflate overloads use fragment_add_address_onboarding with the default component and differ only
 * in parent and attachment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.customviews.CustomMapView;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingViewModel;

/**
 * Base of the address onboarding binding (fragment_add_address_onboarding): the map, the two
 * location cards, the login and registration buttons and the texts around them, plus the view
 * model that AddressOnboardingBinding sets. One observable slot: the view model's
 * isOtraDirectionVisible flag.
 */
public abstract class ViewBindingBase2 extends ViewDataBinding {

    @NonNull
    public final TextView guideView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatButton loginView;
    @NonNull
    public final CardView myLocationView;
    @NonNull
    public final AppCompatButton registrationView;
    @NonNull
    public final CardView addressGroup;
    @NonNull
    public final CustomMapView mapViewHolder;
    @NonNull
    public final ImageView otherLocationGroup;
    @NonNull
    public final LinearLayout loginPromptGroup;
    @NonNull
    public final FrameLayout footerView;
    @NonNull
    public final TextView fallbackView;

    @Nullable
    protected AddressOnboardingViewModel mViewModel;

    protected ViewBindingBase2(DataBindingComponent bindingComponent, View root, TextView guideView,
            ConstraintLayout containerLayout, AppCompatButton loginView, CardView myLocationView,
            AppCompatButton registrationView, CardView addressGroup, CustomMapView mapViewHolder,
            ImageView otherLocationGroup, LinearLayout loginPromptGroup, FrameLayout footerView,
            TextView fallbackView) {
        super(bindingComponent, root, 1);
        this.guideView = guideView;
        this.containerLayout = containerLayout;
        this.loginView = loginView;
        this.myLocationView = myLocationView;
        this.registrationView = registrationView;
        this.addressGroup = addressGroup;
        this.mapViewHolder = mapViewHolder;
        this.otherLocationGroup = otherLocationGroup;
        this.loginPromptGroup = loginPromptGroup;
        this.footerView = footerView;
        this.fallbackView = fallbackView;
    }

    /** Sets the view model through the binding variable, as the fragment's base class does. */
    public void setViewModel(@Nullable AddressOnboardingViewModel viewModel) {
        // The boolean that setVariable returns is ignored. If the id is not handled, the call has
        // no effect here, and getViewModel keeps returning the previous model, or null.
        setVariable(com.welderel.base.BR.addressOnboardViewModel, viewModel);
    }

    @Nullable
    public AddressOnboardingViewModel getViewModel() {
        // null until a model has been stored.
        return mViewModel;
    }

    @NonNull
    public static ViewBindingBase2 inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewBindingBase2>inflateInternal(inflater, com.solvelia.R.layout.fragment_add_address_onboarding, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingBase2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent, so the layout_ attributes of the root element are not applied and the caller
        // attaches the returned root itself.
        return ViewDataBinding.<ViewBindingBase2>inflateInternal(inflater, com.solvelia.R.layout.fragment_add_address_onboarding, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
