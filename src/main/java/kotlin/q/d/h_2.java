/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics: the two null checks throw on a null value
 * with the given name in the message, c always throws, and the two-Object overload of a is a
 * null-safe equality test.
 */
package kotlin.q.d;

/**
 * The shrunk name under which the app's Java calls Kotlin's null checks; each hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class h_2 {
    private h_2() {
    }

    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /**
     * A String-typed second argument selects the null check above, not this.
     */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void c(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
