/*
 * A screen fragment that binds a ButtonRowBinding layout to an injected BaseScreenState view model
 * and registers itself as that model's navigator when it is created.
 */
package cart

import android.os.Bundle
import app.base2.BaseScreenState
import app.databinding.ButtonRowBinding
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import javax.inject.Inject

class EliminateCouponFragment:
    BaseFragment3<ButtonRowBinding, BaseScreenState>() {

    /**
     * Null until a caller assigns it.
     */
    var couponClickListener: CartOutOfStockListener? = null

    @Inject
    lateinit var eliminateCouponViewModel : BaseScreenState

    override fun getBindingVariable(): Int
        =   85

    override fun getLayoutId(): Int
        =   2131624128

    override fun getViewModel(): BaseViewModel3
        =   eliminateCouponViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit model must already be injected here, or Kotlin throws
        // UninitializedPropertyAccessException.
        eliminateCouponViewModel.setNavigator(this)
    }
}
