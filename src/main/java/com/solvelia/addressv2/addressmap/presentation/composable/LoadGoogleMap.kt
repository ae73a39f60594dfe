/*
 * Shows a map on the view model's address coordinate and keeps that coordinate in step with the
 * camera, so the user picks a location by panning the map under a pin that stays at the centre.
 * The camera starts on model.addressLatLng. Each time the camera starts or stops moving, its
 * target is saved locally and sent to model.updateLatLng. If either coordinate fails
 * isInvalidCoordinate, an error view replaces the map. Once the map has loaded, the camera returns
 * to the last saved target, and the model sets bounds that limit where the camera target can go.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel
import com.google.maps.android.compose.rememberCameraPositionState
import common.isInvalidCoordinate
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun LoadGoogleMap(
    modifier: Modifier = Modifier,
    model: CreateAddressMapViewModel = viewModel(),
) {
    // The model value is destructured in order, so its first component must be the latitude and
    // its second the longitude.
    val (latitude, longitude) = model.addressLatLng
    val latLng = LatLng(latitude, longitude)

    // The initial camera has zoom 17, no tilt and no bearing. The initializer runs only when the
    // state is first created, so later changes to addressLatLng do not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition(latLng, 17f, 0f, 0f)
    }

    val mapProperties = remember {
        mutableStateOf(
            MapProperties(
            )
        )
    }

    val uiSettings = remember {
        mutableStateOf(
            MapUiSettings(
                zoomControlsEnabled = false,
            )
        )
    }
    // Holds the latest camera target. It starts at the model's coordinate, and onMapLoaded moves
    // the camera back to it.
    val coordinateAddress = remember { mutableStateOf(latLng) }

    // Because isMoving is the key, this runs on first composition and then each time a camera move
    // starts or ends, not on every frame of a drag.
    LaunchedEffect(cameraPositionState.isMoving) {
        coordinateAddress.value = cameraPositionState.position.target
        model.updateLatLng(coordinateAddress.value)
    }

    Box(
        modifier
            .fillMaxSize()
            .background(colorResource(2131101800))
    ) {
        if (isInvalidCoordinate(latitude) || isInvalidCoordinate(longitude))
            ProblemLoadingMap(
                Modifier.align(Alignment.Center)
            )
        else
            GoogleMap(
                uiSettings = uiSettings.value,
                cameraPositionState = cameraPositionState,
                // Once the map is ready, center it on the last selected coordinate
                onMapLoaded = remember(cameraPositionState) {
                    {
                        // Keying remember on the camera state keeps one lambda instance across
                        // recompositions.
                        cameraPositionState.move(CameraUpdateFactory.newLatLng(coordinateAddress.value))
                    }
                },
                properties = mapProperties.value,
            ) {
                // Reading the camera position here makes the map content recompose as the camera
                // moves, so the marker follows the centre of the view.
                val position = cameraPositionState.position.target
                // An anchor of 0.5/0.5 places the centre of the icon, rather than its bottom edge,
                // on the coordinate.
                Marker(
                    state = MarkerState(position),
                    anchor = Offset(0.5f, 0.5f)
                )
                MapEffect { map ->
                    map.run {
                        // The bounds are computed from the camera target at the moment this effect
                        // runs.
                        val boundsList = model.calculateMapBoundsWith(cameraPosition.target)
                        setLatLngBoundsForCameraTarget(boundsList)
                    }
                }
            }
    }
}
