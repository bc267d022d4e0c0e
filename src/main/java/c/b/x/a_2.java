package c.b.x;

/** The shrunk name the app's code uses for io.reactivex.functions.Action. */
public interface a_2 extends io.reactivex.functions.Action {
}
