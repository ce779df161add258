// Stand-in for Firebase data transport's CctTransportBackend (not served): its read timeout and
// encoder.
package transport;

import encoding.EncoderHolder;

public final class TransportBackend {
    public final int readTimeout;
    public final EncoderHolder encoder;

    public TransportBackend(int readTimeout, EncoderHolder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
