// Stand-in for kotlin.jvm.functions.Function1 (minified i3.c_2).
package i3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
