// Stand-in for Firebase data transport's CCT HttpRequest (not served): where and what to send.
package transport;

import java.net.URL;

import logs.LogBatch;

public final class HttpRequest {
    public final URL url;
    public final LogBatch body;
    public final String apiKey;

    public HttpRequest(URL url, LogBatch body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
