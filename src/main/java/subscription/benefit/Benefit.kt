package subscription.benefit

/**
 * Every field has a default, so any key may be absent.
 */
data class Benefit(
    @mb.b("benefit_title")
    val benefitTitle: String? = null,
    @mb.b("title_bold_text")
    val titleBoldText: String? = null,
    @mb.b("isForOldSubscribers")
    val isForOldSubscribers: Boolean? = false,
    @mb.b("icon")
    val icon: String? = ""
)
