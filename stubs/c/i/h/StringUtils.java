// Stand-in for the host SDK's string helpers.
package c.i.h;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
