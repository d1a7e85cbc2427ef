package com.eltelix.tykywebhall.baidu_face;

import com.google.gson.annotations.SerializedName;

/**
 * The face-recognition service's access token, handed out for the app's key pair.
 */
public class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
