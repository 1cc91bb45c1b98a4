// Stand-in for an R8-merged semantics lambda (minified K0.m_2): the properties block of a semantics modifier, which the stand-in does not apply.
package K0

class m_2(val label: Any?, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}
