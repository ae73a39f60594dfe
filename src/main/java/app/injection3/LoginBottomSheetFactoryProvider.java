/*
 * Supplies a new login bottom sheet factory on each get, picking the factory class by which
 * constructor was used.
 */
package app.injection3;

public final class LoginBottomSheetFactoryProvider implements dagger.internal.Provider {
    public final DashBoardComponent holder;
    public final WebViewActivitySubcomponent parent;
    public LoginBottomSheetFactoryProvider(final DashBoardComponent holder) {
        this.holder = holder;
        this.parent = null;
    }

    public LoginBottomSheetFactoryProvider(WebViewActivitySubcomponent parent) {
        this.holder = null;
        this.parent = parent;
    }

    @Override
    public final Object get() {
        // A null holder is what selects the parent branch. If null is passed to the holder
        // constructor, this branch then dereferences the null parent.
        if (this.holder == null) {
            return new LoginBottomSheetSubcomponentFactory2(this.parent.appComponent, this.parent.self);
        }
        return new LoginBottomSheetSubcomponentFactory4(this.holder.parentComponent, this.holder.self);
    }
}
