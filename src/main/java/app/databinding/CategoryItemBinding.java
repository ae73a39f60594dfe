/*
 * Declares the abstract binding for the item_nested_holder layout, holding its card, image and
 * text views plus a Children variable that concrete subclasses apply through setChildren. The two
 * static inflate methods create an instance through the default DataBindingComponent. One lets the
 * caller choose a parent and whether to attach to it; the other inflates detached, with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.categories.Children;

public abstract class CategoryItemBinding extends ViewDataBinding
{
    public final CardView cardView;
    public final ImageView imageView35;
    public final TextView textView;
    public Children children;
    public static final int bindingIndex = 0;

    public CategoryItemBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView,
            ImageView imageView, TextView textView)
    {
        // The 0 is the count of observable local fields, so this base tracks no field changes and
        // leaves that to subclasses.
        super(dataBindingComponent, view, 0);
        this.cardView = cardView;
        this.imageView35 = imageView;
        this.textView = textView;
    }

    public abstract void setChildren(Children children);

    @androidx.annotation.NonNull
    public static CategoryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_nested_holder, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CategoryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_nested_holder, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
