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
     * Runs on the IO dispatcher and turns every exception into false; a file left partly written
     * by a failed copy is deleted.
     */
    override suspend fun downloadTo(file: File, url: String): Boolean =
        withContext(dispatcherProvider.io()) {
            var writing = false
            try {
                val connection = URL(url).openConnection()
                // Both the connect phase and each read are bounded at 5000 ms.
                connection.connectTimeout = 5000
                connection.readTimeout = connection.connectTimeout
                val inputStream = BufferedInputStream(connection.getInputStream())
                writing = true
                file.copyInputStreamToFile(inputStream)
                println("Successfully downloaded $url into ${file.absolutePath}")
                true
            } catch (e: Exception) {
                if (writing) file.delete()
                println("Failed to Download $url: $e")
                false
            }
        }
}
