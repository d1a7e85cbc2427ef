package com.eltelix.tykywebhall.server;

import static com.eltelix.tykywebhall.server.HallData.empty;
import static com.eltelix.tykywebhall.server.HallData.fail;
import static com.eltelix.tykywebhall.server.HallData.md5;
import static com.eltelix.tykywebhall.server.HallData.ok;
import static com.eltelix.tykywebhall.server.HallData.page;
import static com.eltelix.tykywebhall.server.HallData.str;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Part of the back-end stand-in ({@link HallServer}): public service data (areas, news, service
 * items with their guides and groups, licences, networks, hot search words, the progress of an
 * application and the applications whose forms can be shared, medical-insurance records), identity
 * checks of the face screens, uploads and the app's version and update package.
 */
final class ZhengwuOps {

    private static final String ITEMS = "RestPermissionitemService";

    private ZhengwuOps() {
    }

    static void register(HallData d) {
        d.soap("RestRegionService", "getRegionlistByParentid", req -> ok(page(d.where("regions", req, "PARENTID"), req)));
        d.soap("RestContentService", "getNewsList", req -> ok(page(d.where("news", req, "AREAID", "CHANNEL_ID"), req)));
        d.soap("RestContentService", "getNewsDetail", req -> {
            JsonObject n = d.where("news", req, "CONTENT_ID", "CHANNEL_ID").stream().findFirst().orElse(null);
            return empty(str(req, "CONTENT_ID")) || n == null ? fail(401, "该新闻不存在") : ok(n);
        });
        d.soap("RestSocialSecurityService", "queryYibao", req -> {
            if (d.user(req) == null) return fail(402, "请先登录");
            JsonObject y = d.find("yibao", "USERPID", str(req, "USERPID"));
            return y == null ? fail(401, "没有查到该参保人员") : ok(y);
        });
        d.soap(ITEMS, "getPermissionByPermid", req -> {
            JsonObject p = d.find("permissions", "ID", str(req, "ID"));
            return p == null ? fail(401, "事项不存在") : ok(p);
        });
        d.soap(ITEMS, "getGuide", req -> {
            JsonObject g = d.find("guides", "PERMID", str(req, "PERMID"));
            return g == null ? fail(401, "该事项没有办事指南") : ok(g);
        });
        d.soap(ITEMS, "getGroup", req -> empty(str(req, "PERMID")) ? fail(400, "PERMID不能为空")
                : ok(page(d.where("groups", req, "PERMID"), req)));
        d.soap(ITEMS, "getLicsortLicense", req -> ok(d.table("licsorts")));
        d.soap("RestOnlineDeclareService", "searchSchedule", req -> {
            JsonObject s = d.find("schedules", "BSNUM", str(req, "BSNUM"));
            return s == null ? fail(401, "没有查到该办件，请核对办件编号") : ok(s);
        });
        d.soap(ITEMS, "getOnlineBusinessItems", req -> {
            JsonObject q = req.deepCopy();
            q.addProperty("TYPE", str(req, "ID"));
            return ok(page(d.where("themes", q, "TYPE", "ISRESERVE"), req));
        });
        d.soap("RestNetworkService", "getNetworkList", req -> ok(page(d.where("networks", req, "AREAID"), req)));
        // items of an area by theme, network, licence or online declaration; PERMNAME matches a part
        d.soap(ITEMS, "getPermissionList", req -> {
            List<JsonObject> rows = d.where("permissions", req, "AREAID", "THEME", "NETWORKID", "LICENSENAME", "ISONLINE");
            String name = str(req, "PERMNAME");
            rows.removeIf(p -> !empty(name) && !str(p, "PERMNAME").contains(name));
            return ok(page(rows, req));
        });
        d.soap("RestOnlineDeclareService", "getApplyList", req -> ok(page(d.where("applications", req, "PERMID"), req)));
        // hot search words, the most searched first
        d.soap(ITEMS, "getSearchHotTag", req -> {
            List<JsonObject> rows = d.where("hottags", new JsonObject());
            rows.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
            return ok(page(rows, req));
        });
        d.soap(ITEMS, "insertSearchHotTag", req -> {
            String element = str(req, "element");
            if (empty(element)) return fail(400, "搜索词不能为空");
            JsonObject tag = d.find("hottags", "element", element);
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("element", element);
                tag.addProperty("count", 0);
                d.table("hottags").add(tag);
            }
            tag.addProperty("count", tag.get("count").getAsInt() + 1);
            return ok("保存成功");
        });
        d.soap("RestUserAuthService", "saveUserAuthenticationMsg", req -> {
            JsonObject u = d.find("users", "CODE", str(req, "PID"));
            if (u == null) return fail(401, "该身份证号未注册");
            d.table("authentications").add(req);
            u.addProperty("AUTHLEVEL", "3");
            return ok("保存成功");
        });

        d.rest("api/file/upload", req -> {
            JsonObject file = null;
            for (String k : req.keySet()) {
                if (req.get(k).isJsonObject()) file = req.getAsJsonObject(k);
            }
            if (file == null || d.find("users", "USER_ID", str(req, "USERID")) == null) return fail(400, "上传失败");
            JsonObject f = file.deepCopy();
            f.addProperty("FILEID", d.newId("F"));
            f.addProperty("USERID", str(req, "USERID"));
            d.table("files").add(f);
            JsonObject reply = new JsonObject();
            reply.addProperty("FILEID", str(f, "FILEID"));
            return ok(reply);
        });
        d.rest("version/check", req -> d.object("version"));

        // face login: the certificate of an id number, then the face check, answer errno 100 = ok
        d.rest("face/queryCert", req -> face(d, req, false));
        d.rest("face/confirmCert", req -> face(d, req, true));
        d.rest("sensetime/verify", req -> {
            JsonObject c = d.find("citizens", "idnumber", str(req, "idnumber"));
            JsonObject r = new JsonObject();
            if (c == null) {
                r.addProperty("code", 3004);
                r.addProperty("message", "身份证号无效");
            } else if (!str(c, "name").equals(str(req, "name"))) {
                r.addProperty("code", 3003);
                r.addProperty("message", "姓名与身份证号不匹配");
            } else if (!req.has("file") || req.getAsJsonObject("file").get("size").getAsInt() == 0) {
                r.addProperty("code", 2001);
                r.addProperty("message", "没有照片");
            } else {
                r.addProperty("code", 1000);
                r.addProperty("verification_score", 0.9);
            }
            return r;
        });
    }

    private static JsonObject face(HallData d, JsonObject req, boolean confirm) {
        JsonObject r = new JsonObject();
        JsonObject app = d.find("apps", "appId", str(req, "appId"));
        JsonObject u = d.find("users", "CODE", str(req, "idNumber"));
        if (app == null || !md5(str(app, "appId") + str(app, "safeKey") + str(req, "time")).equalsIgnoreCase(str(req, "sign"))) {
            r.addProperty("errno", 101);
            r.addProperty("errmsg", "签名错误");
        } else if (Math.abs(time(str(req, "time")) - System.currentTimeMillis()) > 5 * 60 * 1000) {
            r.addProperty("errno", 103);
            r.addProperty("errmsg", "请求时间无效");
        } else if (u == null) {
            r.addProperty("errno", 102);
            r.addProperty("errmsg", "该身份证号没有开通刷脸登录");
        } else {
            r.addProperty("errno", 100);
            r.addProperty("errmsg", "成功");
            if (confirm) r.addProperty("rst", str(u, "PASSWORD"));
        }
        return r;
    }

    /** A signed request time, yyyyMMddHHmmss on this clock; 0 when it does not parse. */
    private static long time(String time) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
