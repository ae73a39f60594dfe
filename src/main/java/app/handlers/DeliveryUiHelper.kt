/*
 * Maps a delivery store list into the list-loaded state for an Rx stream and resumes upstream
 * errors through CallbackHandler, built with this helper and code 10. Two static helpers serve the
 * delivery screen: one lays out a two-word quantity label according to a button's visibility, the
 * other picks which delivery option to suggest from two fees.
 */
package app.handlers

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import app.callback2.CallbackHandler
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import state.IdleState as ListLoadedState

class DeliveryUiHelper : io.reactivex.ObservableTransformer<Any, Any>, io.reactivex.functions.Function<Any, Any> {

    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.ObservableSource<Any> =
        upstream.onErrorResumeNext(CallbackHandler(this, 10))

    /**
     * The element type is not checked at runtime; a value that is not a MutableList throws
     * ClassCastException here.
     */
    override fun apply(o: Any): Any = ListLoadedState(o as MutableList<DeliveryStoreResponseModel>)

    companion object {
        fun formatQuantityText(
            textView: TextView,
            quantityFormatted: String,
            imageButton: AppCompatImageButton
        ) {
            try {
                // Splits on both newlines and spaces, so adjacent delimiters leave empty pieces,
                // e.g. "2\n kg" gives "2", "" and "kg".
                val text = quantityFormatted.split(
                    "\n",
                    " "
                )
                val textItems = java.util.ArrayList<String>()
                for (i in text.indices) {
                    val s = text[i].trim()
                    // Blank pieces are dropped, but the kept piece stays untrimmed until it is
                    // formatted.
                    if (s.isNotEmpty()) {
                        textItems.add(text[i])
                    }
                }
                when {
                    // Only exactly two non-blank words are shown; any other count clears the text.
                    textItems.size == 2 -> {
                        when {
                            // Visible button: both words on one line at 14sp; an INVISIBLE button
                            // leaves the text as it was.
                            imageButton.visibility == View.VISIBLE -> {
                                textView.textSize = 14F
                                textView.text =
                                    String.format(
                                        "%s %s",
                                        textItems[0].trim(),
                                        textItems[1].trim()
                                    )
                            }
                            imageButton.visibility == View.GONE -> {
                                textView.textSize = 12F
                                textView.text =
                                    String.format(
                                        "%s\n%s",
                                        textItems[0].trim(),
                                        textItems[1].trim()
                                    )
                            }
                            else -> Unit
                        }
                    }
                    else -> textView.text = ""
                }
            } catch (ex: java.lang.Exception) {
                // The view keeps whatever was set before the failure.
                ex.printStackTrace()
            }
        }

        fun getAlternateDelivery(
            expressFee: Int,
            standardFee: Int,
            currentDelivery: String
        ): String {
            // A zero fee means no alternative. E.g. standard 50, express 30, current EXPRESS gives
            // "STANDARD"; equal fees with STANDARD give "EXPRESS".
            return if (standardFee == 0 || expressFee == 0) {
                ""
            } else if (standardFee > expressFee && currentDelivery == "EXPRESS") {
                "STANDARD"
            } else if (standardFee <= expressFee && currentDelivery == "STANDARD") {
                "EXPRESS"
            } else {
                ""
            }
        }
    }

}
