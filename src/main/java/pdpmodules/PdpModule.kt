package pdpmodules

/**
 * The Dagger module of the product detail screen (PDPSolveliaActivity). The activity's injector
 * (app.injection3.PdpActivityInjector) takes it and builds the screen's bindings itself, reading
 * nothing from it.
 */
class PdpModule
