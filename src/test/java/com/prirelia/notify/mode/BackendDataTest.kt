/*
 * Starts the local backend on a free port, points the app at it through the notify.base_url system
 * property, and checks what ModelsRepository returns. The templates must come back in the server's
 * order and filtered by category, and the bare image name is turned into an absolute URL under the
 * server's base URL.
 */
package com.prirelia.notify.mode

import backend.BackendServer
import com.prirelia.notify.adendons.ModelCategory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The menu's links from the server are covered by ScreensTest.menuLinksComeFromServerThenCacheThenDefaults. */
@RunWith(RobolectricTestRunner::class)
class BackendDataTest {
    @Test
    fun modelsRepositoryReturnsTheServersTemplatesForEachCategory() {
        val server = BackendServer().start(0)
        System.setProperty("notify.base_url", server.url())
        try {
            val repo = ModelsRepository(ModelsApiFactory.create(RuntimeEnvironment.getApplication()))
            // Each call blocks on the suspend fetch and keeps only the paths, so the assertions
            // compare order as well as membership.
            val paths = { c: ModelCategory -> runBlocking { repo.fetch(c) }.map { it.path } }
            assertEquals(listOf("bank/banco_roxo", "bank/banco_laranja", "sales/loja_verde", "sales/loja_azul"), paths(ModelCategory.ALL))
            assertEquals(listOf("bank/banco_roxo", "bank/banco_laranja"), paths(ModelCategory.BANK))
            assertEquals(listOf("sales/loja_verde", "sales/loja_azul"), paths(ModelCategory.SALES))
            val roxo = runBlocking { repo.fetch(ModelCategory.BANK) }.first()
            assertEquals(listOf("Banco Roxo", server.url() + "images/banco_roxo.png", "Pix recebido", "Você recebeu um Pix de R$ 150,00"),
                listOf(roxo.name, roxo.image, roxo.defaultTitle, roxo.defaultMessage))
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop()
        }
    }
}
