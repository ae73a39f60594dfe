/*
 * Holds an item's icon, title and subtitle views and offers two static factories that inflate the
 * layout named in the calls through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {


    public static final int NO_ID = 0;

    @NonNull

    public final ImageView iconView;

    @NonNull

    public final TextView subtitleView;

    @NonNull

    public final TextView titleView;

    /**
     * Here the component comes last and title precedes subtitle, while the super call still
     * receives the component first.
     */
    public IconTextBinding(@NonNull View root, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);

        this.iconView = iconView;


        this.titleView = titleView;


        this.subtitleView = subtitleView;

    }

    @androidx.annotation.NonNull
    public static IconTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view joins root; with false root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<IconTextBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_copoun_view_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static IconTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return androidx.databinding.ViewDataBinding.<IconTextBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_copoun_view_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
