// Stand-in for the host SDK's app settings, read from system properties.
package c.i.i;

public class AppConfig {
    public static String oaid;

    public String adName = getString("adName");
    public String channel = getString("channel");

    public static AppConfig get() {
        return new AppConfig();
    }

    public static String getString(String key) {
        return System.getProperty(key, "");
    }

    public static boolean isEnabled(String key) {
        return getString(key).equals("true");
    }
}
