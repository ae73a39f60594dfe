package cart

import android.os.Bundle
import app.base2.BaseScreenState
import app.databinding.ButtonRowBinding
import com.solvelia.checkoutv2.presentation.CouponClickListener
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import javax.inject.Inject

class EliminateCouponFragment:
    BaseFragment3<ButtonRowBinding, BaseScreenState>() {

    var couponClickListener: CouponClickListener? = null

    @Inject
    lateinit var eliminateCouponViewModel : BaseScreenState

    override val bindingVariable: Int
        get()   =   85

    override val layoutId: Int
        get()   =   2131624128

    /**
     * Reading this before injection throws UninitializedPropertyAccessException, because the field
     * is lateinit.
     */
    override val viewModel: BaseViewModel3<BaseScreenState>
        get()   =   eliminateCouponViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is registered again each time the fragment is created, including
        // recreation from saved state.
        eliminateCouponViewModel.setNavigator(this)
    }
}
