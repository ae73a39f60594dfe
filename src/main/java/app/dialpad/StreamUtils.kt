/*
 * Converts between byte streams and UTF-8 text, optionally gzip-compressing the output; both
 * functions close the stream they are called on.
 */
package app.dialpad

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.zip.GZIPOutputStream

fun InputStream.readText(): String {
    // Line breaks such as \r\n are normalised to \n, and an empty stream yields an empty string.
    BufferedReader(InputStreamReader(this, Charsets.UTF_8)).use { reader ->
        // Every line, including the last one, ends with '\n'.
        return buildString {
            reader.lineSequence().forEach { line -> append(line).append('\n') }
        }
    }
}

fun OutputStream.writeText(text: String, compress: Boolean) {
    if (compress) {
        // The inner use closes the writer first, flushing its buffered characters into the gzip
        // stream before that stream writes its trailer.
        GZIPOutputStream(this).use { zipSource ->
            OutputStreamWriter(zipSource, Charsets.UTF_8).use { writer -> writer.write(text) }
        }
    } else {
        OutputStreamWriter(this, Charsets.UTF_8).use { writer -> writer.write(text) }
    }
}
