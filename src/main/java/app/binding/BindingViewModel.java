package app.binding;

import androidx.databinding.s_2;

import com.solvelia.core.base.BaseViewModel3;

public final class BindingViewModel extends BaseViewModel3 {

    /**
     * Created with the view model and never replaced, being final.
     */
    public final s_2 binding = new s_2();
}
