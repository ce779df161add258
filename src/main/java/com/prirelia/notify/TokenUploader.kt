package com.prirelia.notify

import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Registers the push token with the backend (POST tokens, {"token", "source"}). Blocking: callers
 * run it on Dispatchers.IO. A network failure is dropped; the next start sends the token again.
 */
object TokenUploader {
    private val client by lazy { OkHttpClient() }

    fun uploadTokenFromCreate(ctx: Context, token: String) = upload(token, "create")

    fun uploadTokenFromEnsure(ctx: Context, token: String) = upload(token, "ensure")

    fun uploadNewToken(ctx: Context, token: String) = upload(token, "new_token")

    private fun upload(token: String, source: String) {
        val body = JSONObject().put("token", token).put("source", source).toString()
            .toRequestBody("application/json".toMediaType())
        val req = Request.Builder().url(NativeKeys.baseUrl().toHttpUrl().resolve("tokens")!!).post(body).build()
        try {
            client.newCall(req).execute().close()
        } catch (_: IOException) {
        }
    }
}
