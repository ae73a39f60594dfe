package typeahead

/** The network module instance, under the name the type-ahead providers and injectors use. */
typealias NetworkModule = network.NetworkModule
