package productlist2

/**
 * The product-list screens' Dagger module instance. Its providers stand as static factories
 * (ProductListApiServiceProvider, AppModule.provideProductList*Alt) that take it as their first
 * argument and read nothing from it; [kind] tells which injector built it (13: specifications).
 */
class ActivityModule @JvmOverloads constructor(val kind: Int = 0)
