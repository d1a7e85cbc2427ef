package com.eltelix.tykywebhall.server;

import static com.eltelix.tykywebhall.server.HallData.empty;
import static com.eltelix.tykywebhall.server.HallData.fail;
import static com.eltelix.tykywebhall.server.HallData.ok;
import static com.eltelix.tykywebhall.server.HallData.page;
import static com.eltelix.tykywebhall.server.HallData.str;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the back-end stand-in ({@link HallServer}): a user's own things. Applications by state
 * (in progress, saved, returned, finished, to supplement), reservations and advice.
 */
final class MyStuffOps {

    private static final String DECLARE = "RestOnlineDeclareService";
    private static final String RESERVE = "RestOnlineReserveService";
    private static final String ADVICE = "RestAdviceService";
    /** Operation → the application state it lists. */
    private static final String[][] STATES = {{"zaibanjian", "在办"}, {"zancunjian", "暂存"}, {"tuihuijian", "退回"},
            {"banjiejian", "办结"}, {"bujiaojian", "补交"}};

    private MyStuffOps() {
    }

    static void register(HallData d) {
        for (String[] s : STATES) {
            d.soap(DECLARE, s[0], req -> {
                JsonObject q = owner(d, req);
                if (q == null) return fail(401, "登录已失效");
                q.addProperty("STATE", s[1]);
                return ok(page(d.where("applications", q, "USER_ID", "STATE"), req));
            });
        }
        d.soap(DECLARE, "deleteByBsnum", req -> {
            JsonObject a = application(d, req);
            if (a == null || !"暂存".equals(str(a, "STATE"))) return fail(401, "没有该暂存件");
            d.table("applications").remove(a);
            return ok((String) null);
        });
        d.soap(DECLARE, "getwebhallbusiness", req -> {
            JsonObject a = application(d, req);
            return a == null ? fail(401, "办件不存在") : ok(a);
        });
        d.soap(DECLARE, "getAdvice", req -> {
            JsonObject a = application(d, req);
            if (a == null) return fail(401, "办件不存在");
            JsonObject advice = new JsonObject();
            advice.addProperty("BSNUM", str(a, "BSNUM"));
            advice.addProperty("ADVICE", str(a, "ADVICE"));
            return ok(advice);
        });
        d.soap("RestPermissionitemService", "getStateCount", req -> {
            JsonObject q = owner(d, req);
            if (q == null) return fail(401, "登录已失效");
            JsonObject counts = new JsonObject();
            String[] keys = {"ZBJ", "ZCJ", "THJ", "BJJ", "BUJJ"};
            for (int i = 0; i < STATES.length; i++) {
                q.addProperty("STATE", STATES[i][1]);
                counts.addProperty(keys[i], d.where("applications", q, "USER_ID", "STATE").size());
            }
            return ok(counts);
        });

        d.soap(RESERVE, "list", req -> {
            JsonObject q = owner(d, req);
            return q == null ? fail(401, "登录已失效") : ok(page(d.where("reserves", q, "USER_ID"), req));
        });
        d.soap(RESERVE, "cancel", req -> {
            JsonObject q = owner(d, req);
            if (q == null) return fail(401, "登录已失效");
            JsonObject r = d.find("reserves", "ID", str(req, "ID"));
            if (r == null || !str(r, "USER_ID").equals(str(q, "USER_ID"))) return fail(401, "没有该预约");
            if ("已取消".equals(str(r, "STATE"))) return fail(402, "该预约已取消");
            r.addProperty("STATE", "已取消");
            return ok((String) null);
        });

        d.soap(ADVICE, "list", req -> {
            JsonObject q = owner(d, req);
            return q == null ? fail(401, "登录已失效") : ok(page(d.where("advices", q, "USER_ID"), req));
        });
        d.soap(ADVICE, "submit", req -> {
            JsonObject advice = owner(d, req);
            if (advice == null) return fail(401, "登录已失效");
            if (empty(str(req, "CONTENT")) && empty(str(req, "SATISFACTION"))) return fail(400, "内容不能为空");
            advice.addProperty("ID", d.newId("A"));
            advice.addProperty("SUBMITTIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            advice.addProperty("STATE", "未回复");
            d.table("advices").add(advice);
            return ok(str(advice, "ID"));
        });
        d.soap(ADVICE, "getReason", req -> ok(d.table("reasons")));
    }

    /** The application BSNUM of the token's user, or null. */
    private static JsonObject application(HallData d, JsonObject req) {
        JsonObject q = owner(d, req);
        JsonObject a = q == null ? null : d.find("applications", "BSNUM", str(q, "BSNUM"));
        return a != null && str(a, "USER_ID").equals(str(q, "USER_ID")) ? a : null;
    }

    /** A copy of the request with USER_ID set to the user of its token, or null. */
    private static JsonObject owner(HallData d, JsonObject req) {
        JsonObject u = d.user(req);
        if (u == null) return null;
        JsonObject q = req.deepCopy();
        q.remove("token");
        q.addProperty("USER_ID", str(u, "USER_ID"));
        return q;
    }
}
