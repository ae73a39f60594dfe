/*
 * Abstract base for the binding of the home_nearest_solvelia_view layout; inflate passes that
 * layout id with the default DataBindingComponent to ViewDataBinding.inflateInternal, which builds
 * and returns the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

public abstract class BaseBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * i is the number of observable local fields the subclass registers, handed unchanged to
     * ViewDataBinding.
     */
    public BaseBinding3(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /** Inflates home_nearest_solvelia_view, the home card of the nearest store. */
    @NonNull
    public static BaseBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseBinding3>inflateInternal(inflater, R.layout.home_nearest_solvelia_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
