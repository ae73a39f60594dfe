/*
 * Abstract binding holder for a layout with two ImageViews, kept in mLeftImage and mRightImage. It
 * watches no observables (a local field count of 0) and offers a static inflate that uses the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBindingBase extends ViewDataBinding {
    public static final int sNoId = 0;
    public final ImageView mLeftImage;
    public final ImageView mRightImage;

    public DualImageBindingBase(final DataBindingComponent bindingComponent, final View root,
            final ImageView leftImage,
            final ImageView rightImage) {
        // The 0 means this binding registers no observable fields, so it never receives
        // onFieldChange calls.
        super(bindingComponent, root, 0);
        this.mLeftImage = leftImage;
        this.mRightImage = rightImage;
    }

    /** Inflates pdp_product_item, whose mapper case builds ImagePairBinding3. */
    public static DualImageBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout params and the returned
        // binding's root is left detached.
        return ViewDataBinding.<DualImageBindingBase>inflateInternal(inflater, com.solvelia.R.layout.pdp_product_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
