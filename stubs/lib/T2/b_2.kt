// Stand-in for dagger.hilt.internal.GeneratedComponentManager (minified T2.b_2; c() = generatedComponent()).
package T2

import dagger.hilt.internal.GeneratedComponentManager

interface b_2 : GeneratedComponentManager<Any> {
    fun c(): Any

    override fun generatedComponent(): Any = c()
}
