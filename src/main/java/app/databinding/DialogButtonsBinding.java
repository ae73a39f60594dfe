/*
 * Holds typed references to a dialog's close button, title text and primary button, assigned once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {


    @NonNull

    public final ImageButton closeButton;

    @NonNull

    public final TextView titleView;

    @NonNull

    public final AppCompatButton primaryButton;

    /**
     * Callers pass the primary button first, then close button and title, which differs from the
     * field declaration order.
     */
    public DialogButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatButton primaryButton, @NonNull ImageButton closeButton, @NonNull TextView titleView) {
        // Zero observable slots: nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);

        this.primaryButton = primaryButton;


        this.closeButton = closeButton;


        this.titleView = titleView;

    }


}
