// Stand-in for Google Play services' maps LatLng (Play services can't run here): a point in degrees.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
