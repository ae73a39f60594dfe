/*
 * Gathers top-level helpers that set visibility, images, styled text, adapter contents and input
 * error states on Android views, plus Timber logging, currency formatting and RSA encryption. Many
 * are thin aliases (setItems to updateAdapterItems, setImageUrl and loadImageUrl to loadImage,
 * setValidationError to setInputValidState), so changing the core function changes every alias.
 * The top-level vars are process-wide mutable state shared by all callers. The JvmName annotation
 * makes Java see every member as a static of ViewUtilsKt.
 */
@file:JvmName("ViewUtilsKt")

package app.address.util

import app.ui.base.ItemListAdapter
import app.ui.base.ObjectListAdapter
import android.app.AlertDialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.repo.AppSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.RecyclerItemDecoration
import com.solvelia.ui.productdescription.response.AttributesItem
import helpers.ImageLoader
import ui.validation.InputFocusListener
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.crypto.Cipher
import org.json.JSONObject
import timber.log.Timber

// The cart's progress dialog and its builder (CartSellerObserver creates them when the progress
// shows and dismisses the dialog when it hides; a dismiss before any show finds them unset).
lateinit var dialogBuilder: AlertDialog.Builder

lateinit var alertDialog: AlertDialog

@JvmField
var dialog: AlertDialog? = null

@JvmField
var defaultTimeoutMillis = 600

/**
 * With isClearText false it gives the layout its validation look: hint appearance, error stroke
 * color, an optional error state and a focus listener. With isClearText true it switches to the
 * other colors and hint appearance and takes focus, leaving the error state and listener
 * untouched.
 */
fun TextInputLayout?.bindFocusValidation(layoutError: Boolean?, isClearText: Boolean) {

    if (!isClearText) {
        this?.setHintTextAppearance(2132149204)
        this?.setBoxStrokeErrorColor(this?.context?.getColorStateList(2131099658))
        if (layoutError != null) {
            // layoutError is inverted: false enables the error and true clears it, while null
            // skips this block and leaves the error as it was.
            this?.setErrorEnabled(!layoutError)
            // A single space goes to setError when layoutError is false, and null otherwise.
            this?.setError(if (!layoutError) " " else null)
            // With exactly two children, the one at index 1 is set GONE, so it takes no space.
            if (this?.childCount == 2) {
                this.getChildAt(1)?.visibility = View.GONE
            }
        }
        // The receiver and its edit text must be non-null on this path, or the !! operators throw
        // a NullPointerException; each call replaces any earlier focus listener.
        this!!.editText!!.onFocusChangeListener = InputFocusListener(this, 1)
    } else {
        this?.apply {
            this.setBoxStrokeErrorColor(this.context.getColorStateList(2131099654))
            this.setDefaultHintTextColor(this.context.getColorStateList(2131099654))
            this.setHintTextAppearance(2132149209)
            this.requestFocus()
        }
    }
}

/**
 * Same steps as bindFocusValidation except that the focus listener is built with 2 instead of 1;
 * keep the two in step when changing either.
 */
fun TextInputLayout?.bindFocusValidationAlt(layoutError: Boolean?, isClearTextAlt: Boolean) {
    when {
        !isClearTextAlt -> {
            this?.setHintTextAppearance(2132149204)
            this?.setBoxStrokeErrorColor(this?.context?.getColorStateList(2131099658))
            if (layoutError != null) {
                this?.setErrorEnabled(!layoutError)
                this?.setError(if (!layoutError) " " else null)
                if (this?.childCount == 2) {
                    this?.getChildAt(1)?.visibility = View.GONE
                }
            }
            this!!.editText!!.onFocusChangeListener = InputFocusListener(this, 2)
        }
        isClearTextAlt -> {
            this?.apply {
                this.setBoxStrokeErrorColor(this.context.getColorStateList(2131099654))
                this.setDefaultHintTextColor(this.context.getColorStateList(2131099654))
                this.setHintTextAppearance(2132149209)
                this.requestFocus()
            }
        }
    }
}

/**
 * Adapters that are not an ObjectListAdapter, a null adapter included, are ignored without error.
 */
fun updateAdapterItems(recyclerView: RecyclerView, items: ObservableArrayList<Any>) {
    val adapter = recyclerView.adapter
    if (adapter is ObjectListAdapter) {
        adapter.updateDataList(items)
    }
}

/**
 * A null list does nothing; items are appended through addItems only when the adapter is an
 * ItemListAdapter.
 */
fun addAdapterItems(recyclerView: RecyclerView, itemsList: ArrayList<Any>?) {
    itemsList?.let {
        val adapter = recyclerView.adapter
        if (adapter is ItemListAdapter) {
            adapter.addItems(it)
        }
    }
}

