/*
 * Shows one checkbox row per related consent, with the consent's labels joined into one text in
 * which link labels open the terms for that label. A parallel list of post entries, rebuilt by
 * refreshRelatedConsentList, holds each row's checked state. Ticking a box updates the entry for
 * that row and hands both lists to the navigator. The lists are cleared and refilled rather than
 * reassigned, so references the navigator already received stay live.
 */
package com.solvelia.ui.registration.bottomsheet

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
import com.solvelia.customer.model.Label
import com.solvelia.customer.model.RelatedConsentStatus
import com.solvelia.ui.registration.tncbottomsheet.di.PostRelatedConsentStatus
import app.databinding.CheckBoxRowBinding

class RegistrationConsentAdapter constructor(
    private val tnCBottomSheetFragNavigator: RegistrationBottomSheetNavigator
) : RecyclerView.Adapter<RegistrationConsentAdapter.ViewHolder>() {
    private var postList = mutableListOf<PostRelatedConsentStatus>()
    private var relatedConsentStatus = mutableListOf<RelatedConsentStatus>()

    override fun getItemCount(): Int {
        // Row count follows the consent list, which refreshRelatedConsentList keeps the same
        // length as postList.
        return relatedConsentStatus.size
    }

    /**
     * Nothing here notifies the RecyclerView, so rows change only when the caller triggers a
     * rebind.
     */
    fun refreshRelatedConsentList(relatedConsentStatus: MutableList<RelatedConsentStatus>) {
        this.relatedConsentStatus.clear()
        this.relatedConsentStatus.addAll(relatedConsentStatus)
        // Each consent gets one entry that starts as "2" (unchecked), and the template id comes only
        // from the first label. The listener below finds the entry by position, so entry order
        // must match row order.
        postList.clear()
        this.relatedConsentStatus.forEach {
            postList.add(
                PostRelatedConsentStatus(
                    consentTemplateId = it.label?.getOrNull(0)?.consentTemplateId,
                    consentStatusId = "2",
                    isMandatory = it.isMandatory
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(relatedConsentStatus[position], tnCBottomSheetFragNavigator)
        // The checkbox shows the state of the entry at the same position.
        holder.mBinding.checkBox.setOnCheckedChangeListener(null)
        // A row shows as checked only when its entry holds "1".
        holder.mBinding.checkBox.isChecked = postList[position].consentStatusId == "1"

        // Writes to the entry at the position bound here, then passes the same mutable lists, not
        // copies, to the navigator.
        holder.mBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                postList[position].consentStatusId = "1"
            } else {
                postList[position].consentStatusId = "2"
            }
            tnCBottomSheetFragNavigator.getPostList(postList, relatedConsentStatus)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(CheckBoxRowBinding.inflate(layoutInflater, parent, false))
    }


    class ViewHolder(var mBinding: CheckBoxRowBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(
            relatedConsentStatus: RelatedConsentStatus,
            tnCBottomSheetFragNavigator: RegistrationBottomSheetNavigator
        ) {
            // Labels are joined with single spaces into one builder, each converted by
            // bindLabelSpan; a null label list gives an empty text.
            var labels = relatedConsentStatus.label?.joinTo(
                buffer = SpannableStringBuilder(),
                separator = " ",
                transform = { bindLabelSpan(tnCBottomSheetFragNavigator, it) }
            ) ?: SpannableString("")
            mBinding.label.text = labels
            // Without LinkMovementMethod the text view does not deliver taps to the ClickableSpan
            // on link labels.
            mBinding.label.movementMethod = LinkMovementMethod.getInstance()
        }
        companion object {
            private fun bindLabelSpan(
                navigator: RegistrationBottomSheetNavigator,
                label: Label
            ): CharSequence {
                // Link labels get a clickable span over their whole text with the underline turned
                // off, and other labels are coloured black. For example, a link label "Terms"
                // becomes a five-character span whose tap calls openTermsCondition with that
                // label.
                return if (label.isLink) {
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            navigator.openTermsCondition(label)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }.let {
                        SpannableString(label.text).apply {
                            setSpan(it, 0, label.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                } else {
                    SpannableString(label.text).apply {
                        setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            0,
                            label.text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

        }
    }
}
