package app.filtermodule

/**
 * The Dagger module instance of the filter screen. The filter activity's injector takes it and
 * builds the filter service, fetcher and view model itself, reading nothing from it.
 */
class FilterModule
