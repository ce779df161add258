package app.notify.flow

import android.app.Activity
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * coroutine on SUSPENSE para coletar os dados por activity
 */
suspend fun collectActivity(
    owner: FlowOwner,
    activity: Activity
) {
    val flow = CallbackBlock(owner.serviceRef.windowLayoutInfo(activity), owner).distinctUntilChanged()

    // collect suspends until the flow completes or the coroutine is cancelled.
    flow.collect(OwnerCollector(owner))

}
