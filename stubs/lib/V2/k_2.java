// Stand-in for kotlin.Result.Failure (minified V2.k_2): the value of a failed Result, a = the exception (v0.c_2.x creates it).
package V2;

public final class k_2 implements java.io.Serializable {
    public final Throwable a;

    public k_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
