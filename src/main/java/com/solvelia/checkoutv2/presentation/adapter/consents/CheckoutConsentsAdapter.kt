/*
 * Renders each consent as a switch next to its labels, joined by spaces. A link label with a
 * target becomes an underlined clickable span that reports to consentLinkClickListener, and every
 * other label is drawn black. Each consent's switch state is kept in checkedStates, so a rebound
 * row gets back its last value. A consent with no stored state falls back to a remote-config
 * default that depends on its mandatory flag. Every switch change is stored and passed on to
 * consentCheckedChangeListener.
 */
package com.solvelia.checkoutv2.presentation.adapter.consents

import app.databinding.SwitchItemBinding
import remoteconfig.SolveliaRemoteConfig

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.IdentityHashMap

import com.solvelia.customer.model.Label
import com.solvelia.customer.model.RelatedConsentStatus

class CheckoutConsentsAdapter(
    private val consents: List<RelatedConsentStatus>,
    private val solveliaRemoteConfig: SolveliaRemoteConfig,
) : RecyclerView.Adapter<CheckoutConsentsAdapter.ViewHolder>() {

    var consentCheckedChangeListener: ConsentCheckedChangeListener? = null
    var consentLinkClickListener: ConsentLinkClickListener? = null

    /**
     * Keyed by reference identity, not equals, so two equal consent objects keep separate states;
     * the states last only as long as this adapter.
     */
    private val checkedStates = IdentityHashMap<RelatedConsentStatus, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SwitchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val consent = consents[position]
        holder.bind(consent)
    }

    override fun getItemCount(): Int = consents.size

    inner class ViewHolder(val binding: SwitchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun buildConsentText(label: Label): CharSequence {
            // A label counts as a link only if isLink is set and it has a template id or a URL;
            // isLink with both null gives plain black text.
            return if (label.isLink && (label.consentTemplateId != null || label.url != null)) {
                val clickable = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // With no listener set, a tap does nothing.
                        consentLinkClickListener?.onLinkClicked(label)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the default link paint and forces the underline on.
                        ds.isUnderlineText = true
                    }
                }
                val spannableString = SpannableString(label.text)
                // The span covers the whole label, so the entire text is tappable.
                spannableString.setSpan(
                    clickable,
                    0,
                    label.text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            } else {
                val spannableString = SpannableString(label.text)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    label.text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            }
        }

        fun bind(item: RelatedConsentStatus) {
            val consentText = item.label?.joinTo(
                SpannableStringBuilder(),
                separator = " "
            ) { buildConsentText(it) }
                ?: SpannableString("")
            binding.textView.text = consentText
            // Without LinkMovementMethod, taps never reach the ClickableSpan.
            binding.textView.movementMethod = LinkMovementMethod.getInstance()

            // The listener is set before isChecked. Setting the state then reports to the
            // current item, but only when the value differs from the recycled switch's state.
            binding.switchView.setOnCheckedChangeListener { _, isChecked ->
                checkedStates[item] = isChecked
                consentCheckedChangeListener?.onConsentChecked(item, isChecked)
            }
            // Every bind restores the item's last state, or the configured default if none.
            binding.switchView.isChecked = checkedStates[item] ?: getDefaultCheckedState(item)
        }
    }

    interface ConsentCheckedChangeListener {
        fun onConsentChecked(
            item: RelatedConsentStatus,
            isChecked: Boolean
        )
    }

    interface ConsentLinkClickListener {
        fun onLinkClicked(item: Label)
    }

    /**
     * A null isMandatory counts as optional. The config value is read on each call, so the default
     * follows the config at bind time.
     */
    private fun getDefaultCheckedState(item: RelatedConsentStatus): Boolean {
        return if (item.isMandatory == true) {
            solveliaRemoteConfig.ciamCheckoutConsentDefaults.value.preselectMandatoryConsents
        } else {
            solveliaRemoteConfig.ciamCheckoutConsentDefaults.value.preselectOptionalConsents
        }
    }
}
