// Stand-in for window-java's collecting callback (not served): hands each value to the owner's
// consumer.
package app.notify.flow

import kotlinx.coroutines.flow.FlowCollector

class OwnerCollector(private val owner: FlowOwner) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.consumer.accept(value)
    }
}
