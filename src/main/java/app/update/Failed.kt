/*
 * Holds an error message as one DownloadState value.
 */
package app.update

data class Failed(val message: String) : DownloadState
