// Stand-in for kotlin.jvm.functions.Function0 (minified i3.a_2).
package i3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
