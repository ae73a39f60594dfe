package addcard

/**
 * The Dagger module of the add-card screen (the application component's addCardModule). Its
 * provider stands as a static factory (ServiceFactory.provideAddCardRepository) that takes it as
 * its first argument and reads nothing from it.
 */
class AddCardModule
