/*
 * Overwrites this file with everything read from the given stream.
 */
package de.selveria.app.common.legal.util

import java.io.File
import java.io.InputStream

internal fun File.copyInputStreamToFile(inputStream: InputStream) {
    // Only the file's output stream is closed by use here; the input stream stays open for the
    // caller to close.
    this.outputStream().use { fileOut ->
        inputStream.copyTo(fileOut)
    }
}
