package c.b.x;

/** The shrunk name the app's code uses for io.reactivex.functions.Function. */
public interface e_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
