package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

/**
 * Views of layout layout_network_error that NetworkErrorView drives: the retry button. No
 * variables.
 */
public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRetry;

    protected ButtonBinding(DataBindingComponent bindingComponent, View root, Button btnRetry) {
        super(bindingComponent, root, 0);
        this.btnRetry = btnRetry;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.layout_network_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
