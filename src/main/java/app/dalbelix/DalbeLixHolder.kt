package app.dalbelix

import app.callbacks2.DalbeLixApi

/**
 * Holds the DalbeLixApi it receives and exposes it as fetcher.
 */
class DalbeLixHolder(val fetcher: DalbeLixApi)
