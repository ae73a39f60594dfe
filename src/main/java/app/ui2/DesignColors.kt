package app.ui2

/**
 * The tint modes of the design system's TintableImageView, in the order of its tint_mode
 * attribute's values (a missing attribute reads as SECONDARY, which leaves the image untinted).
 * BLACK, RED, BLUE_GREY and DARK_GREEN come after them: the cart and delivery rows and the price
 * alert set them from code (setIconColor, setTintModeInImageView).
 */
enum class DesignColors {
    DEFAULT,
    STORE_2,
    CHECKOUT_STATUS_SUCCESS,
    CHECKOUT_STATUS_ERROR,
    CHECKOUT_STATUS_INFO,
    PRIMARY,
    SECONDARY,
    BLUE_50,
    WHITE,
    PROMOTE_YELLOW,
    PROMOTE_RED,
    PROMOTE_GREEN,
    BLACK,
    RED,
    BLUE_GREY,
    DARK_GREEN
}
