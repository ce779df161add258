// Stand-in for Firebase data transport's CCT BatchedLogRequest (not served): the log requests sent
// in one upload.
package logs;

import java.util.List;

public final class LogBatch {
    public final List<Object> logRequests;

    public LogBatch(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
