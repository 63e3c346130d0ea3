/*
 * Does the picture selector's crop step without a crop screen. It decodes the source through the
 * fragment's content resolver, cuts it, writes the result to destinationUri, and reports back by
 * calling the fragment's onActivityResult directly with the same requestCode. An unreadable or
 * undecodable source is reported as RESULT_CANCELED with no data. Otherwise RESULT_OK carries the
 * destination in MediaStore.EXTRA_OUTPUT.
 */
package com.callenia.android.gurukit.utils.choosepic

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import kotlin.math.min

/**
 * Crops the picked image to its centred square (a circle on a clear ground when circleCrop), writes
 * it to the selector's destination and hands the result back as a finished crop.
 */
class ImageSelectorCropEngine(private val circleCrop: Boolean) : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val source = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        if (source == null) {
            fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
            return
        }
        // Trims equal margins off the longer axis. For a 400x300 image, side is 300 and the square
        // starts at x 50, y 0.
        val side = min(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        val output = if (circleCrop) {
            Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                // The opaque circle is drawn first. SRC_IN then keeps the square's pixels only
                // where the circle is, leaving the corners transparent.
                canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(square, 0f, 0f, paint)
            }
        } else square
        resolver.openOutputStream(destinationUri)?.use {
            // PNG keeps the circle's transparent corners, and the opaque square goes out as JPEG
            // at quality 90.
            output.compress(if (circleCrop) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
        }
        val result = Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }
}
