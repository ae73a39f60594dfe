/*
 * Prepares one search result row's display values for data binding. On construction it turns the
 * result's attributes into a name/value list, stores it back on the result, and fills the
 * observable name, brand, seller and key fields. highlightMatch colours the first case-insensitive
 * occurrence of the search text and sets a font on it; getAttributeValue reads one value from that
 * list. The seller text depends on the brand text, so the brand must be set before getSellerType
 * runs.
 */
package app.search.ui

import logging.Logger
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.response.AttributesItem

import app.productlist.domain.MultiTypeViewHolder

import org.json.JSONObject

import com.solvelia.utils.typeface.CustomTypefaceSpan

import java.util.ArrayList

class SearchResultBinder(

    val result: Result?,
    val searchText: String,
    val listener: MultiTypeViewHolder,
    private val context: Context,
    val position: Int
) {
    /**
     * Each field is set once in init. A null result leaves them all null, and hasSellerText stays
     * false.
     */
    val nameText = ObservableField<Any?>()
    val brandText = ObservableField<Any?>()
    val key = ObservableField<Any?>()
    val sellerText = ObservableField<Any?>()
    val hasSellerText = ObservableBoolean(false)


    init {
        result?.let { result ->
            val jsonObject = JSONObject(Gson().toJson(result.attributes))
            val list = ArrayList<AttributesItem>()
            for (key in jsonObject.keys()) {
                list.add(AttributesItem(key, jsonObject[key]))
            }
            // This replaces any earlier list, and getAttributeValue and getSellerType below read
            // these entries.
            result.attributesList = list


            Logger.d("search text", "" + searchText)

            // name
            nameText.set(
                result.name?.getName()?.let { name ->
                    highlightMatch(name)
                }
            )

            // brand
            val brandValue = getAttributeValue(result, CartConstants.brandName) ?: ""
            // A null or empty format adds no suffix; the isNullOrEmpty check below covers both
            // cases.
            val itemFormat = getAttributeValue(result, CartConstants.formatText)

            // An absent brand gives an empty string, so the builder may end up holding only the
            // format suffix.
            val colorSpannableBuilder = highlightMatch(brandValue)


            // Example: brand "Nova" and format "500 ml" give the brand text "Nova - 500 ml", with
            // the suffix in gray.
            if (!itemFormat.isNullOrEmpty()) {
                val spanText = " - $itemFormat"
                val baseTextColorSpan = ContextCompat.getColor(context, R.color.colorGray)
                val secondTextSpannableString = SpannableString(spanText).apply {
                    setSpan(
                        ForegroundColorSpan(baseTextColorSpan),
                        0,
                        spanText.length,
                        0
                    )
                }

                colorSpannableBuilder.append(secondTextSpannableString)
            }
            // This must be set before the seller step, which checks this text to choose the seller
            // format.
            brandText.set(colorSpannableBuilder)

            //seller
            getSellerType()
            key.set(result.key)
        }

    }

    /**
     * Only the first occurrence is marked. Example: the text "Red Shoes" with the search "shoe"
     * gives start 4 and end 8, so "Shoe" becomes blue and semibold.
     */
    fun highlightMatch(matchBrandText: String) : SpannableStringBuilder{
        val spannableStringBuilder=SpannableStringBuilder(matchBrandText)
        val font: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_semibold)
        // The match runs on lowercased copies, which makes it case-insensitive, while the spans go
        // on the original text.
        val start = matchBrandText.lowercase().indexOf(searchText.lowercase())
        val end = start + searchText.length
        // start is -1 when there is no match, and then no spans are set. An empty search text
        // matches at 0 and gives an empty range.
        if (start >= 0 && end >= 0) {
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)),
                start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The typeface span is built only when the font resource loaded.
            val fontSpan = font?.let { CustomTypefaceSpan(it, "") }
            spannableStringBuilder.setSpan(fontSpan, start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

        }
        return spannableStringBuilder
    }

    companion object {
        fun getAttributeValue(result: Result, key: String): String? {
            // Returns "" when attributesList is null or has no matching item. Returns null when a
            // map value has no label entry. Values that are neither String, Map nor JSONObject leave the
            // previous result, and the last matching item wins.
            var value: String? = ""
            result.attributesList?.forEach { attributesItem ->
                if (key == attributesItem.name) {
                    attributesItem.let {
                        // A JSONObject value without the label entry also yields null, because opt
                        // returns null for a missing name.
                        when (attributesItem.value) {
                            is String -> value = attributesItem.value as String?
                            is JSONObject -> value = (attributesItem.value as JSONObject).opt(CartConstants.labelText)?.toString()
                            is Map<*, *> -> {
                                value = (attributesItem.value).let {
                                    val attr =
                                        (it as Map<*, *>).get(CartConstants.labelText)
                                    attr?.toString()
                                }
                            }
                        }
                    }
                }
            }
            return value
        }
    }

    /**
     * A non-empty seller value becomes " | " plus the sellerAlliance string plus the uppercased
     * value when brand text exists, and the raw value otherwise. For example, "ab12" after a brand
     * ends in "AB12". Without a seller entry the text is empty.
     */
    private fun getSellerType(){
        var sellerValue = ""
        result?.attributesList?.find { it.name == "seller" }?.let{ attributesItem ->
            if(attributesItem.value.toString().isNotEmpty()){
                sellerValue = if(!(brandText.get() as CharSequence?).isNullOrEmpty()){
                    val sellerName = context.getString(R.string.sellerAlliance)
                    val sellerId = attributesItem.value.toString().uppercase()
                    " | $sellerName $sellerId"
                }else{
                    attributesItem.value.toString()
                }
            }
        }
        sellerText.set(sellerValue)
        // This is derived from the text just set, so it is true only when the seller text is
        // non-empty.
        hasSellerText.set(!(sellerText.get() as CharSequence?).isNullOrEmpty())

    }

}
