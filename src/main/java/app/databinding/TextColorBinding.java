package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a ConstraintLayout root whose color and text are set through the abstract
 * setters; the setters store their values in the public color and text fields.
 */
public abstract class TextColorBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public abstract void setColor(java.lang.Integer color);

    /**
     * Null until setColor is called; ColorLabelBinding treats null as transparent.
     */
    public java.lang.Integer color;
    public abstract void setText(java.lang.String text);

    public java.lang.String text;

    public TextColorBinding(DataBindingComponent _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout root) {
        super(_bindingComponent,_root, 0 );
        this.root = root;
    }
}
