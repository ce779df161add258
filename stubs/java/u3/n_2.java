// Stand-in for Firebase Auth's e-mail/password sign-in request: checks the pair against the accounts
// FirebaseAuth holds and, on a match, makes that account the signed-in user.
package u3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Map;

public final class n_2 {
    private final String email;
    private final String password;

    public n_2(FirebaseAuth auth, String email, boolean link, FirebaseUser user, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    public Task<FirebaseUser> W(FirebaseAuth auth, String tenantId, Map<String, String[]> accounts) {
        synchronized (auth) {
            String[] account = accounts.get(email);
            if (account == null || !account[1].equals(password)) {
                return Tasks.forException(new Exception("invalid e-mail or password"));
            }
            auth.f = new FirebaseUser(account[0], email);
            return Tasks.forResult(auth.f);
        }
    }
}
