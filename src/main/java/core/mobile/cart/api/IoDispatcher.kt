/*
 * Qualifier on the Dispatchers.IO provider. BINARY retention keeps it out of runtime reflection.
 */
package core.mobile.cart.api

@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
