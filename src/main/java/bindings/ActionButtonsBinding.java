/*
 * Base type for layout_api_error bindings. It holds the title and the retry button as final
 * fields, set once by a subclass constructor. inflate returns whatever binding the default
 * data-binding component maps to this layout, cast to this type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

/**
 * Views of layout layout_api_error that ErrorView drives: the error title and the retry button.
 * No variables.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRetry;
    @NonNull
    public final TextView titleView;

    protected ActionButtonsBinding(DataBindingComponent bindingComponent, View root,
            Button btnRetry, TextView titleView) {
        // No observed local fields: the title and the button are written from code, not from
        // observables.
        super(bindingComponent, root, 0);
        this.btnRetry = btnRetry;
        this.titleView = titleView;
    }

    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater, R.layout.layout_api_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
