package platforminfo;

public final class UserAgentProvider {

    public static String getUserAgent() {
        // Returns null instead of failing when the class behind this value is absent at runtime.
        try {
            return ce.f_2.f.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
