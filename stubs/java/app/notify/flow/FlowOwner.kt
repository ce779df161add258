// Stand-in for window-java's callback adapter state (not served): the tracker it reads and the
// consumer told of each folding feature.
package app.notify.flow

import androidx.core.util.Consumer
import androidx.window.layout.WindowInfoTracker

class FlowOwner(val serviceRef: WindowInfoTracker, val consumer: Consumer<Any?>)
