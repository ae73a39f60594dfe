// Its own class name, so that it does not hide the standard library's facade class of this package.
@file:JvmName("FilesExtKt")

package kotlin.io

import java.io.File

fun File.c(data: String) = appendText(data)

fun File.d(dest: File) {
    // Passing true overwrites an existing dest instead of failing.
    copyTo(dest, true)
}

fun File.e(): String = readText()

fun File.f(): File = resolve("image_cache")

fun File.g(): FileTreeWalk = walk()

fun File.h(data: String) = writeText(data)
