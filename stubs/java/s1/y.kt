// Stand-in for window's layout-info producer (internal): the layout infos of one activity, read from
// the tracker.
package s1

import android.app.Activity
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class y(private val tracker: WindowInfoTracker, private val activity: Activity, continuation: Continuation<*>?) {
    fun flow(): Flow<WindowLayoutInfo> = tracker.windowLayoutInfo(activity)
}
