package app.garvafen

/**
 * The Dagger module instance behind the shipping-option converter and the vendor-home (CalneFen)
 * service. Its providers stand as static factories (ApiProviderFactory.provideShippingOptionConverter,
 * CalneFenApiProvider.provideCalneFenApiService) that take it as their first argument and read
 * nothing from it.
 */
class ShippingOptionMapper
