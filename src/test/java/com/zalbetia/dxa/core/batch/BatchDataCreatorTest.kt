/*
 * Builds one screen's batch and checks that an image missing from disk does not stop the others
 * from being copied. The fake image repository returns both images for any screen, and the other
 * repositories and the config service return fixed successes. BatchDataCreator then copies the
 * screen's image files into the batch's raw folder through FileHelper, which uses an identity
 * encryptor. The recordings directory has to exist before getBatch runs, so the test creates it
 * first.
 */
package com.zalbetia.dxa.core.batch

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.internal.logic.DXADispatchers
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.utils.file.FileHelper
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.crypto.key.SessionKeyMemoryStore
import com.zalbetia.dxa.data.entity.DXACollection
import com.zalbetia.dxa.data.entity.Image
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.ImageRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** A screen's batch as the session SDK builds it for upload: its images copied into the batch's raw folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatchDataCreatorTest {

    @Test
    fun aMissingImageStillLetsTheScreensOtherImagesIntoTheBatch() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val config = SdkConfig()
        // Creates the recordings directory, named by the default config's path, under the
        // no-backup files dir so the folder exists when getBatch runs.
        File(app.noBackupFilesDir, config.recordingsPath).mkdirs()
        val shots = File(app.filesDir, "shots").apply { mkdirs() }
        // Only the second image gets a file, holding three known bytes to compare later.
        File(shots, "2.webp").writeBytes(byteArrayOf(1, 2, 3))
        // The screen's first image was never written (or is gone); its second one is on disk.
        val images = listOf(Image("1.webp", index = 1, width = 10, height = 10, timestamp = 1000, path = shots.path, endTimestamp = 1400),
            Image("2.webp", index = 2, width = 10, height = 10, timestamp = 1400, path = shots.path, endTimestamp = 1800))
        // Returns both images for any screen id. The add, update and remove methods report success
        // without doing anything.
        val imageRepository = object : ImageRepository {
            override suspend fun getByScreenId(screenId: Long) = DxaResult.Success(images)
            override suspend fun addToScreenId(screenId: Long, image: Image) = DxaResult.Success(Unit)
            override suspend fun updateLastScreenImageEndTimeStamp(screenId: Long, endTimestamp: Long) = DxaResult.Success(Unit)
            override suspend fun removeAllByName(imageNames: List<String>) = DxaResult.Success(Unit)
        }
        // Each method reports success, and the screen has no collections.
        val collectionRepository = object : CollectionRepository {
            override suspend fun save(screenId: Long, dxaCollection: DXACollection) = DxaResult.Success(true)
            override suspend fun saveAll(screenId: Long, dxaCollections: List<DXACollection>) = DxaResult.Success(true)
            override suspend fun removeAllByIds(ids: List<Long>) = DxaResult.Success(true)
            override suspend fun getAllByScreenId(screenId: Long) = DxaResult.Success(emptyList<DXACollection>())
        }
        // Serves the single default config. refreshConfig throws if it is ever called.
        val configService = object : ConfigService {
            override val currentConfig = config
            override val configFlow: Flow<SdkConfig> = flowOf(config)
            override val usingCacheOrDefault = true
            override suspend fun initialize(dxaConfig: DXAConfig) = config
            override fun refreshConfig(): Job = throw UnsupportedOperationException()
            override fun setMaskingColor(hexadecimalColor: String) {}
            override fun setCaptureQueryParams(enabled: Boolean) {}
            override fun setUserConsents(consentType: CustomerConsentType) {}
            override fun setImageQuality(imageQualityLevel: ImageQualityLevel) {}
        }
        // Identity encryptor: encrypt and decrypt return their input unchanged, so the copied file
        // holds the original bytes and can be compared directly.
        val plain = object : Encryptor {
            override fun encrypt(data: ByteArray, key: String) = data
            override fun decrypt(data: ByteArray, key: String) = data
        }
        val creator = BatchDataCreator(DXASdkCore.getInstance(app, DXADispatchers()), FileHelper(plain, SessionKeyMemoryStore()),
            configService, imageRepository, collectionRepository)
        // Both images fall inside the screen's time range: 1000–1400 and 1400–1800 both lie within
        // 500–2000.
        val batch = creator.getBatch(Session("s1", "l1"), screenId = 7, batchId = "7_5000", startScreenTime = 500, endScreenTime = 2000, loopTime = 5000)
        // The batch lists both images, and the cleaner later deletes both originals: the one on disk must be in the batch.
        assertTrue(File(File(batch.batchFile, "raw"), "2").readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }
}
