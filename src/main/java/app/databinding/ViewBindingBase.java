package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.customviews.CustomToolbar;

/**
 * Abstract binding holder with four constructor shapes for different layouts. Each stores its
 * first view in mRoot and, where given, a second view in mExtra. The constructors that take a
 * toolbar or two text views reserve two observable slots, and the others reserve none.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final View mRoot;
    /**
     * mExtra stays null for the constructors that pass only one view, and it is not final, so it
     * can be replaced later.
     */
    public Object mExtra;

    public ViewBindingBase(final DataBindingComponent bindingComponent, final View root,
            final ImageView leftImage,
            final ImageView rightImage) {
        super(bindingComponent, root, 0);
        this.mRoot = leftImage;
        this.mExtra = rightImage;
    }

    public ViewBindingBase(final DataBindingComponent bindingComponent, final View root,
            final CustomToolbar toolbar) {
        // Reserves two observable slots, unlike the single-image constructor below, which reserves
        // none.
        super(bindingComponent, root, 2);
        this.mRoot = toolbar;
    }

    public ViewBindingBase(final DataBindingComponent bindingComponent, final View root,
            final TextView title, final TextView message) {
        super(bindingComponent, root, 2);
        this.mRoot = title;
        this.mExtra = message;
    }

    public ViewBindingBase(final DataBindingComponent bindingComponent, final View root,
            final ImageView infoImageView) {
        super(bindingComponent, root, 0);
        this.mRoot = infoImageView;
    }


}
