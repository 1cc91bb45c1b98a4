// Stand-in for androidx.activity.result.PickVisualMediaRequest (minified e.g_2): a = the media type; request() builds the real request.
package e

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class g_2 {
    @JvmField
    var a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo

    fun request(): PickVisualMediaRequest = PickVisualMediaRequest.Builder().setMediaType(a).build()
}
