/*
 * Declares one suspending operation for deleting unwanted files from storage.
 */
package com.zalbetia.dxa.data.service

interface DataIntegrityService {
    suspend fun cleanJunkFiles()
}
