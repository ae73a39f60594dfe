/*
 * Binds a toolbar layout whose views (a compose view; back, close, share and logo images; the
 * toolbar; label and title texts; a link; a no-account text; and a divider) go to the superclass.
 * It applies two values set through setters: a background color for the toolbar and a title text.
 * Each setter stores its value and marks its bit in both dirtyFlags and setFlags, and
 * executeBindings copies and clears dirtyFlags under the lock and writes only the values whose
 * bits are set. For example, setTitle("A") leaves dirtyFlags at 4 and setFlags at 4, and
 * executeBindings writes "A". A later invalidateAll raises dirtyFlags to 5, and the next pass
 * writes "A" again but leaves the background untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.welderel.uidesignsystem.components.LinkView;

public final class ToolbarBinding extends ToolbarLayoutBinding2
{
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;
    // Variables of the including layouts (ClosedStoreBinding): applied only once set, bits 2 and 4.
    private int colorResourceColor;
    private String title;
    /**
     * Accumulates the bits of every variable set so far. It is only ever ORed into, so
     * invalidateAll can replay those variables.
     */
    private long setFlags;

    public ToolbarBinding(DataBindingComponent dataBindingComponent, View root, ComposeView composeView,
            ImageView imageViewBack, ImageView imageViewClose, ImageView imageViewShare, Toolbar toolbarLayout,
                          ImageView imageViewLogo, TextView labelView, TextView appBarTitleView, LinkView linkView, TextView noAccountText, View divider)
    {
        super(dataBindingComponent, root, composeView, imageViewBack, imageViewClose, imageViewShare, toolbarLayout,
                imageViewLogo, labelView, appBarTitleView, linkView, noAccountText, divider);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object)
    {
        // Accepts any id without storing anything; values arrive only through the two setters
        // below.
        return true;
    }

    public final void setColorResourceColor(int color)
    {
        this.colorResourceColor = color;
        synchronized (this)
        {
            // Both fields change under the same lock, so invalidateAll always sees a setFlags bit
            // for any variable already marked dirty.
            this.dirtyFlags |= 2;
            this.setFlags |= 2;
        }
        requestRebind();
    }

    public final void setTitle(String title)
    {
        this.title = title;
        synchronized (this)
        {
            this.dirtyFlags |= 4;
            this.setFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            // The stored value goes straight to setBackgroundColor, so it must already be a color
            // value rather than a resource id.
            toolbar.setBackgroundColor(colorResourceColor);
        }
        if ((flags & 4) != 0) {
            titleText.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 1 makes hasPendingBindings true until the next executeBindings; the bits of
            // variables already set are kept so they are applied again.
            this.dirtyFlags |= 1 | this.setFlags;
        }
        requestRebind();
    }

    static
    {
        // Filled once when the class loads, mapping ten integer keys to slot indexes 1 through 10.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131431044, 1);
        viewIndexes.put(2131428827, 2);
        viewIndexes.put(2131428824, 3);
        viewIndexes.put(2131430521, 4);
        viewIndexes.put(2131431002, 5);
        viewIndexes.put(2131428825, 6);
        viewIndexes.put(2131431038, 7);
        viewIndexes.put(2131431039, 8);
        viewIndexes.put(2131431119, 9);
        viewIndexes.put(2131427559, 10);
    }
}
