/*
 * Presents cross-selling suggestions through an activity-scoped CrossSellingViewModel.
 * onCreateView inflates the shimmer-list binding. onViewCreated then attaches the adapter,
 * observes eight view-model streams plus the adapter's viewModel, and wires both close controls.
 * Each stream goes to its own CrossSellingEventHandler. Every onResume re-initialises the screen
 * and dismisses the dialog unless the active network is validated for internet. Closing notifies
 * the host's CartDialogListener, when the host implements one, before dismissing.
 */
package app.recommendation

import app.home.model.SectionAdapter
import analytics2.AnalyticsUtils
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import app.base.BaseBottomSheetFragment
import app.callbacks2.DelegatingObserver
import cart.CartDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import app.databinding.ShimmerListBindingBase
import app.checkout4.CheckoutSharedPrefs
import com.solvelia.SolveliaApplication

/** Bottom sheet that shows cross-selling product suggestions for the cart. */
class CrossSellFragment : BaseBottomSheetFragment<ShimmerListBindingBase, CrossSellingViewModel>(), AgeConsentInterface {
    /**
     * Scoped to the activity, so this instance outlives the sheet and is shared with other
     * fragments of the same activity; getViewModel hands the base class this same object.
     */
    val crossSellingViewModel: CrossSellingViewModel by activityViewModels { requireActivity().defaultViewModelProviderFactory }
    lateinit var prefHelper: IPrefrenceHelper
    val cartWorkerService: CartWorker = CartHelper.getCartWorker()
    /**
     * Must be assigned before onViewCreated runs, because that method reads it immediately and an
     * unset lateinit throws.
     */
    lateinit var crossSellingAdapter: SectionAdapter
    /**
     * Set only in onCreateView; any access before that throws.
     */
    private lateinit var _binding: ShimmerListBindingBase
    /**
     * Stays null unless the host activity implements CartDialogListener, in which case the close
     * buttons only dismiss without notifying.
     */
    var listener: CartDialogListener? = null
    private val sessionManager: CheckoutSharedPrefs by lazy { SolveliaApplication.appComponent.createSessionHelper() }

    override fun onAgeConsentGiven(
        productId: String,
        quantity: Int,
        position: Int,
        maxQuantity: Int,
        minQuantity: Int,
        deliveryId: String,
        sellerId: String?,
        offeringId: String?,
    ) {
        // The consent arguments are not read: whatever lastAddedProduct currently holds is added
        // again, and a null value adds nothing.
        crossSellingViewModel.lastAddedProduct.value?.let { crossSellingViewModel.addToCart(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checking the attaching context lets any host activity opt in simply by implementing the
        // interface.
        if (context is CartDialogListener) listener = context
    }


    override fun getLayoutId(): Int = R.layout.fragment_cross_seller
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getViewModel(): CrossSellingViewModel {
        return crossSellingViewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Logged on every view creation, so recreating the view logs the screen again.
        AnalyticsUtils.logScreenView(activity, "cart")
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding = ShimmerListBindingBase.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs before the connectivity check, so the screen is initialised even when the sheet is
        // dismissed right after.
        crossSellingViewModel.initScreen()
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.getActiveNetwork()


        // With no active network the check falls through to dismissal; a network that has internet
        // but is not yet validated is also dismissed.
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Keep the sheet only with internet access (12) that is validated (16)
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(12) &&
                networkCapabilities.hasCapability(16)
            ) {
                // Returning here is the only path that keeps the sheet open on resume.
                return
            }
        }
        // Safe call: if the dialog does not exist, nothing is dismissed.
        dialog?.dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before any observer is registered, so the first emitted values
        // find it in place.
        _binding.recyclerView.adapter = crossSellingAdapter
        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed;
        // each stream gets its own handler number from 0 to 8, used once each.
        crossSellingViewModel.productsState.observe(viewLifecycleOwner,
            DelegatingObserver(0, CrossSellingEventHandler(this, 4))
        )

        crossSellingViewModel.cartErrorState.observe(viewLifecycleOwner,
            DelegatingObserver(0, CrossSellingEventHandler(this, 5))
        )
        crossSellingViewModel.addToCartState.observe(viewLifecycleOwner,
            DelegatingObserver(0, CrossSellingEventHandler(this, 6))
        )

        crossSellingViewModel.productClickEvent.observe(viewLifecycleOwner,
            DelegatingObserver(0, CrossSellingEventHandler(this, 7))
        )

        crossSellingViewModel.favoriteState.observe(viewLifecycleOwner,
            DelegatingObserver(0, CrossSellingEventHandler(this, 8))
        )

        crossSellingViewModel.promotionTagsViewModel.observe(viewLifecycleOwner,
            DelegatingObserver(0, CrossSellingEventHandler(this, 0))
        )

        crossSellingViewModel.quantityErrorMessage.observe(viewLifecycleOwner,
            DelegatingObserver(0, CrossSellingEventHandler(this, 1))
        )

        crossSellingViewModel.adultConsentEvent.observe(viewLifecycleOwner,
            DelegatingObserver(0, CrossSellingEventHandler(this, 2))
        )

        // This stream comes from the adapter's own viewModel, not from crossSellingViewModel.
        crossSellingAdapter.viewModel.observe(viewLifecycleOwner,
            DelegatingObserver(0, CrossSellingEventHandler(this, 3))
        )

        // The listener is notified before dismissal, so the host reacts while the sheet still
        // exists; closeButton repeats the same order.
        _binding.button.setOnClickListener {
            listener?.onCrossSellerClose()
            dismiss()

        }

        _binding.closeButton.setOnClickListener {
            listener?.onCrossSellerClose()
            dismiss()
        }

        // Back presses are consumed while the sheet's view is alive
        (dialog as BottomSheetDialog).onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
            }
    }
}
