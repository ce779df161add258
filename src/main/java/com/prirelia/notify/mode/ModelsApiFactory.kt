/*
 * Builds Retrofit services for the templates API and the links service, all aimed at the base URL
 * that NativeKeys.baseUrl returns and all using one shared OkHttpClient. The Context arguments are
 * not read.
 */
package com.prirelia.notify.mode

import android.content.Context
import com.prirelia.notify.NativeKeys
import com.prirelia.notify.data.LinksService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services on the backend whose base URL the nk library gives.
 */
object ModelsApiFactory {
    private val client by lazy { OkHttpClient() }

    /**
     * A new Retrofit is built on every create call, but each one reuses the same lazy client, so
     * connections are pooled. Retrofit rejects a base URL that does not end in "/" by throwing
     * IllegalArgumentException.
     */
    private fun retrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(NativeKeys.baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun create(ctx: Context): ModelsApi = retrofit().create(ModelsApi::class.java)

    fun createLinksService(ctx: Context): LinksService = retrofit().create(LinksService::class.java)
}
