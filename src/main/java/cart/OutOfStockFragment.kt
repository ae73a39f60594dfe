/*
 * A fragment that binds a ButtonRowBinding layout to an injected CartController and makes itself
 * the controller's navigator when it is created.
 */
package cart

import android.os.Bundle
import app.databinding.ButtonRowBinding
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import javax.inject.Inject

class OutOfStockFragment:
    BaseFragment3<ButtonRowBinding, CartController>() {

    @Inject
    lateinit var outOfStockViewModel : CartController

    override fun getBindingVariable(): Int
        =   145

    override fun getLayoutId(): Int
        =  2131624636

    override fun getViewModel(): BaseViewModel3
        =   outOfStockViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; because outOfStockViewModel is lateinit, injection must have
        // happened by now or this access throws.
        outOfStockViewModel.setNavigator(this)
    }
}
