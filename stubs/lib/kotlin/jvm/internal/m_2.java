// Stand-in for kotlin.jvm.internal.Lambda (minified kotlin.jvm.internal.m_2): the base of compiled lambda classes, with their arity.
package kotlin.jvm.internal;

/** Java because Kotlin sources may not declare classes in a kotlin.* package. */
public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
