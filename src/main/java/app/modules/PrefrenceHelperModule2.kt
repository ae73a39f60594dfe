package app.modules

/**
 * The Dagger module instance behind the cart worker binding. Its provider stands as a static factory
 * (ApiProviderFactory.provideCartWorker) that takes it as its first argument and reads nothing from
 * it: the worker itself is the one CartHelper holds.
 */
class PrefrenceHelperModule2
