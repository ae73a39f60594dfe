/*
 * Provides checkout helpers that read the profile's country code, on every call, to choose
 * currency, dial code, phone length and document formatting. It also validates and reformats
 * document numbers (RUT, DNI, CE, CC, RUC), reformats dates, and builds clickable spans for
 * consent texts. getConsentHyperLinkViewState produces bracket-free text with link ranges, and
 * makeTextLinkForTermAndCondition applies those ranges to whatever text the view holds, so the
 * view must show that bracket-free text. Failures in date parsing, asset reading and barcode
 * encoding are passed to checkoutFirebaseCrashlyticsHelper.recordException and come back as "" or
 * null.
 */
package com.welderel.checkout.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.welderel.checkout.R
import com.welderel.checkout.base.analytic.ConstsAnalytics
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.cart.CartConstants
import com.welderel.checkout.cart.softlogin.ConsentDataSource
import com.welderel.checkout.cart.softlogin.SWITCH_OFF
import com.welderel.checkout.cart.softlogin.SWITCH_ON
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.ocp.rating.AppUpdateHelper
import com.welderel.checkout.ocp.rating.RatingDialogForFeedback
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.ConsentHyperLinkViewState
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

private const val LETTER_E: Char = 'e'
private const val NO_NUMBERS_PATTERN = "[^0-9]"
private const val DOCUMENT_CE_LENGTH_COLOMBIA: Int = 11
private const val DOCUMENT_CE_LENGTH_PERU: Int = 9
private const val DOCUMENT_CE_NUMBER_LENGTH: Int = 10
private const val DOCUMENT_CC_NUMBER_LENGTH: Int = 10
/**
 * Accepts "E" plus exactly ten digits, or six to ten digits alone. "E0123456789" and "123456"
 * pass; "E123" and "12345" fail.
 */
private const val CE_VALIDATION_REGEX_FORMAT = "^(E\\d{$DOCUMENT_CE_NUMBER_LENGTH}|\\d{6,$DOCUMENT_CE_NUMBER_LENGTH})$"
const val MINIMUM_CHAR_FOR_BUSINESS_NAME = 3
const val NIT_NUMBER_LENGTH = 10
const val MINIMUM_CC_LENGTH = 5
/**
 * Expresses the same two shapes as a lookahead anchored to the end of the input, so a search with
 * find succeeds only when the whole string has one of those shapes.
 */
internal val DOCUMENT_CE_COLOMBIA_PATTERN = "^(?=E\\d{$DOCUMENT_CE_NUMBER_LENGTH}\$|\\d{6,$DOCUMENT_CE_NUMBER_LENGTH}\$)".toRegex()
/**
 * Matches one or more digits and nothing else. Every all-digits check in this file uses it.
 */
internal val DOCUMENT_CE_COLOMBIA_ALL_NUMBERS = "^\\d+$".toRegex()

private const val DOCUMENT_DNI_LENGTH = 8
private const val DOCUMENT_ARGENTINA_DNI_MIN_LENGTH = 7
/**
 * Accepts eleven digits in all: one of the prefixes 10, 15, 17 or 20 followed by nine digits.
 */
private const val RUC_VALIDATION_REGEX_FORMAT = "^(10|15|17|20)\\d{9}$"
private const val RUT_VERIFIER_MODULUS = 11
private const val PASSWORD_MIN_LENGTH = 8
private const val EMAIL_VISIBLE_CHARACTERS = 2
private const val ARGENTINA_COUNTRY_CODE = "AR"
private const val ARGENTINA_PHONE_CODE = 54
private const val ARGENTINA_PHONE_DIGITS = 10
/**
 * The lazy .*? makes "a [b] c [d]" give two matches, "[b]" and "[d]", instead of one span from the
 * first "[" to the last "]".
 */
