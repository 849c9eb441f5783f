/*
 * Declares access to the datenschutzerklaerung and nutzungsbedingungen documents as files, each in
 * a suspending form and a callback form for Java callers. Builder collects the two URLs and a
 * cache directory, then assembles a chain: a network provider decorating a local cache provider,
 * which gets a bundled provider as its default, with one local storage shared by all three.
 */
package de.selveria.app.common.legal

import de.selveria.app.common.legal.network.DownloadClientNative
import de.selveria.app.common.legal.providers.BundledFileProvider
import de.selveria.app.common.legal.providers.LocalCacheFileProvider
import de.selveria.app.common.legal.providers.NetworkFileProvider
import de.selveria.app.common.legal.storage.LocalStorageImpl
import java.io.File
import kotlin.DeprecationLevel

interface LegalDocumentProvider {

    /**
     * Hands the file back to the Legacy methods' callers; it has no failure method.
     */
    interface Callback {
        fun onSuccess(file: File)
    }

    @Deprecated(level = DeprecationLevel.WARNING, message = "Designed for Java only")
    fun datenschutzerklaerungLegacy(callback: Callback)

    suspend fun datenschutzerklaerung(): File

    @Deprecated(level = DeprecationLevel.WARNING, message = "Designed for Java only")
    fun nutzungsbedingungenLegacy(callback: Callback)

    suspend fun nutzungsbedingungen(): File

    /**
     * Both URLs default to the public selveria.de pages unless overridden.
     */
    class Builder(cacheStorageDirectory: File) {
        private var datenschutzerklarungUrl: String = "https://www.selveria.de/datenschutzerklaerung"
        private var nutzungsbedingungenUrl: String = "https://www.selveria.de/nutzungsbedingungen"
        /**
         * Starts as the constructor's directory; setCacheStorage may replace it before build.
         */
        private var cacheStorage: File = cacheStorageDirectory

        fun setDataschutzerklarungUrl(value: String): Builder {
            datenschutzerklarungUrl = value
            return this
        }

        fun setNutzungsbedingungenUrl(value: String): Builder {
            nutzungsbedingungenUrl = value
            return this
        }

        fun setCacheStorage(value: File): Builder {
            cacheStorage = value
            return this
        }

        /**
         * Read only inside build, so URL setters called after build have no effect on the provider
         * already returned.
         */
        private fun urlConfig() = NetworkFileProvider.Config(
            datenschutzerklaerungUrl = datenschutzerklarungUrl,
            nutzungsbedingungenUrl = nutzungsbedingungenUrl
        )

        fun build(): LegalDocumentProvider {
            // This single instance goes to all three providers, so they all work on the same cache
            // directory.
            val local = LocalStorageImpl(cacheStorage)
            val bundled = BundledFileProvider(local)
            val local2 = LocalCacheFileProvider(
                localStorage = local,
                defaultProvider = bundled
            )
            // Outermost layer returned to callers, downloading through DownloadClientNative and
            // wrapping the cache provider as its decorationProvider.
            return NetworkFileProvider(
                download = DownloadClientNative(),
                localStorage = local,
                decorationProvider = local2,
                config = urlConfig()
            )
        }


    }
}
