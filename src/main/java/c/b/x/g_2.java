package c.b.x;

/** The shrunk name the app's code uses for io.reactivex.functions.Predicate. */
public interface g_2<T> extends io.reactivex.functions.Predicate<T> {
}
