/*
 * Holds typed references to the label layout's icon and text view, looked up once by id when
 * bound. inflate inflates the layout, adds it to the parent only when asked, and then calls bind,
 * which also serves roots that are already inflated. With no variables or observed fields, the
 * change and variable hooks report false and executeBindings is empty.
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
 * Typed holder for the label layout's icon and text. The layout binds no variables, so a binding
 * pass has nothing to write.
 */
public class LabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView labelIcon;
    @NonNull
    public final TextView labelText;

    protected LabelBinding(Object bindingComponent, View root, ImageView labelIcon, TextView labelText) {
        // The 0 is the number of observed fields, which is why onFieldChange never has one to
        // handle.
        super(bindingComponent, root, 0);
        this.labelIcon = labelIcon;
        this.labelText = labelText;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attach false lets the parent supply layout params while the view is
        // added separately below.
        View view = inflater.inflate(R.layout.label, root, false);
        // A null root ignores attachToRoot, so the view comes back detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated label layout.
     */
    @NonNull
    public static LabelBinding bind(@NonNull View view) {
        // No binding component is used; the views are found under the given root.
        return new LabelBinding(null, view,
                (ImageView) view.findViewById(R.id.labelIcon),
                (TextView) view.findViewById(R.id.labelText));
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
        // This only schedules a rebind, and that rebind has nothing to write.
        requestRebind();
    }
}
