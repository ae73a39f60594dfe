/*
 * Passes the binding component (typed as Object), the root view and the observable slot count
 * unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding2 extends ViewDataBinding
{
    public BaseViewBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
