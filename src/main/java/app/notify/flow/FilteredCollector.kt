package app.notify.flow

import C1.o_2
import kotlinx.coroutines.flow.FlowCollector
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import y1.c_2
import y1.e_2

/**
 * Coleta os dados onde o item seja NÂO NULO.
 */

class FilteredCollector(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val batch = value as WindowLayoutInfo
                // Only the first non-null element goes on, and only if it is a FoldingFeature. An empty or
                // all-null batch emits nothing.
                val item = (batch.displayFeatures as Iterable<*>).firstOrNull { it != null } as? FoldingFeature
                if (item != null) {
                    val col = target as FlowCollector<Any?>
                    col.emit(item)
                }
            }
            else -> {
                // Every kind other than 0 ends up here. A value that is not a c_2 throws
                // ClassCastException.
                val ctx = value as c_2
                val cb = target as e_2
                cb.c(extra as o_2, ctx)
            }
        }
    }
}
