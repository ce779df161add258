/*
 * Returns the app's set of external links. A fresh cached copy is used first. Otherwise the
 * network is tried and a successful result is cached. When the fetch fails, a stale cached copy or
 * the built-in defaults are returned.
 */
package com.prirelia.notify.data

import android.content.Context

class LinksRepository(
    private val service: LinksService,
    private val ctx: Context
) {


    private fun defaultLinks(): LinksDto =
        LinksDto(
            support_whatsapp = "https://wa.me/5500000000000?text=Ol%C3%A1!%20preciso%20de%20suporte%20com%20o%20aplicativo",
            instagram_profile = "https://www.instagram.com/exampleapp/",
            whatsapp_group = "https://chat.whatsapp.com/EXAMPLEGROUPLINK",
            beacons = "https://beacons.ai/example.profile",
            tutorial = "https://tutorial.example/android"
        )

    suspend fun getLinks(): LinksDto {
        if (LinksPrefs.isFresh(ctx)) {
            return LinksPrefs.load(ctx) ?: defaultLinks()
        }

        // onSuccess is inline, so the return inside it leaves getLinks itself. A failed call falls
        // through to the stale cache.
        runCatching { service.getLinks() }
            .onSuccess { res ->
                LinksPrefs.save(ctx, res.links)
                return res.links
            }

        return LinksPrefs.load(ctx) ?: defaultLinks()
    }
}