/**
 * The elvis return exits early for a null list, and the safe cast skips any adapter that is not an
 * ItemListAdapter.
 */
fun updateAdapterList(recyclerView: RecyclerView, items: MutableList<Any>?) {
    (recyclerView.adapter as? ItemListAdapter)?.updateItems(items ?: return)
}

/**
 * Resource 0 removes the background, so deselecting clears the highlight rather than restoring an
 * earlier drawable.
 */
fun setCardHighlight(cardView: View, isSelected: Boolean) {
    if (isSelected) {
        cardView.setBackgroundResource(2131231198)
    } else {
        cardView.setBackgroundResource(0)
    }
}

/**
 * Messages take the form TAG-> message, e.g. logDebug("Cart", "loaded") logs Cart-> loaded; the
 * planted Timber trees decide whether and where it is printed.
 */
fun logDebug(TAG: String, message: String) {
    val text = "$TAG-> $message"
    Timber.d(text)
}

fun logError(TAG: String, message: String) {
    val text = "$TAG-> $message"
    Timber.e(text)
}

/**
 * Process-wide nullable settings, null until some caller assigns them; every reader must handle
 * null.
 */
@JvmField
var appConfig: AppSettings? = null

/**
 * Picks a public key by exact country code, "cl" or "pe", with any other value, uppercase codes
 * included, falling back to the primary key; the text is UTF-8 encoded, RSA-encrypted and returned
 * as Base64.
 */
fun encryptWithRsa(txt: String, country: String): String {
    try {
        val string = if (country == "cl") {
            PublicKeys.publicKeySecondary
        } else if (country == "pe") {
            PublicKeys.publicKeyTertiary
        } else {
            PublicKeys.publicKeyPrimary
        }

        // Base64.DEFAULT accepts line breaks on decode and adds them to the encoded output.
        val keyBytes: ByteArray = Base64.decode(string, Base64.DEFAULT)
        // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure, otherwise
        // generatePublic throws and the catch returns an empty string.
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")

        val publicKey: PublicKey = keyFactory.generatePublic(keySpec)
        // PKCS#1 v1.5 encryption padding is random, so encrypting the same text twice gives
        // different output.
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(txt.toByteArray(charset("UTF-8"))), Base64.DEFAULT)
    } catch (e: Exception) {
        // Any failure, such as a malformed key or text longer than the key allows with this
        // padding, is printed and becomes an empty return, which is the only way a caller can
        // detect it.
        e.printStackTrace()
        return ""
    }
}

/**
 * A null isHidden leaves visibility alone. The label is picked by substring in the order RUT, DNI,
 * CE, so a type containing more than one, like "DNI/CE", gets the DNI text; a null or unmatched
 * type clears the text.
 */
fun TextView?.setDocumentLabel(isHidden: Boolean?, documentType: String?) {
    isHidden?.let {
        this?.visibility = if (it) View.GONE else View.VISIBLE
    }
    when {
        documentType?.contains("RUT") == true -> {
            this?.setText(2132085725)
        }
        documentType?.contains("DNI") == true -> {
            this?.setText(2132085726)
        }
        documentType?.contains("CE") == true -> {
            this?.setText(2132085724)
        }
        else -> {
            this?.text = ""
        }
    }
}

fun TextView?.setHiddenVisibility(isHidden: Boolean?) {
    isHidden?.let {
        this?.visibility = if (it) View.GONE else View.VISIBLE
    }
}

/**
 * countryName becomes the region of a Spanish locale, so symbol, separators and decimals follow
 * that country's locale data; a null amount reaches the Object overload of format, which throws
 * IllegalArgumentException because null is not a Number.
 */
fun formatCurrency(countryName: String, amount: Double?): String {
    val locale = Locale("es", countryName)
    val decimalFormat: DecimalFormat = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
    return decimalFormat.format(amount)
}

/**
 * Same TAG-> message form as logDebug, with the fixed tag ExternalStorage.
 */
fun logExternalStorage(message: String) {
    val TAG = "ExternalStorage"
    val text = "$TAG-> $message"
    Timber.d(text)
}
/**
 * Sets the visibility of a view based on a boolean value.
 * When true, the view is visible; when false, the view is invisible.
 */
