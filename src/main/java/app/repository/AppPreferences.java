package app.repository;

/**
 * These methods return plain values directly, unlike the repositories that return m.
 */
public interface AppPreferences {

    void clearAll();

    int getLaunchCount();

    void markFirstTimeDone();

    void resetLaunchCount();

    int getUserType();

    void logout();

    void resetSession();

    boolean isFirstTime();
}