private const val SQUARE_BRACKETS_REGEX = "\\[(.*?)]"
private const val ISO_DATE_FORMAT = "yyyy-MM-dd"
private const val ISO_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
private const val DISPLAY_DATE_FORMAT = "dd/MM/yyyy"
private const val DISPLAY_TIME_FORMAT = "HH:mm"
private const val BARCODE_WIDTH = 600
private const val BARCODE_HEIGHT = 150

/**
 * Shared helpers of the checkout screens: document and phone rules per country, text formatting,
 * dates, links in consent texts and the analytics values that depend on the user.
 */
class CheckoutUtility(
    val appContext: Context,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutUtilHelper: CheckoutUtilHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val checkoutFirebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper
) {
    val gson: Gson = Gson()

    /**
     * Span headers for a request: a fresh pair of ids on every read.
     */
    @get:JvmName("randomSpanIdMapValue")
    val randomSpanIdMap: Map<String, String>
        get() = getRandomSpanIdMap()

    /**
     * The JvmName values keep these property getters from clashing on the JVM with
     * getRandomSpanIdMap and getCountrySpecificCurrencyCode, since a getter would otherwise take
     * that same name.
     */
    @get:JvmName("countrySpecificCurrencyCodeValue")
    val countrySpecificCurrencyCode: String
        get() = getCountrySpecificCurrencyCode()

    /**
     * A null code from the profile becomes "", which falls into the default branch of each country
     * check below.
     */
    fun countryCode(): String = coreUserProfileHelper.countryCode().orEmpty()

    fun getString(resId: Int): String = appContext.getString(resId)

    /**
     * Each call makes two new random UUIDs, one per header, and nothing is cached, so two requests
     * do not share ids.
     */
    fun getRandomSpanIdMap(): Map<String, String> = mapOf(
        CartConstants.X_B3_SPANID to UUID.randomUUID().toString(),
        CartConstants.X_B3_PARENT_SPANID to UUID.randomUUID().toString()
    )

    /**
     * Inside this class an unqualified hashMapOf resolves to this member, which only forwards to
     * the standard library version.
     */
    fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = kotlin.collections.hashMapOf(*pairs)

    /**
     * Any other country, an empty code included, gets "PEN".
     */
    fun getCountrySpecificCurrencyCode(): String = when (countryCode()) {
        "CL" -> "CLP"
        "CO" -> "COP"
        "AR" -> "ARS"
        "MX" -> "MXN"
        else -> "PEN"
    }

    /**
     * The dial code of the profile's country, e.g. 56 for Chile.
     */
    fun getPhoneNumberCode(): Int? = when (countryCode()) {
        "CL" -> 56
        "CO" -> 57
        "PE" -> 51
        "AR" -> ARGENTINA_PHONE_CODE
        "MX" -> 52
        else -> null
    }

    /**
     * When the guest picked the Argentine DNI, this and the two methods below return the Argentine
     * value whatever the profile country is. Otherwise they fall back to the profile.
     */
    fun getGuestPhoneNumberCode(isArgentinaDNISelected: Boolean): Int? =
        if (isArgentinaDNISelected) ARGENTINA_PHONE_CODE else getPhoneNumberCode()

    fun getGuestDocumentCountryCode(isArgentinaDNISelected: Boolean): String =
        if (isArgentinaDNISelected) ARGENTINA_COUNTRY_CODE else countryCode()

    fun getGuestDocumentType(documentType: String, isArgentinaDNISelected: Boolean): String =
        if (isArgentinaDNISelected) SessionRegistrationConstants.DOC_TYPE_DNI else documentType

    /**
     * The calling code in a calling-code entry, e.g. "+56" of "Chile (+56)".
     */
    fun getCountryCellCode(selected: String): String =
        Regex("\\+\\d+").find(selected)?.value ?: selected

    /**
     * Splits a document number into its verifier digit and the number: a RUT "12345678-9" gives
     * ("9", "12345678"); other documents have no verifier, so the first part is empty.
     */
    fun getDocumentDetails(documentNumber: String, documentType: String): Pair<String?, String> {
        // Documents other than RUT pass through untouched, dots and hyphens included.
        if (documentType != SessionRegistrationConstants.DOC_TYPE_RUT) {
            return Pair("", documentNumber)
        }
        // Dots and the hyphen go first, so "12.345.678-9" gives the same pair as "123456789".
        val rut = documentNumber.replace(".", "").replace("-", "")
        if (rut.isEmpty()) {
            return Pair("", rut)
        }
        // The last character is taken as the verifier whatever it is, and a "k" keeps the case it
        // was typed in.
        return Pair(rut.takeLast(1), rut.dropLast(1))
    }

    /**
     * Rules per type: RUT by its verifier, DNI exactly eight digits, ARGENTINA_DNI seven or eight
     * digits, CARNET_DE_EXTRANJERIA any nine characters, CE by CE_VALIDATION_REGEX_FORMAT, CC five
     * to ten digits, and any other type merely non-empty.
     */
    fun isValidDocumentId(documentNumber: String, documentType: String): Boolean = when (documentType) {
        SessionRegistrationConstants.DOC_TYPE_RUT -> validateRut(documentNumber)
        SessionRegistrationConstants.DOC_TYPE_DNI ->
            documentNumber.length == DOCUMENT_DNI_LENGTH && DOCUMENT_CE_COLOMBIA_ALL_NUMBERS.matches(documentNumber)
        "ARGENTINA_DNI" ->
            documentNumber.length in DOCUMENT_ARGENTINA_DNI_MIN_LENGTH..DOCUMENT_DNI_LENGTH &&
                DOCUMENT_CE_COLOMBIA_ALL_NUMBERS.matches(documentNumber)
        "CARNET_DE_EXTRANJERIA" -> documentNumber.length == DOCUMENT_CE_LENGTH_PERU
        "CE" -> CE_VALIDATION_REGEX_FORMAT.toRegex().matches(documentNumber)
        SessionRegistrationConstants.DOC_TYPE_CC ->
            documentNumber.length in MINIMUM_CC_LENGTH..DOCUMENT_CC_NUMBER_LENGTH &&
                DOCUMENT_CE_COLOMBIA_ALL_NUMBERS.matches(documentNumber)
        else -> documentNumber.isNotEmpty()
    }

    /**
     * "20123456789" passes; "30123456789" and any ten-digit number fail.
     */
    fun isValidRUCNumber(rucNumber: String): Boolean = RUC_VALIDATION_REGEX_FORMAT.toRegex().matches(rucNumber)

    /**
     * Checks the verifier digit of a Chilean RUT (modulo 11; 10 is "K", 11 is "0"). Dots and the
     * hyphen are ignored.
     */
    fun validateRut(rut: String): Boolean {
        // Upper-casing lets a typed "k" match the 'K' computed below.
        val cleanRut = rut.replace(".", "").replace("-", "").uppercase(Locale.ROOT)
        // At least one body digit and a verifier are needed.
        if (cleanRut.length < 2) {
            return false
        }
        val body = cleanRut.dropLast(1)
        // A body with any non-digit is rejected; only the verifier may be a letter.
        if (!DOCUMENT_CE_COLOMBIA_ALL_NUMBERS.matches(body)) {
            return false
        }
        var sum = 0
        var multiplier = 2
        // Weights the digits from the right by 2, 3, 4, 5, 6, 7 and then 2 again. For body
        // 12345678 the digits 8,7,6,5,4,3,2,1 get 2,3,4,5,6,7,2,3, and the sum is 138.
        for (digit in body.reversed()) {
            sum += (digit - '0') * multiplier
            multiplier = if (multiplier == 7) 2 else multiplier + 1
        }
        // A remainder of 0 gives 11, mapped to '0', and a remainder of 1 gives 10, mapped to 'K'.
        // Any other remainder gives a single digit. For sum 138 the remainder is 6, so the
        // verifier is 11 - 6 = 5 and "12.345.678-5" is valid.
        val expected = when (val value = RUT_VERIFIER_MODULUS - sum % RUT_VERIFIER_MODULUS) {
            RUT_VERIFIER_MODULUS -> '0'
            10 -> 'K'
            else -> '0' + value
        }
        return cleanRut.last() == expected
    }

    /**
     * "12345678K" becomes "12.345.678-K".
     */
    fun formatRUTChile(rut: String): String {
        val cleanRut = rut.replace(".", "").replace("-", "")
        // Fewer than two characters cannot hold both a body and a verifier, so the stripped text
        // is returned as it is.
        if (cleanRut.length < 2) {
            return cleanRut
        }
        // Reversing, chunking by three and reversing back groups thousands from the right.
        // "12345678" becomes "87654321", then "876.543.21", then "12.345.678".
        val body = cleanRut.dropLast(1).reversed().chunked(3).joinToString(".").reversed()
        return "$body-${cleanRut.last()}"
    }

    /**
     * Only Chile gets dots and a hyphen; every other country's id is returned as typed.
     */
    fun formatDocumentID(documentId: String): String =
        if (countryCode() == "CL") formatRUTChile(documentId) else documentId

    /**
     * Keeps only the digits, then the first eight, so "12.345.678-9" becomes "12345678".
     */
    fun formatDNINumber(documentNumber: String): String =
        documentNumber.replace(NO_NUMBERS_PATTERN.toRegex(), "").take(DOCUMENT_DNI_LENGTH)

    /**
     * Works like the DNI formatter but keeps up to ten digits.
     */
    fun formatCCNumber(documentNumber: String): String =
        documentNumber.replace(NO_NUMBERS_PATTERN.toRegex(), "").take(DOCUMENT_CC_NUMBER_LENGTH)

    /**
     * Keeps letters and digits, upper-cased, up to nine characters, so "ab-12345678" becomes
     * "AB1234567".
     */
    fun formatCENumber(documentNumber: String): String =
        documentNumber.filter { it.isLetterOrDigit() }.uppercase(Locale.ROOT).take(DOCUMENT_CE_LENGTH_PERU)

    /**
     * A Colombian CE is an "E" and ten digits, or digits alone: "e0123" becomes "E0123".
     */
    fun formatCENumberColombia(documentNumber: String): String {
        // Only the first character decides the "E" prefix. Letters elsewhere are dropped with the
        // other non-digits, so "e01-23" becomes "E0123" and "1e2" becomes "12".
        val digits = documentNumber.replace(NO_NUMBERS_PATTERN.toRegex(), "")
        // With the prefix the cap is eleven characters ("E" and ten digits); without it the cap is
        // ten digits.
        return if (documentNumber.firstOrNull()?.lowercaseChar() == LETTER_E) {
            ("E" + digits).take(DOCUMENT_CE_LENGTH_COLOMBIA)
        } else {
            digits.take(DOCUMENT_CE_NUMBER_LENGTH)
        }
    }

    fun isValidEmail(email: String): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isPasswordLengthValid(password: String): Boolean = password.length >= PASSWORD_MIN_LENGTH

    /**
     * A password is weak when it stands in the remote-config list of weak passwords.
     */
    fun isWeakPassword(password: String): Boolean =
        checkoutFirebaseHelper.keyWeakPasswordList().split(",").map { it.trim() }
            .any { it.isNotEmpty() && it == password }

    /**
     * Needs ten digits for an Argentine DNI guest or for Colombia, and nine otherwise. In Chile,
     * unless the Argentine DNI is selected, the number must also start with 9, so "912345678"
     * passes and "212345678" fails. first() is reached only after the length check has passed, so
     * the text is not empty there.
     */
    fun isValidPhoneNumber(isArgentinaDNI: Boolean, phoneNumber: String): Boolean {
        val country = countryCode()
        val digits = when {
            isArgentinaDNI -> ARGENTINA_PHONE_DIGITS
            country == "CO" -> 10
            else -> 9
        }
        return phoneNumber.length == digits && DOCUMENT_CE_COLOMBIA_ALL_NUMBERS.matches(phoneNumber) &&
            (isArgentinaDNI || country != "CL" || phoneNumber.first() == '9')
    }

    /**
     * "john@mail.com" becomes "jo**@mail.com".
     */
    fun maskEmailId(email: String): String {
        val at = email.indexOf('@')
        // at <= 2 covers a missing "@" (-1) and local parts of at most two characters; all of
        // these come back unmasked.
        if (at <= EMAIL_VISIBLE_CHARACTERS) {
            return email
        }
        return email.take(EMAIL_VISIBLE_CHARACTERS) + "*".repeat(at - EMAIL_VISIBLE_CHARACTERS) + email.substring(at)
    }

    /**
     * Null and empty parts are skipped, so ", " over ["a", null, "", "b"] gives "a, b". Blank
     * parts such as " " are kept.
     */
    fun join(separator: String, parts: List<String?>): String =
        parts.filter { !it.isNullOrEmpty() }.joinToString(separator)

    /**
     * densityDpi / 160 is the scale factor, so 10 dp on a 480 dpi screen gives 30 px.
     */
    fun convertDpToPixel(dp: Float, context: Context): Float =
        dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    fun getScreenWidth(): Int = appContext.resources.displayMetrics.widthPixels

    /**
     * Uses Locale.US, so month and day names come out in English, unlike getCurrentDate, which
     * uses Spanish names.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateAndTime(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())

    fun getCurrentDate(pattern: String): String? = SimpleDateFormat(pattern, Locale("es")).format(Date())

    /**
     * The day of the month of a "yyyy-MM-dd" date, e.g. "5" for "2024-03-05"; empty when it does
     * not parse.
     */
    fun getDayFromDate(date: String): String = reformat(date, ISO_DATE_FORMAT, "d")

    /**
     * Turns the date part of a "yyyy-MM-dd'T'HH:mm:ss" value into day/month/year with two-digit
     * day and month.
     */
    fun getFormattedDate(dateTime: String): String = reformat(dateTime, ISO_DATE_TIME_FORMAT, DISPLAY_DATE_FORMAT)

    /**
     * Turns the same input into its 24-hour "HH:mm" time.
     */
    fun getFormattedTime(dateTime: String): String = reformat(dateTime, ISO_DATE_TIME_FORMAT, DISPLAY_TIME_FORMAT)

    /**
     * Fresh formatters on each call mean no SimpleDateFormat instance is shared between threads.
     * Parsing is lenient by default and ignores trailing text, so a full date-time also parses
     * with "yyyy-MM-dd". Text it cannot parse throws ParseException, which is recorded and gives
     * "".
     */
    private fun reformat(value: String, fromPattern: String, toPattern: String): String = try {
        val date = SimpleDateFormat(fromPattern, Locale("es")).parse(value)
        if (date == null) "" else SimpleDateFormat(toPattern, Locale("es")).format(date)
    } catch (e: ParseException) {
        checkoutFirebaseCrashlyticsHelper.recordException(e)
        ""
    }

    fun getBoldText(text: String): SpannableString = SpannableString(text).apply {
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end from turning bold.
        setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The cart's help line text with the support number of the remote config.
     */
    fun getCartHelplineNumber(context: Context): String =
        context.getString(R.string.cart_helpline_text, checkoutFirebaseHelper.getCustomerSupportPhoneNumber().orEmpty())

    /**
     * The two parts are joined as they are, with no "/" added between them.
     */
    fun getMyOrderURL(): String = checkoutUtilHelper.getBaseUrl().plus(checkoutFirebaseHelper.keyFieldMyOrderUrl())

    /**
     * The JSON object in an asset file, or null when it cannot be read.
     */
    fun getLocalJson(fileName: String): JSONObject? = try {
        // use closes the reader even when JSONObject throws. A missing asset raises IOException
        // and malformed content raises JSONException.
        appContext.assets.open(fileName).bufferedReader().use { JSONObject(it.readText()) }
    } catch (e: IOException) {
        checkoutFirebaseCrashlyticsHelper.recordException(e)
        null
    } catch (e: JSONException) {
        checkoutFirebaseCrashlyticsHelper.recordException(e)
        null
    }

    /**
     * A CODE 128 image of the barcode number, or null when it cannot be encoded.
     */
    fun generateBarCode(barcode: String): Bitmap? = try {
        // The bitmap takes the size of the returned matrix rather than assuming the requested 600
        // x 150.
        val matrix = MultiFormatWriter().encode(barcode, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        // Sets one pixel per matrix cell, about 90,000 calls at the requested size.
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        bitmap
    } catch (e: WriterException) {
        checkoutFirebaseCrashlyticsHelper.recordException(e)
        null
    } catch (e: IllegalArgumentException) {
        checkoutFirebaseCrashlyticsHelper.recordException(e)
        null
    }

    /**
     * "1" when every consent the user saw is switched on, else "2".
     */
    fun getConsentStatusId(consentDataSource: ConsentDataSource): String {
        val statuses = consentDataSource.getUserOptedConsentData()
        // An empty list counts as off, so a user with no stored consents gets SWITCH_OFF.
        return if (statuses.isNotEmpty() && statuses.all { it.consentStatusId == SWITCH_ON }) SWITCH_ON else SWITCH_OFF
    }

    /**
     * The consent's text without the square brackets that mark its links, with each link's range
     * in that text moved by [offset] (the length of the texts shown before it).
     */
    fun getConsentHyperLinkViewState(
        consent: CatalystConsentTemplateViewState,
        offset: Int,
        isMandatory: Boolean
    ): ConsentHyperLinkViewState {
        // Each bracket pair before the current match makes the cleaned text two characters
        // shorter, so later ranges shift left by this running count. toList consumes the sequence
        // once, in match order, which the count relies on.
        var removed = 0
        val hyperlinks = Regex(SQUARE_BRACKETS_REGEX).findAll(consent.displayText).map {
            // Pairs are (start, exclusive end) in the cleaned text. In "Read [terms] and [policy]"
            // with offset 0, "[terms]" spans 5..11 and gives (5, 10). "[policy]" spans 17..24 and,
            // with 2 removed, gives (15, 21). Those are "terms" and "policy" in "Read terms and
            // policy".
            val start = it.range.first - removed + offset
            val end = it.range.last - removed - 1 + offset
            removed += 2
            Pair(start, end)
        }.toList()
        return ConsentHyperLinkViewState(
            templateId = consent.templateId,
            displayText = consent.displayText.replace("[", "").replace("]", ""),
            hyperlinks = hyperlinks,
            isMandatory = isMandatory,
            templateGroup = consent.templateGroup,
            templateCategoryType = consent.templateCategoryType,
            isSwitchEnabled = consent.isSwitchEnabled
        )
    }

    /**
     * Makes [link] inside the text of [textView] clickable; with [isBold] the link is bold.
     */
    fun makeTextLink(
        textView: TextView,
        link: String,
        requiredUnderline: Boolean,
        color: Int,
        isBold: Boolean = false,
        action: (() -> Unit)? = null
    ) {
        val text = textView.text.toString()
        // Only the first occurrence of link gets the span. If the text does not contain it, the
        // view is left untouched.
        val start = text.indexOf(link)
        if (start < 0) {
            return
        }
        // Built from textView.text rather than the String, so spans already on the text are kept.
        val spannableString = SpannableString(textView.text)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = requiredUnderline
                ds.color = color
                ds.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick; without it the span is
        // only drawn.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the selection color otherwise flashed on tap.
        textView.highlightColor = Color.TRANSPARENT
    }

    fun makeTextLinkForTermAndCondition(
        titleText: String,
        textView: TextView,
        hyperlinks: List<ConsentHyperLinkViewState>,
        underlined: Boolean,
        textColorValue: Int?,
        action: ((categoryType: String, dialogTitle: String) -> Unit)? = null,
        shouldStringBeBold: Boolean = false
    ) {
        // Each pair in hyperlinks is (start, exclusive end) in the text already on the view.
        // setSpan throws IndexOutOfBoundsException for a range beyond the text's length.
        val spannableString = SpannableString(textView.text)
        for (hyperlink in hyperlinks) {
            for (link in hyperlink.hyperlinks) {
                // With no color given, the view's text color is read here, once per link, not at
                // draw time.
                val textColor = textColorValue ?: textView.currentTextColor
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Each link reports its consent's templateId together with titleText.
                        action?.invoke(hyperlink.templateId, titleText)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = underlined
                        ds.color = textColor
                        if (shouldStringBeBold) ds.typeface = Typeface.DEFAULT_BOLD
                    }
                }, link.first, link.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * This member is named after the interface, so TextWatcher { ... } called on this class builds
     * a watcher. Only onTextChanged forwards, with null text passed as "".
     */
    fun TextWatcher(onTextChanged: (String) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged(s?.toString().orEmpty())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * Works like TextWatcher above, but calls back from afterTextChanged.
     */
    fun textWatcherAfter(afterTextChanged: (String) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s?.toString().orEmpty())
        }
    }

    /**
     * The analytics values of the user: login state and, when logged in, the client id and the
     * hashes of email and document.
     */
    fun getUserLoginData(): HashMap<String, Any> {
        // Resolves to this class's hashMapOf member. A logged-out user gets only the status entry.
        val data = hashMapOf<String, Any>()
        if (coreUserProfileHelper.isLoggedInUser()) {
            data[ConstsAnalytics.PARAM_PAGE_LOGIN_STATUS] = ConstsAnalytics.VALUE_USER_LOGIN
            data[ConstsAnalytics.PARAM_LOGIN_CLIENT_ID] = coreUserProfileHelper.catalystUserId()
            data[ConstsAnalytics.PARAM_LOGIN_EMAIL_HASH] = coreUserProfileHelper.getEmailHash()
            data[ConstsAnalytics.PARAM_LOGIN_DOCUMENT_HASH] = checkoutSharedPrefsHelper.getRutHash()
        } else {
            data[ConstsAnalytics.PARAM_PAGE_LOGIN_STATUS] = ConstsAnalytics.VALUE_USER_LOGOUT
        }
        return data
    }

    /**
     * The web pages of the checkout learn from these cookies that the app opens them.
     */
    fun setBrandingCookies(cookieManager: CookieManager) {
        val baseUrl = checkoutUtilHelper.getBaseUrl()
        // externalSiteName is set on every call; x-cmver is set only when the profile reports a
        // non-empty version.
        cookieManager.setCookie(baseUrl, "externalSiteName=MobileApp")
        val androidVersion = coreUserProfileHelper.getAndroidVersion()
        if (androidVersion.isNotEmpty()) {
            cookieManager.setCookie(baseUrl, "x-cmver=$androidVersion")
        }
    }

    /**
     * Shows the rating dialog once per app version, with the texts of the remote config.
     */
    fun showRatingPopUp(context: Context, appUpdateHelper: AppUpdateHelper) {
        // The flag key is the base key plus versionCode, so a new version code reads a fresh key
        // and the dialog can show again. This method only reads the flag and does not write it.
        val isShown = context.getSharedPreferences(
            RatingDialogForFeedback.SHARED_PREF_STORAGE_RATING_POPUP,
            Context.MODE_PRIVATE
        ).getBoolean(RatingDialogForFeedback.IS_RATING_POP_UP_SHOWN + appUpdateHelper.versionCode, false)
        if (isShown) {
            return
        }
        RatingDialogForFeedback(
            context,
            checkoutFirebaseHelper.ratingPopUpTitle(),
            checkoutFirebaseHelper.ratingPopUpMessage(),
            checkoutFirebaseHelper.ratingPopUpButtonTextRateNow(),
            checkoutFirebaseHelper.ratingPopUpButtonTextNotNow(),
            appUpdateHelper
        ).show()
    }
}
