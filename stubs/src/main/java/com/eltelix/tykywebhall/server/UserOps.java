package com.eltelix.tykywebhall.server;

import static com.eltelix.tykywebhall.server.HallData.empty;
import static com.eltelix.tykywebhall.server.HallData.fail;
import static com.eltelix.tykywebhall.server.HallData.ok;
import static com.eltelix.tykywebhall.server.HallData.str;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/**
 * Part of the back-end stand-in ({@link HallServer}): accounts. Login checks the stored MD5
 * password, registering adds a user, captchas go to an in-memory SMS inbox
 * ({@link HallData#captchaFor}), real-name checks look the name and id number up in the seed's
 * citizen register.
 */
final class UserOps {

    private static final String USER = "RestUserService";
    private static final String SMS = "RestSMSCheckService";
    private static final Random RANDOM = new Random();

    private UserOps() {
    }

    static void register(HallData d) {
        d.soap(USER, "login", req -> login(d, req));
        d.soap(USER, "newLogin", req -> login(d, req));
        d.soap(USER, "loginByCaptcha", req -> {
            JsonObject u = d.find("users", "MOBILE", str(req, "MOBILE"));
            if (u == null) return fail(401, "该手机号未注册");
            return checkCaptcha(d, req) ? ok(session(u)) : fail(401, "验证码错误");
        });
        d.soap(USER, "SendCaptcha", req -> {
            JsonObject c = sendCaptcha(d, req);
            return c == null ? fail(400, "手机号码格式不正确") : ok((String) null);
        });
        d.soap(SMS, "SendCaptcha", req -> {
            JsonObject c = sendCaptcha(d, req);
            if (c == null) return fail(400, "手机号码格式不正确");
            JsonObject ids = new JsonObject();
            ids.addProperty("ID", str(c, "ID"));
            return ok(ids);
        });
        d.soap(SMS, "CheckCaptchaComon", req -> checkCaptcha(d, req) ? ok((String) null) : fail(401, "验证码错误"));
        d.soap(USER, "registerUser", req -> register(d, req, "1"));
        d.soap(USER, "registerUserByPhone", req -> register(d, req, "1"));
        d.soap(USER, "registerInc", req -> register(d, req, "2"));
        d.soap(USER, "registerIncByPhone", req -> register(d, req, "2"));
        d.soap(USER, "forgotpassword", req -> {
            JsonObject u = d.find("users", "MOBILE", str(req, "MOBILE"));
            if (u == null) return fail(401, "该手机号未注册");
            if (!checkCaptcha(d, req)) return fail(401, "验证码错误");
            if (!empty(str(req, "PASSWORD"))) u.addProperty("PASSWORD", str(req, "PASSWORD"));
            return ok((String) null);
        });
        d.soap(USER, "modifyPasswordByUserid", req -> {
            JsonObject u = d.find("users", "USER_ID", str(req, "USER_ID"));
            if (u == null) return fail(401, "用户不存在");
            if (empty(str(req, "PASSWORD"))) return fail(400, "新密码不能为空");
            u.addProperty("PASSWORD", str(req, "PASSWORD"));
            return ok((String) null);
        });
        d.soap(USER, "modifypassword", req -> {
            JsonObject u = d.user(req);
            if (u == null) return fail(401, "登录已失效");
            if (!String.valueOf(str(req, "OLDPASSWORD")).equalsIgnoreCase(str(u, "PASSWORD"))) return fail(401, "原密码错误");
            if (empty(str(req, "PASSWORD"))) return fail(400, "新密码不能为空");
            u.addProperty("PASSWORD", str(req, "PASSWORD"));
            return ok("修改成功");
        });
        d.soap(USER, "modifyinfo", req -> {
            JsonObject u = d.find("users", "USER_ID", str(req, "ID"));
            if (u == null) return fail(401, "用户不存在");
            for (String k : req.keySet()) {
                if (!k.equals("ID") && !req.get(k).isJsonNull()) u.add(k, req.get(k));
            }
            u.addProperty("REALNAME", str(u, "2".equals(str(u, "TYPE")) ? "AGE_NAME" : "USER_NAME"));
            if (!empty(str(req, "USER_EMAIL"))) u.addProperty("EMAIL", str(req, "USER_EMAIL"));
            if (!empty(str(req, "USER_MOBILE"))) u.addProperty("MOBILE", str(req, "USER_MOBILE"));
            return ok("修改成功");
        });
        d.soap(USER, "loginForWeiXin", req -> {
            JsonObject u = empty(str(req, "OPENID")) ? null : d.find("users", "OPENID", str(req, "OPENID"));
            return u == null ? fail(401, "该微信号未绑定账号") : ok(session(u));
        });
        d.soap(USER, "boundWeiXin", req -> {
            JsonObject u = d.user(req);
            if (u == null) return fail(401, "登录已失效");
            JsonObject other = d.find("users", "OPENID", str(req, "OPENID"));
            if (empty(str(req, "OPENID")) || other != null && other != u) return fail(402, "该微信号不能绑定");
            u.addProperty("OPENID", str(req, "OPENID"));
            return ok((String) null);
        });
        d.soap(USER, "unbundleWeiXin", req -> {
            JsonObject u = d.user(req);
            if (u == null || !String.valueOf(str(req, "OPENID")).equals(str(u, "OPENID"))) return fail(401, "未绑定该微信号");
            u.remove("OPENID");
            return ok((String) null);
        });
        d.soap(USER, "updateUserIDENTITYAUTH", req -> {
            JsonObject u = d.user(req);
            if (u == null) return fail(401, "登录已失效");
            u.addProperty("IDENTITYAUTH", str(req, "IDENTITYAUTH"));
            return ok((String) null);
        });
        d.soap(USER, "authIdCard", req -> {
            if (!citizen(d, str(req, "name"), str(req, "idCard"))) return fail(401, "姓名与身份证号不匹配");
            JsonObject u = d.user(req);
            if (u != null) {
                u.addProperty("REALNAME", str(req, "name"));
                u.addProperty("CODE", str(req, "idCard"));
                u.addProperty("AUTHLEVEL", "2");
            }
            return ok((String) null);
        });

        // Retrofit paths of NetWork
        d.rest("api/login", req -> {
            JsonObject reply = new JsonObject();
            JsonObject u = account(d, str(req, "account"));
            if (u == null || !String.valueOf(str(req, "password")).equalsIgnoreCase(str(u, "PASSWORD"))) {
                reply.addProperty("state", "401");
                reply.addProperty("msg", "账号或密码错误");
                return reply;
            }
            JsonObject user = new JsonObject();
            user.addProperty("USER_ID", str(u, "USER_ID"));
            user.addProperty("LOGIN_NAME", str(u, "USERNAME"));
            user.addProperty("USER_NAME", str(u, "REALNAME"));
            user.addProperty("USER_TYPE", str(u, "TYPE"));
            user.addProperty("CARD_NO", str(u, "CODE"));
            user.addProperty("EMAIL", str(u, "EMAIL"));
            user.addProperty("MOBILE", str(u, "MOBILE"));
            reply.addProperty("state", "200");
            reply.add("user", user);
            return reply;
        });
        d.rest("api/cross/login", req -> login(d, req));
        d.rest("api/cross/register", req -> register(d, req, "1"));
        d.rest("api/cross/userLevel", req -> {
            JsonObject u = d.user(req);
            if (u == null) return fail(401, "登录已失效");
            JsonObject level = new JsonObject();
            level.addProperty("AUTHLEVEL", str(u, "AUTHLEVEL"));
            return ok(level);
        });
        // Both faceAuth and idCardAuth are answered by the same lookup of name and id number in
        // the citizen register. No face photo is compared here, although a real face check would
        // compare one.
        d.rest("api/cross/faceAuth", req -> idAuth(d, req));
        d.rest("api/cross/idCardAuth", req -> idAuth(d, req));
    }

