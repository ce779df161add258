// Stand-in for Firebase encoders' DataEncoder (not served): holds its JSON encoder configuration.
package encoding;

public final class EncoderHolder {
    public final Object config;

    public EncoderHolder(Object config) {
        this.config = config;
    }
}
