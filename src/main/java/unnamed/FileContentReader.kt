/*
 * Reads the whole file through InputStreamUtils.read unless close has run, in which case it
 * reports the closed scope and returns null; an open that throws FileNotFoundException is tried
 * once more by readFallback.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileContentReader(private val file: File) : ScopedCloseable {
    private val closed: AtomicBoolean = AtomicBoolean(false)

    open suspend fun read(): ResultValue? {
        if (closed.get()) {
            ErrorReporter2.report("This scope has already been closed.")
            return null
        }
        return try {
            FileInputStream(file)
                .use { InputStreamUtils.read(it) }
        } catch (exception: FileNotFoundException) {
            readFallback()
        }
    }

    private suspend fun readFallback(): ResultValue {
        // A missing file yields ResultValue(true) instead of a second open attempt.
        if (!file.exists()) return ResultValue(true)
        return FileInputStream(file)
            .use { InputStreamUtils.read(it) }
    }

    override fun close() {
        closed.set(true)
    }
}
