package payment

/**
 * What the checkout payment component shows: the attached card (PM_NONEMPTY), the prompt to add
 * one (PM_EMPTY), or the loading placeholder while the payment methods load (PM_LOADING).
 */
enum class CardInfoAttachment {
    PM_EMPTY,
    PM_NONEMPTY,
    PM_LOADING
}
