/*
 * Abstract binding that exposes a fragment container and a custom toolbar from one layout; it
 * declares no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentToolbarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView container;
    @NonNull
    public final com.solvelia.customviews.CustomToolbar toolbar;


    public FragmentToolbarBinding(DataBindingComponent _bindingComponent, View _root, androidx.fragment.app.FragmentContainerView container
, com.solvelia.customviews.CustomToolbar toolbar) {
        super(_bindingComponent,_root, 0 );
        this.container = container;
        this.toolbar = toolbar;
    }

}
