package de.selveria.app.common.legal.providers

import de.selveria.app.common.legal.LegalDocumentProvider
import de.selveria.app.common.legal.LegalDocumentProviderDecorator
import de.selveria.app.common.legal.storage.LocalStorage
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A simple decorator on top of any [LegalDocumentProvider] implementation
 * to check first for a cached file. This file has to be saved by [LocalStorage]
 *
 * @param[localStorage] Used to get the saved cached files.
 * @param[defaultProvider] Called if the file is not cached.
 *
 */
class LocalCacheFileProvider(
    private val localStorage: LocalStorage,
    private val defaultProvider: LegalDocumentProvider,
) : LegalDocumentProviderDecorator(defaultProvider) {

    /**
     * Both documents share checkCache, differing only in which storage getter and provider method
     * are used.
     */
    override suspend fun datenschutzerklaerung(): File = checkCache(
        LocalStorage::datenschutzerklaerung,
        LegalDocumentProvider::datenschutzerklaerung,
    )

    override suspend fun nutzungsbedingungen(): File = checkCache(
        LocalStorage::nutzungsbedingungen,
        LegalDocumentProvider::nutzungsbedingungen,
    )

    /**
     * A cached file is used only if it exists on disk; otherwise the wrapped provider is asked,
     * and its result is not written back to the cache here.
     */
    private suspend fun checkCache(
        getFile: LocalStorage.() -> File,
        onFailed: suspend LegalDocumentProvider.() -> File,
    ): File = localStorage.getFile().takeIf { it.exists() } ?: defaultProvider.onFailed()

    override fun nutzungsbedingungenLegacy(callback: LegalDocumentProvider.Callback) {
        // Launched in GlobalScope, so the work is not cancelled with any caller. onSuccess is
        // called only on success; if loading throws, the callback is never invoked.
        GlobalScope.launch {
            callback.onSuccess(nutzungsbedingungen())
        }
    }

    override fun datenschutzerklaerungLegacy(callback: LegalDocumentProvider.Callback) {
        GlobalScope.launch {
            callback.onSuccess(datenschutzerklaerung())
        }
    }
}