fun View?.setVisibleOrInvisible(isVisible: Boolean?) {
    // A null flag changes nothing; INVISIBLE, unlike GONE, keeps the view's space in the layout.
    isVisible?.let {
        this?.visibility = if (it) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * Each result's attributes go through Gson to JSON text and back as a JSONObject, and every
 * top-level key becomes one AttributesItem holding the raw value, which may itself be a JSONObject
 * or JSONArray. Attributes that do not serialize to a JSON object, null among them, make the
 * JSONObject constructor throw JSONException. attributesList is replaced, not appended to.
 */
fun attachAttributes(searchItems: List<Result>) {
    searchItems.forEach {
        val jsonObject = JSONObject(Gson().toJson(it.attributes))
        val list = ArrayList<AttributesItem>()
        val iter = jsonObject.keys()
        while (iter.hasNext()) {
            val key = iter.next()
            list.add(
                AttributesItem(key, jsonObject.get(key))
            )
        }
        it.attributesList = list
    }
}

fun setItemDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerItemDecoration?) {
    // Removing every existing decoration first keeps repeated calls from stacking them; a null
    // decoration leaves the list with none.
    while (recyclerView.itemDecorationCount > 0) {
        recyclerView.removeItemDecorationAt(0)
    }
    itemDecoration?.let { recyclerView.addItemDecoration(it) }
}

/**
 * Returns early for a null view or context; a non-empty url goes to ImageLoader together with a
 * drawable and the placeholder id, while a null or empty url shows only the placeholder through
 * Glide.
 */
fun ImageView?.loadCircularImage(url: String?) {
    val placeholder = 2131231759
    if (this == null || context == null) return
        if (!url.isNullOrEmpty() && url.length > 0) {
            url.let {
                ImageLoader.loadWithPlaceholder(
                    this,
                    url,
                    context,
                    ContextCompat.getDrawable(context, 2131231590),
                    placeholder
                )
            }
        } else {
            Glide.with(context).load(placeholder).into(this)
        }

}

fun setEnabledState(view: View, isEnabled: Boolean) {
    view.isEnabled = isEnabled
}

fun TextInputLayout?.setInputValidState(
    isError: Boolean?,
    isTouched: Boolean?
) {
    // showError is isError when the field was touched and its inverse otherwise: isError true with
    // isTouched false or null gives no error, and isError false with isTouched false shows one. A
    // null isError skips everything.
    isError?.let {value->
        val showError: Boolean = if (isTouched == true) {
            value
        } else {
            value.not()
        }
        this?.setErrorEnabled(showError)
        this?.setError(when (showError) {
            true -> " "
            else -> null
        })
        if (this?.childCount == 2) {
            this.getChildAt(1)?.visibility = View.GONE
        }
    }
}

/**
 * clone copies the layout's current constraints, so only the horizontal bias changes; view must be
 * a child of constraintLayout with a valid id.
 */
fun setConstraintBias(view: ImageView, horizontalBias: Float, constraintLayout: ConstraintLayout ) {
    ConstraintSet().apply {
        clone(constraintLayout)
        setHorizontalBias(view.id, horizontalBias)
        applyTo(constraintLayout)
    }
}

fun setImageResourceId(imageView: ImageView, placeholder: Int) {
    imageView.setImageResource(placeholder)
}

/**
 * A usable url is loaded through ImageLoader with a fallback drawable; otherwise Glide shows that
 * same drawable directly.
 */
fun loadImage(imageView: ImageView, url: String?) {
    if (!url.isNullOrEmpty() && url.length > 0) {
        url.let {
            ImageLoader.load(imageView, url, imageView.context, ContextCompat.getDrawable(imageView.context, 2131231590))
        }
    } else {
        Glide.with(imageView.context)
            .load(ContextCompat.getDrawable(imageView.context, 2131231590))
            .into(imageView)
    }
}

/**
 * Differs from loadImage only in the drawable shown when url is null or empty.
 */
fun loadImageAlt(imageView: ImageView, url: String?) {
    if (!url.isNullOrEmpty() && url.length > 0) {
        url.let {
            ImageLoader.load(imageView, url, imageView.context, ContextCompat.getDrawable(imageView.context, 2131231590))
        }
    } else {
        Glide.with(imageView.context)
            .load(ContextCompat.getDrawable(imageView.context, 2131231990))
            .into(imageView)
    }
}

/**
 * Uses one drawable both for the ImageLoader call and for the empty-url case, the same resource
 * loadCircularImage uses as its placeholder.
 */
fun loadImageDefault(imageView: ImageView, url: String?) {
    if (!url.isNullOrEmpty() && url.length > 0) {
        url.let {
            ImageLoader.load(imageView, url, imageView.context, ContextCompat.getDrawable(imageView.context, 2131231759))
        }
    } else {
        Glide.with(imageView.context)
            .load(ContextCompat.getDrawable(imageView.context, 2131231759))
            .into(imageView)
    }
}

/**
 * Assigning a new array drops any filters set before, such as a length limit, leaving only the
 * special-character filter; long press is turned off as well.
 */
fun disableLongClickAndFilter(appCompatEditText: AppCompatEditText) {
    appCompatEditText.filters = arrayOf(InputSanitizer.SPECIAL_CHARS_FILTER)
    appCompatEditText.isLongClickable = false
}

/**
 * Shown only when both flags are true; any other combination sets GONE.
 */
fun setVisibleIfBoth(view: View, isVisible: Boolean, isItemOutOfStock: Boolean) {
    view.visibility = if (isVisible && isItemOutOfStock) View.VISIBLE else View.GONE
}

/**
 * With a null pattern the text is shown unstyled. Otherwise pattern is a regular expression, not
 * literal text, and an invalid one throws PatternSyntaxException. Each match gets its own span,
 * because CharacterStyle.wrap makes a fresh wrapper every time and one span object can be attached
 * to only one range; e.g. pattern ab in abcab styles 0 until 2 and 3 until 5.
 */
fun highlightMatches(v: TextView, text: String?, pattern: String?, isBold: Boolean?) {
    if (pattern != null) {
        val spannableString = SpannableString(text.toString())
        val html = if (isBold == true) {
            StyleSpan(Typeface.BOLD)
        } else {
            ForegroundColorSpan(v.context.resources.getColor(2131100275))
        }
        val regex = Regex(pattern)
        regex.findAll(text.toString()).forEach { result ->
            val startIndex = result.range.first
            // range.last is inclusive while setSpan takes an exclusive end, hence the +1.
            val endIndex = result.range.last + 1
            spannableString.setSpan(
                CharacterStyle.wrap(html),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        v.text = spannableString
    } else {
        v.text = text
    }
}

fun setTextColorRes(textView: TextView, color: Int) {
    textView.setTextColor(color)
}

/**
 * GONE frees the view's layout space; the helpers below repeat the same VISIBLE/GONE mapping under
 * other names.
 */
fun setViewGroupVisibility(viewGroup: ViewGroup, isVisible: Boolean) {
    viewGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun setViewVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun setVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun setGroupVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun showIf(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun setShown(view: View, isShown: Boolean) {
    view.visibility = if (isShown) View.VISIBLE else View.GONE
}

fun setExpanded(view: View, isExpanded: Boolean) {
    view.visibility = if (isExpanded) View.VISIBLE else View.GONE
}

fun setErrorVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun setLoadingVisibility(view: View, isLoading: Boolean) {
    view.visibility = if (isLoading) View.VISIBLE else View.GONE
}

/**
 * Same as setTextColorRes: color goes straight to setTextColor.
 */
fun setTextColor(textView: TextView, color: Int) {
    textView.setTextColor(color)
}

fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

fun setImageRes(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

/**
 * Delegates to loadImage, so the same url checks and fallback drawable apply.
 */
fun setImageUrl(imageView: ImageView, url: String?) {
    loadImage(imageView, url)
}

fun loadImageUrl(imageView: ImageView, url: String?) {
    loadImage(imageView, url)
}

/**
 * Fades the loaded image in; nothing loads for a null or empty url.
 */
fun loadUrlWithAnimation(imageView: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        // When url is null or empty the view keeps whatever it showed before; nothing is cleared.
        Glide.with(imageView.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
}

fun setItems(recyclerView: RecyclerView, items: ObservableArrayList<Any>) {
    // Only an ObjectListAdapter receives the items; any other adapter is skipped.
    updateAdapterItems(recyclerView, items)
}

/**
 * The same filter and long-click rule as disableLongClickAndFilter.
 */
fun configureInput(editText: AppCompatEditText) {
    disableLongClickAndFilter(editText)
}

/**
 * The error shows when the field is not valid; isTouched works as in setInputValidState.
 */
fun setValidationError(textInputLayout: TextInputLayout?, isValid: Boolean?, isTouched: Boolean?) {
    textInputLayout.setInputValidState(isValid, isTouched)
}

/**
 * A valid field hides the label; otherwise it names the document type as setDocumentLabel does.
 */
fun setValidationText(textView: TextView?, isValid: Boolean?, documentType: String?) {
    textView.setDocumentLabel(isValid, documentType)
}

/**
 * A valid field hides the label.
 */
fun setValidState(textView: TextView?, isValid: Boolean?) {
    textView.setHiddenVisibility(isValid)
}

fun <T : Any> ensureNotNull(value: T?): T {
    // Returns value unchanged when non-null; null throws a NullPointerException with no message.
    return value ?: throw NullPointerException()
}
