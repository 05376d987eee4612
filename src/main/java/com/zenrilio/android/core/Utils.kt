/*
 * Extension helpers shared across the app. For networking, handleHttpException catches failures
 * from a Flow of Status values and emits Status.Error, using errorMessage to read a server message
 * from a Retrofit error body or to fall back to a Constant message. For images, compressImage
 * downsamples a photo file, applies its EXIF rotation and overwrites the same file as WEBP. The
 * remaining helpers show OK-only alerts, format dates, and open the dialer or SMS app.
 */
package com.zenrilio.android.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Patterns
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment

import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.min

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

// CharSequence to check if it's a valid email or not
fun CharSequence.isValidEmail() =
    !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Function used to convert from error body to [Status.Error.message] to something meaningful for
 * the user
 */
fun <T> Response<T>?.errorMessage(): String {
    return try {
        // The body is read once here. A null response or body gives "", which makes the JSONObject
        // constructor throw and go to the fallback.
        val errorJsonString = this?.errorBody()?.string() ?: ""
        // A body with no "error_message" key also throws JSONException and takes the same
        // fallback.
        JSONObject(errorJsonString).getString("error_message")
    } catch (e: JSONException) {
        // A null code means the response itself was null. Any other code is appended, e.g. 500
        // gives the unspecified message followed by " [500]".
        when (this?.code()) {
            403, 401 -> Constant.MESSAGE_UNAUTHORIZED // Unauthorized request
            null -> Constant.MESSAGE_UNSPECIFIED_PROBLEM // Happen when error object is null
            else -> "${Constant.MESSAGE_UNSPECIFIED_PROBLEM} [${this?.code()}]"
        }
    }
}

// Showing a default alert
fun Activity.alert(message: String) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton("OK", null)
        .create()
        .show()
}

fun Fragment.alert(message: String) {
    AlertDialog.Builder(requireContext())
        .setMessage(message)
        .setPositiveButton("OK", null)
        .create()
        .show()
}

/**
 * This function handles [HttpException] and emit [Status.Error] instead of throw exception
 */
fun <T> Flow<Status<T>>.handleHttpException(): Flow<Status<T>> =
    catch {
        // The UnknownHostException branch must stay above IOException, because it is a subclass
        // and would otherwise get the generic IO message. Any other throwable is rethrown.
        when (it) {
            is HttpException -> emit(Status.Error(message = it.response().errorMessage()))
            is UnknownHostException -> emit(Status.Error(message = Constant.MESSAGE_UNREACHABLE))
            is IOException -> emit(Status.Error(message = it.message ?: Constant.MESSAGE_UNSPECIFIED_PROBLEM))
            else -> throw it
        }
    }

fun Date.format(format: String): String {
    // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(this)
}

fun File.compressImage(scaleTo: Int = 1024) {
    // First pass only reads the image bounds
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(absolutePath, options)
    val imageWidth = options.outWidth
    val imageHeight = options.outHeight
    options.inJustDecodeBounds = false
    // A 4000x3000 image with scaleTo 1024 gives min(3, 2) = 2, which halves each side. Images
    // smaller than scaleTo give 0, which BitmapFactory treats as 1.
    options.inSampleSize = min(imageWidth / scaleTo, imageHeight / scaleTo)
    var image = BitmapFactory.decodeFile(absolutePath, options)
    try {
        val exif = ExifInterface(absolutePath)
        // A missing tag yields 0, so no rotation is applied.
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        val rotate = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90F
            ExifInterface.ORIENTATION_ROTATE_180 -> 180F
            ExifInterface.ORIENTATION_ROTATE_270 -> 270F
            else -> null
        }
        if (rotate != null) {
            val w = image.width
            val h = image.height
            val mtx = Matrix()
            mtx.postRotate(rotate)
            // The rotated copy replaces image. For 90 and 270 degrees its width and height are
            // swapped.
            image = Bitmap.createBitmap(image, 0, 0, w, h, mtx, true)
        }
    } catch (exception: IOException) {
        exception.printStackTrace()
    }
    // This overwrites the source file with WEBP data at quality 50, whatever the original format
    // was.
    outputStream().use {
        // WEBP is deprecated from API 30, where WEBP_LOSSY replaces it.
        val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bitmap.CompressFormat.WEBP_LOSSY
        } else {
            Bitmap.CompressFormat.WEBP
        }
        image.compress(format, 50, it)
        image.recycle()
    }
}

/**
 * ACTION_DIAL only fills in the number in the dialer and never places the call.
 */
fun Context.startDialActivity(number: String) {
    try {
        with(Intent(Intent.ACTION_DIAL)) {
            data = Uri.parse("tel:${number}")
            startActivity(this)
        }
    } catch (e: ActivityNotFoundException) {
        // A toast is shown instead of crashing when no installed app handles the intent.
        Toast.makeText(this, "It's seems like we can't find app in your device to handle this action", Toast.LENGTH_LONG).show()
    }
}

fun Context.startSMSActivity(number: String) {
    try {
        with(Intent(Intent.ACTION_VIEW)) {
            data = Uri.parse("sms:${number}")
            startActivity(this)
        }
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "It's seems like we can't find app in your device to handle this action", Toast.LENGTH_LONG).show()
    }
}
