package com.belnefen.zone;

import app.functional.Sink;

import app.passwordrecovery.core.ViewModelAction;
import app.ui.phonechange.ResultHandler;

/**
 * The app roles of a class that served several callback interfaces: `kind` picks the branch, and
 * each branch casts `target` (and often the argument) to its own type. The roles that the tree
 * builds (password recovery 21/22, phone change 24/25) stand here; the other kinds (zone screen,
 * cart and recommendation roles of another version, which no file builds) stand in
 * ZoneCallbackAdapterOtherRoles, the library roles in ZoneCallbackAdapterLibraryRoles.
 */
public final class ZoneCallbackAdapter
    implements Sink
{

    /**
     * No check happens here. The target's type must match what the branch for `kind` casts it to.
     */
    public ZoneCallbackAdapter(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj)
    {
        switch (kind)
        {
        case 21:
            ((ViewModelAction) target).invoke(obj);
            return;
        case 22:
            ((ViewModelAction) target).invoke(obj);
            return;
        case 24:
            ((ResultHandler) target).invoke(obj);
            return;
        case 25:
            ((ResultHandler) target).invoke(obj);
            return;
        default:
            return;
        }
    }

    public final int kind;
    public final Object target;
}
