/*
 * Each get returns a new ReservationAlertPopUpDialogFactory wired to the AppComponent captured at
 * construction.
 */
package app.injection3;

public final class ProvidedObjectProvider implements dagger.internal.Provider {
    public final AppComponent appComponent;

    public ProvidedObjectProvider(AppComponent appComponent) {

        this.appComponent = appComponent;
    }


    @Override
    public final Object get() {
        return new ReservationAlertPopUpDialogFactory(appComponent);
    }
}
