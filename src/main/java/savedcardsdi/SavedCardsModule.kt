package savedcardsdi

/**
 * The Dagger module of the saved-cards screen (the application component's savedCardsModule). Its
 * provider stands as a static factory (ServiceFactory.provideSavedCardsRepository) that takes it
 * as its first argument and reads nothing from it.
 */
class SavedCardsModule
