/*
 * Static global settings: enabled starts true and version starts at zero.
 */
package app.config;

public class AppConfig {
    public static int version;
    public static boolean enabled = true;
}
