// Stand-in for Google Play services' maps MarkerOptions (Play services can't run here).
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
}
