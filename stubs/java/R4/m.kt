// Stand-in for a coroutines flow internal (not public): the flow a producer task yields.
package R4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import s1.y

class m(val kind: Int, private val task: y) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        task.flow().collect(collector)
    }
}
