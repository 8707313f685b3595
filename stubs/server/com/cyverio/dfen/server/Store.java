/*
 * Stand-in for the app's REST backend: the in-memory store of the backend stand-in. It holds every
 * record the app posts (users, tokens, SMS codes, articles, comments, likes, follows, circles,
 * wallets, pledges, ...) as Gson JsonObjects, loads a fresh start from the class-path resource
 * /seed.json, and turns records into the JSON shapes the app's data classes read.
 */
package com.cyverio.dfen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    record StoredFile(String contentType, byte[] bytes) {
    }

    record Code(String code, String type, long expiresAt) {
    }

    String baseUrl = "http://127.0.0.1/";
    final JsonObject seed;
    final JsonObject settings;
    private long seq = 1000;

    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<Long, JsonObject> articles = new LinkedHashMap<>();
    final Map<Long, JsonObject> comments = new LinkedHashMap<>();
    final Set<String> likes = new HashSet<>();        // "a:user:article" / "c:user:comment"
    final Set<String> favorites = new HashSet<>();    // "user:article"
    final List<long[]> favoriteOrder = new ArrayList<>();
    final List<long[]> follows = new ArrayList<>();   // {follower, followed}
    final Map<Long, JsonObject> circles = new LinkedHashMap<>();
    final List<JsonObject> members = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final Map<Long, JsonObject> reports = new LinkedHashMap<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final List<JsonObject> strength = new ArrayList<>();
    final List<JsonObject> actions = new ArrayList<>();
    final Map<Long, List<String>> searches = new HashMap<>();
    final Map<Long, JsonObject> tasks = new LinkedHashMap<>();
    final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    final Map<Long, JsonObject> wallets = new HashMap<>();
    final List<JsonObject> trades = new ArrayList<>();
    final Map<Long, JsonObject> pledges = new LinkedHashMap<>();
    final Map<Long, JsonObject> myNodes = new LinkedHashMap<>();
    final List<JsonObject> nodeEnergy = new ArrayList<>();
    final Map<String, JsonObject> faceVerifies = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();

    private Store(JsonObject seed) {
        this.seed = seed;
        this.settings = obj(seed, "settings");
        for (JsonElement e : arr(seed, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            String pwd = s(u, "password");
            u.remove("password");
            setPassword(u, "pwd", pwd);
            String sec = s(u, "securityPwd");
            u.remove("securityPwd");
            if (sec != null) setPassword(u, "sec", sec);
            JsonObject w = new JsonObject();
            w.addProperty("id", l(u, "id"));
            w.addProperty("userId", l(u, "id"));
            w.addProperty("myJf", d(u, "myJf"));
            w.addProperty("myJfzy", 0.0);
            w.addProperty("myCz", d(u, "myCz"));
            w.addProperty("myCzzy", 0.0);
            w.addProperty("hashAdd", s(u, "hashAdd"));
            u.remove("myJf");
            u.remove("myCz");
            fillUser(u);
            users.put(l(u, "id"), u);
            wallets.put(l(u, "id"), w);
            bump(l(u, "id"));
        }
        for (JsonElement e : arr(seed, "articles")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("articleId", l(a, "articleId"));
            if (!a.has("createTime")) a.addProperty("createTime", now());
            articles.put(l(a, "articleId"), a);
            bump(l(a, "articleId"));
        }
        for (JsonElement e : arr(seed, "comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!c.has("createTime")) c.addProperty("createTime", now());
            comments.put(l(c, "commentId"), c);
            bump(l(c, "commentId"));
        }
        for (JsonElement e : arr(seed, "follows")) {
            JsonArray f = e.getAsJsonArray();
            follows.add(new long[]{f.get(0).getAsLong(), f.get(1).getAsLong()});
        }
        for (JsonElement e : arr(seed, "circles")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray memberIds = c.has("members") ? c.remove("members").getAsJsonArray() : new JsonArray();
            if (!c.has("createTime")) c.addProperty("createTime", now());
            circles.put(l(c, "circleId"), c);
            bump(l(c, "circleId"));
            addMember(l(c, "circleId"), l(c, "userId"), 1);
            for (JsonElement m : memberIds) {
                if (m.getAsLong() != l(c, "userId")) addMember(l(c, "circleId"), m.getAsLong(), 1);
            }
        }
        for (JsonElement e : arr(seed, "notices")) {
            notices.add(e.getAsJsonObject().deepCopy());
            bump(l(e.getAsJsonObject(), "noticeId"));
        }
        for (JsonElement e : arr(seed, "tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (!t.has("createTime")) t.addProperty("createTime", now());
            tasks.put(l(t, "id"), t);
            bump(l(t, "id"));
        }
    }

    static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("class-path resource /seed.json is missing");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- small helpers

    long nextId() {
        return ++seq;
    }

    private void bump(long id) {
        seq = Math.max(seq, id);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static boolean isToday(String time) {
        return time != null && time.startsWith(LocalDate.now().toString());
    }

    static long parseLong(String v, long def) {
        if (v == null || v.isBlank()) return def;
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        return parseLong(s(o, k), 0);
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A setting: system property "backend.NAME" first, then seed.json "settings". */
    String setting(String name, String def) {
        String v = System.getProperty("backend." + name);
        if (v != null) return v;
        String s = s(settings, name);
        return s == null ? def : s;
    }

    double settingNum(String name, double def) {
        try {
            return Double.parseDouble(setting(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String hex(String algorithm, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    /** Slices a list to page pageNum (1-based); a page past the last is empty. */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = (pageNum - 1) * pageSize;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** The RuoYi-style table page the "…List" data classes read: {code,msg,rows,total}. */
    static JsonObject rows(List<? extends JsonElement> all, int pageNum, int pageSize) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "查询成功");
        JsonArray a = new JsonArray();
        page(all, pageNum, pageSize).forEach(a::add);
        o.add("rows", a);
        o.addProperty("total", all.size());
        return o;
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static boolean contains(String text, String query) {
        return query == null || query.isBlank() || (text != null && text.toLowerCase().contains(query.trim().toLowerCase()));
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前" or the date. */
    static String ago(String time) {
        if (time == null) return "";
        try {
            long min = Duration.between(LocalDateTime.parse(time, TIME), LocalDateTime.now()).toMinutes();
            if (min < 1) return "刚刚";
            if (min < 60) return min + "分钟前";
            if (min < 60 * 24) return (min / 60) + "小时前";
            if (min < 60 * 24 * 30) return (min / 1440) + "天前";
            return time.substring(0, 10);
        } catch (RuntimeException e) {
            return time;
        }
    }

    // ---------------------------------------------------------------- users and tokens

    void setPassword(JsonObject u, String prefix, String password) {
        String salt = randomHex(8);
        u.addProperty(prefix + "Salt", salt);
        u.addProperty(prefix + "Hash", hex("SHA-256", salt + password));
    }

    static boolean checkPassword(JsonObject u, String prefix, String password) {
        String salt = s(u, prefix + "Salt");
        return salt != null && password != null && hex("SHA-256", salt + password).equals(s(u, prefix + "Hash"));
    }

    /** Defaults of a new user record. */
    void fillUser(JsonObject u) {
        long id = l(u, "id");
        u.addProperty("userId", id);
        if (!u.has("code")) u.addProperty("code", inviteCode(id));
        if (!u.has("createTime")) u.addProperty("createTime", now());
        for (String k : new String[]{"sex", "identity", "userType", "isLeader", "state", "isDelete", "bindingWxStatus",
                "personalAuthStatus", "companyAuthStatus", "picketAuthStatus", "inviteeId"}) {
            if (!u.has(k)) u.addProperty(k, 0);
        }
        if (!u.has("readValue")) u.addProperty("readValue", 0.0);
    }

    static String inviteCode(long id) {
        return Long.toString(id * 7919 + 104729, 36).toUpperCase();
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone != null && phone.equals(s(u, "phoneNum")) && i(u, "isDelete") == 0) return u;
        }
        return null;
    }

    JsonObject user(long id) {
        JsonObject u = users.get(id);
        return u == null || i(u, "isDelete") != 0 ? null : u;
    }

    String issueToken(long userId) {
        String t = randomHex(24);
        tokens.put(t, userId);
        tokenExpiry.put(t, System.currentTimeMillis() + (long) (tokenTtlMinutes() * 60_000));
        return t;
    }

    long tokenTtlMinutes() {
        return (long) settingNum("token.ttlMinutes", 720);
    }

    JsonObject userForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Long id = tokens.get(token);
        if (id == null) return null;
        if (tokenExpiry.getOrDefault(token, 0L) < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return user(id);
    }

    void dropTokens(long userId) {
        tokens.values().removeIf(v -> v == userId);
    }

    boolean follows(long follower, long followed) {
        for (long[] f : follows) if (f[0] == follower && f[1] == followed) return true;
        return false;
    }

    /** User.isFollow seen by viewer: 0 self, 1 not followed, 2 followed, 3 mutual. */
    int followState(long viewer, long other) {
        if (viewer != 0 && viewer == other) return 0;
        if (!follows(viewer, other)) return 1;
        return follows(other, viewer) ? 3 : 2;
    }

    List<Long> followedBy(long follower) {
        return follows.stream().filter(f -> f[0] == follower).map(f -> f[1]).collect(Collectors.toList());
    }

    List<Long> fansOf(long followed) {
        return follows.stream().filter(f -> f[1] == followed).map(f -> f[0]).collect(Collectors.toList());
    }

    /** The User shape (no password fields) with counts and the viewer's follow state. */
    JsonObject userView(JsonObject u, long viewer) {
        JsonObject v = u.deepCopy();
        for (String k : new String[]{"pwdSalt", "pwdHash", "secSalt", "secHash"}) v.remove(k);
        long id = l(u, "id");
        v.addProperty("fansNum", fansOf(id).size());
        v.addProperty("followNum", followedBy(id).size());
        v.addProperty("dynamicNum", articles.values().stream().filter(a -> l(a, "userId") == id && i(a, "isDelete") == 0).count());
        v.addProperty("collectionNum", favoriteOrder.stream().filter(f -> f[0] == id).count());
        v.addProperty("isFollow", followState(viewer, id));
        v.addProperty("totalEnergy", personalEnergy(id));
        v.addProperty("isAuthed", i(u, "personalAuthStatus") == 1 ? 1 : 0);
        return v;
    }

    JsonArray userViews(List<JsonObject> list, long viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject u : list) a.add(userView(u, viewer));
        return a;
    }

    // ---------------------------------------------------------------- SMS codes

    String sendCode(String phone, String type) {
        String code = String.format("%06d", randomInt(1_000_000));
        long ttl = (long) (settingNum("sms.ttlMinutes", 5) * 60_000);
        codes.put(phone, new Code(code, type, System.currentTimeMillis() + ttl));
        return code;
    }

    /** Checks and uses up the last code sent to phone. */
    void useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || code == null || !c.code.equals(code.trim())) {
            throw new BackendServer.BizError(BackendServer.BIZ_FAIL, "验证码错误");
        }
        if (c.expiresAt < System.currentTimeMillis()) {
            codes.remove(phone);
            throw new BackendServer.BizError(BackendServer.BIZ_FAIL, "验证码已过期");
        }
        codes.remove(phone);
    }

    // ---------------------------------------------------------------- strength and read value

    double strengthLeft(long userId) {
        double used = strength.stream().filter(x -> l(x, "userId") == userId && isToday(s(x, "createTime")))
                .mapToDouble(x -> d(x, "physicalNum")).sum();
        return Math.max(0, settingNum("strength.daily", 100) - used);
    }

    /**
     * Spends the strength an action costs (physicalType 1 publish, 2 comment, 3 like, 4 share) and
     * adds its read value to the user; refuses with bizCode 211 when today's strength is used up.
     */
    void act(long userId, int physicalType, String kind, long operId, String title) {
        int cost = (int) settingNum("strength.cost." + kind, 1);
        if (cost > 0 && strengthLeft(userId) < cost) {
            throw new BackendServer.BizError(BackendServer.BIZ_NO_STRENGTH, "体力值不足");
        }
        if (cost > 0) {
            JsonObject x = new JsonObject();
            x.addProperty("id", nextId());
            x.addProperty("userId", userId);
            x.addProperty("physicalType", physicalType);
            x.addProperty("physicalNum", cost);
            x.addProperty("operId", operId);
            x.addProperty("title", title);
            x.addProperty("createTime", now());
            x.addProperty("isDelete", 0);
            strength.add(x);
        }
        double value = settingNum("readValue." + kind, 0);
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("kind", kind);
        a.addProperty("value", value);
        a.addProperty("createTime", now());
        actions.add(a);
        JsonObject u = users.get(userId);
        if (u != null) u.addProperty("readValue", d(u, "readValue") + value);
    }

    // ---------------------------------------------------------------- articles and comments

    JsonObject article(long id) {
        JsonObject a = articles.get(id);
        if (a == null || i(a, "isDelete") != 0) throw new BackendServer.BizError(BackendServer.BIZ_FAIL, "帖子不存在或已删除");
        return a;
    }

    List<JsonObject> liveArticles(Predicate<JsonObject> filter) {
        return articles.values().stream().filter(a -> i(a, "isDelete") == 0 && user(l(a, "userId")) != null)
                .filter(filter).sorted(Comparator.comparing((JsonObject a) -> s(a, "createTime")).reversed()
                        .thenComparing(a -> -l(a, "articleId"))).collect(Collectors.toList());
    }

    String dictLabel(String dictType, String value) {
        for (JsonElement e : arr(obj(seed, "dict"), dictType)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(s(o, "dictValue"))) return s(o, "dictLabel");
        }
        return null;
    }

    /** The Article shape: the stored post plus author, counts and the viewer's flags. */
    JsonObject articleView(JsonObject a, long viewer) {
        JsonObject v = a.deepCopy();
        long id = l(a, "articleId");
        long author = l(a, "userId");
        JsonObject u = users.get(author);
        if (u != null) {
            v.addProperty("userName", s(u, "userName"));
            v.addProperty("imageUrl", s(u, "imageUrl"));
            v.addProperty("userType", i(u, "userType"));
            v.addProperty("identity", i(u, "identity"));
            v.addProperty("nodeType", s(u, "nodeType"));
        }
        v.addProperty("giveNum", likes.stream().filter(k -> k.startsWith("a:") && k.endsWith(":" + id)).count());
        v.addProperty("isGive", likes.contains("a:" + viewer + ":" + id) ? 2 : 1);
        v.addProperty("commentNum", comments.values().stream().filter(c -> l(c, "articleId") == id && i(c, "isDelete") == 0).count());
        v.addProperty("collectionNum", favoriteOrder.stream().filter(f -> f[1] == id).count());
        v.addProperty("isCollection", favorites.contains(viewer + ":" + id) ? 2 : 1);
        v.addProperty("isFollow", followState(viewer, author));
        v.addProperty("durationTime", ago(s(a, "createTime")));
        String label = dictLabel("bus_sq_type", s(a, "articleCategory"));
        if (label == null) label = dictLabel("bus_sy_type", s(a, "articleCategory"));
        v.addProperty("articleCategoryName", label);
        return v;
    }

    JsonArray articleViews(List<JsonObject> list, long viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) out.add(articleView(a, viewer));
        return out;
    }

    /** The Comment shape. */
    JsonObject commentView(JsonObject c, long viewer) {
        JsonObject v = c.deepCopy();
        long id = l(c, "commentId");
        JsonObject u = users.get(l(c, "userId"));
        if (u != null) {
            v.addProperty("userName", s(u, "userName"));
            v.addProperty("imageUrl", s(u, "imageUrl"));
            v.addProperty("userType", i(u, "userType"));
        }
        v.addProperty("giveNum", likes.stream().filter(k -> k.startsWith("c:") && k.endsWith(":" + id)).count());
        v.addProperty("isGive", likes.contains("c:" + viewer + ":" + id) ? 2 : 1);
        v.addProperty("durationTime", ago(s(c, "createTime")));
        return v;
    }

    // ---------------------------------------------------------------- circles

    JsonObject addMember(long circleId, long userId, int status) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("circleId", circleId);
        m.addProperty("userId", userId);
        m.addProperty("status", status);
        m.addProperty("createTime", now());
        members.add(m);
        return m;
    }

    JsonObject member(long circleId, long userId) {
        for (JsonObject m : members) if (l(m, "circleId") == circleId && l(m, "userId") == userId) return m;
        return null;
    }

    List<Long> memberIds(long circleId) {
        return members.stream().filter(m -> l(m, "circleId") == circleId && i(m, "status") == 1)
                .map(m -> l(m, "userId")).filter(id -> user(id) != null).collect(Collectors.toList());
    }

    double circleReadValue(long circleId) {
        return memberIds(circleId).stream().mapToDouble(id -> d(users.get(id), "readValue")).sum();
    }

    List<JsonObject> circlesByReadValue() {
        return circles.values().stream().filter(c -> i(c, "isDelete") == 0)
                .sorted(Comparator.comparingDouble((JsonObject c) -> -circleReadValue(l(c, "circleId")))
                        .thenComparing(c -> l(c, "circleId")))
                .collect(Collectors.toList());
    }

    String cityName(long id) {
        for (JsonElement p : arr(seed, "cities")) {
            JsonObject po = p.getAsJsonObject();
            if (l(po, "id") == id) return s(po, "areaName");
            for (JsonElement c : arr(po, "cities")) {
                if (l(c.getAsJsonObject(), "id") == id) return s(c.getAsJsonObject(), "areaName");
            }
        }
        return null;
    }

    /** The Circle shape seen by viewer. */
    JsonObject circleView(JsonObject c, long viewer) {
        JsonObject v = c.deepCopy();
        long id = l(c, "circleId");
        List<Long> ids = memberIds(id);
        v.addProperty("circleNum", ids.size());
        JsonArray avatars = new JsonArray();
        ids.stream().limit(3).forEach(m -> avatars.add(s(users.get(m), "imageUrl") == null ? "" : s(users.get(m), "imageUrl")));
        v.add("imageUrl", avatars);
        JsonObject m = member(id, viewer);
        v.addProperty("isJoin", m != null && i(m, "status") == 1 ? 1 : 0);
        v.addProperty("isLeader", l(c, "userId") == viewer ? 1 : 0);
        v.addProperty("circleCityName", cityName(l(c, "circleCity")));
        v.addProperty("circleProvinceName", cityName(l(c, "circleProvince")));
        v.addProperty("circleTypeName", dictLabel("bus_circle_type", s(c, "circleType")));
        v.addProperty("circleTotalReadValue", circleReadValue(id));
        v.addProperty("sort", circlesByReadValue().indexOf(c) + 1);
        return v;
    }

    JsonArray circleViews(List<JsonObject> list, long viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list) out.add(circleView(c, viewer));
        return out;
    }

    // ---------------------------------------------------------------- notices

    void notify(long userId, int type, String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("noticeId", nextId());
        n.addProperty("noticeType", type);
        n.addProperty("noticeTitle", title);
        n.addProperty("noticeContent", content);
        n.addProperty("createTime", now());
        n.addProperty("status", 0);
        n.addProperty("userId", userId);
        notices.add(n);
    }

    // ---------------------------------------------------------------- wallet and energy

    JsonObject wallet(long userId) {
        return wallets.computeIfAbsent(userId, id -> {
            JsonObject w = new JsonObject();
            w.addProperty("id", nextId());
            w.addProperty("userId", id);
            w.addProperty("myJf", 0.0);
            w.addProperty("myJfzy", 0.0);
            w.addProperty("myCz", 0.0);
            w.addProperty("myCzzy", 0.0);
            return w;
        });
    }

    /** Records a change of a wallet balance (currency 1 = 积分 myJf, 2 = myCz). */
    void trade(long userId, int currency, int type, double amount, String remark) {
        JsonObject w = wallet(userId);
        String field = currency == 2 ? "myCz" : "myJf";
        double total = d(w, field) + amount;
        w.addProperty(field, total);
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId());
        t.addProperty("userId", userId);
        t.addProperty("currency", currency);
        t.addProperty("type", type);
        t.addProperty("amount", amount);
        t.addProperty("totalAmount", total);
        t.addProperty("createTime", now());
        t.addProperty("remark", remark);
        trades.add(t);
    }

    /** Pledges past their end time finish and give their principal back. */
    void settlePledges() {
        String now = now();
        for (JsonObject p : pledges.values()) {
            if ("1".equals(s(p, "status")) && s(p, "endTime").compareTo(now) <= 0) {
                p.addProperty("status", "2");
                release(p, d(p, "amount"), "存入到期返还");
            }
        }
    }

    void release(JsonObject p, double refund, String remark) {
        int currency = i(p, "currency");
        JsonObject w = wallet(l(p, "userId"));
        String frozen = currency == 2 ? "myCzzy" : "myJfzy";
        w.addProperty(frozen, Math.max(0, d(w, frozen) - d(p, "amount")));
        trade(l(p, "userId"), currency, 3, refund, remark);
    }

    /** 个人能量值: the energy of the user's running pledges. */
    double personalEnergy(long userId) {
        return pledges.values().stream().filter(p -> l(p, "userId") == userId && "1".equals(s(p, "status")))
                .mapToDouble(p -> d(p, "myNlz")).sum();
    }

    List<Long> invitees(long userId) {
        return users.values().stream().filter(u -> l(u, "inviteeId") == userId && i(u, "isDelete") == 0)
                .map(u -> l(u, "id")).collect(Collectors.toList());
    }

    List<Long> team(long userId) {
        List<Long> out = new ArrayList<>();
        for (Long id : invitees(userId)) {
            out.add(id);
            out.addAll(team(id));
        }
        return out;
    }

    double teamEnergy(long userId) {
        return team(userId).stream().mapToDouble(this::personalEnergy).sum();
    }

    double directEnergy(long userId) {
        return invitees(userId).stream().mapToDouble(this::personalEnergy).sum();
    }

    /** 小区能量值: the team's energy without its strongest branch. */
    double areaEnergy(long userId) {
        double max = 0;
        for (Long id : invitees(userId)) max = Math.max(max, personalEnergy(id) + teamEnergy(id));
        return teamEnergy(userId) - max;
    }
}
