/*
 * Base class that runs each test in Robolectric against the shared API server and returns the JVM
 * to a fresh-process state afterwards. One JVM runs many tests, so static singletons would
 * otherwise carry one test's app into the next.
 */
package host;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import ru.norletec.data.persistence.NorleTecDatabase;
import ru.norletec.presentation.network.ConnectivityMonitor;
import toothpick.Toothpick;

/**
 * Base of the tests that run the app as it joins itself: the real NorleTecApplication against the
 * API server. Between tests it drops what the app keeps in static fields, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Runs before Robolectric creates the Application, so the system properties Host.server sets
     * are in place when the app reads its API address.
     */
    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @After
    public void endProcess() throws Exception {
        // Forgets the previous test's activity stack and Toothpick scopes, so the next test builds
        // its graph again.
        Host.reset();
        Toothpick.reset();
        // ConnectivityMonitor's static instance would otherwise keep a network failure recorded in
        // this test.
        ConnectivityMonitor.instance.clearNetworkFailure();
        // The database singleton is reached by reflection; it is closed before being nulled so its
        // connection does not stay open while the next test opens a new one.
        Field database = NorleTecDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        NorleTecDatabase open = (NorleTecDatabase) database.get(null);
        if (open != null) {
            open.close();
            database.set(null, null);
        }
        // FileProvider keeps a static cache in sCache; emptying it makes the next test's app build
        // its entries anew.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }
}
