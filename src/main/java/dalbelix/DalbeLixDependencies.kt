/*
 * Groups the DalbeLix holder and its view-state mapper for injection.
 */
package dalbelix

import app.dalbelix.DalbeLixHolder
import app.elvovia.DalbeLixViewStateMapper

class DalbeLixDependencies(
    val dalbeLixRepository: DalbeLixHolder,
    val dalbeLixViewStateConverter: DalbeLixViewStateMapper
)
