package app.callbacks5


import androidx.databinding.InverseBindingListener

import app.databinding.RefineAddressBindingImpl
import app.databinding.ChangePasswordBinding
import image.ImageDimension
import timber.log.Timber
import app.productlist.domain.IdleState as GroupedProductsLoaded
import remoteconfig.AppConfig
import io.reactivex.functions.Function
import app.ui5.ImageUrls
import androidx.databinding.adapters.TextViewBindingAdapter

import com.solvelia.config.ImageDomainConfig
import com.solvelia.orderV2.data.api.OrderListApiService
import com.solvelia.search.model.GroupedProductListResponseModel
import com.solvelia.search.model.GroupedResult
import com.solvelia.search.model.Result
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressViewModel
import com.solvelia.ui.filters.FilterAPIService
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.address.util.parseErrorResponse
import app.order.listener.DeliveryItemClickListener
import androidx.databinding.ObservableField

import retrofit2.HttpException
import retrofit2.Response

import java.util.Collections
import java.util.HashSet
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shared implementation of many callback roles; [kind] selects the role and [target] is the object it works on.
 */
class CallbackHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function<Any, Any>, InverseBindingListener, TextViewBindingAdapter.OnTextChanged, DeliveryItemClickListener {
    /**
     * Each constructor pairs a target with the kind that selects its role. Methods cast target
     * directly, so a method called on a handler built for another role throws ClassCastException.
     */
    constructor(orderListApiService: OrderListApiService) : this(orderListApiService, 15)
    constructor(config: AppConfig) : this(config, 3)
    constructor(filterAPIService: FilterAPIService) : this(filterAPIService, 6)
    /**
     * Kind 0 holds an empty HashSet, the target that asUnmodifiableSet expects.
     */
    constructor() : this(HashSet<Any>(), 0)
    /**
     * Kind 26: the title card rows of an order's deliveries; a click on a row reaches [onClick]
     * with the delivery it names.
     */
    constructor(onClick: (DeliveryItemClick) -> Unit) : this(onClick, 26)

    override fun apply(t: Any): Any {
        var model: GroupedProductListResponseModel = t as GroupedProductListResponseModel
        if (!model.results.isNullOrEmpty()) {
            val results: List<GroupedResult> = model.results
            // Image lists are rewritten in place on the existing Result objects. A null image list
            // stays null.
            for (result in results) {
                val grouped: List<Result> = result.grouped
                for (result1 in grouped) {
                    result1.images = result1.images?.map { s1: String ->
                        ImageUrls.resizeImageUrl(s1, ImageDimension(240, 240), ((target as AppConfig).imageDomainConfig.value as ImageDomainConfig))
                    }
                    val message = "Resized : GroupedProductList-> " + result1.images.toString()
                    Timber.d(message)
                }
                result.grouped = grouped
            }
            // The copy reuses the same results list, which already holds the resized images.
            model = model.copy(results = results)
        }
        return GroupedProductsLoaded(model)
    }

    /** The bindings attach kind 8 as a text watcher: each change is written back as onChange does. */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChange()
    }

    override fun onChange() {

        // Kind 7 updates the refine-address view model and kind 8 the change-password form's
        // confirmation; the text-field kinds of another version stand in CallbackHandlerOtherRoles.kt.
        when (kind) {
            8 -> {
                // The change-password form's confirmation, written back as the user types.
                val e = target as ChangePasswordBinding
                e.viewModel?.confirmPassword?.set(TextViewBindingAdapter.getTextString(e.confirmPasswordInput))
            }

            10 -> {
                // The recovery code sheet's new password (FragmentPasswordRecoveryBinding).
                val e = target as app.databinding.FragmentPasswordRecoveryBinding
                e.viewModel?.password?.value = TextViewBindingAdapter.getTextString(e.passwordInput)
            }

            7 -> {
                val e = target as RefineAddressBindingImpl
                val selectedAddress = TextViewBindingAdapter.getTextString(e.addressInput)
                val v: RefineAddressViewModel? = e.viewModel
                v?.selectedAddress?.set(selectedAddress)
            }
        }
    }

    suspend fun fetchOrders(
        page: Int,
        pageSize: Int,
        status: String,
        fromDate: String,
        toDate: String,
        orderTypes: ArrayList<String>,
        sortBy: String,
        filters: List<String>
    ): Marker {
        return try {
            val response: Response<*> = (target as OrderListApiService).getOrders(
                page,
                pageSize,
                status,
                fromDate,
                toDate,
                orderTypes,
                sortBy,
                filters
            )
            // Success needs both a 2xx status and a non-null body. A 2xx response with an empty
            // body becomes an ApiFailure wrapping an HttpException.
            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                val exception = HttpException(response)
                ErrorResult(exception, parseErrorResponse(exception))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e, null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDeliveryItemClicked(
        index: Int,
        jobId: String?,
        externalId: String?,
        backHome: Boolean,
        helpCenterEligible: Boolean,
        deliveryNumber: String,
        priority: Boolean,
        state: String?,
        expressObservable: ObservableField<Boolean>
    ) {
        (target as (DeliveryItemClick) -> Unit).invoke(
            DeliveryItemClick(index, jobId, externalId, backHome, helpCenterEligible, deliveryNumber, priority, state)
        )
    }

    /**
     * A detail row's delivery selected: reported as that delivery's click, its number and state key for the
     * delivery's help, and in the place of the title card's priority whether the row asked for the order's detail
     * (its title's tap, [isDeliverySelected]), which the order's click hands on as the detail's flag.
     */
    override fun onDeliverySelected(
        deliveryIndex: Int,
        packageId: String?,
        externalId: String?,
        isDeliverySelected: Boolean,
        editAddress: Boolean,
        deliveryNumber: String,
        isFromExpandedStateChanged: Boolean,
        state: String?,
        address: Any?
    ) {
        (target as (DeliveryItemClick) -> Unit).invoke(
            DeliveryItemClick(deliveryIndex, packageId, externalId, false, false, deliveryNumber, isDeliverySelected, state)
        )
    }

    fun asUnmodifiableSet(): Set<*> {
        val set = target as HashSet<*>
        // The returned set is a read-only view over the target set, so later changes to that set
        // show through it.
        return synchronized(set) {
            Collections.unmodifiableSet(set)
        }
    }

    companion object {
        /**
         * Volatile so a handler assigned on one thread is seen by others.
         */
        @JvmField
        @Volatile
        var instance: CallbackHandler? = null
    }
}
