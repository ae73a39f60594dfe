package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that exposes a single RecyclerView and observes no fields.
 */
public abstract class RecyclerViewBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;


    public RecyclerViewBinding2(DataBindingComponent _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent,_root, 0 );
        this.list = list;
    }

}
