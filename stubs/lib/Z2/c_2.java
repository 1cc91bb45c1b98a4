// Stand-in for kotlin.coroutines.Continuation (minified Z2.c_2).
package Z2;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
}
