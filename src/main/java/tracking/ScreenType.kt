package tracking

/** Names of the screens that report their views through ScreenTracker (the address form tags itself "agregar direccion"). */
enum class ScreenType(val value: String) {
    ADD_ADDRESS_SCREEN("agregar direccion");

    fun screenName(): String = value
}
