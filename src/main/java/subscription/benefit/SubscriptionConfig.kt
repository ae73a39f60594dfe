package subscription.benefit

/**
 * Text and flag fields default to empty or false. List fields default to null and need null
 * checks.
 */
class SubscriptionConfig(
    @mb.b("enable")
    val enabled: Boolean = false,
    @mb.b("benefits")
    val benefits: List<Benefit>? = null,
    @mb.b("termsUrl")
    val termsUrl: String = "",
    @mb.b("cancellationReasons")
    val cancellationReasons: List<String>? = null,
    @mb.b("cancellationPromo")
    val cancellationPromo: String = "",
    @mb.b("cancellationPromoBoldText")
    val cancellationPromoBoldText: List<String>? = null,
    @mb.b("changePlanTitleText")
    val changePlanTitleText: String = "",
)
