/*
 * Copies PDF documents bundled as classpath resources into the files that LocalStorage supplies,
 * and hands back those files. Both suspending getters go through copyToCache on the IO dispatcher,
 * so each call copies again rather than reusing an earlier copy. The Legacy variants wrap those
 * getters for callback-style callers.
 */
package de.selveria.app.common.legal.providers

import de.selveria.app.common.legal.LegalDocumentProvider
import de.selveria.app.common.legal.storage.LocalStorage
import de.selveria.app.common.legal.util.DefaultDispatcherProvider
import de.selveria.app.common.legal.util.DispatcherProvider
import de.selveria.app.common.legal.util.copyInputStreamToFile

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BundledFileProvider(
    private val localStorage: LocalStorage,
    private val dispatchProvider: DispatcherProvider = DefaultDispatcherProvider()
) : LegalDocumentProvider {
    override suspend fun datenschutzerklaerung(): File =
        copyToCache(
            "Datenschutzerklaerung_ba018190.pdf",
            localStorage.datenschutzerklaerung,
        )

    override suspend fun nutzungsbedingungen(): File =
        copyToCache(
            "Nutzungsbedingungen_ba042566.pdf",
            localStorage.nutzungsbedingungen,
        )

    override fun nutzungsbedingungenLegacy(callback: LegalDocumentProvider.Callback) {
        // Runs in GlobalScope, unbound to the caller's lifetime; onSuccess is reached only if the
        // copy finishes without throwing.
        GlobalScope.launch {
            val nutzungsbedingungen = nutzungsbedingungen()
            callback.onSuccess(nutzungsbedingungen)
        }
    }

    override fun datenschutzerklaerungLegacy(callback: LegalDocumentProvider.Callback) {
        GlobalScope.launch {
            val datenschutzerklaerung = datenschutzerklaerung()
            callback.onSuccess(datenschutzerklaerung)
        }
    }

    /**
     * Looks the resource up through this class's class loader, throws IllegalStateException when
     * it is absent, writes its bytes into targetFile and returns that same File.
     */
    private suspend fun copyToCache(
        resourceName: String,
        targetFile: File
    ): File = withContext(dispatchProvider.io()) {
        val resourceAsStream =
            javaClass.classLoader.getResourceAsStream(resourceName) ?: throw IllegalStateException(
                "Resource not found!"
            )
        targetFile.copyInputStreamToFile(resourceAsStream)
        targetFile
    }
}
