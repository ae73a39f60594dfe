/*
 * Keeps final references to two image views and the linear layout that contains them, so a
 * subclass can bind icons without view lookups. The constructor gives ViewDataBinding zero local
 * fields, so this base registers no observable objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconPairBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout container;


    public AbstractIconPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull LinearLayout container) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
    }


}
