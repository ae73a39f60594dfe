/*
 * Holds a row layout's button, image and two text views for data binding, and hands the same views
 * out again under the failure sheet's accessor names. It tracks no observable values, so nothing
 * here triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding
{
    public final Button button;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    public ActionRowBinding(final DataBindingComponent dataBindingComponent, final View view, final Button button, final ImageView imageView, final TextView titleText, final TextView subtitleText) {
        // Zero local field slots, so this binding never registers an observable.
        super(dataBindingComponent, view, 0);
        this.button = button;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // the failure sheet's names for these views (JUDGEMENT: its second button is the image view)
    public TextView getErrorTitle() { return titleText; }
    public TextView getErrorCode() { return subtitleText; }
    /**
     * Each getter returns the same instance as its public field, so a listener set through either
     * one reaches the same view.
     */
    public Button getEditSellerCartButton() { return button; }
    public ImageView getEditSellerCartIfEnabledButton() { return imageView; }
}
