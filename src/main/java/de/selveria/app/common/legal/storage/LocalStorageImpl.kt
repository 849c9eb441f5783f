/*
 * Resolves both legal PDF paths inside the given cache directory; each getter builds a new File on
 * every access and does not touch the disk.
 */
package de.selveria.app.common.legal.storage

import java.io.File

internal class LocalStorageImpl(private val cacheStorageDirectory: File) : LocalStorage {

    override val datenschutzerklaerung: File
        get() = File(cacheStorageDirectory, "Datenschutzerklaerung.pdf")

    override val nutzungsbedingungen: File
        get() = File(cacheStorageDirectory, "Nutzungsbedingungen.pdf")

}
