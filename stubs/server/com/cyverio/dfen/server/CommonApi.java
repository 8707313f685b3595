/*
 * Stand-in for the app's REST backend: shared data. File upload (the returned URL is served by
 * the stand-in under /files/), dict data and categories, banners, cities, agreements, config
 * values, the upgrade check, the system announcements and the user's notices.
 */
package com.cyverio.dfen.server;

import com.cyverio.dfen.server.BackendServer.BizError;
import com.cyverio.dfen.server.BackendServer.Msg;
import com.cyverio.dfen.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.cyverio.dfen.server.BackendServer.BIZ_FAIL;
import static com.cyverio.dfen.server.Store.arr;
import static com.cyverio.dfen.server.Store.i;
import static com.cyverio.dfen.server.Store.l;
import static com.cyverio.dfen.server.Store.obj;
import static com.cyverio.dfen.server.Store.put;
import static com.cyverio.dfen.server.Store.s;

final class CommonApi {

    private final Store st;

    CommonApi(Store store) {
        this.st = store;
        // The release packages the upgrade check names under files/ are served by the stand-in itself.
        for (String type : obj(store.seed, "upgrade").keySet()) {
            JsonObject u = obj(obj(store.seed, "upgrade"), type);
            String url = s(u, "url");
            if (url != null && url.startsWith("files/")) {
                byte[] apk = new byte[(int) l(u, "size")];
                for (int k = 0; k < apk.length; k++) apk[k] = (byte) (k * 31 + l(u, "number"));
                store.files.put(url.substring("files/".length()), new Store.StoredFile("application/vnd.android.package-archive", apk));
            }
        }
    }

