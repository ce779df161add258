package com.prirelia.notify

import android.app.Application
import androidx.work.Configuration

/** Gives WorkManager its configuration on first use, so the sender works without a start-up provider. */
class NotifyApp : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
