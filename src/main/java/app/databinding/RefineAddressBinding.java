/*
 * Abstract binding for the refine-address screen. It keeps the close, location and clear icons,
 * the confirm button, the address input, the map fragment container and the progress layout, plus
 * the RefineAddressViewModel. RefineAddressBindingImpl is the concrete subclass: it fills these
 * fields from the inflated view and drives them from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solvelia.customviews.ProgressBarLayout;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressViewModel;

public abstract class RefineAddressBinding extends ViewDataBinding {

    /**
     * The implementation sets this through setVariable, which also marks the binding dirty.
     * Writing the field directly schedules no rebind.
     */
    @Nullable public RefineAddressViewModel viewModel;
    @NonNull public final ImageView closeIcon;
    @NonNull public final AppCompatButton confirmButton;
    @NonNull public final AppCompatEditText addressInput;
    @NonNull public final ImageView locationIcon;
    @NonNull public final ImageView clearIcon;
    @NonNull public final FragmentContainerView mapContainer;
    @NonNull public final ProgressBarLayout progressLayout;

    public RefineAddressBinding(DataBindingComponent component, View root,
                                ImageView closeIcon, AppCompatButton confirmButton, AppCompatEditText addressInput,
                                ImageView locationIcon, ImageView clearIcon, FragmentContainerView mapContainer,
                                ProgressBarLayout progressLayout) {
        // The two local slots match the two observables the implementation registers: the loading
        // flag in slot 0 and the selected address in slot 1.
        super(component, root, 2);
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.addressInput = addressInput;
        this.locationIcon = locationIcon;
        this.clearIcon = clearIcon;
        this.mapContainer = mapContainer;
        this.progressLayout = progressLayout;
    }
}
