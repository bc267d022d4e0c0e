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
    // Router and NavigatorHolder both come from this one Cicerone. Commands sent through the
    // router reach only a navigator set on this same holder.
    Cicerone<Router> cicerone = Cicerone.create();
    this.cicerone = cicerone;

    a(Context.class).a(context);
    // FirebaseAnalytics.getInstance returns the shared instance for the app.
    a(AnalyticsLogger.class).a(new AnalyticsLogger(FirebaseAnalytics.getInstance(context)));
    a(ReactiveSources.class).a(RxSchedulers.class).a();
    a(Router.class).a(cicerone.getRouter());
    a(NavigatorHolder.class).a(cicerone.getNavigatorHolder());
    a(CiceroneHolder.class);
    a(ContextHolder.class).a(new ContextHolder(context));
    a(ImageLoader.class).a(GlideImageLoader.class).a();
  }
}
