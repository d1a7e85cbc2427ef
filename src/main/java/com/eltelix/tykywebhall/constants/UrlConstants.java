package com.eltelix.tykywebhall.constants;

/**
 * Server addresses.
 */
public class UrlConstants {

    /**
     * Base address of the service hall's server, a setting that defaults to this machine.
     */
    public static String BASE_URL = "http://127.0.0.1:8090/";

    /**
     * Version check, relative to {@link #BASE_URL}.
     */
    public static final String VERSON_CHECK = "version/check";

    /**
     * Base address of the face-recognition web API (baidu_face.APIService), a setting that
     * defaults to this machine.
     */
    public static String FACE_URL = "http://127.0.0.1:8090/";

    /**
     * The home tab's 其它 page (port 88 of its server); a setting that defaults to this machine.
     */
    public static String OTHER_URL = "http://127.0.0.1:88/?Temp=2357";
}
