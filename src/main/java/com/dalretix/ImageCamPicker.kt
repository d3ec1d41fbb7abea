/*
 * Builds Android intents for taking or picking a photo, lists images from the shared MediaStore,
 * and prepares picked images for a caller's callback. A caller registers a single- or
 * multiple-image callback, starts a chooser from getPickImageIntent or getPickGalleryImageIntent,
 * and passes the resulting path strings to handleImageRequest or handleImageRequestMultiple. Those
 * launch a main-thread coroutine that reads each image's EXIF rotation, runs it through
 * compressImageFile, and reports file URIs of the results. Any exception thrown there, including a
 * callback that was never set, is printed and shown as a Toast instead of reaching the caller.
 */
package com.dalretix

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.bramerel.sharekit.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageCamPicker(private val context: Context, private val activity: Activity) {

    /**
     * Read with !! in handleImageRequest, so it must be set before that call or the coroutine
     * fails into the Toast handler.
     */
    private var callback: ImageCamPickCallback.SingleImagePick? = null
    private var callBackMultiple: ImageCamPickCallback.MultipleImagePick? = null
    private var imageUri: Uri? = null
    private var queryImageUrl: String = ""
    private var imgPath: String = ""

    /**
     * Collects result URIs for one handleImageRequestMultiple run; the same list object is handed
     * to the callback and then emptied.
     */
    private var listOfImagePath: ArrayList<String> = arrayListOf()
    /**
     * Filled by getSubStringMultipleImages and never cleared in this class, so each call adds to
     * what earlier calls added.
     */
    var subimageUris: MutableList<Uri> = mutableListOf()
    /**
     * Filled by getMultipleImages with the same append-only behaviour as subimageUris.
     */
    var imageUris: MutableList<Uri> = mutableListOf()

    @Suppress("unused")
    fun setImagePickerCallback(callback: ImageCamPickCallback.SingleImagePick) {
        this.callback = callback
    }

    fun setImagePickerCallback(callback: ImageCamPickCallback.MultipleImagePick) {
        this.callBackMultiple = callback
    }

    /**
     * Adds one copy of the intent per resolving activity, each pinned to that activity's package,
     * and returns the same list it was given.
     */
    private fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent): MutableList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }

        return list
    }

    /**
     * Each call deletes any earlier Image_Tmp.jpg and makes a new empty one, so a second capture
     * overwrites the first.
     */
    private fun setImageUri(): Uri {
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        folder.mkdirs()
        val file = File(folder, "Image_Tmp.jpg")
        if (file.exists())
            file.delete()
        file.createNewFile()
        // getUriForFile throws IllegalArgumentException if the authority built here matches no
        // declared FileProvider or the file lies outside its configured paths.
        imageUri = FileProvider.getUriForFile(context, "com.belnebex.android" + context.getString(R.string.file_provider_name), file)
        imgPath = file.absolutePath
        return imageUri!!
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun calculateBitmapRotateDegrees(uri: Uri): Int {
        // A missing stream (null) or an IOException both leave exifInterface null, which yields 0
        // degrees.
        val exifInterface: ExifInterface? = try {
            context.applicationContext.contentResolver.openInputStream(uri)?.use {
                ExifInterface(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        var degrees = 0
        if (exifInterface != null) {
            // Only the three pure rotations map to degrees; flipped, transposed, transversed and
            // undefined orientations all return 0.
            when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    degrees = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    degrees = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    degrees = 270
                }
            }
        }
        return degrees
    }

    fun dontAccept(filename: String): Boolean {
        // The match is case-sensitive, so "a.gif" and "a.GIF" are rejected while "a.Gif" is
        // accepted.
        return filename.endsWith(".GIF") || filename.endsWith(".gif")
    }

    fun getBitmapFromContentUri(contentUri: Uri): Bitmap? {
        // openFileDescriptor throws FileNotFoundException for an unreadable URI; use closes the
        // descriptor after decoding, and a failed decode returns null.
        val parcelFileDescriptor: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(contentUri, "r")
        return parcelFileDescriptor?.use {
            BitmapFactory.decodeFileDescriptor(it.fileDescriptor)
        }
    }

    @Suppress("unused")
    fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null

        var intentList: MutableList<Intent> = ArrayList()
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        intentList = addIntentsToList(context, intentList, takePhotoIntent)

        // With three camera apps, the third becomes the chooser's main target and the first two go
        // into EXTRA_INITIAL_INTENTS; with none, null is returned.
        if (intentList.size > 0) {
            chooserIntent =
                Intent.createChooser(intentList.removeAt(intentList.size - 1), context.getString(R.string.select_capture_image))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        }

        return chooserIntent
    }

    @Suppress("unused")
    fun getPickGalleryImageIntent(): Intent? {
        var chooserIntent: Intent? = null

        var intentList: MutableList<Intent> = ArrayList()
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intentList = addIntentsToList(context, intentList, pickIntent)
        if (intentList.size > 0) {
            chooserIntent =
                Intent.createChooser(intentList.removeAt(intentList.size - 1), context.getString(R.string.select_capture_image))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        }
        return chooserIntent
    }

    fun handleImageRequest(imagePath: String?) {
        val exceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                Toast.makeText(
                    context,
                    throwable.localizedMessage ?: context.getString(R.string.some_err),
                    Toast.LENGTH_SHORT
                ).show()
            }

        // Runs on the main thread; GlobalScope ties the work to no lifecycle, so it continues
        // after the activity finishes.
        GlobalScope.launch(Dispatchers.Main + exceptionHandler) {

            var imageFilePath: String? = null
            if (imagePath != null)
            {
                val uri = Uri.parse(imagePath)
                // uri.path is null for opaque URIs, and the !! then throws into the Toast handler.
                imageFilePath = uri.path!!

                val rotation = calculateBitmapRotateDegrees(uri)
                imageFilePath = compressImageFile(activity, imageFilePath, false, uri, rotation)

            }
            val imageUriAgain = Uri.fromFile(File(imageFilePath))
            callback!!.imageChosen(imageUriAgain)
        }
    }

    // Collects the images whose content URI has the same parent path as folderUri, skipping GIFs.
    fun getSubStringMultipleImages(folderUri: String): MutableList<Uri>{

        val projection =
            arrayOf(MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.ORIENTATION,
                    MediaStore.Images.Media.DISPLAY_NAME)
        val cursor: Cursor? =
            context.applicationContext.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                                                             null, null, null)
        cursor?.use { cur ->

            val idx = cur.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            // Content URIs end in the id, so GIFs are told by their file name.
            val nameIdx = cur.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            while (cur.moveToNext()) {

                val imgId = cur.getLong(idx)
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imgId)

                val folderUrl = folderUri.substring(0, folderUri.lastIndexOf("/"))

                val sub = uri.toString().subSequence(0, uri.toString().lastIndexOf("/"))

                // Row URIs have the form "…/media/<id>", so their parent matches folderUrl
                // whenever folderUri points into the same collection.
                if (sub.contentEquals(folderUrl)) {
                    if (!dontAccept(cur.getString(nameIdx).orEmpty()))
                    {
                        subimageUris.add(uri)
                    }
                }
            }
        }
        return subimageUris
    }

    fun getMultipleImages(): MutableList<Uri> {
        val projection = arrayOf(MediaStore.Images.Media._ID,
                                 MediaStore.Images.Media.ORIENTATION)
        context.applicationContext.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                         projection, null, null,
                                                         MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                val contentUrl = cursor.getLong(columnIndex)
                // Appending the id as a path segment gives the same URI that
                // ContentUris.withAppendedId builds in getSubStringMultipleImages.
                val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + contentUrl)
                imageUris.add(uri)
            }
        }
        return imageUris
    }

    fun handleImageRequestMultiple(imagePaths: ArrayList<String>)
    {

        val exceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                Toast.makeText(
                    context,
                    throwable.localizedMessage ?: context.getString(R.string.some_err),
                    Toast.LENGTH_SHORT
                ).show()
            }

        GlobalScope.launch(Dispatchers.Main + exceptionHandler) {

            var j=1
            // j runs 1..size and indexes j - 1, so results keep input order; an empty list reaches
            // the callback as an empty list.
            while (j <= imagePaths.size) {
                val uri = Uri.parse(imagePaths[j - 1])
                var imageFilePath = uri.path!!
                val rotation = calculateBitmapRotateDegrees(uri)
                // A throw for any item stops the loop before the callback, so no partial list is
                // reported.
                imageFilePath = compressImageFile(activity, imageFilePath, false, uri, rotation)
                val compressedFile = Uri.fromFile(File(imageFilePath))

                listOfImagePath.add(compressedFile.toString())
                j++
            }

            callBackMultiple!!.multipleImageChosen(listOfImagePath)
            // The callback gets this same list instance, so a receiver that keeps it must copy it
            // before returning.
            listOfImagePath.clear()    // for clearing all items from list
        }
    }
}
