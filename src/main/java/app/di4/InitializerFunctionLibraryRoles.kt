package app.di4

import app.fileio.FilePath
import app.fileio.FileSystem
import app.fileio.SourceBuffers
import app.fileio.ZipFileSystem
import app.home.LambdaDispatcher
import app.paths.PathConverter
import app.savedstate.LifecycleObserverImpl
import app.savedstate.LifecycleOwnerHolder
import app.zip.ArchiveEntry
import app.zip.CentralDirectoryRecord
import app.zip.ZipLoader
import app.zip.ZipUtils
import androidx.lifecycle.F0_2
import androidx.lifecycle.i_2
import androidx.lifecycle.s0_2
import java.io.File
import java.io.IOException
import java.net.URI

/**
 * Kinds that the shrinker merged into [InitializerFunction] but that belong to libraries, moved here
 * unchanged and kept out of the build: the served library does this work, and only that library's
 * own code reached them. No project code builds an InitializerFunction of these kinds.
 * - Kind 2 and openZip: okio's resource file system roots and its zip central-directory reader
 *   (com.squareup.okio; the app reaches okio only through its public API).
 * - Kinds 8, 12 and 13: lambdas of the lifecycle library (lifecycle observer attach, clearing a
 *   holder, view-model creation).
 * The branches belong in the `when (kind)` of InitializerFunction.invoke.
 */
class InitializerFunctionLibraryRoles {
      2 -> {
        val load = target as ZipLoader
        val classLoader = load.classLoader
        val fileSystem = load.fileSystem
        // Only directory roots reached through "file:" URLs are kept here; archive roots are found
        // through their manifests below.
        val javaResource = classLoader
            .getResources("")
            .toList()
            .mapNotNull { url ->
              when (url.protocol) {
                "file" -> fileSystem to PathConverter.fromFile(File(url.toURI()))
                else -> null
              }
            }
        val manifestResources = classLoader
            .getResources("META-INF/MANIFEST.MF")
            .toList()
            .mapNotNull { url ->
              val urlString = url.toString()
              if (!urlString.startsWith("jar:file:")) return@mapNotNull null
              // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the text between "jar:" and the last
              // "!" is "file:/a/b.jar", the archive's own URI.
              val zipDelimiter = urlString.lastIndexOf("!")
              if (zipDelimiter == -1) return@mapNotNull null
              val zipPath = PathConverter.fromFile(File(URI.create(urlString.substring("jar:".length, zipDelimiter))))
              // Each archive is opened and indexed now; an IOException from openZip escapes
              // invoke.
              val zipFileSystem = openZip(zipPath, fileSystem, LambdaDispatcher(22))
              zipFileSystem to ZipLoader.rootPath
            }
        // Directory roots come before archive roots in the returned list.
        return javaResource + manifestResources
      }
      8 -> {
        val owner = target as LifecycleOwnerHolder
        owner.lifecycle.addObserver(LifecycleObserverImpl(owner))
        return Unit
      }
      12 -> {
        (target as i_2).b = null
        return Unit
      }
      13 -> return s0_2.c(target as F0_2)

