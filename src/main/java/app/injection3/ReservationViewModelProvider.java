package app.injection3;

public final class ReservationViewModelProvider implements dagger.internal.Provider {
  public final AppComponent appComponent;

  public ReservationViewModelProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    // Each call returns a new factory bound to appComponent.self.
    return new AddressAutoCompleteFragmentSubcomponentFactory(appComponent);
  }
}
