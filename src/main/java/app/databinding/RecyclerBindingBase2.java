/*
 * Abstract binding holder for the checkoutv2_consents_view layout, exposing its RecyclerView as
 * mRecyclerView. It tracks no observables, and its inflate overloads build it with the default
 * binding component, either under a given parent or with no parent at all.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {
    public static final int sNoId = 0;
    public final RecyclerView mRecyclerView;

    public RecyclerBindingBase2(final DataBindingComponent bindingComponent, final View root,
            final RecyclerView recyclerView) {
        // A local field count of 0 means this binding never registers observables.
        super(bindingComponent, root, 0);
        this.mRecyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static RecyclerBindingBase2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent may be null. attachToRoot decides whether the inflated root is added to it or
        // only takes its layout params.
        return androidx.databinding.ViewDataBinding.<RecyclerBindingBase2>inflateInternal(inflater, com.solvelia.R.layout.checkoutv2_consents_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecyclerBindingBase2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must attach the root view.
        return androidx.databinding.ViewDataBinding.<RecyclerBindingBase2>inflateInternal(inflater, com.solvelia.R.layout.checkoutv2_consents_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
