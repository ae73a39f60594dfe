package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;


    /**
     * The parameter order differs from the sibling bindings: root, label, component, list. Callers
     * must match it.
     */
    public RecyclerListBinding2(View _root, android.widget.TextView label
, DataBindingComponent _bindingComponent
, androidx.recyclerview.widget.RecyclerView list) {
        // No observable fields are tracked.
        super(_bindingComponent,_root, 0 );
        this.label = label;
        this.list = list;
    }

    public abstract void refresh();
}
