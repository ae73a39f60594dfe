package app.injection3;

public final class ParamsServiceProvider implements dagger.internal.Provider {
    public final ActivityComponent holder;

    public ParamsServiceProvider(ActivityComponent holder
    ) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Each call builds a new instance from holder.parentComponent and holder.self.
        return new ParamsServiceImpl(holder.parentComponent, holder.self);
    }
}
