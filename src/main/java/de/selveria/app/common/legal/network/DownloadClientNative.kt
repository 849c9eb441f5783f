package de.selveria.app.common.legal.network

import de.selveria.app.common.legal.util.DefaultDispatcherProvider
import de.selveria.app.common.legal.util.DispatcherProvider
import de.selveria.app.common.legal.util.copyInputStreamToFile

import java.io.BufferedInputStream
import java.io.File
import java.net.URL

import kotlinx.coroutines.withContext

class DownloadClientNative(
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) :
    DownloadClient {
    /**
     * Runs on the IO dispatcher and turns every exception into false, so a partly written file may
     * remain after failure.
     */
    override suspend fun downloadTo(file: File, url: String): Boolean =
        withContext(dispatcherProvider.io()) {
            try {
                val connection = URL(url).openConnection()
                // Only the connect phase is bounded at 5000 ms; a stalled read after connecting
                // has no timeout here.
                connection.connectTimeout = 5000
                val inputStream = BufferedInputStream(connection.getInputStream())
                file.copyInputStreamToFile(inputStream)
                println("Successfully downloaded $url into ${file.absolutePath}")
                true
            } catch (e: Exception) {
                println("Failed to Download $url: $e")
                false
            }
        }
}
