// Stand-in for a coroutines flow operator holder (not public under this name): drops repeats.
package R4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object q_2 {
    fun c(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
