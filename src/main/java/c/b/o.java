package c.b;

/** The shrunk name the app's code uses for io.reactivex.ObservableOnSubscribe. */
public interface o<T> extends io.reactivex.ObservableOnSubscribe<T> {
}
