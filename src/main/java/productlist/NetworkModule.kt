package productlist

/** The network module instance, under the name the product-list providers use. */
typealias NetworkModule = network.NetworkModule
