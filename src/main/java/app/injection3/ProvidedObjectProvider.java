package app.injection3;

/**
 * Every get() returns a new dialog factory, and nothing is cached between calls.
 */
public final class ProvidedObjectProvider implements Nl.c_2 {
    public final AppComponent appComponent;

    public ProvidedObjectProvider(AppComponent appComponent) {

        this.appComponent = appComponent;
    }


    @Override
    public final Object get() {
        return new ReservationAlertPopUpDialogFactory(appComponent.componentInstance);
    }
}
