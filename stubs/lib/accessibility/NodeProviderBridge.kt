// Stand-in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19: the platform AccessibilityNodeProvider made for a compat provider.
package accessibility

import android.view.accessibility.AccessibilityNodeProvider

class NodeProviderBridge(@JvmField val compat: Any) : AccessibilityNodeProvider()
