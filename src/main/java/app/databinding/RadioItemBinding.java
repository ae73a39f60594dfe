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
     * radioButtom is the radio button, and titleText is stored as labelView. The 0 passed up
     * reserves no observable slots.
     */
    public RadioItemBinding(DataBindingComponent bindingComponent, View root, AppCompatRadioButton radioButtom, TextView titleText) {
        super(bindingComponent, root, 0);
        this.radioButton = radioButtom;
        this.labelView = titleText;
    }
}
