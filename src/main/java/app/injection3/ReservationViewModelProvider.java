package app.injection3;

public final class ReservationViewModelProvider implements Nl.c_2 {
  public final AppComponent appComponent;

  public ReservationViewModelProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    // Each call returns a new factory bound to appComponent.selfComponent.
    return new AddressAutoCompleteFragmentSubcomponentFactory(appComponent.selfComponent);
  }
}
