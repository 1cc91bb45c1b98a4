// Stand-in for gson's ReflectionHelper: describe hands on to constructorToString; accessor, the record helper it reads, is not used.
package reflection

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor

object ReflectionHelpers {
    @JvmField
    val accessor: Any? = null

    @JvmStatic
    fun describe(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)
}
