package ru.norletec.presentation.screen.loading;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import host.AppTest;
import host.Host;
import ru.norletec.presentation.screen.registration.RegistrationActivity;

public class LaunchTest extends AppTest {
    @Test
    public void anUnknownDeviceIsSentToRegistration() {
        Host.launch();
        assertTrue(Host.next(5000) instanceof RegistrationActivity);
    }
}
