package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables and no observed fields, as the 0 passed to super shows.
 */
public abstract class IconTextBinding extends ViewDataBinding {


    public static final int NO_ID = 0;

    @NonNull

    public final ImageView iconView;

    @NonNull

    public final TextView subtitleView;

    @NonNull

    public final TextView titleView;

    /**
     * Unlike most bindings, root comes first and the component last.
     */
    public IconTextBinding(@NonNull View root, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);

        this.iconView = iconView;


        this.titleView = titleView;


        this.subtitleView = subtitleView;

    }


}
