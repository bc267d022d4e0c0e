/*
 * Sets up process-wide services at app start: dependency injection, font inflation, vector
 * drawable support, the global RxJava error handler, ads and image loading. onCreate runs these in
 * a fixed order after the base class. The security provider is installed first, and the injection
 * scope is built before the other services. Injection uses the two registries in this package with
 * reflection turned off, so every injected class must be reachable through them.
 */
package ru.norletec.presentation;

import android.content.Context;

import ru.norletec.R;
import ru.norletec.presentation.di.CoreModule;
import ru.norletec.presentation.di.DatabaseModule;
import ru.norletec.presentation.di.NetworkModule;
import ru.norletec.presentation.di.RepositoryModule;
import ru.norletec.presentation.di.UseCaseModule;

public final class NorleTecApplication extends android.app.Application {

    static {
        new NorleTecApplication.Companion(null);
    }

    private final void configureAds() {
        com.google.android.gms.ads.MobileAds.setRequestConfiguration(com.google.android.gms.ads.MobileAds.getRequestConfiguration().toBuilder().setMaxAdContentRating(com.google.android.gms.ads.RequestConfiguration.MAX_AD_CONTENT_RATING_G).build());
        com.google.android.gms.ads.MobileAds.initialize(this);
    }

    private final void enableVectorDrawables() {
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private final void noOp() {
    }

    private final void setupToothpick() {
        // With reflection disabled, every factory and member injector must come from the
        // registries set below; only one root scope is allowed.
        toothpick.configuration.Configuration config = toothpick.configuration.Configuration.forProduction();
        kotlin.q.d.h_2.a(config, "Configuration.forProduction()");
        config.disableReflection();
        config.preventMultipleRootScopes();
        toothpick.Toothpick.setConfiguration(config);
        // The registries are set before the scope is opened, so the first lookups made through the
        // scope use them.
        toothpick.registries.MemberInjectorRegistryLocator.setRootRegistry(new MemberInjectorRegistry());
        toothpick.registries.FactoryRegistryLocator.setRootRegistry(new FactoryRegistry());
        toothpick.Scope scope = toothpick.Toothpick.openScope("application scope");
        android.content.Context applicationContext = getApplicationContext();
        kotlin.q.d.h_2.a(applicationContext, "applicationContext");
        android.content.Context applicationContext2 = getApplicationContext();
        kotlin.q.d.h_2.a(applicationContext2, "applicationContext");
        // The modules are installed before this application is injected, so its members resolve
        // from the core, database, network, use-case and repository bindings.
        scope.installModules(new toothpick.config.Module[]{new CoreModule(applicationContext), new DatabaseModule(applicationContext2), new NetworkModule(), new UseCaseModule(), new RepositoryModule()});
        toothpick.Toothpick.inject(this, scope);
    }

    private final void setupCalligraphy() {
        io.github.inflationx.viewpump.ViewPump.Companion calligraphyGlobalConfig = io.github.inflationx.viewpump.ViewPump.Companion;
        io.github.inflationx.viewpump.ViewPump.Builder calligraphyBuilder = calligraphyGlobalConfig.builder();
        // Views without a font attribute fall back to the Roboto regular asset; a font for a
        // single view is read from the fontPath attribute.
        io.github.inflationx.calligraphy3.CalligraphyConfig calligraphyConfig = new io.github.inflationx.calligraphy3.CalligraphyConfig.Builder()
                .setDefaultFontPath("font/roboto/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
        calligraphyBuilder.addInterceptor(new io.github.inflationx.calligraphy3.CalligraphyInterceptor(calligraphyConfig));
        calligraphyGlobalConfig.init(calligraphyBuilder.build());
    }

    @SuppressWarnings("CatchMayIgnoreException")
    private final void installSecurityProvider() {
        // Both Play services exceptions are caught and dropped, so startup continues without an
        // updated provider.
        try {
            com.google.android.gms.security.ProviderInstaller.installIfNeeded(this);
        } catch (com.google.android.gms.common.GooglePlayServicesRepairableException e) {
        } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e) {
        }
    }

    private final void setupErrorHandler() {
        // RxJava errors that reach no subscriber handler go to ErrorLogger to be logged.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(ErrorLogger.INSTANCE);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached, before onCreate loads
        // classes from secondary dex files.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        installSecurityProvider();
        noOp();
        setupToothpick();
        setupCalligraphy();
        enableVectorDrawables();
        setupErrorHandler();
        configureAds();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
