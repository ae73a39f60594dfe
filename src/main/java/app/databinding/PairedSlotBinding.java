/*
 * Abstract binding for a layout that pairs two included selection bindings inside a LinearLayout,
 * next to an image and a title. It also holds a ConfigSelectionViewModel field and getters that
 * expose the two slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.sellerconfig.ConfigSelectionViewModel;

public abstract class PairedSlotBinding extends ViewDataBinding {
    public ConfigSelectionViewModel mViewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final IncludedSelectionBinding leftSlot;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final IncludedSelectionBinding rightSlot;

    public PairedSlotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView imageView2, @NonNull TextView titleText2, @NonNull IncludedSelectionBinding leftSlot2, @NonNull LinearLayout contentLayout2, @NonNull IncludedSelectionBinding rightSlot2) {
        // Eight local field slots are reserved in the base class for observables a subclass may
        // register.
        super(bindingComponent, root, 8);
        this.imageView = imageView2;
        this.titleText = titleText2;
        this.leftSlot = leftSlot2;
        this.contentLayout = contentLayout2;
        this.rightSlot = rightSlot2;
    }

    /**
     * Plain getter; the field is public and can also be written directly.
     */
    public ConfigSelectionViewModel getViewModel() {
        return mViewModel;
    }

    // SellerConfigPopupFragment's option names (JUDGEMENT: left slot = Solvelia, right slot = Fazil;
    // this two-slot layout has no self-serve card, so selfServeOption stays unset)
    @Nullable
    public IncludedSelectionBinding selfServeOption;

    /**
     * Returns the left slot's root view, whereas the right-slot getter below returns the binding
     * itself, so the two getters give callers different types.
     */
    public View getSolveliaOption() {
        return leftSlot.getRoot();
    }

    public IncludedSelectionBinding getFazilOption() {
        return rightSlot;
    }
}
