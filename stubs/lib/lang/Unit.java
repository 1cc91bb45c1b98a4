// Stand-in for kotlin.Unit under the name lang.Unit: the one value the compiled lambdas return (callers ignore it).
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
