/*
 * Retrofit endpoint for the link set; the no-cache headers make HTTP caches revalidate each
 * request.
 */
package com.prirelia.notify.data

import retrofit2.http.GET
import retrofit2.http.Headers

interface LinksService {
    @Headers(
        "Cache-Control: no-cache",
        "Pragma: no-cache"
    )
    @GET("links")
    suspend fun getLinks(): LinksResponse
}
