package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    /**
     * Always 0.
     */
    public static final int DEFAULT_VALUE;

    public final RecyclerView content;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , RecyclerView content
        ) {
        // The 0 declares no observable slots, so only the RecyclerView is held.
        super(_bindingComponent, _root, 0);
        this.content = content;
    }
}
