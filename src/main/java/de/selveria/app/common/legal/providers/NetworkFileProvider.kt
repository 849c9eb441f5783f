/*
 * Serves the two legal documents as local files by downloading each from its configured URL, and
 * falls back to a wrapped provider when the download fails. Each suspend accessor passes member
 * references for its storage file, its URL and its fallback to one shared helper. The callback
 * variants run those accessors in a coroutine and hand the resulting file to the callback.
 */
package de.selveria.app.common.legal.providers

import de.selveria.app.common.legal.LegalDocumentProvider
import de.selveria.app.common.legal.LegalDocumentProviderDecorator
import de.selveria.app.common.legal.network.DownloadClient
import de.selveria.app.common.legal.storage.LocalStorage
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * decorationProvider is both passed to the decorator base and called directly as the fallback
 * source.
 */
class NetworkFileProvider(
    private val download: DownloadClient,
    private val localStorage: LocalStorage,
    private val decorationProvider: LegalDocumentProvider,
    private val config: Config
) : LegalDocumentProviderDecorator(decorationProvider) {

    override suspend fun datenschutzerklaerung(): File {
        return download(
            getFile = LocalStorage::datenschutzerklaerung,
            getUrl = Config::datenschutzerklaerungUrl,
            onFailure = LegalDocumentProvider::datenschutzerklaerung
        )
    }

    override suspend fun nutzungsbedingungen(): File {
        return download(
            getFile = LocalStorage::nutzungsbedingungen,
            getUrl = Config::nutzungsbedingungenUrl,
            onFailure = LegalDocumentProvider::nutzungsbedingungen
        )
    }

    /**
     * Downloads the document into its local file; if the download fails,
     * the decorated provider is asked for the document instead.
     */
    private suspend fun download(
        getFile: LocalStorage.() -> File,
        getUrl: Config.() -> String,
        onFailure: suspend LegalDocumentProvider.() -> File
    ): File {
        val file = localStorage.getFile()
        val url = config.getUrl()

        // Only the boolean from downloadTo decides the outcome; on true the same file that was
        // passed in is returned.
        return if (download.downloadTo(file, url)) {
            file
        } else {
            decorationProvider.onFailure()
        }
    }

    /**
     * Returns immediately; onSuccess is called later from the launched coroutine.
     */
    override fun nutzungsbedingungenLegacy(callback: LegalDocumentProvider.Callback) {
        GlobalScope.launch {
            callback.onSuccess(nutzungsbedingungen())
        }
    }

    override fun datenschutzerklaerungLegacy(callback: LegalDocumentProvider.Callback) {
        GlobalScope.launch {
            callback.onSuccess(datenschutzerklaerung())
        }
    }

    /**
     * Holds one URL per document; each accessor selects its URL through a property reference.
     */
    data class Config(
        val datenschutzerklaerungUrl: String,
        val nutzungsbedingungenUrl: String
    )
}
