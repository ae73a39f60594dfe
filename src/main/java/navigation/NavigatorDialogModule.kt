package navigation

/**
 * The module of the navigator dialog's injector (InjectorFactorySwitch case 4 builds one per
 * dialog); the dialog takes no binding from it.
 */
class NavigatorDialogModule
