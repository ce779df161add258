// Stand-in for Firebase Realtime Database's DatabaseException.
package y3;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
