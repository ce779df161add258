package com.prirelia.notify.mode

import retrofit2.http.GET
import retrofit2.http.Query

interface ModelsApi {
    /**
     * category is "bank" or "sales"; null leaves the parameter out and lists every template.
     */
    @GET("models")
    suspend fun getModels(@Query("category") category: String?): List<ModelItem>
}
