package app.modules

/*
 * The module instance behind the cart worker binding: ApiProviderFactory casts its module to this
 * name, while CheckoutServiceProvider casts the same module to app.profile2.DispatchingHandler, the
 * kind-tagged class that the modules of this graph stand in.
 */
typealias PrefrenceHelperModule2 = app.profile2.DispatchingHandler
