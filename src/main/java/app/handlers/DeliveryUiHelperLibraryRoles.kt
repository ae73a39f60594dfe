// Library-internal roles that the shrinker merged into app.handlers.DeliveryUiHelper: the Firebase component factory (create) and the Facebook SDK refresh-token grant of an Instagram token (a, b = grant type and endpoint) of DeliveryUiHelper.
// Moved here unchanged; the served library (or its stand-in) does this work and only its own code
// reached these members. Out of the build (out-of-build.txt).

package app.handlers

internal class DeliveryUiHelperLibraryRoles {
    override fun create(container: F9.c_2): Any =
        zb.c_2((container as F9.x_2).F(zb.b::class.java))


    override fun a(): String = "ig_refresh_token"

    override fun b(): String =
        "refresh_access_token"
}
