// Stand-in for kotlinx.coroutines.flow.Flow (minified u3.M).
package u3

interface M : kotlinx.coroutines.flow.Flow<Any?>