    /** Finds the account by login name, mobile or id number. */
    static JsonObject account(HallData d, String account) {
        JsonObject u = d.find("users", "USERNAME", account);
        if (u == null) u = d.find("users", "MOBILE", account);
        return u != null ? u : d.find("users", "CODE", account);
    }

    static boolean citizen(HallData d, String name, String idNumber) {
        JsonObject c = d.find("citizens", "idnumber", idNumber);
        return c != null && str(c, "name").equals(name);
    }

    private static JsonObject login(HallData d, JsonObject req) {
        JsonObject u = account(d, str(req, "USERNAME"));
        if (u == null) return fail(401, "用户不存在");
        if (!String.valueOf(str(req, "PASSWORD")).equalsIgnoreCase(str(u, "PASSWORD"))) return fail(401, "密码错误");
        // UTYPE 0 is a person (TYPE 1), UTYPE 1 a company (TYPE 2)
        if (!empty(str(req, "UTYPE")) && !String.valueOf(HallData.toInt(str(req, "UTYPE"), -1) + 1).equals(str(u, "TYPE"))) {
            return fail(401, "账号类型不符");
        }
        return ok(session(u));
    }

    /** Gives the user a fresh token; returns the account without its password. */
    private static JsonObject session(JsonObject u) {
        u.addProperty("TOKEN", UUID.randomUUID().toString());
        JsonObject out = u.deepCopy();
        out.remove("PASSWORD");
        return out;
    }

