/*
 * Holds the downloaded File as one DownloadState value.
 */
package app.update

import java.io.File

data class Done(val file: File) : DownloadState
