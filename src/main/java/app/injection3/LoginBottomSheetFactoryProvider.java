package app.injection3;

public final class LoginBottomSheetFactoryProvider implements ProviderFactories.Provider {
    public final DashBoardComponent holder;
    public LoginBottomSheetFactoryProvider(final DashBoardComponent holder) {
        this.holder = holder;
    }
    @Override
    public final Object get() {
        // Each call builds a new factory bound to the holder's parent component and the holder
        // itself.
        return new LoginBottomSheetSubcomponentFactory4(this.holder.parentComponent, this.holder.self);
    }
}
