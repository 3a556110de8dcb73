package app.binding2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Overwrites originalFile with an EXIF-upright, centre-cropped square JPEG at the given quality,
 * then returns a fresh decode of that file. Returns null if the first decode or the rotation gives
 * null, or if writing the JPEG fails.
 */
suspend fun resizeAndCompressImage(originalFile: File, quality: Int) : Bitmap? {
    val imageUri = Uri.fromFile(originalFile)
    // Orientation is read here, from the file as it is before the overwrite below.
    val exif = withContext(Dispatchers.IO) { ExifInterface(imageUri.path!!) }

    var bitmap: Bitmap = BitmapFactory.decodeFile(originalFile.path) ?: return null
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    bitmap = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> bitmap.rotateBitmap(90)
        ExifInterface.ORIENTATION_ROTATE_180 -> bitmap.rotateBitmap(180)
        ExifInterface.ORIENTATION_ROTATE_270 -> bitmap.rotateBitmap(270)
        else -> bitmap
    } ?: return null

    val originalFileSize = originalFile.length()
    Log.d("File", "resizeAndCompress: file size = ${originalFileSize}")

    // Crop the largest centred square
    val targetSize = minOf(bitmap.height, bitmap.width)
    val scaledBitmap: Bitmap = Bitmap.createBitmap(
            bitmap,
            bitmap.width/2 - targetSize/2, bitmap.height/2 - targetSize/2,
            targetSize, targetSize
    )

    try
    {
        // The source file is replaced in place. On an IOException the error is printed and null
        // is returned.
        FileOutputStream(originalFile).use { out ->
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
    }
    catch (e: IOException)
    {
        e.printStackTrace()
        bitmap.recycle()
        scaledBitmap.recycle()
        return null
    }

    val newFileSize = originalFile.length()
    Log.d("File", "resizeAndCompress: file size = ${newFileSize}")

    val resizedBitmap = BitmapFactory.decodeFile(originalFile.path)
    // Recycled only after the JPEG is written. The returned bitmap is a separate decode.
    bitmap.recycle()
    scaledBitmap.recycle()
    return resizedBitmap
}

/**
 * Rotates the bitmap by degrees off the main thread; RotateBitmapTask is the body (it recycles the
 * source bitmap and returns the rotated copy).
 */
suspend fun Bitmap.rotateBitmap(degrees: Int): Bitmap = withContext(Dispatchers.Default) {
    RotateBitmapTask(this@rotateBitmap, degrees, null).invokeSuspend(Unit) as Bitmap
}
