// Stand-in for gson's UnsafeAllocator under the invented name json.InstanceAllocator: hands on to it.
package json

typealias InstanceAllocator = com.google.gson.internal.UnsafeAllocator
