/*
 * Shows the password recovery list, taking its view model from the injected provider factory and
 * attaching the injected adapter to the binding's recycler view once the view exists.
 */
package app.passwordrecovery.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.RecyclerListBinding5
import com.solvelia.core.base.BaseFragment2
import app.viewmodel.ViewModelProviderFactory
import app.adapter.PasswordRecoveryAdapter
import javax.inject.Inject

class PasswordRecoveryListFragment :
    BaseFragment2<RecyclerListBinding5, PasswordRecoveryListViewModel>() {

    override fun getBindingVariable(): Int = 219

    override fun getLayoutId(): Int = 2131624188

    override fun createViewModel(): PasswordRecoveryListViewModel =
        ViewModelProvider(this, viewModelProviderFactory).get(PasswordRecoveryListViewModel::class.java)

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    @Inject
    lateinit var adapter: PasswordRecoveryAdapter

    /**
     * Injection must have filled adapter before this runs, since reading an unset lateinit throws;
     * with no binding the safe calls skip the assignment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as RecyclerListBinding5?)?.recyclerView?.adapter = adapter
    }

}
