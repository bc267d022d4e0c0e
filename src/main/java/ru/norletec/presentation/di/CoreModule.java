/*
 * Builds a Toothpick module that binds app-wide services: the Android context, an AnalyticsLogger
 * wrapping FirebaseAnalytics, the Rx schedulers, Cicerone navigation objects, a ContextHolder and
 * a Glide-backed image loader. The router and the navigator holder both come from one Cicerone
 * created in the constructor.
 */
package ru.norletec.presentation.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.ReactiveSources;

import org.jetbrains.annotations.NotNull;

import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.network.ContextHolder;
import ru.norletec.presentation.util.CiceroneHolder;
import ru.norletec.presentation.util.GlideImageLoader;
import ru.norletec.presentation.util.ImageLoader;
import ru.norletec.presentation.util.RxSchedulers;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class CoreModule extends toothpick.config.Module {
  private final Cicerone<Router> cicerone;

  public CoreModule(@NotNull Context context) {
    super();
    // Router and NavigatorHolder must come from this same Cicerone, because commands sent to a
    // router reach only the navigators set on its own holder.
    Cicerone<Router> cicerone = Cicerone.create();
    this.cicerone = cicerone;

    bind(Context.class).toInstance(context);
    bind(AnalyticsLogger.class).toInstance(new AnalyticsLogger(FirebaseAnalytics.getInstance(context)));
    // singletonInScope gives one shared RxSchedulers per scope this module is installed in.
    bind(ReactiveSources.class).to(RxSchedulers.class).singletonInScope();
    bind(Router.class).toInstance(cicerone.getRouter());
    bind(NavigatorHolder.class).toInstance(cicerone.getNavigatorHolder());
    // Bound with no target or instance, so the injector builds a new CiceroneHolder through its
    // own factory for each request.
    bind(CiceroneHolder.class);
    bind(ContextHolder.class).toInstance(new ContextHolder(context));
    bind(ImageLoader.class).to(GlideImageLoader.class).singletonInScope();
  }
}
