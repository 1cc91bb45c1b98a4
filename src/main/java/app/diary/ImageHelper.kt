/*
 * Prepares diary photos for upload and display. compressImage downsamples, scales, rotates by EXIF
 * via rotateBitmap and re-encodes a file as JPEG. uploadImage sends a file as a multipart part and
 * passes the returned URL through normalizeUrl, which the image item also applies before loading.
 * compressImage and normalizeUrl return their input unchanged whenever a step fails.
 */
package app.diary

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.network.api.DiaryApi
import app.network.ApiResult
import app.network.runSuspendCatching as safeApiCall
import java.io.File
import java.net.URI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * content: 日记图片工具
 */
object ImageHelper {

    /**
     * content: 根据 EXIF 旋转位图到正确方向
     */
    fun rotateBitmap(bitmap: Bitmap, imagePath: String): Bitmap {
        // A missing tag or an unreadable file yields 1, the normal orientation, which reaches the
        // else branch and returns the bitmap unchanged.
        val orientation = try {
            ExifInterface(imagePath).getAttributeInt("Orientation", 1)
        } catch (e: Throwable) { 1 }
        val matrix = Matrix().apply {
            when (orientation) {
                2 -> postScale(-1f, 1f)
                3 -> postRotate(180f)
                4 -> postScale(1f, -1f)
                // Orientations 5 and 7 are the transposed cases, so they rotate first and then
                // mirror horizontally.
                5 -> { postRotate(90f); postScale(-1f, 1f) }
                6 -> postRotate(90f)
                7 -> { postRotate(270f); postScale(-1f, 1f) }
                8 -> postRotate(270f)
                else -> return bitmap
            }
        }
        // Builds a new bitmap from the matrix with filtering on; the caller compares identity and
        // recycles the source itself.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
    }

    /**
     * content: 缩放到最长边不超过 1600、按 EXIF 旋转后以 JPEG 压缩到原目录；结果不更小或出错时返回原文件
     */
    fun compressImage(src: File): File {
        return try {
            val options = BitmapFactory.Options()
            // Decodes bounds only, so outWidth and outHeight are filled without allocating pixels;
            // a file that is not an image leaves them non-positive, which the next check catches.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(src.getAbsolutePath(), options)

            if (options.outWidth <= 0 || options.outHeight <= 0) return src

            var inSampleSize = 1
            var maxDimension = Math.max(options.outWidth, options.outHeight)
            // Halves while the halved edge still reaches 1600, so the sampled edge stays at least
            // 1600. For a 5000px edge: 2500 ≥ 1600 gives size 2; 1250 < 1600 stops there.
            while (maxDimension / 2 >= 1600) {
                inSampleSize *= 2
                maxDimension /= 2
            }
            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inSampleSize = inSampleSize

            val sampled = BitmapFactory.decodeFile(src.getAbsolutePath(), decodeOptions) ?: return src
            val scaled = run {
                val maxPx = Math.max(sampled.getWidth(), sampled.getHeight())
                if (maxPx <= 1600) {
                    sampled
                } else {
                    // Example: a 2500x1875 sample gives ratio 0.64 and scales to 1600x1200.
                    val ratio = 1600f / maxPx
                    val w = (sampled.getWidth() * ratio).toInt().coerceAtLeast(1)
                    val h = (sampled.getHeight() * ratio).toInt().coerceAtLeast(1)
                    Bitmap.createScaledBitmap(sampled, w, h, true).also {
                        // createScaledBitmap may hand back the same instance, so the source is
                        // recycled only when a new bitmap was made.
                        if (it !== sampled) sampled.recycle()
                    }
                }
            }
            val rotated = rotateBitmap(scaled, src.getAbsolutePath())
            if (rotated !== scaled) scaled.recycle()

            // A timestamped name in the source directory keeps src from being overwritten.
            val out = File(src.getParentFile(), "diary_c_${System.currentTimeMillis()}.jpg")
            out.outputStream().use { outStream ->
                rotated.compress(Bitmap.CompressFormat.JPEG, 85, outStream)
            }
            rotated.recycle()
            // The new file is kept only when it is non-empty and strictly smaller; otherwise it is
            // deleted and the original is returned.
            if (out.length() < src.length() && out.length() >= 1) out else { out.delete(); src }
        } catch (e: Throwable) {
            src
        }
    }

    /**
     * content: 将 /uploads/ 相对路径或 API 主机的图片 URL 的 scheme 与 host:port 统一替换为 API base 的
     */
    fun normalizeUrl(raw: String): String {
        val uri = try { URI(raw) } catch (e: Throwable) { null } ?: return raw
        val apiUri = try { URI(di.AppComponent.BASE_URL) } catch (e: Throwable) { null } ?: return raw
        // Only relative /uploads/ paths and URLs whose host matches the API host, ignoring case,
        // are rewritten; any other URL is returned as given.
        val isLocalUpload = uri.host == null && uri.path?.startsWith("/uploads/") == true
        val isApiHost = uri.host != null && uri.host.equals(apiUri.host, ignoreCase = true)
        return if (!isLocalUpload && !isApiHost) raw else try {
            // Replaces scheme and host:port with those of the API base and keeps the input's path,
            // query and fragment.
            return URI(apiUri.scheme, apiUri.rawAuthority, uri.rawPath, uri.rawQuery, uri.rawFragment).toString()
        } catch (e: Throwable) {
            raw
        }
    }

    /**
     * content: 上传图片到服务器，返回包含完整图片 URL 的结果
     */
    suspend fun uploadImage(api: DiaryApi, file: File): ApiResult<String> {
        // The MIME type comes only from the extension; an unknown or missing extension is sent as
        // image/jpeg, which matches compressImage's output.
        val extension = file.extension.lowercase()
        val mimeType = when (extension) {
            "png" -> "image/png"
            "heic", "heif" -> "image/heic"
            "webp" -> "image/webp"
            else -> "image/jpeg"
        }

        val body = file.asRequestBody(mimeType.toMediaTypeOrNull())
        // The part uses the form field name "file" and the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, body)

        // A success whose payload has no data or no url becomes an Error; a returned URL is
        // normalized so it loads through the configured base.
        return when (val result = safeApiCall { api.uploadDiaryImage(part) }) {
            is ApiResult.Success -> {
                val url = result.value.data?.url
                if (url != null) {
                    ApiResult.Success(normalizeUrl(url))
                } else {
                    ApiResult.Error("上传失败：服务端未返回图片地址", null)
                }
            }
            is ApiResult.Error -> result
        }
    }
}
