package com.eltelix.tykywebhall.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.eltelix.tykywebhall.bean.User;
import com.eltelix.tykywebhall.bean.UserDetail;

import net.melsanor.appbaselibrary.utils.SPUtils;

/**
 * The login state: the logged-in user is kept in preferences, so it outlives a restart, and held in
 * memory, where callers change its fields.
 */
public class AccountHelper {

    private static final String KEY_USER = "LOGIN_USER";

    private static User user;
    private static UserDetail userDetail;

    public static void login(User loginUser) {
        user = loginUser;
        userDetail = null;
        SPUtils.putString(KEY_USER, new Gson().toJson(loginUser));
    }

    public static boolean isLogin() {
        return getUser() != null;
    }

    /**
     * The logged-in user, or null when logged out.
     */
    public static User getUser() {
        if (user == null) {
            String json = SPUtils.getString(KEY_USER);
            if (!TextUtils.isEmpty(json)) {
                user = new Gson().fromJson(json, User.class);
            }
        }
        return user;
    }

    /**
     * The logged-in user's details, starting from what the login returned: the real name as the
     * person's or the company agent's, the phone and the e-mail.
     */
    public static UserDetail getUserDetail() {
        if (userDetail == null && getUser() != null) {
            userDetail = new UserDetail();
            if ("1".equals(user.getTYPE())) {
                userDetail.setUSER_NAME(user.getREALNAME());
            } else {
                userDetail.setAGE_NAME(user.getREALNAME());
            }
            userDetail.setUSER_MOBILE(user.getMOBILE());
            userDetail.setUSER_EMAIL(user.getEMAIL());
        }
        return userDetail;
    }
}
