/*
 * Adapts a remote fetcher to the domain repository by passing each address lookup straight through
 * and applying flowOn(Dispatchers.IO) to the returned flow. The fetcher's upstream work therefore
 * runs on IO, while collectors keep their own context.
 */
package com.solvelia.addressv2.addressform.data.repository

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormApiFetcher
import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Api Implementation of CreateAddressFormRepository
 * Gets data from the fetcher on the IO dispatcher
 */
class CreateAddressFormApiRepository (private val fetcher: CreateAddressFormApiFetcher): CreateAddressFormRepository {

    /**
     * The url, query map and headers reach the fetcher unchanged, with no defaults or merging
     * here.
     */
    override fun getRegion(
        url: String,
        queryMap: Map<String, String>,
        headers: Map<String, String>
    ) = fetcher.getRegion(url, queryMap, headers).flowOn(Dispatchers.IO)

    override fun getCounty(url: String, queryMap: Map<String, String>, headers: Map<String, String>) =
        fetcher.getCounty(url, queryMap, headers)
        .flowOn(Dispatchers.IO)

    override fun getComuna(url: String, queryMap: Map<String, String>, headers: Map<String, String>) = fetcher.getComuna(url, queryMap, headers)
        .flowOn(Dispatchers.IO)

    /**
     * Only the URL is forwarded for this lookup, with no query map or headers.
     */
    override fun getCompleteAddress(url: String) = fetcher.getCompleteAddress(url)
        .flowOn(Dispatchers.IO)
}
