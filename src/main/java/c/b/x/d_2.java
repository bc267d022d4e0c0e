package c.b.x;

/** The shrunk name the app's code uses for io.reactivex.functions.Consumer. */
public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
}
