/*
 * Declares where the two legal PDF documents live on disk, exposed as File handles behind an
 * interface.
 */
package de.selveria.app.common.legal.storage

import java.io.File

private const val DATENSCHUTZERKLAERUNG_FILE_NAME = "Datenschutzerklaerung.pdf"
private const val NUTZUNGSBEDINGUNGEN_FILE_NAME = "Nutzungsbedingungen.pdf"

interface LocalStorage {

    val datenschutzerklaerung: File
    val nutzungsbedingungen: File

}
