/*
 * Holds the views of a list screen with a loading placeholder: a content group, a RecyclerView, a
 * shimmer layout and a message text. The class is abstract, so the logic that shows or hides them
 * lives in subclasses or callers; here the constructor only stores the references passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * A constant 0 here; nothing in this class reads it.
     */
    public static final int bindingId = 0;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView messageText;

    public ShimmerListBinding3(DataBindingComponent component, View view, Group group, RecyclerView recyclerView,
                               ShimmerFrameLayout shimmerFrameLayout, TextView textView) {
        // 0 observable fields, so this base class registers for no change callbacks.
        super(component, view, 0);
        this.contentGroup = group;
        this.itemsList = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.messageText = textView;
    }
}
