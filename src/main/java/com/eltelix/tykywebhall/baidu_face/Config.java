/*
 * Public, non-final static strings for the API key, secret key, license ID and license file name,
 * which any code can read or replace.
 */
package com.eltelix.tykywebhall.baidu_face;

public class Config {

    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey="YOUR_SECRET_KEY";
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";

}
