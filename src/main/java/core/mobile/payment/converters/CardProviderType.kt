/*
 * Lists card brands with display names and resolves a provider string to a brand by matching its
 * display name.
 */
package core.mobile.payment.converters

enum class CardProviderType(var providerName: String) {

    VISA("Visa"),
    MASTER_CARD("Mastercard"),
    AMERICAN_EXPRESS("American Express"),
    DINERS_CLUB("Diners Club"),
    DISCOVER("Discover"),
    JCB("JCB"),
    UNION_PAY("UnionPay"),
    MAESTRO("Maestro"),
    MIR("Mir"),
    ELO("Elo"),
    HIPER("Hiper"),
    HIPER_CARD("Hipercard"),
    TYPE_NOT_KNOWN("Type Not Known");

    companion object {

        /**
         * Checks entries in declaration order and compares names case-insensitively, so "visa"
         * gives VISA. The first match wins, and an unmatched string gives TYPE_NOT_KNOWN.
         */
        fun getCardProviderType(provider: String): CardProviderType {
            CardProviderType.values().forEach { cardProviderType ->
                if (cardProviderType.providerName.equals(provider, true)) {
                    return cardProviderType
                }
            }
            return TYPE_NOT_KNOWN
        }
    }
}
