// Stand-in for Firebase data transport's ClientMetrics builder (not served).
package shared;

import java.util.List;

public final class MetricsBuilder {
    public Object header;
    public List entries;
    public Object trailer;
    public String name;
}
