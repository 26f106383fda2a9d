// Stand-in for Firebase Performance Monitoring's Kotlin extension: the FirebasePerformance stand-in
// of this folder's parent.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
