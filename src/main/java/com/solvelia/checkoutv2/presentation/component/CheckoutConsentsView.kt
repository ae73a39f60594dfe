/*
 * Shows checkout consents in a RecyclerView and reports link taps and checkbox changes to an
 * IConsentsComponentListener. The caller sets the view state and then calls bindConsentsView, and
 * each bind builds a fresh adapter from the current consents list. Nothing is reported while the
 * listener is null.
 */
package com.solvelia.checkoutv2.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solvelia.core.base.InjectableView as ComponentInjector
import app.databinding.RecyclerBindingBase2
import com.solvelia.checkoutv2.presentation.adapter.consents.CheckoutConsentsAdapter
import com.solvelia.checkoutv2.presentation.listener.IConsentsComponentListener
import com.solvelia.customer.model.Label
import com.solvelia.customer.model.RelatedConsentStatus
import app.marker2.ConsentsViewState
import app.di3.InjectingApplication
import app.di4.AppComponentHolder
import javax.inject.Inject
import remoteconfig.RemoteConfigManager

class CheckoutConsentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr), ComponentInjector {

    private val appComponentHolder = AppComponentHolder(context)

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    var iConsentsComponentListener: IConsentsComponentListener? = null

    lateinit var consentsViewState: ConsentsViewState

    override fun getApplication(): InjectingApplication = appComponentHolder.getComponent()

    init {
        inject(this)
    }

    var binding: RecyclerBindingBase2 =
        RecyclerBindingBase2.inflate(LayoutInflater.from(context), this, true)

    /**
     * Calling this before setCheckoutConsentsViewState throws
     * UninitializedPropertyAccessException.
     */
    fun bindConsentsView() {
        val listOfLabels = consentsViewState.consentsInfo.consentsList

        val consentsAdapter = CheckoutConsentsAdapter(listOfLabels, solveliaRemoteConfig)

        consentsAdapter.consentLinkClickListener = object :
            CheckoutConsentsAdapter.ConsentLinkClickListener {
            // The listener property is read at click time, so a listener set after binding still
            // receives events.
            override fun onLinkClicked(item: Label) {
                // A consent template id wins over a url, so with both set the tap opens the
                // consent text rather than the terms. With neither set, the tap does nothing.
                when {
                    item.consentTemplateId != null -> {
                        iConsentsComponentListener?.getFcomConsentsText(item.consentTemplateId!!,
                            item.text)
                    }
                    item.url != null -> {
                        iConsentsComponentListener?.openTermsAndConditions(item.url!!)
                    }
                }
            }
        }

        consentsAdapter.consentCheckedChangeListener = object :
            CheckoutConsentsAdapter.ConsentCheckedChangeListener {
            override fun onConsentChecked(item: RelatedConsentStatus, isChecked: Boolean) {
                // Ticking reports the consent to the listener as accepted, and unticking reports
                // its removal; the view itself keeps no record of which consents are checked.
                if (isChecked) {
                    iConsentsComponentListener?.addAcceptedConsent(item)
                } else {
                    iConsentsComponentListener?.removeAcceptedConsent(item)
                }
            }
        }

        binding.mRecyclerView.adapter = consentsAdapter

    }

    override fun inject(instance: Any) {
        appComponentHolder.inject2(instance)
    }

    fun setCheckoutConsentsViewState(viewState: ConsentsViewState) {
        consentsViewState = viewState
    }
}