    void register(BackendServer b) {
        b.post("/prod-api/file/upload", true, this::upload);
        b.get("/prod-api/app/userCenter/getDictData", false, r -> arr(obj(st.seed, "dict"), r.need("dictType", "dictType")));
        b.get("/prod-api/app/userArticle/getCommunityType", false, r -> arr(obj(st.seed, "categoryTypes"), r.str("type", "1")));
        b.get("/prod-api/app/index/indexBannerList", false, this::banners);
        b.get("/prod-api/app/index/selectAPPProvince", false, r -> arr(st.seed, "cities"));
        b.get("/prod-api/app/agreement/{id}", false, this::agreement);
        b.get("/prod-api/app/config/configKey/{configKey}", false, r -> {
            String v = s(obj(st.seed, "config"), r.str("configKey"));
            if (v == null) throw new BizError(BIZ_FAIL, "参数不存在");
            return v;
        });
        b.get("/prod-api/app/versions/update", false, this::upgrade);
        b.get("/prod-api/app/config/getConfigKey", false, r -> {
            String v = s(obj(st.seed, "config"), "guide_cert");
            if (v == null) throw new BizError(BIZ_FAIL, "参数不存在");
            return v;
        });
        b.get("/prod-api/app/userCenter/setPosition", true, r -> {
            st.positions.put(r.uid(), new double[]{r.dbl("longitude", 0), r.dbl("latitude", 0)});
            return new Msg("操作成功", "1");
        });
        b.get("/prod-api/app/userCenter/updateIdentity", true, r -> new Msg("操作成功", String.valueOf(i(r.me(), "identity"))));
        b.get("/prod-api/app/im/getToken", true, r -> put(new JsonObject(), "userId", r.uid(),
                "imId", s(r.me(), "imId") != null ? s(r.me(), "imId") : "u" + r.uid(), "access_token", Store.randomHex(24),
                "expires_in", String.valueOf((long) st.num("token.ttlMinutes", 720) * 60)));
        b.get("/prod-api/app/message/list", true, r -> Store.rows(st.notices.stream().filter(n -> l(n, "userId") == r.uid())
                .sorted(Comparator.comparingLong(n -> -l(n, "noticeId")))
                .map(n -> put(new JsonObject(), "id", l(n, "noticeId"), "userId", r.uid(), "targetId", l(n, "noticeId"),
                        "messageType", i(n, "noticeType"), "messageContent", s(n, "noticeContent"), "createTime", s(n, "createTime"),
                        "isRead", i(n, "status")))
                .collect(Collectors.toList()), r.pageNum(), r.pageSize()));
        b.get("/prod-api/app/userCommunity/list", true, r -> {
            List<String> ids = List.of(st.myCommunities.getOrDefault(r.uid(), "").split(","));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(obj(st.seed, "dict"), "bus_sq_type")) {
                JsonObject d = e.getAsJsonObject();
                if (ids.contains(s(d, "dictValue"))) out.add(put(new JsonObject(), "name", s(d, "dictLabel"), "value", s(d, "dictValue")));
            }
            return out;
        });
        b.get("/prod-api/app/userCommunity/add", true, r -> {
            st.myCommunities.put(r.uid(), r.str("ids", ""));
            return new Msg("保存成功", "1");
        });
        b.get("/prod-api/app/notice/getNoticeAnnouncementList", false, r -> arr(st.seed, "announcements"));
        b.get("/prod-api/app/notice/getNoticeList", false, this::notices);
        b.get("/prod-api/app/notice/getNoticeInfo", false, this::noticeInfo);
    }

    private Object banners(Req r) {
        String one = r.str("bannerOneType", "");
        String two = r.str("bannerTwoType", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(st.seed, "banners")) {
            JsonObject o = e.getAsJsonObject();
            if (one.equals(s(o, "bannerOneType")) && two.equals(s(o, "bannerTwoType"))) {
                JsonObject v = put(new JsonObject(), "imageUrl", s(o, "imageUrl"), "outUrl", s(o, "outUrl"));
                out.add(v);
            }
        }
        return out;
    }

    private Object agreement(Req r) {
        JsonObject a = obj(obj(st.seed, "agreements"), r.str("id"));
        if (a.size() == 0) throw new BizError(BIZ_FAIL, "协议不存在");
        JsonObject v = a.deepCopy();
        v.addProperty("code", r.lng("id", 0));
        return v;
    }

    /** The newest release of this type when it is newer than the caller's version number. */
    private Object upgrade(Req r) {
        JsonObject u = obj(obj(st.seed, "upgrade"), r.str("type", "1"));
        if (u.size() == 0 || l(u, "number") <= r.lng("number", 0)) return new Msg("已是最新版本", null);
        JsonObject v = u.deepCopy();
        v.remove("size");
        if (!s(v, "url").startsWith("http")) v.addProperty("url", st.baseUrl + s(v, "url"));
        return new Msg("发现新版本", v);
    }

    /** Announcements for everyone plus the messages addressed to the logged-in user, newest first. */
    private List<JsonObject> visibleNotices(Req r) {
        long me = r.uid();
        return st.notices.stream().filter(n -> l(n, "userId") == 0 || l(n, "userId") == me)
                .sorted(Comparator.comparingLong(n -> -l(n, "noticeId"))).collect(Collectors.toList());
    }

    private Object notices(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject n : Store.page(visibleNotices(r), r.pageNum(), r.pageSize())) {
            JsonObject v = n.deepCopy();
            v.remove("userId");
            out.add(v);
        }
        return out;
    }

    private Object noticeInfo(Req r) {
        long id = r.lng("noticeId", 0);
        JsonObject n = visibleNotices(r).stream().filter(x -> l(x, "noticeId") == id).findFirst()
                .orElseThrow(() -> new BizError(BIZ_FAIL, "消息不存在"));
        if (l(n, "userId") != 0) n.addProperty("status", 1);
        JsonObject v = n.deepCopy();
        v.remove("userId");
        return v;
    }

    // ---------------------------------------------------------------- upload

    private record Part(Map<String, String> headers, String name, String filename, byte[] data) {
    }

    /** multipart/form-data: part "file" (the file) and "fileType" or "type" ("1" image, "2" video). */
    private Object upload(Req r) {
        String type = r.contentType();
        if (type == null || !type.startsWith("multipart/") || !type.contains("boundary=")) {
            throw new BizError(BIZ_FAIL, "请使用multipart/form-data上传");
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        Part file = null;
        String fileType = "1";
        for (Part p : parts(r.raw, boundary)) {
            if (p.filename != null || "file".equals(p.name)) file = p;
            else if ("fileType".equals(p.name) || "type".equals(p.name)) fileType = new String(p.data, StandardCharsets.UTF_8).trim();
        }
        if (file == null || file.data.length == 0) throw new BizError(BIZ_FAIL, "请选择文件");
        if (file.data.length > st.num("upload.maxMb", 50) * 1024 * 1024) throw new BizError(BIZ_FAIL, "文件过大");
        String original = file.filename == null ? "" : file.filename;
        int dot = original.lastIndexOf('.');
        String ext = dot < 0 ? ("2".equals(fileType) ? "mp4" : "jpg")
                : original.substring(dot + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
        String name = Store.randomHex(12) + "." + ext;
        String contentType = file.headers.getOrDefault("content-type", "");
        if (contentType.isEmpty() || contentType.endsWith("/*")) contentType = mime(ext, fileType);
        st.files.put(name, new Store.StoredFile(contentType, file.data));
        Map<String, String> out = new HashMap<>();
        out.put("name", name);
        out.put("url", st.baseUrl + "files/" + name);
        return new Msg("上传成功", out);
    }

    private static String mime(String ext, String fileType) {
        return switch (ext) {
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "jpg", "jpeg" -> "image/jpeg";
            case "mp4" -> "video/mp4";
            case "mov" -> "video/quicktime";
            default -> "2".equals(fileType) ? "video/mp4" : "application/octet-stream";
        };
    }

    /** Splits a multipart body; ISO-8859-1 keeps every byte as one char, so file data survives. */
    private static List<Part> parts(byte[] raw, String boundary) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        List<Part> out = new java.util.ArrayList<>();
        for (String chunk : body.split(java.util.regex.Pattern.quote(delimiter))) {
            if (chunk.isEmpty() || chunk.startsWith("--")) continue;
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            Map<String, String> headers = new HashMap<>();
            for (String line : chunk.substring(0, headEnd).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String data = chunk.substring(headEnd + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String disposition = headers.getOrDefault("content-disposition", "");
            String filename = attribute(disposition, "filename");
            if (filename != null) filename = new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            out.add(new Part(headers, attribute(disposition, "name"), filename, data.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return out;
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }
}
