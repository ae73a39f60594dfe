package com.zalbetia.dxa.data.datasource.impl

import com.zalbetia.dxa.data.dao.CollectionDao
import com.zalbetia.dxa.data.datasource.CollectionDataSource
import com.zalbetia.dxa.data.entity.DXACollection

/**
 *  When we collect information directly on a screen
 *  In this implementation we are saving that information in our DB
 */
class CollectionDbDataSource(private val collectionDao: CollectionDao) : CollectionDataSource {

    /**
     * Each collection is stored under the screen with this screenId, so getCollections for that id
     * returns it.
     */
    override suspend fun addCollection(screenId: Long, dxaCollection: DXACollection) {
        collectionDao.addCollection(screenId, dxaCollection)
    }

    /**
     * The whole list is passed to the DAO in one call instead of one call per item.
     */
    override suspend fun addCollections(screenId: Long, dxaCollections: List<DXACollection>) {
        collectionDao.addCollections(screenId, dxaCollections)
    }

    override suspend fun getCollections(screenId: Long): List<DXACollection> =
        collectionDao.getCollections(screenId)

    /**
     * Removal is by collection id, not by screen.
     */
    override suspend fun removeCollectionsByIds(collectionIds: List<Long>) {
        collectionDao.removeCollectionsByIds(collectionIds)
    }
}
