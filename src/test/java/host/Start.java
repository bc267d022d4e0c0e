/*
 * Runs the app from its launcher and prints each screen it reaches. The loop ends when no further
 * activity starts within five seconds.
 */
package host;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (`mvn -B test -Dtest=Start`): the app from its launcher, with the API server,
 * printing each screen it reaches until it starts no other.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @BeforeClass
    public static void startServer() {
        // Host.server() starts the server and sets the app's API address before Robolectric
        // creates the Application for run.
        System.out.println("API server at " + Host.server().baseUrl());
    }

    @Test
    public void run() {
        // Host.next returns null once five seconds pass with no new start, which ends the loop;
        // each screen is printed after Host has resumed it and idled.
        for (Activity screen = Host.launch(); screen != null; screen = Host.next(5000)) {
            System.out.println(Host.describe(screen));
        }
    }
}
