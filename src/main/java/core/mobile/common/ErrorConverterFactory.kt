/*
 * Creates typed ErrorConverter instances that share one price formatter, each with its apiTag.
 */
package core.mobile.common

class ErrorConverterFactory(
    private val priceFormatter: PriceFormatterV2
)
{
    fun <T> create(apiTag: String = ""): ErrorConverter<T> {
        return ErrorConverter<T>(priceFormatter, apiTag)
    }
}
