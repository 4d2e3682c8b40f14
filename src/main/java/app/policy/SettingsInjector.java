package app.policy;

public final class SettingsInjector {
    /**
     * Sets the settings repository on the evaluator.
     */
    public static void injectSettings(PolicyEvaluator evaluator, PolicyRepository settings) {
        // Replaces any repository already set. A null argument is stored as given.
        evaluator.settings = settings;
    }
}
