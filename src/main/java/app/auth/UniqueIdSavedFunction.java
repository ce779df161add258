package app.auth;

import app.callbacks.Function1;

import kotlin.Unit;

/**
 * Kind 2 runs once a new unique id is saved for a user: it writes the user's email beside it,
 * unless the email is null.
 */
public final class UniqueIdSavedFunction implements Function1 {
    public final int kind;
    public final Object email;
    public final Object userRef;

    public UniqueIdSavedFunction(int kind, Object email, Object userRef) {
        this.kind = kind;
        this.email = email;
        this.userRef = userRef;
    }

    @Override
    public final Object invoke(Object input) {
        String email = (String) this.email;
        if (email != null) {
            ((y3.d_2) userRef).a("email").c(email);
        }
        return Unit.INSTANCE;
    }
}
