package core.mobile.common

/**
 * Formats amounts for display. The implementation supplies the symbol and the separators. Per the
 * docs below, 2000 becomes "2.000", with '.' grouping thousands. The String overload of
 * priceWithCurrencySymbol only prefixes the symbol to text that is already formatted. The Double
 * overload formats the number as well.
 */
public interface CurrencyNumberFormatter {

    /**
     * This method returns the input number string with the currency symbol in front.
     * @param number you want to add currency symbol.
     * @return number with the currency symbol and the number in string format.
     */
    public fun priceWithCurrencySymbol(number: String): String

    /**
     * This method returns the input number with currency format.
     * @param number you want to convert to Currency format.
     * @return returns the number in currency format.
     */
    public fun currencyFrom(number: Double): String

    /**
     * This method returns the input number with currency format.
     * @param number you want to convert to Currency format.
     * @return returns the number in currency format.
     */
    public fun currencyFrom(number: Int): String

    /**
     * This method returns  the input number with the numeric format (e.g: 2000 will be 2.000)
     * @param number you want to convert to numeric formatted number.
     * @return returns a String with the numeric formatted number.
     */
    public fun numberFrom(number: Int): String

    /**
     * This method returns  the input number with the numeric format (e.g: 2000 will be 2.000)
     * @param number you want to convert to numeric formatted number.
     * @return returns a String with the numeric formatted number.
     */
    public fun numberFrom(number: Double): String

    /**
     * This method returns the input number with currency symbol in front (e.g S/ 2000)
     * @param number you want to convert to CurrencySymbol Formatted Number
     * @return returns a String of the input number with the currency symbol (e.g S/ 2000)
     */
    public fun priceWithCurrencySymbol(number: Double): String
}
