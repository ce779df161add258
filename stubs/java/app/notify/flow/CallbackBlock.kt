// Stand-in for a window-library flow internal (not public): the first folding feature of each
// layout info of upstream.
package app.notify.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallbackBlock(private val upstream: Flow<Any?>, private val owner: FlowOwner) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilteredCollector(0, collector, owner))
    }
}
