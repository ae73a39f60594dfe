/*
 * Abstract binding base for a screen with a custom toolbar, a confirm button, an icon, and title
 * and subtitle text, plus a slot for an OrdersViewModel. Subclasses receive the views through the
 * constructor and keep the bound model in the public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.enums.OrdersViewModel;

import com.solvelia.customviews.CustomToolbar;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Public and non-final so a subclass can store the bound model here; null until one is set.
     */
    public OrdersViewModel mViewModel;
    @NonNull
    public final CustomToolbar toolbar;
    public ToolbarButtonBinding(DataBindingComponent _bindingComponent, View _root
        , CustomToolbar toolbar
        , AppCompatButton confirmButton
        , ImageView icon
        , TextView titleText
        , TextView subtitleText
        ) {
        // Reserves four observable slots, the indexes a subclass uses when it registers view model
        // fields for change tracking.
        super(_bindingComponent, _root, 4);
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
