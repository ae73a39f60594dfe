/*
 * Renders one checkbox row per related consent, with label text built from link and plain
 * segments, and keeps a parallel list of consent statuses to submit. Binding a row extends that
 * list so its indices match relatedConsentStatus, sets the checkbox from the stored status, and on
 * each toggle writes "1" or "2" and hands both lists to the navigator through getPostList. Tapping
 * a link segment calls openTermsCondition with that label.
 */
package com.solvelia.ui.registration.tncbottomsheet

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.customer.model.RelatedConsentStatus
import com.solvelia.ui.registration.tncbottomsheet.di.PostRelatedConsentStatus
import app.databinding.CheckoutRowBinding

class TncConsentAdapter(
    private val tnCBottomSheetFragNavigator: TnCBottomSheetFragNavigator,
    private var relatedConsentStatus: List<RelatedConsentStatus>
) : RecyclerView.Adapter<TncConsentAdapter.ViewHolder>() {

    /**
     * Index-aligned with relatedConsentStatus but filled only up to the highest position bound so
     * far, so rows never bound have no entry yet; this same list object goes to the navigator on
     * every toggle.
     */
    private var postList: MutableList<PostRelatedConsentStatus> = ArrayList()

    override fun getItemCount(): Int {
        return relatedConsentStatus.size
    }

    /**
     * Each position gets one default entry with status "2". Its template id comes from the first
     * label, and is null when labels are null or missing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(relatedConsentStatus[position], tnCBottomSheetFragNavigator)

        // Adding consent type with default status
        while (postList.size <= position) {
            val item = relatedConsentStatus[postList.size]
            postList.add(
                PostRelatedConsentStatus(
                    item.label?.getOrNull(0)?.consentTemplateId,
                    "2",
                    item.isMandatory
                )
            )
        }

        // Detach first: a recycled holder still carries the listener for its old position, and
        // setting isChecked would fire it and overwrite that position's status.
        holder.mBinding.checkBox.setOnCheckedChangeListener(null)
        holder.mBinding.checkBox.isChecked = postList[position].consentStatusId == "1"
        holder.mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                postList[position].consentStatusId = "1"
            } else {
                postList[position].consentStatusId = "2"
            }
            // Both full lists are sent on every toggle.
            tnCBottomSheetFragNavigator.getPostList(postList, relatedConsentStatus)
        }
    }

    class ViewHolder(var mBinding: CheckoutRowBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(
            relatedConsentStatus: RelatedConsentStatus,
            tnCBottomSheetFragNavigator: TnCBottomSheetFragNavigator
        ) {

            // Labels are joined with single spaces; a null label list yields empty text.
            val formattedText =
                relatedConsentStatus.label?.joinTo(SpannableStringBuilder(), separator = " ") { label ->
                    if (label.isLink) {

                        // Custom clickable span that opens the terms for this label
                        val clickAbleSpannable: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                widget.let {
                                    tnCBottomSheetFragNavigator.openTermsCondition(label)
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Keeps the base link colour from super but removes the underline.
                                ds.isUnderlineText = false
                            }
                        }

                        SpannableString(label.text).apply {
                            setSpan(
                                clickAbleSpannable,
                                0,
                                label.text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        SpannableString(label.text).apply {
                            setSpan(
                                ForegroundColorSpan(Color.BLACK),
                                0,
                                label.text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } ?: SpannableString("")

            mBinding.label.text = formattedText
            // Without a LinkMovementMethod the ClickableSpan would not receive taps.
            mBinding.label.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(CheckoutRowBinding.inflate(layoutInflater, parent, false))
    }
}
