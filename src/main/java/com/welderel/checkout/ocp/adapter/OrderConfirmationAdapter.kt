/*
 * Builds the rows of the order confirmation list. getItemViewType reports each item's view-state
 * type as its enum ordinal, onCreateViewHolder turns that number back into a type and inflates the
 * matching binding and view holder, and onBindViewHolder hands the item at the position to that
 * holder's bind. The constructor supplies the theming, store, remote-config, date and utility
 * collaborators. The setters supply the navigator, consent listener and epoch value, which holders
 * receive when they are created, so the setters need to run before the list first creates holders.
 */
package com.welderel.checkout.ocp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import theme.Store
import app.theme.StoreThemeResolver
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView.ConsentClickListener
import com.welderel.checkout.databinding.GridOrderConfirmStatusCcBinding
import com.welderel.checkout.databinding.LayoutOrderConfirmationCmrPointsCcBinding
import com.welderel.checkout.databinding.LayoutOrderConfirmationEffectyOrderViewCcBinding
import com.welderel.checkout.databinding.LayoutOrderConfirmationSimRegistrationAlertCcBinding
import com.welderel.checkout.databinding.LayoutOrderConfirmationWebViewCcBinding
import com.welderel.checkout.databinding.RowOrderConfirmationBottomViewCcBinding
import com.welderel.checkout.databinding.RowOrderConfirmationHeaderInfoCcBinding
import com.welderel.checkout.databinding.RowOrderConfirmationSoftLoginRegistrationCcBinding
import com.welderel.checkout.databinding.RowOrderConfirmationViewPurchasesCcBinding
import com.welderel.checkout.databinding.RowOrderconfirmationUserRegisteredCcBinding
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator
import core.mobile.common.DateFormatter
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState

