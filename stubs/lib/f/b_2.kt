// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly (minified f.b_2): a = ImageOnly.
package f

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

object b_2 {
    @JvmField
    val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly
}
