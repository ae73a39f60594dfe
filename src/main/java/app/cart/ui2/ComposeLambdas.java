package app.cart.ui2;

import A0.u_2;

public abstract class ComposeLambdas {
    public static final u_2 cartLambda;

    static {
        // A single shared instance wrapping SpacerContent.content, created once when the class
        // loads.
        cartLambda = new u_2(719028068, SpacerContent.content, false);
    }
}
