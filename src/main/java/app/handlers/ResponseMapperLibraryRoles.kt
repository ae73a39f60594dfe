// Library-internal roles that the shrinker merged into app.handlers.ResponseMapper: the Facebook SDK token-extension grant (a, b = "fb_extend_sso_token" and its endpoint) and a Firebase component factory (create) of ResponseMapper.
// Moved here unchanged; the served library (or its stand-in) does this work and only its own code
// reached these members. Out of the build (out-of-build.txt).

package app.handlers

internal class ResponseMapperLibraryRoles {
    override fun a(): String {
        return "fb_extend_sso_token"
    }

    override fun b(): String {
        return "oauth/access_token"
    }

    override fun create(container: F9.c_2): Any {
        return Ab.h_2()
    }

}
