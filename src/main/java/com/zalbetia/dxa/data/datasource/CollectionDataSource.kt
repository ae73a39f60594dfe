package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.data.entity.DXACollection

/**
 * Data source interface for handling the Collection entity.
 */
internal interface CollectionDataSource {

    /**
     * Saves a collection into the indicated screen.
     *
     * @param screenId local screen ID to have a relation.
     * @param dxaCollection collection to save.
     */
    suspend fun addCollection(screenId: Long, dxaCollection: DXACollection)

    /**
     * Saves collection into the local screen.
     *
     * @param screenId local screen ID to have a relation.
     * @param dxaCollections collection to save.
     */
    suspend fun addCollections(screenId: Long, dxaCollections: List<DXACollection>)

    /**
     * Gets a collection for a determined screen.
     *
     * @param screenId the ID of the screen to get collections.
     */
    suspend fun getCollections(screenId: Long): List<DXACollection>

    /**
     * Delete a list of collections by id.
     *
     * @param collectionIds IDs of collections to be deleted.
     */
    suspend fun removeCollectionsByIds(collectionIds: List<Long>)
}
