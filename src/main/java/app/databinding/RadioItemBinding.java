/*
 * Abstract binding for the item_radio_button_filter row, exposing a radio button and a label text
 * view with no observable fields. The two inflate helpers build the concrete class for that layout
 * through ViewDataBinding.inflateInternal and the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final TextView labelView;
    public final AppCompatRadioButton radioButton;

    /**
     * radioButtom is stored as radioButton and titleText as labelView; this constructor takes the
     * radio button first and the label second.
     */
    public RadioItemBinding(DataBindingComponent bindingComponent, View root, AppCompatRadioButton radioButtom, TextView titleText) {
        super(bindingComponent, root, 0);
        this.radioButton = radioButtom;
        this.labelView = titleText;
    }

    @androidx.annotation.NonNull
    public static RadioItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<RadioItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_radio_button_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RadioItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<RadioItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_radio_button_filter, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
