package app.functions;

/**
 * A Kotlin Function1 written with invoke, which is also usable where O3.l_2 is
 * expected (its j calls invoke).
 */
public interface Function1 extends O3.l_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object j(Object value) {
        return invoke(value);
    }
}
