/*
 * Sends form or JSON POSTs to the face service through one OkHttp client and turns each JSON reply
 * into a typed result. init must run before any request, because post uses the client it creates.
 * initAccessTokenWithAkSk stores the returned token, and policeVerify puts that token into its
 * request, so the token call has to succeed first. Outcomes of the HTTP call, including network
 * and parse failures, are posted to the main thread, while a failed photo read is reported at once
 * on the calling thread.
 */
package com.eltelix.tykywebhall.baidu_face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.eltelix.tykywebhall.constants.UrlConstants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's client of the face-recognition web API at {@link UrlConstants#FACE_URL}: an access
 * token for the app's key pair, then the check of a photo against the registered person of a name
 * and id number. Answers reach the listener on the main thread.
 */
public class APIService {

    /**
     * Content type of policeVerify's body; the token request sends form fields instead.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static APIService instance;

    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private String accessToken;

    /**
     * Created on first use, and synchronized so that two threads cannot each create an instance.
     */
    public static synchronized APIService getInstance() {
        if (instance == null) {
            instance = new APIService();
        }
        return instance;
    }

    /**
     * Creates the client only once; later calls keep the existing client.
     */
    public void init(Context context) {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, String ak, String sk) {
        RequestBody body = new FormBody.Builder()
                .add("grant_type", "client_credentials")
                .add("client_id", ak)
                .add("client_secret", sk)
                .build();
        // The token endpoint reports failure as an error field in the body, which becomes a
        // FaceException carrying error_description. Otherwise the reply maps onto AccessToken and
        // its token is kept for later calls.
        post("oauth/token", body, listener, reply -> {
            if (reply.has("error")) {
                throw new FaceException(reply.get("error_description").getAsString());
            }
            AccessToken token = gson.fromJson(reply, AccessToken.class);
            accessToken = token.getAccessToken();
            return token;
        });
    }

    public void policeVerify(String name, String idNumber, String imagePath,
                             final OnResultListener<LivenessVsIdcardResult> listener) {
        JsonObject request = new JsonObject();
        request.addProperty("access_token", accessToken);
        request.addProperty("name", name);
        request.addProperty("id_card_number", idNumber);
        request.addProperty("image_type", "BASE64");
        try {
            // The photo goes inline as Base64 text without line breaks, which matches image_type
            // BASE64.
            request.addProperty("image", Base64Util.encode(FileUtil.readFileByBytes(imagePath)));
        } catch (IOException e) {
            // A read failure ends the call before any request is made. It reaches the listener
            // directly on the calling thread and is not posted.
            listener.onError(new FaceException("读取照片失败", e));
            return;
        }
        post("face/police/verify", RequestBody.create(JSON, gson.toJson(request)), listener, reply -> {
            // This endpoint signals failure with a nonzero error_code, unlike the token call. A
            // reply without error_code throws while the code is read, and that error is reported
            // as a parse failure.
            if (reply.get("error_code").getAsInt() != 0) {
                throw new FaceException(reply.get("error_msg").getAsString());
            }
            return gson.fromJson(reply.get("result"), LivenessVsIdcardResult.class);
        });
    }

    private interface Parser<T> {
        T parse(JsonObject reply) throws FaceException;
    }

    /**
     * Shared path of both calls: posts asynchronously to FACE_URL plus the given path and routes
     * the single outcome to the listener on the main thread.
     */
    private <T> void post(String path, RequestBody body, final OnResultListener<T> listener, final Parser<T> parser) {
        Request request = new Request.Builder().url(UrlConstants.FACE_URL + path).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(new FaceException("网络连接失败", e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including when the parser
                // throws.
                try (Response r = response) {
                    // A status outside 2xx becomes an error naming the code, such as "HTTP 500",
                    // before the body is parsed.
                    if (!r.isSuccessful()) {
                        throw new FaceException("HTTP " + r.code());
                    }
                    // A body that is not a JSON object, or a parser reading a missing field,
                    // throws a runtime exception, and the last catch turns that into the
                    // parse-failure message.
                    T result = parser.parse(gson.fromJson(r.body().string(), JsonObject.class));
                    mainHandler.post(() -> listener.onResult(result));
                } catch (FaceException e) {
                    mainHandler.post(() -> listener.onError(e));
                } catch (IOException | RuntimeException e) {
                    mainHandler.post(() -> listener.onError(new FaceException("数据解析失败", e)));
                }
            }
        });
    }
}
