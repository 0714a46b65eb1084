/*
 * Handles a WebView image file-chooser request by checking camera and storage permissions, then
 * launching a gallery pick, a camera capture, or a chooser offering both. handleFileChooser stores
 * the page's callback and either starts the picker or requests permissions. The host activity must
 * route permission results to handleImagePermissions and activity results to handleImageResult,
 * using handlesPermission and handlesOnActivityResult to recognise its request codes. Building a
 * camera intent creates a temp file whose path is kept in currentPhotoPath. A capture returns that
 * file's content URI and saves a JPEG copy to the public pictures collection, while a gallery pick
 * or cancel deletes the temp file.
 */
package app.daltatix.container.view.delegate

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.daltatix.R
import app.daltatix.container.view.FileChooserHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Authority passed to FileProvider.getUriForFile; it must match a provider declared for the app,
 * otherwise getUriForFile throws IllegalArgumentException.
 */
private const val FILEPROVIDER_IMAGES = "app.daltatix.fileprovider"
private const val MIME_TYPE_ALL = "image/*"
private const val MIME_TYPE_JPG = "image/jpeg"
private const val MIME_TYPE_PNG = "image/png"

class ImagePickerDelegate(
    private val activity: FragmentActivity,
    private val onActivityResultRequestCodes: OnActivityResultRequestCodes,
    private val permissionRequestCode: Int,
    private val listener: Listener
) : FileChooserHandler {

    /**
     * Assigned in handleFileChooser; the result and permission handlers read it, so calling them
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var fileChooserCallback: ValueCallback<Array<Uri>>
    /**
     * Path of the temp file from createImageFile, reset to empty once deleted so
     * isCameraImageSource stops matching.
     */
    private lateinit var currentPhotoPath: String

    fun handlesPermission(requestCode: Int) = permissionRequestCode == requestCode

    fun handlesOnActivityResult(requestCode: Int) = onActivityResultRequestCodes.handles(requestCode)

    /**
     * A result whose intent has a data string counts as a gallery pick, even though the chooser
     * also prepared a camera file; only otherwise does a non-blank photo path mean a capture.
     * Example: chooser opened, temp file created, user picks a gallery image, so that URI is sent
     * and the unused temp file is deleted.
     */
    fun handleImageResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when {
                    isGalleryImageSource(data) -> {
                        // dataString is non-null here because isGalleryImageSource checked it.
                        fileChooserCallback.onReceiveValue(arrayOf(Uri.parse(data?.dataString)))
                        deleteEmptyCameraFilePrivateAppIfExist()
                    }

                    isCameraImageSource() -> {
                        handleCameraImageSource()
                    }

                    else -> fileChooserCallback.onReceiveValue(null)
                }
            }

            else -> {
                // Sending null tells the WebView the chooser closed without a file.
                fileChooserCallback.onReceiveValue(null)
                deleteEmptyCameraFilePrivateAppIfExist()
            }
        }
    }

    private fun isCameraImageSource() = this::currentPhotoPath.isInitialized && currentPhotoPath.isNotBlank()

    private fun isGalleryImageSource(data: Intent?) = data?.dataString != null

    /**
     * The bitmap is decoded before the URI is sent, so a failed decode, such as from an empty
     * file, ends in the outer catch and the page gets null.
     */
    private fun handleCameraImageSource() {
        try {
            val file = File(currentPhotoPath)
            val uri = FileProvider.getUriForFile(
                activity, FILEPROVIDER_IMAGES, file
            )
            val bitmap = getBitmapFromUri(uri)
            fileChooserCallback.onReceiveValue(arrayOf(uri))
            // A failed gallery copy is only logged; the page already has the photo URI.
            try {
                galleryAddPic(bitmap, file.name)
            } catch (e: Exception) {
                Timber.e("Cannot copy photo into the gallery: $e")
            }
        } catch (e: Exception) {
            fileChooserCallback.onReceiveValue(null)
            Timber.e("Cannot get Uri from current photo path")
        }
    }

    private fun getBitmapFromUri(uri: Uri): Bitmap {
        // The !! throws if the resolver gives no descriptor, and handleCameraImageSource catches
        // that.
        val parcelFileDescriptor = activity.contentResolver.openFileDescriptor(uri, "r")!!
        val fileDescriptor = parcelFileDescriptor.fileDescriptor
        val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor.close()
        return image
    }

    /**
     * Removes the prepared capture file when no photo was taken into it.
     */
    private fun deleteEmptyCameraFilePrivateAppIfExist() {
        try {
            if (this::currentPhotoPath.isInitialized) {
                if (currentPhotoPath.isNotEmpty()) {
                    val fhdelete = File(currentPhotoPath)
                    fhdelete.delete()
                    currentPhotoPath = ""
                }
            }
        } catch (e: Exception) {
            Timber.e("An error has been occurred while deleting app's private image: $e")
        }
    }

    override fun handleFileChooser(
        webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {

        this.fileChooserCallback = filePathCallback

        // Index order matters: the camera check reads entries 0 and 1, the gallery check reads
        // entry 2.
        @SuppressLint("InlinedApi")
        val permissions: Array<String> = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // All three permissions are requested together; the answer arrives with
        // permissionRequestCode and must reach handleImagePermissions.
        if (!hasPermissionsGranted(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode)
        } else {
            startActivityForResultChooser(getGalleryIntent(), getCameraIntent())
        }

        // Returning true claims the request, so the WebView waits for fileChooserCallback.
        return true
    }

    /**
     * Stops at the first permission not granted.
     */
    private fun hasPermissionsGranted(context: Context, permissions: Array<String>): Boolean {
        permissions.forEach {
            if (ActivityCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * An empty array, which Android delivers when the request is interrupted, counts as denial.
     * Example: results GRANTED, DENIED, GRANTED give no camera intent but a gallery intent, so
     * only the gallery starts, with the gallery request code.
     */
    fun handleImagePermissions(grantResults: IntArray) {
        if (grantResults.isEmpty()) {
            handleNoPermissionsGranted()
        } else {
            // getCameraIntent also returns null on devices without a camera, so granted
            // permissions alone do not guarantee the camera option.
            val cameraIntent = if (hasPermissionsToOpenCamera(grantResults)) getCameraIntent() else null
            val galleryIntent = if (hasPermissionsToOpenGallery(grantResults)) getGalleryIntent() else null

            when {
                cameraIntent != null && galleryIntent != null -> startActivityForResultChooser(
                    galleryIntent,
                    cameraIntent
                )

                cameraIntent != null -> activity.startActivityForResult(
                    cameraIntent,
                    onActivityResultRequestCodes.camera
                )

                galleryIntent != null -> activity.startActivityForResult(
                    galleryIntent,
                    onActivityResultRequestCodes.gallery
                )

                else -> handleNoPermissionsGranted()
            }
        }
    }

    // Indices follow the order of the permissions requested in handleFileChooser
    private fun hasPermissionsToOpenCamera(grantResults: IntArray) =
        grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED

    /**
     * Needs the read-storage result at index 2.
     */
    private fun hasPermissionsToOpenGallery(grantResults: IntArray) = grantResults.isNotEmpty()
            && grantResults[2] == PackageManager.PERMISSION_GRANTED

    /**
     * The null closes the pending chooser before the listener is told.
     */
    private fun handleNoPermissionsGranted() {
        fileChooserCallback.onReceiveValue(null)
        listener.onUserDeniedImagePickPermissions()
    }

    /**
     * The gallery intent is the chooser's main target and the camera intent is added as an initial
     * intent, so both show in one list; the result comes back under the chooser code.
     */
    private fun startActivityForResultChooser(galleryIntent: Intent, cameraIntent: Intent?) {
        val chooserIntent = Intent.createChooser(galleryIntent, activity.getString(R.string.add_image))

        cameraIntent?.let { intent: Intent? ->
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))
        }

        activity.startActivityForResult(chooserIntent, onActivityResultRequestCodes.chooser)
    }

    private fun getGalleryIntent() = Intent(Intent.ACTION_PICK).apply {
        type = MIME_TYPE_ALL
        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(MIME_TYPE_JPG, MIME_TYPE_PNG))
    }

    /**
     * Null only when the device has no camera; otherwise the intent is returned even if no app
     * resolves it or the file could not be made, in which case it lacks EXTRA_OUTPUT. Building it
     * creates a temp file and sets currentPhotoPath.
     */
    private fun getCameraIntent(): Intent? = when {
        !activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) -> null
        else -> {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.resolveActivity(activity.packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    Timber.e("Error creating image file into filesystem")
                    null
                }
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        activity,
                        FILEPROVIDER_IMAGES,
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
            }
            takePictureIntent
        }
    }

    private fun createImageFile(): File {
        // createTempFile appends random digits after the "JPEG_<timestamp>_" prefix, so two calls
        // in the same second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // App-specific pictures directory; when it is null, createTempFile falls back to the
        // system temp directory.
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // Records the path that handleImageResult and the cleanup rely on.
            currentPhotoPath = absolutePath
        }
    }

    private fun galleryAddPic(bitmap: Bitmap, imgName: String) {
        // API 29 and later insert through MediaStore; older versions write into the public
        // directory and request a media scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            galleryAddPicQ(bitmap, imgName)
        } else {
            galleryAddPicLegacy(bitmap, imgName)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun galleryAddPicQ(bitmap: Bitmap, imgName: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imgName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = activity.contentResolver
        // insert can return null, in which case nothing is written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        uri?.let {
            val stream = resolver.openOutputStream(it)
            stream?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun galleryAddPicLegacy(bitmap: Bitmap, imgName: String) {
        // The copy takes the temp file's name; FileOutputStream overwrites any existing file with
        // that name.
        val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
        val f = File(filePath, imgName)
        FileOutputStream(f).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        showImageInGallery(f)
    }

    private fun showImageInGallery(f: File) {
        // The scan broadcast lets the media store index the new file so gallery apps list it.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        activity.sendBroadcast(mediaScanIntent.apply { data = Uri.fromFile(f) })
    }

    data class OnActivityResultRequestCodes(
        val chooser: Int,
        val gallery: Int,
        val camera: Int
    ) {
        /**
         * True when the code equals any of the three; equal codes are fine.
         */
        fun handles(requestCode: Int) = listOf(camera, chooser, gallery).contains(requestCode)
    }

    /**
     * Called after the callback receives null when no usable picker can be opened.
     */
    interface Listener {
        fun onUserDeniedImagePickPermissions()
    }
}
