/*
 * Declares an abstract binding for the favorite_landing layout that exposes a ConstraintLayout
 * container and a RecyclerView, with no observable slots, plus static inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryListBinding4 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    public CategoryListBinding4(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // Passing 0 gives ViewDataBinding no observable-field slots, so this layout watches no
        // values.
        super(dataBindingComponent, view, 0);
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static CategoryListBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with root as the parent and attaches only when attachToRoot is true, always
        // using the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.<CategoryListBinding4>inflateInternal(inflater, com.solvelia.R.layout.favorite_landing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CategoryListBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Works like the three-argument form with no parent and no attaching, so the caller must
        // add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<CategoryListBinding4>inflateInternal(inflater, com.solvelia.R.layout.favorite_landing, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
