/*
 * Abstract binding for the item_pdp_you_may_like layout, holding its ConstraintLayout container
 * and RecyclerView plus a nullable PdpYouMayLikeModel variable. setModel has no body here and is
 * implemented by a subclass. Both inflate overloads go through inflateInternal with the default
 * DataBindingComponent and return the result typed as YouMayLikeBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.productdescription.model.PdpYouMayLikeModel;

public abstract class YouMayLikeBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    // variables
    @Nullable
    public PdpYouMayLikeModel mModel;
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    public YouMayLikeBinding(@Nullable DataBindingComponent bindingComponent, View root
        , @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView) {
        // 0 observable slots, matching LOCAL_FIELD_COUNT; the two view references are stored as
        // the caller passes them.
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setModel(@Nullable PdpYouMayLikeModel Model);

    @androidx.annotation.NonNull
    public static YouMayLikeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<YouMayLikeBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_you_may_like, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static YouMayLikeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the binding's
        // root view in a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<YouMayLikeBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_you_may_like, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
