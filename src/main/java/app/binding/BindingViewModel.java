/*
 * Holds a single untyped observable binding value on a BaseViewModel3 subclass.
 */
package app.binding;

import androidx.databinding.ObservableField;

import com.solvelia.core.base.BaseViewModel3;

public final class BindingViewModel extends BaseViewModel3 {

    public final ObservableField binding = new ObservableField();
}
