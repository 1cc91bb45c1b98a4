// Stand-in for androidx.core's AccessibilityNodeInfoCompat under the invented name accessibility.NodeInfo: hands on to it.
package accessibility

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
