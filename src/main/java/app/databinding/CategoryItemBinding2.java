/*
 * Abstract binding that exposes an icon and a label and carries a nullable category; the 0 passed
 * to the base constructor means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;

    @Nullable
    public com.solvelia.ui.categories.Children category;

    public CategoryItemBinding2(DataBindingComponent _bindingComponent, View _root, android.widget.ImageView icon
, android.widget.TextView label) {
        super(_bindingComponent,_root, 0 );
        this.icon = icon;
        this.label = label;
    }
}
