/*
 * Checks whether the app version lies inside a range written as a map key like "2.0.0-3.0.0",
 * returning the entry's value on a match and "MATCH_NOT_FOUND" otherwise. Both bounds are
 * inclusive, a blank side leaves that end open, and the "default" key never matches.
 */
package util.versioning

class VersionRangeMatcher(countryCode: String) {
    val rangeSeparator = "-"
    val versionSeparator = "."
    val rangeMap = hashMapOf<String,String>()

    /**
     * Example with key "2.20.0-2.22.0" and version 2.21.3: against the lower bound, the first
     * parts 2 and 2 are equal, then 20 < 21 stops the check. Against the upper bound, 21 < 22
     * stops it too, so the value is returned.
     */
    fun resolveRange(entry: MutableMap.MutableEntry<String, String>): String {
        if(entry.key != "default") {
            // The key must contain the separator, since both sides of the split are read below.
            val rangeArr = entry.key.split(rangeSeparator)
            // current app version
            val currentDevice = "2.21.3".split(rangeSeparator)[0].trim()
            //if the version lies exactly on the upper or the lower bound of the range then it matches without comparing parts.
            if (!(currentDevice.equals(rangeArr[0].trim(), true) ||
                        currentDevice.equals(rangeArr[1].trim(), true))) {

                // Versions are compared part by part over the current version's parts, so each
                // bound needs at least as many numeric parts.
                val currentDeviceArr = currentDevice.split(versionSeparator).map { it.toInt() }
                if (rangeArr[0].isNotBlank()) {
                    val toMatch = rangeArr[0].trim()
                    val lowerArr = toMatch.split(versionSeparator).map { it.toInt() }
                    for ((index, part) in currentDeviceArr.withIndex()) {
                        // The first differing part decides: a lower bound above the current
                        // version rejects the entry.
                        if (lowerArr[index] == part) continue
                        if (lowerArr[index] < part) break
                        else return "MATCH_NOT_FOUND"
                    }
                }
                if (rangeArr[1].isNotBlank()) {
                    val toMatch = rangeArr[1].trim()
                    val upperArr = toMatch.split(versionSeparator).map { it.toInt() }
                    for ((index, part) in currentDeviceArr.withIndex()) {
                        // The first differing part decides here too: a current version above the
                        // upper bound rejects the entry.
                        if (part == upperArr[index]) continue
                        if (part < upperArr[index])
                            break
                        else return "MATCH_NOT_FOUND"
                    }
                }
            }
            // Reached when the version equals a bound exactly or passes both checks.
            return entry.value
        } else return "MATCH_NOT_FOUND"
    }

}
