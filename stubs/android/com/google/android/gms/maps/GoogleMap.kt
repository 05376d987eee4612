// Stand-in for Google Play services' GoogleMap (Play services can't run here, and no map is
// rendered): it keeps its markers and camera and shows them as plain text in the map's view.
package com.google.android.gms.maps

import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val view: TextView) {
    val markers = mutableListOf<LatLng>()
    var camera: CameraUpdate? = null
        private set

    fun clear() {
        markers.clear()
        show()
    }

    fun addMarker(options: MarkerOptions): LatLng? {
        val position = options.position ?: return null
        markers.add(position)
        show()
        return position
    }

    fun moveCamera(update: CameraUpdate) {
        camera = update
        show()
    }

    private fun show() {
        view.text = (markers.map { "Marker ${it.latitude}, ${it.longitude}" } +
            listOfNotNull(camera?.let { "Camera ${it.target.latitude}, ${it.target.longitude} zoom ${it.zoom}" }))
            .joinToString("\n")
    }
}
