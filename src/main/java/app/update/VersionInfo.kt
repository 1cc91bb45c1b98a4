package app.update

import com.google.gson.annotations.SerializedName

/**
 * 版本信息数据类
 */
data class VersionInfo(
    @SerializedName("version")
    private val version: String? = null,

    @SerializedName("android")
    val android: AndroidVersion? = null
) {
    /**
     * Android 版本信息
     */
    data class AndroidVersion(
        @SerializedName("versionCode")
        val versionCode: Int = 0,

        @SerializedName("versionName")
        val versionName: String? = null,

        @SerializedName("downloadUrl")
        val downloadUrl: String? = null
    )
}
