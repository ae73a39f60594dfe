package app.binding

/**
 * The Dagger module instance that the home fragment's subcomponent is built with beside the home
 * and network modules; the home injector takes it and reads nothing from it.
 */
class HomeModuleFactory