class OrderConfirmationAdapter(
    private val checkoutUtility: CheckoutUtility,
    private val isAndesEnabled: Boolean,
    private val faThemeFactory: StoreThemeResolver,
    private val store: Store,
    private val firebaseRCManager: CheckoutFirebaseRCManager,
    private val dateFormatter: DateFormatter
) :   BaseRecyclerViewAdapter<FAOrderConfirmationComponentViewState>() {

    /**
     * This navigator is passed to most holders. Because it is lateinit, setListener must run
     * before any VIEW_PURCHASES, SOFT_LOGIN_REGISTER, ORDER_PAGE_BOTTOM, PAGO_EFECTIVO,
     * EFECTY_ORDER or USER_REGISTERED holder is created, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OrderConfirmationNavigator
    private var isGuestUser: Boolean = false
    /**
     * This consent callback stays null until setConsentListener is called. It is handed as it is,
     * possibly null, only to the soft-login registration holder.
     */
    private var consentListener: ConsentClickListener? = null
    /**
     * This epoch value goes only to the Efecty order holder and stays null until setEpochValue is
     * called.
     */
    private var epochTime: Double? = null
    private var preferredAddressID: String = ""

    /**
     * Each binding is inflated with attachToParent false, since RecyclerView attaches the returned
     * holder's view itself. The parent's context is passed on to the holders that take one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal produced by getItemViewType, so Type.from receives it to recover
        // the item's type. For example, an item whose type() is CMR_POINTS reports that constant's
        // ordinal, which arrives here and selects the CMR points layout.
        return when (FAOrderConfirmationComponentViewState.Type.from(viewType)) {
            FAOrderConfirmationComponentViewState.Type.SIM_REGISTRATION_ALERT -> {
                val binding =
                    LayoutOrderConfirmationSimRegistrationAlertCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                OrderConfirmationSimRegistrationAlertViewHolder(binding, store)
            }
            FAOrderConfirmationComponentViewState.Type.ORDER_INFO -> {
                val binding =
                    RowOrderConfirmationHeaderInfoCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                // ORDER_INFO builds the header-info holder with the Andes flag, store and date
                // formatter; the fallback branch below builds the same holder.
                OrderConfirmationBasicDetailViewHolder(
                    binding,
                    isAndesEnabled,
                    parent.context, store,
                    dateFormatter
                )

            }
            FAOrderConfirmationComponentViewState.Type.CMR_POINTS -> {
                val binding =
                    LayoutOrderConfirmationCmrPointsCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                OrderConfirmationCMRPointsViewHolder(binding, parent.context)

            }

            FAOrderConfirmationComponentViewState.Type.ORDER_STATUS -> {
                val binding =
                    GridOrderConfirmStatusCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                OrderConfirmationOrderStatusViewHolder(binding, faThemeFactory)

            }
            FAOrderConfirmationComponentViewState.Type.VIEW_PURCHASES -> {
                val binding =
                    RowOrderConfirmationViewPurchasesCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                // Besides the navigator, this holder receives the store and the remote-config
                // manager, and it is the only holder here given firebaseRCManager.
                OrderConfirmationViewPurchasesViewHolder(binding, listener, store, firebaseRCManager)

            }

            FAOrderConfirmationComponentViewState.Type.SOFT_LOGIN_REGISTER -> {
                val binding =
                    RowOrderConfirmationSoftLoginRegistrationCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                // This holder receives the consent listener as it is at creation time, so a later
                // setConsentListener call does not reach holders that already exist.
                OrderConfirmationViewSoftLoginRegistrationViewHolder(
                    binding,
                    parent.context,
                    listener,
                    consentListener,
                    checkoutUtility
                )
            }

            FAOrderConfirmationComponentViewState.Type.ORDER_PAGE_BOTTOM -> {
                val binding =
                    RowOrderConfirmationBottomViewCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                OrderConfirmationOrderBottomViewHolder(
                    binding,
                    listener
                )

            }

            FAOrderConfirmationComponentViewState.Type.PAGO_EFECTIVO -> {
                val binding =
                    LayoutOrderConfirmationWebViewCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                OrderConfirmationWebViewHolder(
                    binding,
                    listener
                )
            }
            FAOrderConfirmationComponentViewState.Type.EFECTY_ORDER -> {
                val binding =
                    LayoutOrderConfirmationEffectyOrderViewCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                // epochTime is read once here, so a holder that is already built keeps the value
                // it was created with even if setEpochValue changes it later.
                OrderConfirmationEfectyOrderViewHolder(
                    binding,
                    parent.context,
                    listener,
                    epochTime
                )
            }

            FAOrderConfirmationComponentViewState.Type.USER_REGISTERED -> {
                val orderConfirmationUserRegisteredViewBinding =
                    RowOrderconfirmationUserRegisteredCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                OrderConfirmationViewUserRegistered(orderConfirmationUserRegisteredViewBinding, listener)
            }
            else -> {
                // Any type without its own branch falls back to the order header row, so an
                // unmatched type still gets a holder instead of failing.
                val binding =
                    RowOrderConfirmationHeaderInfoCcBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                OrderConfirmationBasicDetailViewHolder(
                    binding,
                    isAndesEnabled,
                    parent.context, store,
                    dateFormatter
                )
            }
        }
    }

    /**
     * This only affects soft-login holders created after the call.
     */
    fun setConsentListener(consentClickListener: ConsentClickListener) {
        this.consentListener = consentClickListener

    }

    fun setIsGuestUser(isGuestUser: Boolean) {
        this.isGuestUser = isGuestUser
    }

    /**
     * This fills the lateinit navigator and must come before the adapter creates the first holder
     * that reads it.
     */
    fun setListener(listener: OrderConfirmationNavigator) {
        this.listener = listener
    }

    fun setEpochValue(epochTime: Double?) {
        this.epochTime = epochTime
    }

    /**
     * Every holder is cast to OrderConfirmationViewHolder before the item at the position in the
     * base adapter's itemList is bound to it. Each holder built in onCreateViewHolder must
     * therefore be of that type, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as OrderConfirmationViewHolder).bind(itemList[position])
    }

    /**
     * The ordinal of the item's type is returned so that onCreateViewHolder can recover the type.
     * Ordinals follow the declaration order of the enum constants.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].type().ordinal
    }

    fun setPreferredAddress(addressID: String) {
        this.preferredAddressID = addressID
    }


}
