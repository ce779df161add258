// Stand-in for Firebase data transport's CCT LogResponse (not served): how long the server asks the
// client to wait.
package logs;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;

public final class ServerResponse {
    public final long waitMillis;

    public ServerResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    /** Reads the JSON reply; its "nextRequestWaitMillis" (a number or a numeric string) is the wait. */
    public static ServerResponse parse(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            text.append(line);
        }
        try {
            JSONObject reply = new JSONObject(text.toString());
            return new ServerResponse(reply.has("nextRequestWaitMillis") ? Long.parseLong(reply.getString("nextRequestWaitMillis")) : 0L);
        } catch (JSONException | NumberFormatException e) {
            throw new IOException("Response is not valid JSON.", e);
        }
    }
}
