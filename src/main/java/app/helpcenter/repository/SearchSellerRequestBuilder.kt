package app.helpcenter.repository

/** The seller search of OrderHistoryLoader: the seller ids that sellers/v1/search is asked for. */
class SearchSellerRequestBuilder {
    private var ids: List<String> = emptyList()

    fun setIds(ids: List<String>) = apply { this.ids = ids }

    fun build(): List<String> = ids
}
