// Stand-in for navigation's NavigatorState internals (private lock and back-stack flow).
package Q0;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class o_2 {
    public final Object a = new Object();
    public final MutableStateFlow b = StateFlowKt.MutableStateFlow(Collections.emptyList());
}
