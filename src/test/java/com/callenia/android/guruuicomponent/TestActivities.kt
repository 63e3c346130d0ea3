package com.callenia.android.guruuicomponent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A started AppCompatActivity in the Material theme the library's widgets need. */
fun launchActivity(): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    // The theme goes on before setup() runs onCreate, since Material widgets refuse to inflate
    // without a MaterialComponents theme.
    controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    return controller.setup().get()
}

/**
 * Runs the main-looper tasks already due, so posted work is done before asserting.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The texts of every TextView under this view. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
