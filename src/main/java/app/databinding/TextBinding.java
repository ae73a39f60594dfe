/*
 * Binds a single TextView to a String variable with id 112. setText stores the value, sets dirty
 * bit 1, notifies the property and requests a rebind. executeBindings copies and clears the bits
 * under the lock, then writes the stored text when bit 1 or the invalidate bit 2 is set. For
 * example, after setText("Hi") the flags are 1, so the next executeBindings writes "Hi" and leaves
 * the flags at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class TextBinding extends ViewDataBinding
{
    public final TextView textView;
    public String text;
    public long dirtyFlags;

    public static final int bindingIndex = 0;

    public TextBinding(DataBindingComponent dataBindingComponent, View root, TextView textView)
    {
        // Passes 0 local fields, so nothing is observed and onFieldChange has nothing to react to.
        super(dataBindingComponent, root, bindingIndex);
        this.textView = textView;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object obj)
    {
        if (112 != index)
        {
            return false;
        }
        // A non-null object that is not a String throws ClassCastException. A null object is
        // accepted and stored.
        setText((String) obj);
        return true;
    }

    public final void setText(String text)
    {
        this.text = text;
        synchronized (this)
        {
            // The OR keeps a pending bit 2 from invalidateAll, so both reasons for a rebind
            // survive until executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // Mask 3 covers bit 1 (setText) and bit 2 (invalidateAll), so a freshly invalidated
        // binding writes its current text, even null, on its next pass.
        if (((dirtyFlags & 3) != 0))
        {
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces any bits with 2, which on its own still triggers the text write.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @androidx.annotation.NonNull
    public static TextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<TextBinding>inflateInternal(inflater, com.solvelia.R.layout.item_text, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<TextBinding>inflateInternal(inflater, com.solvelia.R.layout.item_text, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
