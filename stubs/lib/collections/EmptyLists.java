// Stand-in for kotlin.collections.EmptyList under the invented name collections.EmptyLists: emptyList = the empty list.
package collections;

public final class EmptyLists {
    @SuppressWarnings("rawtypes")
    public static final java.util.List emptyList = java.util.Collections.emptyList();
}
