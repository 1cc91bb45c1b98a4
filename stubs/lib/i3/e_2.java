// Stand-in for kotlin.jvm.functions.Function2 (minified i3.e_2).
package i3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
