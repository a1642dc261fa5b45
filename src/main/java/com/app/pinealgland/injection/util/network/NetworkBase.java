/*
 * Computes the server base URLs from a system property on every call, so a changed setting applies
 * to every later call.
 */
package com.app.pinealgland.injection.util.network;

/**
 * Where the app's server is. The address is the setting "pinealgland.domain" (a system property),
 * this machine by default; tests and the start point it at the stub server's port.
 */
public class NetworkBase {
    public static final String DOMAIN_SETTING = "pinealgland.domain";
    private static final String DEFAULT_DOMAIN = "http://127.0.0.1:8090/";

    /** The API base URL, ending in "/". */
    public static String getDOMAIN() {
        String domain = System.getProperty(DOMAIN_SETTING, DEFAULT_DOMAIN);
        // Adds a missing trailing slash so relative paths join cleanly; getWeexDomain then only
        // has to append "weex/".
        return domain.endsWith("/") ? domain : domain + "/";
    }

    /** The base URL of the Weex pages. */
    public static String getWeexDomain() {
        return getDOMAIN() + "weex/";
    }
}
