package app.di.modules

/** The ingredients screen's view-state converter; IngredientsFragmentInjector builds it with kind 1. */
class IngredientsViewStateConvertor(val kind: Int)
