// Stand-in for the Maps KTX awaitMap extension (Play services can't run here).
package com.google.maps.android.ktx

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SupportMapFragment.awaitMap(): GoogleMap =
    suspendCancellableCoroutine { continuation -> getMapAsync { continuation.resume(it) } }
