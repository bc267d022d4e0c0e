/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, so apply passes state and change
 * straight through and returns the function's result unchanged.
 */
package ru.norletec.presentation.profile;

import kotlin.jvm.functions.Function2;

final class ProfileBiFunction implements io.reactivex.functions.BiFunction {
  private final Function2 function;

  ProfileBiFunction(Function2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object state, Object change) {
    return this.function.invoke(state, change);
  }
}
