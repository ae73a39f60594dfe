package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.R;
import com.solvelia.customviews.ErrorView;

/**
 * Views of layout fragment_dashboard, the home tab: the included header (home_header), the list
 * of home components and the error view with its retry button. Variable vm: the home view model.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final HomeHeaderBinding header;
    @NonNull
    public final RecyclerView homeRecyclerView;
    @NonNull
    public final ErrorView errorView;

    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root,
            HomeHeaderBinding header, RecyclerView homeRecyclerView, ErrorView errorView) {
        super(bindingComponent, root, 1);
        this.header = header;
        setContainedBinding(this.header);
        this.homeRecyclerView = homeRecyclerView;
        this.errorView = errorView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
