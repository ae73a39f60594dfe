/*
 * Binds the referral screen. The view model's errorState string drives the code text, its
 * visibility, and whether regular or error content is shown; that content is the title,
 * description and image from loadingState. executeBindings adds selector bits depending on whether
 * the code is empty, then uses them to choose which content fields to read. Two click wrappers
 * share _internalCallbackOnClick and are told apart by source id. One copies the code to the
 * clipboard; the other requests an invite link and logs a Firebase event. Both reach the
 * ReferralActivity through the view model's navigator and read the code back from the activity
 * binding's subtitleText.
 */
package app.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui5.ImageLoader2 as ImageBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import casing.CaseChecks
import com.appsflyer.share.ShareInviteHelper
import com.bumptech.glide.Glide
import com.solvelia.ui.referral.ReferralActivity
import androidx.core.content.ContextCompat
import referral.ReferralLinkListener
import referral.ReferralNavigator
import referral.ReferralViewModel
import strings.StringChecks
import bindingadapters.ViewBindingAdapters as ViewUtils
import java.util.Locale
import app.bindingadapters.click.setOnClick

class ReferralBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : ActionButtonsBinding(
    null,
    root,
    bindings[7] as AppCompatButton,
    bindings[6] as ImageButton,
    bindings[1] as ImageView,
    bindings[5] as TextView,
    bindings[3] as TextView,
    bindings[2] as TextView,
    bindings[4] as View
), ClickCallback {
    /**
     * Dirty bits: 1 means loadingState changed, 2 means errorState changed, 4 means a new view
     * model, and 8 means a full rebind. Values 0x10 to 0x200 are set only inside executeBindings,
     * to choose content fields.
     */
    var dirtyFlags: Long = -1L
    val shareCallback: ClickListener
    val copyCallback: ClickListener

    constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(
            null,
            root,
            9,
            null,
            viewIndexMap
        )
    )

    init {
        primaryButton.tag = null
        closeButton.tag = null
        iconView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        subtitleText.tag = null
        priceText.tag = null
        titleText.tag = null
        divider.tag = null
        setRootTag(root)
        // Each wrapper forwards clicks with its own source id. executeBindings puts shareCallback
        // on primaryButton and copyCallback on closeButton.
        shareCallback = ClickListener(this, 2)
        copyCallback = ClickListener(this, 1)
        invalidateAll()
    }

    // Source 1 copies the referral code, source 2 shares the invite link.
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Holds the code text read from the activity's subtitleText in either branch. It stays
        // null when the activity has no ActionButtonsBinding.
        var codeValue: CharSequence? = null
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val codeField = viewModel.errorState
                    if (codeField != null) {
                        val code = codeField.get()!!
                        val navigator = viewModel.navigator as ReferralNavigator?
                        if (navigator != null) {
                            val activity = navigator as ReferralActivity
                            // The code is embedded in the deep link as a query value. It is also
                            // sent as the referrer id and as deep_link_sub1.
                            val deepLink = StringChecks.checkedConcat(code, "code", "shopapp://referral?code=", code)
                            // The generated link is delivered to ReferralLinkListener. The
                            // analytics event below is logged right after the request is made.
                            ShareInviteHelper.generateInviteUrl(activity).setChannel("share")
                                .setCampaign("Referral_Program").setReferrerCustomerId(code)
                                .addParameter("deep_link_value", deepLink).addParameter("deep_link_sub1", code)
                                .addParameter("af_force_deeplink", "true")
                                .generateLink(activity, ReferralLinkListener(activity, code))
                            val tagsAnalyticsManager = activity.tagsAnalyticsManager
                            val binding = activity.mViewDataBinding as ActionButtonsBinding?
                            if (binding != null) {
                                val subtitleText = binding.subtitleText
                                if (subtitleText != null) {
                                    codeValue = subtitleText.text
                                }
                            }
                            val codeString = codeValue as String
                            val firebaseAnalytics = tagsAnalyticsManager.firebaseAnalytics
                            // The user_interaction event carries four string parameters: action,
                            // layer, label and code. Each value passes through
                            // CaseChecks.checkedLowercase with Locale.ROOT.
                            val bundle = Bundle()
                            val locale = Locale.ROOT
                            bundle.putString(
                                "action",
                                CaseChecks.checkedLowercase("click", locale, "toLowerCase(...)", "action", "key")
                            )
                            bundle.putString(
                                "layer",
                                CaseChecks.checkedLowercase("referral_program", locale, "toLowerCase(...)", "layer", "key")
                            )
                            bundle.putString(
                                "label",
                                CaseChecks.checkedLowercase("compartir c\u00f3digo", locale, "toLowerCase(...)", "label", "key")
                            )
                            bundle.putString(
                                "code",
                                CaseChecks.checkedLowercase(codeString, locale, "toLowerCase(...)", "code", "key")
                            )
                            firebaseAnalytics.logEvent("user_interaction", bundle)
                            // Returns once the share event is logged. If any lookup on the way is
                            // null, the method falls through and does nothing.
                            return
                        }
                    }
                }
            }
        } else {
            val viewModel = this.viewModel
            if (viewModel != null) {
                val navigator = viewModel.navigator as ReferralNavigator?
                if (navigator != null) {
                    val activity = navigator as ReferralActivity
                    // Copy path: the clip takes its label from a string resource and its text from
                    // the activity binding. A short toast follows.
                    val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val label = activity.getString(2132084062)
                    val binding = activity.mViewDataBinding as ActionButtonsBinding?
                    if (binding != null) {
                        val subtitleText = binding.subtitleText
                        if (subtitleText != null) {
                            codeValue = subtitleText.text
                        }
                    }
                    manager.setPrimaryClip(ClipData.newPlainText(label, codeValue))
                    Toast.makeText(activity, activity.getString(2132083328), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        // Values 1 to 8 (mask 0xf) mean the code or the content may have changed. Any of them
        // forces the code to be reread.
        val codeFlags = dirtyFlags and 0xfL
        var imageUrl: String? = null
        var code: String? = null
        var codeEmpty = false
        var codeVisible = false
        if (codeFlags != 0L) {
            val codeField = viewModel?.errorState
            updateRegistration(1, codeField)
            code = codeField?.get()
            // A null code counts as not empty. So with no errorState field, the regular content is
            // chosen and codeVisible is true.
            codeEmpty = code?.isEmpty() ?: false
            // Example: code "" gives 672 = 0x200+0x80+0x20, which selects errorTitle,
            // errorImageUrl and errorDescription. Code "AB12" gives 336 = 0x100+0x40+0x10, which
            // selects title, imageUrl and description.
            if (codeFlags != 0L) {
                // Bits 4-9 select the regular content or the error content read below.
                dirtyFlags = dirtyFlags or if (codeEmpty) 672L else 336L
            }
            codeVisible = !codeEmpty
        }

        var errorTitle: String? = null
        var title: String? = null
        var description: String? = null
        var errorDescription: String? = null
        var errorImageUrl: String? = null
        var mainImageUrl: String? = null
        // Mask 0x3f0 covers the six selector bits, so the content is read only when the code
        // branch above ran. Each field is taken only if its bit was set; otherwise it stays null.
        if ((dirtyFlags and 0x3f0L) != 0L) {
            val contentField = viewModel?.loadingState
            // Registers loadingState as local field 0. Its changes come back through onCodeChanged
            // as value 1.
            updateRegistration(0, contentField)
            val content = contentField?.get()
            errorTitle = if ((dirtyFlags and 0x200L) != 0L && content != null) content.errorTitle else null
            title = if ((dirtyFlags and 0x100L) != 0L && content != null) content.title else null
            description = if ((dirtyFlags and 0x10L) != 0L && content != null) content.description else null
            errorDescription = if ((dirtyFlags and 0x20L) != 0L && content != null) content.errorDescription else null
            errorImageUrl = if ((dirtyFlags and 0x80L) != 0L && content != null) content.errorImageUrl else null
            mainImageUrl = if ((dirtyFlags and 0x40L) != 0L && content != null) content.imageUrl else null
        }

        // Equals codeFlags, because every selector bit added above lies outside 0xf.
        val contentFlags = dirtyFlags and 0xfL
        var descriptionValue: String? = null
        var titleValue: String? = null
        if (contentFlags != 0L) {
            descriptionValue = if (codeEmpty) errorDescription else description
            imageUrl = if (codeEmpty) errorImageUrl else mainImageUrl
            titleValue = if (codeEmpty) errorTitle else title
        }
        // Click wrappers are attached only on a full rebind. Share goes through the setOnClick
        // helper, while copy is set on closeButton directly.
        if ((dirtyFlags and 8L) != 0L) {
            setOnClick(primaryButton, shareCallback)
            closeButton.setOnClickListener(copyCallback)
        }

        // Mask 0xe leaves out value 1. So a loadingState-only change does not rewrite the code
        // text or the visibility of closeButton, subtitleText and divider.
        if ((dirtyFlags and 0xeL) != 0L) {
            ViewUtils.setVisibleOrInvisible(closeButton, codeVisible)
            TextViewBindingAdapter.setText(subtitleText, code)
            ViewUtils.setVisibleOrInvisible(subtitleText, codeVisible)
            ViewUtils.setVisibleOrInvisible(divider, codeVisible)
        }

        if (contentFlags != 0L) {
            val imageView = iconView
            // Picks one of two drawables depending on codeVisible. With a non-empty URL, it goes
            // to the image loader along with a second drawable; otherwise Glide shows it directly.
            val placeholder = if (codeVisible) 2131232372 else 2131232373
            if (imageUrl != null && imageUrl.length > 0) {
                val context = imageView.context
                ImageBindingAdapter.loadImage(
                    imageView,
                    imageUrl,
                    context,
                    ContextCompat.getDrawable(imageView.context, 2131231590),
                    placeholder
                )
            } else {
                Glide.with(imageView.context)
                    .load(ContextCompat.getDrawable(imageView.context, placeholder))
                    .into(imageView)
            }
            TextViewBindingAdapter.setText(priceText, descriptionValue)
            TextViewBindingAdapter.setText(titleText, titleValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Value 8 alone still reaches every block: codeFlags includes it, and the code branch then
     * adds the selector bits.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Handles registration 0, loadingState. Field id 0 marks value 1, which rebinds the content
     * but not the code text.
     */
    fun onCodeChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Registration 1 is errorState. Its field id 0 marks value 2, which reruns both the code
        // block and the content block.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                        return true
                    }
                }
            }
            return false
        }
        return onCodeChanged(fieldId)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Variable 219 sets the inherited viewModel and marks value 4, so every block rebinds from
        // it.
        if (219 == variableId) {
            viewModel = value as ReferralViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(219)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {
        /**
         * Passed to mapBindings so that the view with this id lands at index 8 of the nine-slot
         * bindings array.
         */
        @JvmField
        val viewIndexMap = SparseIntArray().apply {
            put(2131428178, 8)
        }
    }
}
