package app.notify.flow

import android.app.Activity
import R4.m
import R4.q_2
import s1.y

/**
 * coroutine on SUSPENSE para coletar os dados por activity
 */
suspend fun collectActivity(
    owner: FlowOwner,
    activity: Activity
) {
    val task = y(owner.serviceRef, activity, null)


    val flow = q_2.c(
        CallbackBlock(m(0, task), owner),
    )

    // collect suspends until the flow completes or the coroutine is cancelled.
    flow.collect(OwnerCollector(owner))

}
