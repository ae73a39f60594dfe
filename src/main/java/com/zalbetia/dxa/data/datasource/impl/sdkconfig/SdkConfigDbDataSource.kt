/*
 * Reads and writes the SdkConfig through an SdkConfigDao. Any Exception from the DAO is logged and
 * swallowed, so callers get null from a failed read and their own input back from a failed save.
 */
package com.zalbetia.dxa.data.datasource.impl.sdkconfig

import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.dao.SdkConfigDao
import com.zalbetia.dxa.data.datasource.SdkConfigDataSource

/**
 * SdkConfig data source, backed by the database DAO.
 */
class SdkConfigDbDataSource(private val sdkConfigDaoSqlite: SdkConfigDao) :
    SdkConfigDataSource {

    /**
     * accountId and propertyId are ignored, because the DAO read takes no arguments.
     */
    override suspend fun get(accountId: Long?, propertyId: Long?): SdkConfig? {
        return try {
            return sdkConfigDaoSqlite.get()
        } catch (e: Exception) {
            DXALogger.default.log("⚙️Error refreshing Sdk config: ${e.message}")
            null
        }
    }

    override suspend fun save(sdkConfig: SdkConfig): SdkConfig {
        try {
            sdkConfigDaoSqlite.save(sdkConfig)
        } catch (e: Exception) {
            DXALogger.default.log("⚙️Error saving Sdk config: ${e.message}")
        }
        return sdkConfig
    }
}
