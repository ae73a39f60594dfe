package com.solvelia.core.base;

import app.di3.InjectingApplication;

/**
 * A view that injects its own fields: it reaches the application that builds the component and
 * hands itself to the application's injector (the checkout component views call inject(this)
 * from their constructors).
 */
public interface InjectableView {

    /** The application whose component injects this view. */
    InjectingApplication getApplication();

    /** Injects the fields of {@code instance} through the application's injector. */
    void inject(Object instance);
}
