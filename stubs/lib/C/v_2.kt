// Stand-in for LazyLayoutItemContentFactory.CachedItemContent (minified C.v_2): a = the item's key, c = its last known index.
package C

class v_2(@JvmField val a: Any?, @JvmField var c: Int)
