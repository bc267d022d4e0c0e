package app.repository;

/**
 * These methods return plain values directly, unlike the repositories that return Observables.
 */
public interface AppPreferences {

    void markRated();

    int getAdSolutionCount();

    void restartLongRateCountdown();

    void restartRateCountdown();

    int incrementAdSolutionCount();

    void countDownRatePrompt();

    void resetAdSolutionCount();

    boolean isRatePromptDue();
}
