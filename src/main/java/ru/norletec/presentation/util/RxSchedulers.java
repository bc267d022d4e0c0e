/*
 * Supplies three schedulers: primary is RxJava's computation pool, secondary is the Android main
 * thread, and tertiary is the io pool.
 */
package ru.norletec.presentation.util;

import app.core.ReactiveSources;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers implements ReactiveSources {
  @Override
  public Scheduler primary() {
    return Schedulers.computation();
  }

  @Override
  public Scheduler secondary() {
    return AndroidSchedulers.mainThread();
  }

  @Override
  public Scheduler tertiary() {
    return Schedulers.io();
  }
}
