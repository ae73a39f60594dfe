package account.password

/**
 * The change-password use case that the change-password screen's view model holds. The module
 * provider fills its four parts after construction; the screen's submit handler reads them when it
 * sends the request:
 * - [d]: the data manager, whose preferences give the customer id;
 * - [e]: the change-password fetcher, holding the API service;
 * - [f]: the converter that maps the response to a view state;
 * - [g]: the scheduling factory that puts the request off the main thread.
 */
class ChangePasswordRepository {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
}
