// Stand-in for Compose's LazyLayoutIntervalContent: the source of a lazy layout's items.
package provider

interface ItemSource
