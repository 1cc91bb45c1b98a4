/*
 * Downloads a URL into the given apk file as a cold Flow of states, streaming into a sibling
 * ".part" file and moving it into place only after the copy completes. Cleanup first deletes the
 * target, its part file, every ".part" file and other ".apk" files in the cache "apk" directory.
 * Progress goes out as DownloadProgress when the whole percent changes, or once as indeterminate
 * when the length is unknown. Each run ends with Done(apk) or Failed(message), and the trailing
 * catch turns thrown errors into Failed.
 */
package app.update

import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.Request
import app.emailsettings.DownloadProgress

/**
 * 流式下载 APK，并以 Flow 发出下载状态
 * - 先清理缓存目录中的旧文件
 * - 进度变化时发出 ProgressState(percent, indeterminate)
 * - 成功发出 Done(file)
 * - 失败发出 Failed(message)
 */
fun ApkDownloader.downloadApk(apk: File, url: String): Flow<DownloadState> = flow {
    // 清理旧文件与未完成 part 文件
    val dir = File(context.cacheDir, "apk").apply { mkdirs() }
    // 清理：除目标文件外的旧 APK 文件以及临时文件
    dir.listFiles()?.forEach {
        if (it.name.endsWith(".part") || (it.name.endsWith(".apk") && it.name != apk.name))
            runCatching { it.delete() }
    }
    // 删除目标文件及其 part 文件
    runCatching { apk.delete() }
    val partFile = File(apk.parentFile, apk.name + ".part")
    runCatching { partFile.delete() }
    // 创建 GET 请求并执行
    val request = Request.Builder().url(url).build()
    // execute blocks the collecting coroutine; use closes the response on every exit, including
    // the early returns.
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            emit(Failed("HTTP ${response.code}"))
            return@flow
        }
        // 读取响应体并获取总长度，无法获取时为不确定进度
        val body = response.body
        if (body == null) {
            emit(Failed("空响应"))
            return@flow
        }
        val total = body.contentLength()
        var read = 0L
        var lastPercent = -1
        // contentLength is -1 when the server sends no length, so progress stays indeterminate for
        // the whole download.
        val indeterminate = total <= 0L
        if (indeterminate) {
            emit(DownloadProgress(0, true))
        }
        // 写文件并上报进度
        body.source().inputStream().use { input ->
            FileOutputStream(partFile).use { output ->
                val buf = ByteArray(65536)
                while (true) {
                    val n = input.read(buf)
                    if (n == -1) break
                    coroutineContext.ensureActive()
                    output.write(buf, 0, n)
                    read += n
                    if (total > 0) {
                        // Long arithmetic avoids overflow; for example, 32768 of 65536 bytes gives
                        // 50, and coerceIn caps at 100 if the body exceeds the declared length.
                        val pct = ((read * 100) / total).toInt().coerceIn(0, 100)
                        if (pct != lastPercent) {
                            lastPercent = pct
                            emit(DownloadProgress(pct, false))
                        }
                    }
                }
                output.flush()
            }
        }
        // 校验并重命名到目标文件名
        if (partFile.length() <= 0L) {
            runCatching { partFile.delete() }
            emit(Failed("下载内容为空"))
            return@flow
        }
        if (!partFile.renameTo(apk)) {
            // 重命名失败时改为复制
            partFile.copyTo(apk)
            runCatching { partFile.delete() }
        }
        emit(Done(apk))
    }
}.catch { emit(Failed(it.message ?: "下载失败")) }
