package helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.Observable
import java.lang.reflect.Type

/**
 * Small shared steps that the generated JSON adapters, converters and repositories call: looking
 * up a field's adapter, building a fixed text with a known capacity, formatting an amount with its
 * currency and putting a stream on its schedulers. The last argument named expression is the text
 * of the call whose result must not be null; it becomes the message when it is.
 */
object StringBuilderAppender {

    /** The adapter that [moshi] gives for [type], looked up for the field [fieldName]. */
    @JvmStatic
    fun <T> adapter(moshi: Moshi, type: Type, fieldName: String, expression: String): JsonAdapter<T> {
        val adapter: JsonAdapter<T>? = moshi.adapter(type, emptySet(), fieldName)
        return adapter ?: throw NullPointerException("$expression must not be null")
    }

    /** [text] built in a builder of [capacity] characters (the text's own length). */
    @JvmStatic
    fun buildString(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    /** The texts of [parts] one after another, as string concatenation writes them (null as "null"). */
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder.toString()
    }

    /** centAmount divided by [fraction], formatted for the user's country, with the currency symbol in front. */
    @JvmStatic
    fun formatPrice(
        fraction: Double?,
        priceFormatter: PriceFormatterV2,
        centAmount: Double,
        currencyNumberFormatter: CurrencyNumberFormatter
    ): String = currencyNumberFormatter.priceWithCurrencySymbol(priceFormatter.formatPrice(centAmount, fraction.orEmpty()))

    /** [observable] subscribed and observed on the schedulers of [schedulingStrategyFactory]. */
    @JvmStatic
    fun <T> applyScheduling(
        schedulingStrategyFactory: SchedulingStrategyFactory,
        observable: Observable<T>,
        expression: String
    ): Observable<T> {
        val scheduled: Observable<T>? = observable.compose(schedulingStrategyFactory.create<T>())
        return scheduled ?: throw NullPointerException("$expression must not be null")
    }
}

/** This fraction applied to [centAmount], formatted for the user's country, with the currency symbol in front. */
fun Double?.toPriceTypeV2(
    priceFormatter: PriceFormatterV2,
    centAmount: Double,
    currencyNumberFormatter: CurrencyNumberFormatter
): String = StringBuilderAppender.formatPrice(this, priceFormatter, centAmount, currencyNumberFormatter)
