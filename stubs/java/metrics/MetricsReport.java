// Stand-in for Firebase data transport's ClientMetrics (not served): what a builder held.
package metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shared.MetricsBuilder;

public final class MetricsReport {
    public final Object header;
    public final List entries;
    public final Object trailer;
    public final String name;

    public MetricsReport(MetricsBuilder builder) {
        this.header = builder.header;
        this.entries = Collections.unmodifiableList(new ArrayList(builder.entries));
        this.trailer = builder.trailer;
        this.name = builder.name;
    }
}
