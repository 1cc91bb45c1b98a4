package galbezo

import androidx.activity.OnBackPressedCallback
import com.dravalix.android.feature.uninstall.GalbeZoActivity

/** 卸载验证页的返回键：回到应用或桌面，并关闭本页 */
class UninstallBackCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val activity: GalbeZoActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        GalbeZoActivity.redirectAndFinish(activity)
    }
}
