package zone

/*
 * The selected-zone use case (the stored zone, its address line, saving a zone) stands under this
 * name in the home view model's constructor; the zone view model takes the same object as
 * RegionCommunaManager.
 */
typealias SelectedZoneUseCase = app.address.zone.RegionCommunaManager