    private static JsonObject register(HallData d, JsonObject req, String type) {
        String mobile = str(req, "MOBILE");
        String name = empty(str(req, "USERNAME")) ? mobile : str(req, "USERNAME");
        if (empty(name) || empty(str(req, "PASSWORD"))) return fail(400, "用户名和密码不能为空");
        if (account(d, name) != null || !empty(mobile) && d.find("users", "MOBILE", mobile) != null) {
            return fail(402, "该账号已注册");
        }
        JsonObject u = req.deepCopy();
        u.addProperty("USER_ID", d.newId("U"));
        u.addProperty("USERNAME", name);
        u.addProperty("TYPE", type);
        u.addProperty("AUTHLEVEL", "1");
        // a person's name and id number; a company's agent, else the company's name and code
        u.addProperty("REALNAME", first(u, "USER_NAME", "AGE_NAME", "INC_NAME"));
        u.addProperty("CODE", first(u, "USER_PID", "AGE_PID", "INC_ZZJGDM"));
        d.table("users").add(u);
        JsonObject out = u.deepCopy();
        out.remove("PASSWORD");
        return ok(out);
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!empty(str(o, k))) return str(o, k);
        }
        return null;
    }

    private static JsonObject sendCaptcha(HallData d, JsonObject req) {
        String mobile = str(req, "MOBILE");
        if (mobile == null || !mobile.matches("^1\\d{10}$")) return null;
        JsonObject c = d.find("captchas", "MOBILE", mobile);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("MOBILE", mobile);
            d.table("captchas").add(c);
        }
        c.addProperty("ID", d.newId("C"));
        // No text message is sent: the code is kept in the captchas row for that mobile. The code
        // is a random number below 1000000, zero-padded to six digits (42 becomes "000042"). Each
        // send overwrites the stored code and ID, so checkCaptcha no longer accepts an earlier
        // code.
        c.addProperty("CAPTCHA", String.format("%06d", RANDOM.nextInt(1000000)));
        return c;
    }

    private static boolean checkCaptcha(HallData d, JsonObject req) {
        JsonObject sent = d.find("captchas", "MOBILE", str(req, "MOBILE"));
        return sent != null && str(sent, "CAPTCHA").equals(str(req, "CAPTCHA"))
                && (empty(str(req, "ID")) || str(sent, "ID").equals(str(req, "ID")));
    }

    private static JsonObject idAuth(HallData d, JsonObject req) {
        if (!citizen(d, str(req, "name"), str(req, "idCard"))) return fail(401, "姓名与身份证号不匹配");
        JsonObject result = new JsonObject();
        result.addProperty("name", str(req, "name"));
        result.addProperty("idCard", str(req, "idCard"));
        result.addProperty("result", "1");
        return ok(result);
    }
}
