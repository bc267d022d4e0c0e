/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, so apply passes state and change
 * straight through and returns the function's result.
 */
package ru.norletec.presentation.search;

import kotlin.jvm.functions.Function2;

final class SearchBiFunction implements io.reactivex.functions.BiFunction {
  private final Function2 function;

  SearchBiFunction(Function2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object state, Object change) {
    return this.function.invoke(state, change);
  }
}