  // Reads the central directory of the zip file at zipPath and indexes the entries accepted by predicate.
  private fun openZip(zipPath: FilePath, fileSystem: FileSystem, predicate: LambdaDispatcher): ZipFileSystem {
    val fileHandle = fileSystem.openReadOnly(zipPath)
    val zipFileSystem = try {
      // 22 bytes is the end of central directory record with an empty comment, so a smaller file
      // cannot be a zip.
      var scanOffset = fileHandle.size() - 22
      if (scanOffset < 0L) {
        throw IOException("not a zip: size=" + fileHandle.size())
      }
      // A trailing comment is at most 65535 bytes, which bounds the backward scan. For a
      // 100000-byte file the scan runs from 99978 down to 34442.
      val stopOffset = maxOf(scanOffset - 65536L, 0L)
      var commentLength = 0
      lateinit var record: CentralDirectoryRecord
      // Scan backwards for the end of central directory signature (0x06054b50).
      while (true) {
        // A new buffer is opened at each candidate offset and closed in finally, even when the
        // signature does not match.
        val source = SourceBuffers.buffer(fileHandle.source(scanOffset))
        try {
          if (source.readIntLe() == 101010256) {
            val diskNumber = source.readShortLe().toInt() and 0xffff
            val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
            // Both entry counts must agree and both disk numbers must be 0; spanned archives are
            // rejected.
            if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDirectory != 0) {
              throw IOException("unsupported zip: spanned")
            }
            // Skips the 4-byte central directory size, which is not used.
            source.skip(4L)
            // Masked so an offset above 2 GiB reads as unsigned rather than negative.
            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
            commentLength = source.readShortLe().toInt() and 0xffff
            record = CentralDirectoryRecord(commentLength, entryCount, centralDirectoryOffset)
            // The comment is consumed and discarded; only its length is kept in the record.
            source.readUtf8(commentLength)
            break
          }
        } finally {
          source.close()
        }
        scanOffset -= 1L
        if (scanOffset < stopOffset) {
          throw IOException("not a zip: end of central directory signature not found")
        }
      }

      // A zip64 locator (0x07064b50) may precede the end of central directory record.
      val zip64LocatorOffset = scanOffset - 20
      // The locator is a fixed 20 bytes directly before the end of central directory record.
      if (zip64LocatorOffset > 0L) {
        SourceBuffers.buffer(fileHandle.source(zip64LocatorOffset)).use { locator ->
          if (locator.readIntLe() == 117853008) {
            val diskWithCentralDirectory = locator.readIntLe()
            val zip64RecordOffset = locator.readLongLe()
            // The total disk count must be exactly 1.
            if (locator.readIntLe() != 1 || diskWithCentralDirectory != 0) {
              throw IOException("unsupported zip: spanned")
            }
            SourceBuffers.buffer(fileHandle.source(zip64RecordOffset)).use { zip64 ->
              val signature = zip64.readIntLe()
              if (signature != 101075792) {
                throw IOException("bad zip: expected " + ZipUtils.hex(101075792) + " but was " + ZipUtils.hex(signature))
              }
              // Skips the 8-byte record size plus the two 2-byte version fields.
              zip64.skip(12L)
              val diskNumber = zip64.readIntLe()
              val diskWithZip64Directory = zip64.readIntLe()
              val entryCount = zip64.readLongLe()
              if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithZip64Directory != 0) {
                throw IOException("unsupported zip: spanned")
              }
              // Skips the 8-byte central directory size.
              zip64.skip(8L)
              val centralDirectoryOffset = zip64.readLongLe()
              // The 64-bit count and offset replace the 16- and 32-bit ones, keeping the comment
              // length from the earlier record.
              record = CentralDirectoryRecord(commentLength, entryCount, centralDirectoryOffset)
            }
          }
        }
      }

      val entries = ArrayList<ArchiveEntry>()
      SourceBuffers.buffer(fileHandle.source(record.centralDirectoryOffset)).use { source ->
        val entryCount = record.entryCount
        for (i in 0L until entryCount) {
          val entry = ZipUtils.readEntry(source)
          // A local header at or past the central directory offset cannot belong to a valid entry.
          if (entry.offset >= record.centralDirectoryOffset) {
            throw IOException("bad zip: local file header offset >= central directory offset")
          }
          // The predicate's result is cast, so a non-Boolean return throws ClassCastException.
          if (predicate.invoke(entry) as Boolean) {
            entries.add(entry)
          }
        }
      }
      val index = ZipUtils.buildIndex(entries)
      ZipFileSystem(zipPath, fileSystem, index)
    } catch (e: Throwable) {
      // On failure the handle is closed and any close error is attached as suppressed, so the
      // original exception is what callers see.
      try {
        fileHandle.close()
      } catch (closeError: Throwable) {
        e.addSuppressed(closeError)
      }
      throw e
    }
    // After a successful read, close errors are swallowed so the built ZipFileSystem is still
    // returned.
    try {
      fileHandle.close()
    } catch (ignored: Throwable) {
    }
    return zipFileSystem
  }
}
