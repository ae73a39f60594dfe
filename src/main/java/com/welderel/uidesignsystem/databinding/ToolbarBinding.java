/*
 * Wraps the toolbar layout, giving typed access to its back arrow, end icon and title, each found
 * once by id in bind. Both inflate overloads inflate the toolbar layout without attaching it, add
 * it to the parent only when attachToRoot is set and a parent exists, and then call bind. The
 * layout has no variables and no observed fields, so setVariable, onFieldChange and
 * hasPendingBindings return false and executeBindings does nothing.
 */
package com.welderel.uidesignsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.R;

/**
 * Typed holder for the toolbar layout's back arrow, title and end icon. The layout binds no variables, so a binding
 * pass has nothing to write.
 */
public class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView title;

    protected ToolbarBinding(Object bindingComponent, View root, ImageView backArrow, ImageView endIcon, TextView title) {
        // A local field count of 0 means no observable is ever registered for this binding.
        super(bindingComponent, root, 0);
        this.backArrow = backArrow;
        this.endIcon = endIcon;
        this.title = title;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attach false still uses root to build the layout params; the view is
        // attached by the addView call below.
        View view = inflater.inflate(R.layout.toolbar, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated toolbar layout.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        // The lookups search the given root, so passing a view that is not the toolbar's root
        // gives wrong or missing children.
        return new ToolbarBinding(null, view,
                (ImageView) view.findViewById(R.id.backArrow),
                (ImageView) view.findViewById(R.id.endIcon),
                (TextView) view.findViewById(R.id.title));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; executeBindings writes nothing, so views are left unchanged.
        requestRebind();
    }
}
