package Q0;

import app.callbacks.Function1;

import kotlin.Unit;

/**
 * Kind 2 runs once a new unique id is saved for a user: it writes the user's email beside it,
 * unless the email is null.
 */
public final class n_2 implements Function1 {
    public final int kind;
    public final Object value;
    public final Object owner;

    public n_2(int kind, Object value, Object owner) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        String email = (String) value;
        if (email != null) {
            ((y3.d_2) owner).a("email").c(email);
        }
        return Unit.INSTANCE;
    }
}
