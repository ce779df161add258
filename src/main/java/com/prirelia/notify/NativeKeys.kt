/*
 * Loads native library nk on first access and exposes its baseUrl().
 */
package com.prirelia.notify

object NativeKeys {
    init { System.loadLibrary("nk") }
    @JvmStatic external fun baseUrl(): String
}
