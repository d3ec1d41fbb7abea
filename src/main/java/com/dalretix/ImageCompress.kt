/*
 * Runs on Dispatchers.IO, so callers on the main thread only suspend. It reads the bounds first
 * and decodes with a power-of-two sample. One matrix then applies the remaining scale and the
 * rotation in a single copy.
 */
package com.dalretix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

private const val MAX_SIDE = 1280

/**
 * Reads the image behind uri, scales it down to at most MAX_SIDE pixels a side, applies the EXIF rotation and
 * writes it as a JPEG: over path when shouldOverride, else to a new file in the app's pictures folder.
 * Returns the written file's absolute path.
 */
suspend fun compressImageFile(context: Context, path: String, shouldOverride: Boolean, uri: Uri, rotation: Int): String =
    withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // For example, with 4000×3000, 4000/2 ≥ 1280 gives sample 2, and 4000/4 < 1280 stops the
        // loop, so about 2000×1500 is decoded. Bounds that cannot be read are zero or negative,
        // which leaves sample at 1.
        while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        var bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalArgumentException("Cannot decode $uri")
        // Continuing the example, 1280/2000 = 0.64 gives 1280×960. Pictures already within
        // MAX_SIDE are never scaled up.
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val matrix = Matrix()
        if (scale < 1f) matrix.postScale(scale, scale)
        if (rotation != 0) matrix.postRotate(rotation.toFloat())
        if (!matrix.isIdentity) bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // nanoTime gives each call a different file name.
        val out = if (shouldOverride) File(path) else File(context.getExternalFilesDir("compressed"), "IMG_${System.nanoTime()}.jpg")
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        out.absolutePath
    }
