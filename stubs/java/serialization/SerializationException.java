// Stand-in for Firebase encoders' EncodingException (not served).
package serialization;

public final class SerializationException extends RuntimeException {
    public SerializationException(String message) {
        super(message);
    }
}
