// Stand-in for kotlin.jvm.functions.Function3 (minified i3.f_2).
package i3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
