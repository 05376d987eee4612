// Stand-in for Google Play services' SupportMapFragment (Play services can't run here): its view
// is a plain text box, and its map is handed out once the view exists.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val callbacks = mutableListOf<(GoogleMap) -> Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(Color.rgb(0xE3, 0xEE, 0xE0))
            setTextColor(Color.BLACK)
        }
        map = GoogleMap(view).also { map -> callbacks.forEach { it(map) } }
        callbacks.clear()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        map = null
    }

    fun getMapAsync(callback: (GoogleMap) -> Unit) {
        map?.let(callback) ?: callbacks.add(callback)
    }
}
