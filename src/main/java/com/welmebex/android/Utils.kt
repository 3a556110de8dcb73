/*
 * Provides image-file helpers and small collection and comparison utilities. writeFromUri copies a
 * content Uri into this file on the IO dispatcher. resizeRotateAndCompress undoes the EXIF
 * rotation through rotate, which recycles the bitmap it is given. It then crops the image to a
 * centered square, overwrites the same file as JPEG and decodes the result again. The remaining
 * functions compare nullable numbers, split lists by predicates and turn a pair into an array.
 */
package com.welmebex.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun File.writeFromUri(uri: Uri, context: Context) {
    withContext(Dispatchers.IO) {
        // The descriptor is opened read-only, and the !! throws if the resolver returns null.
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")!!
        FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->
            FileOutputStream(this@writeFromUri).use { fileOutputStream ->
                val buf = ByteArray(4096)
                // read returns -1 at end of stream, so the loop copies in chunks of at most 4096
                // bytes until then.
                while (true) {
                    val sz = fileInputStream.read(buf)
                    if (sz < 0) break
                    fileOutputStream.write(buf, 0, sz)
                }
                fileOutputStream.flush()
            }
        }
    }
}

/**
 * quality is passed straight to Bitmap.compress as the JPEG quality.
 */
suspend fun File.resizeRotateAndCompress(quality: Int = 40): Bitmap = withContext(Dispatchers.IO){
    val uri = Uri.fromFile(this@resizeRotateAndCompress)

    val ei: ExifInterface = withContext(Dispatchers.IO){
        ExifInterface(uri.path!!)
    }
    val orientation: Int = ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )

    // Undo the rotation recorded in the EXIF orientation tag
    var image = BitmapFactory.decodeFile(this@resizeRotateAndCompress.path)
    // Any other orientation value, such as normal or a flip, leaves the bitmap unchanged.
    when (orientation) {
        // rotate recycles its receiver, so image must be reassigned to the returned bitmap.
        ExifInterface.ORIENTATION_ROTATE_90 -> image = image.rotate(90)
        ExifInterface.ORIENTATION_ROTATE_180 -> image = image.rotate(180)
        ExifInterface.ORIENTATION_ROTATE_270 -> image = image.rotate(270)
        else -> {
        }
    }

    Log.d("File", "resizeAndCompress: file size = ${this@resizeRotateAndCompress.length()}")
    // Crop to the largest centered square
    val min = min(image.height, image.width)
    // For a 4000x3000 image, min is 3000, x is 2000-1500=500 and y is 1500-1500=0, giving a
    // 3000x3000 square.
    val resizedImage = Bitmap.createBitmap(
        image,
        image.width/2 - min/2,
        image.height/2 - min/2,
        min,
        min
    )

    try {
        // This overwrites the source file, and on IOException only a stack trace is printed.
        FileOutputStream(this@resizeRotateAndCompress).use { stream ->
            resizedImage.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    Log.d("File", "resizeAndCompress: file size = ${this@resizeRotateAndCompress.length()}")
    // Decoding the written file makes the returned bitmap carry the JPEG quality loss.
    val output = BitmapFactory.decodeFile(this@resizeRotateAndCompress.path)
    image.recycle()
    resizedImage.recycle()

    return@withContext output
}

/**
 * Rotating by 90 or 270 swaps width and height, and filtering is on.
 */
suspend fun Bitmap.rotate(degrees: Int): Bitmap = withContext(Dispatchers.Default){
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    return@withContext Bitmap.createBitmap(this@rotate, 0, 0, width, height, matrix, true).also {
        this@rotate.recycle()
    }
}

/**
 * Index 0 takes first and index 1 takes second, so the else branch is never reached.
 */
fun Pair<Any?, Any?>.toArray(): Array<Any?> = arrayOfNulls<Any>(2).apply {
        for (i in 0..1)
            this[i] = when (i) {
                0 -> this@toArray.first
                1 -> this@toArray.second
                else -> Unit
            }
    }


fun <T> List<T>.toArrayList() = ArrayList(this)

/**
 * Null sorts before any value, and two nulls compare equal.
 */
fun Int?.compareToNullSafe(other: Int?): Int = when {
    (this==null && other==null)
            || this == other -> 0
    this == null -> -1
    other == null -> 1
    else -> this.compareTo(other)
}
fun Double?.compareToNullSafe(other: Double?): Int = when {
    (this==null && other==null)
            || this == other -> 0
    this == null -> -1
    other == null -> 1
    else -> this.compareTo(other)
}

fun Double.nullIfZero(): Double? = if (this == 0.0) null else this

/**
 * The predicates are independent, so an item can land in several lists or in none. Each list keeps
 * the original order.
 */
fun <T> List<T>.splitTriple(
    matchesA: (T) -> Boolean,
    matchesB: (T) -> Boolean,
    matchesC: (T) -> Boolean
): Triple<List<T>, List<T>, List<T>> {
    val listA = mutableListOf<T>()
    val listB = mutableListOf<T>()
    val listC = mutableListOf<T>()
    forEach { item ->
        if (matchesA(item))
            listA.add(item)
        if (matchesB(item))
            listB.add(item)
        if(matchesC(item))
            listC.add(item)
    }
    return Triple(listA, listB, listC)
}

/**
 * The action runs at most once, at the first null, and never for an empty array.
 */
fun ifAnyNull(values: Array<out Any?>, doIfAnyNull: () -> Unit) {
    values.forEach {
        if (it == null) {
            doIfAnyNull.invoke()
            return@ifAnyNull
        }
    }
}

fun doubleToFloat(d: Double) = d.toFloat()
