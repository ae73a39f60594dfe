// Stand-in for the Salesforce Marketing Cloud SDK's Identity component (not served by Maven): only
// the members the app calls. The profile id and attributes are kept in memory; nothing is sent.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

class Identity {
    var profileId: String? = null
        private set
    private val attributes = LinkedHashMap<String, String>()

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    fun setProfileAttributes(attributes: Map<String, String>) {
        synchronized(this.attributes) { this.attributes.putAll(attributes) }
    }

    fun clearProfileAttributes(keys: List<String>) {
        synchronized(attributes) { keys.forEach { attributes.remove(it) } }
    }

    fun getProfileAttributes(): Map<String, String> = synchronized(attributes) { LinkedHashMap(attributes) }
}
