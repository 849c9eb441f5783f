/*
 * Suspending contract for downloading a URL into a file, returning success.
 */
package de.selveria.app.common.legal.network

import java.io.File

interface DownloadClient {
    suspend fun downloadTo(file: File, url: String): Boolean
}
