package com.eltelix.tykywebhall.server;

import static com.eltelix.tykywebhall.server.HallData.empty;
import static com.eltelix.tykywebhall.server.HallData.str;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Part of the back-end stand-in ({@link HallServer}): the face-recognition web API that the app's
 * {@code baidu_face.APIService} calls. An access token is handed out for a key pair in the seed's
 * {@code faceKeys}. Faces cannot be compared here, so the check of a photo against a name and id
 * number decides from what is sent: a photo with a name and id number that the seed's citizen
 * register holds scores 0.9; a missing token or photo, or a pair the register lacks, fails.
 */
final class FaceOps {

    private FaceOps() {
    }

    static void register(HallData d) {
        d.rest("oauth/token", req -> {
            JsonObject r = new JsonObject();
            JsonObject key = d.find("faceKeys", "apiKey", str(req, "client_id"));
            if (key == null || !str(key, "secretKey").equals(str(req, "client_secret"))) {
                r.addProperty("error", "invalid_client");
                r.addProperty("error_description", "密钥错误");
                return r;
            }
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            d.table("faceTokens").add(token);
            r.addProperty("access_token", str(token, "token"));
            r.addProperty("expires_in", 2592000);
            return r;
        });
        d.rest("face/police/verify", req -> {
            if (d.find("faceTokens", "token", str(req, "access_token")) == null) return error(110, "access token 无效");
            if (empty(str(req, "image"))) return error(222200, "没有照片");
            if (!UserOps.citizen(d, str(req, "name"), str(req, "id_card_number"))) return error(222351, "身份证号与姓名不匹配");
            JsonObject result = new JsonObject();
            result.addProperty("score", 0.9);
            JsonObject r = new JsonObject();
            r.addProperty("error_code", 0);
            r.add("result", result);
            return r;
        });
    }

    private static JsonObject error(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("error_code", code);
        r.addProperty("error_msg", msg);
        return r;
    }
}
