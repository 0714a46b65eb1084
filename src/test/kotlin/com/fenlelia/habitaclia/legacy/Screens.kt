package com.fenlelia.habitaclia.legacy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

/** Whether a TextView under root shows text (snackbars and errors). */
fun showsText(root: View, text: String): Boolean = when (root) {
    is TextView -> root.text?.toString() == text
    is ViewGroup -> (0 until root.childCount).any { showsText(root.getChildAt(it), text) }
    else -> false
}

/** Runs the screens' Rx work on the calling thread, so that a click's request has ended when it returns. */
fun runRxOnCallingThread() {
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun resetRx() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}
