/*
 * Stand-in for the app's REST backend: the in-memory store of the backend stand-in. It holds every
 * record the app posts (users, tokens, SMS codes, articles, comments, likes, follows, circles,
 * wallets, pledges, ...) as Gson JsonObjects, loads a fresh start from the class-path resource
 * /seed.json, and turns records into the JSON shapes the app's data classes read.
 */
package com.cyverio.dfen.server;

import com.cyverio.dfen.server.BackendServer.BizError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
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

import static com.cyverio.dfen.server.BackendServer.BIZ_FAIL;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    record StoredFile(String contentType, byte[] bytes) {
    }

    record Code(String code, long expiresAt) {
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
    final List<long[]> favorites = new ArrayList<>(); // {user, article}, oldest first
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
    final Map<Long, JsonObject> votes = new LinkedHashMap<>();
    final Set<String> voted = new HashSet<>();          // "user:vote"
    final List<long[]> blocks = new ArrayList<>();      // {user, blocked user}
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<Long, String> myCommunities = new HashMap<>();
    final Map<Long, double[]> positions = new HashMap<>(); // user -> {longitude, latitude}

    private Store(JsonObject seed) {
        this.seed = seed;
        this.settings = obj(seed, "settings");
        for (JsonObject u : copies("users")) {
            long id = l(u, "id");
            setPassword(u, "pwd", s(u, "password"));
            if (s(u, "securityPwd") != null) setPassword(u, "sec", s(u, "securityPwd"));
            wallets.put(id, put(new JsonObject(), "id", id, "userId", id, "myJf", d(u, "myJf"), "myJfzy", 0.0,
                    "myCz", d(u, "myCz"), "myCzzy", 0.0, "hashAdd", s(u, "hashAdd")));
            for (String k : new String[]{"password", "securityPwd", "myJf", "myCz"}) u.remove(k);
            fillUser(u);
            users.put(id, u);
        }
        copies("articles").forEach(a -> articles.put(l(a, "articleId"), a));
        copies("comments").forEach(c -> comments.put(l(c, "commentId"), c));
        for (JsonElement f : arr(seed, "follows")) {
            follows.add(new long[]{f.getAsJsonArray().get(0).getAsLong(), f.getAsJsonArray().get(1).getAsLong()});
        }
        notices.addAll(copies("notices"));
        copies("tasks").forEach(t -> tasks.put(l(t, "id"), t));
        for (JsonObject c : copies("circles")) {
            JsonArray ids = c.has("members") ? c.remove("members").getAsJsonArray() : new JsonArray();
            circles.put(l(c, "circleId"), c);
            addMember(l(c, "circleId"), l(c, "userId"), 1);
            ids.forEach(m -> {
                if (m.getAsLong() != l(c, "userId")) addMember(l(c, "circleId"), m.getAsLong(), 1);
            });
        }
    }

    /** The seed records of a kind, copied, with a createTime; ids given there keep new ids above them. */
    private List<JsonObject> copies(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(seed, kind)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.has("createTime")) o.addProperty("createTime", now());
            for (String k : new String[]{"id", "articleId", "commentId", "circleId", "noticeId"}) seq = Math.max(seq, l(o, k));
            out.add(o);
        }
        return out;
    }

    static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("class-path resource /seed.json is missing");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- small helpers

    long nextId() {
        return ++seq;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static boolean isToday(String time) {
        return time != null && time.startsWith(LocalDate.now().toString());
    }

    static long parseLong(String v, long def) {
        try {
            return v == null || v.isBlank() ? def : (long) Double.parseDouble(v.trim());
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
        try {
            return s(o, k) == null ? 0 : Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    /** Sets key/value pairs on o (a null value becomes JSON null) and returns o. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : BackendServer.GSON.toJsonTree(v));
        }
        return o;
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
        String v = System.getProperty("backend." + name, s(settings, name));
        return v == null ? def : v;
    }

    double num(String name, double def) {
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

    /** Page pageNum (1-based) of a list; a page past the last is empty. */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = (pageNum - 1) * pageSize;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** The table page the "…List" data classes read: {code,msg,rows,total}. */
    static JsonObject rows(List<? extends JsonElement> all, int pageNum, int pageSize) {
        return put(new JsonObject(), "code", 200, "msg", "查询成功", "rows", array(page(all, pageNum, pageSize)), "total", all.size());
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
        try {
            long min = Duration.between(LocalDateTime.parse(time, TIME), LocalDateTime.now()).toMinutes();
            return min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? (min / 60) + "小时前"
                    : min < 43200 ? (min / 1440) + "天前" : time.substring(0, 10);
        } catch (RuntimeException e) {
            return time == null ? "" : time;
        }
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    // ---------------------------------------------------------------- users, tokens, SMS codes

    void setPassword(JsonObject u, String prefix, String password) {
        String salt = randomHex(8);
        put(u, prefix + "Salt", salt, prefix + "Hash", hex("SHA-256", salt + password));
    }

    static boolean checkPassword(JsonObject u, String prefix, String password) {
        String salt = s(u, prefix + "Salt");
        return salt != null && password != null && hex("SHA-256", salt + password).equals(s(u, prefix + "Hash"));
    }

    /** Defaults of a new user record; the invite code is derived from the id. */
    void fillUser(JsonObject u) {
        long id = l(u, "id");
        put(u, "userId", id, "code", s(u, "code") != null ? s(u, "code") : Long.toString(id * 7919 + 104729, 36).toUpperCase());
        for (String k : new String[]{"sex", "identity", "userType", "isLeader", "state", "isDelete", "bindingWxStatus",
                "personalAuthStatus", "companyAuthStatus", "picketAuthStatus", "inviteeId", "readValue"}) {
            if (!u.has(k)) u.addProperty(k, 0);
        }
    }

    JsonObject userByPhone(String phone) {
        return users.values().stream().filter(u -> phone != null && phone.equals(s(u, "phoneNum")) && i(u, "isDelete") == 0)
                .findFirst().orElse(null);
    }

    JsonObject user(long id) {
        JsonObject u = users.get(id);
        return u == null || i(u, "isDelete") != 0 ? null : u;
    }

    String issueToken(long userId) {
        String t = randomHex(24);
        tokens.put(t, userId);
        tokenExpiry.put(t, System.currentTimeMillis() + (long) num("token.ttlMinutes", 720) * 60_000);
        return t;
    }

    JsonObject userForToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        if (id == null) return null;
        if (tokenExpiry.get(token) >= System.currentTimeMillis()) return user(id);
        tokens.remove(token);
        return null;
    }

    void dropTokens(long userId) {
        tokens.values().removeIf(v -> v == userId);
    }

    String sendCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + (long) (num("sms.ttlMinutes", 5) * 60_000)));
        return code;
    }

    /** Checks and uses up the last code sent to phone. */
    void useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || code == null || !c.code.equals(code.trim())) throw new BizError(BIZ_FAIL, "验证码错误");
        codes.remove(phone);
        if (c.expiresAt < System.currentTimeMillis()) throw new BizError(BIZ_FAIL, "验证码已过期");
    }

    // ---------------------------------------------------------------- follows and user views

    boolean follows(long follower, long followed) {
        return follows.stream().anyMatch(f -> f[0] == follower && f[1] == followed);
    }

    /** User.isFollow seen by viewer: 0 self, 1 not followed, 2 followed, 3 mutual. */
    int followState(long viewer, long other) {
        return viewer != 0 && viewer == other ? 0 : !follows(viewer, other) ? 1 : follows(other, viewer) ? 3 : 2;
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
        return put(v, "fansNum", fansOf(id).size(), "followNum", followedBy(id).size(),
                "dynamicNum", articles.values().stream().filter(a -> l(a, "userId") == id && i(a, "isDelete") == 0).count(),
                "collectionNum", favorites.stream().filter(f -> f[0] == id).count(), "isFollow", followState(viewer, id),
                "totalEnergy", personalEnergy(id), "isAuthed", i(u, "personalAuthStatus") == 1 ? 1 : 0);
    }

    JsonArray userViews(List<JsonObject> list, long viewer) {
        return array(list.stream().map(u -> userView(u, viewer)).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- strength and read value

    double strengthLeft(long userId) {
        return Math.max(0, num("strength.daily", 100) - strength.stream()
                .filter(x -> l(x, "userId") == userId && isToday(s(x, "createTime"))).mapToDouble(x -> d(x, "physicalNum")).sum());
    }

    /**
     * Spends the strength an action costs (physicalType 1 publish, 2 comment, 3 like, 4 share) and
     * adds its read value to the user; refuses with bizCode 211 when today's strength is used up. toUserId is
     * the user whose content it reaches (the author, for a publish).
     */
    void act(long userId, int physicalType, String kind, long operId, String title, long toUserId) {
        int cost = (int) num("strength.cost." + kind, 1);
        if (cost > 0 && strengthLeft(userId) < cost) throw new BizError(BackendServer.BIZ_NO_STRENGTH, "体力值不足");
        if (cost > 0) {
            strength.add(put(new JsonObject(), "id", nextId(), "userId", userId, "physicalType", physicalType, "physicalNum", cost,
                    "operId", operId, "title", title, "createTime", now(), "isDelete", 0));
        }
        double value = num("readValue." + kind, 0);
        actions.add(put(new JsonObject(), "userId", userId, "toUserId", toUserId, "kind", kind, "value", value, "createTime", now()));
        JsonObject u = users.get(userId);
        if (u != null) u.addProperty("readValue", d(u, "readValue") + value);
    }

    // ---------------------------------------------------------------- articles and comments

    JsonObject article(long id) {
        JsonObject a = articles.get(id);
        if (a == null || i(a, "isDelete") != 0) throw new BizError(BIZ_FAIL, "帖子不存在或已删除");
        return a;
    }

    /** Posts not deleted, of users not deleted, newest first. */
    List<JsonObject> liveArticles(Predicate<JsonObject> filter) {
        return articles.values().stream().filter(a -> i(a, "isDelete") == 0 && user(l(a, "userId")) != null).filter(filter)
                .sorted(Comparator.comparing((JsonObject a) -> s(a, "createTime")).thenComparingLong(a -> l(a, "articleId")).reversed())
                .collect(Collectors.toList());
    }

    String dictLabel(String dictType, String value) {
        for (JsonElement e : arr(obj(seed, "dict"), dictType)) {
            if (value != null && value.equals(s(e.getAsJsonObject(), "dictValue"))) return s(e.getAsJsonObject(), "dictLabel");
        }
        return null;
    }

    private void author(JsonObject v, long userId) {
        JsonObject u = users.get(userId);
        put(v, "userName", s(u, "userName"), "imageUrl", s(u, "imageUrl"), "userType", i(u, "userType"),
                "identity", i(u, "identity"), "nodeType", s(u, "nodeType"));
    }

    /** The Article shape: the stored post plus author, counts and the viewer's flags (isGive 2 = liked). */
    JsonObject articleView(JsonObject a, long viewer) {
        JsonObject v = a.deepCopy();
        long id = l(a, "articleId");
        author(v, l(a, "userId"));
        String category = dictLabel("bus_sq_type", s(a, "articleCategory"));
        return put(v, "giveNum", likes.stream().filter(k -> k.startsWith("a:") && k.endsWith(":" + id)).count(),
                "isGive", likes.contains("a:" + viewer + ":" + id) ? 2 : 1,
                "commentNum", comments.values().stream().filter(c -> l(c, "articleId") == id && i(c, "isDelete") == 0).count(),
                "collectionNum", favorites.stream().filter(f -> f[1] == id).count(),
                "isCollection", favorites.stream().anyMatch(f -> f[0] == viewer && f[1] == id) ? 2 : 1,
                "isFollow", followState(viewer, l(a, "userId")), "durationTime", ago(s(a, "createTime")),
                "articleCategoryName", category != null ? category : dictLabel("bus_sy_type", s(a, "articleCategory")));
    }

    JsonArray articleViews(List<JsonObject> list, long viewer) {
        return array(list.stream().map(a -> articleView(a, viewer)).collect(Collectors.toList()));
    }

    /** The Comment shape. */
    JsonObject commentView(JsonObject c, long viewer) {
        JsonObject v = c.deepCopy();
        long id = l(c, "commentId");
        author(v, l(c, "userId"));
        return put(v, "giveNum", likes.stream().filter(k -> k.startsWith("c:") && k.endsWith(":" + id)).count(),
                "isGive", likes.contains("c:" + viewer + ":" + id) ? 2 : 1, "durationTime", ago(s(c, "createTime")),
                "commentNum", comments.values().stream().filter(o -> l(o, "parentId") == id && i(o, "isDelete") == 0).count(),
                "toUserName", s(users.get(l(c, "toUserId")), "userName"));
    }

    // ---------------------------------------------------------------- circles

    JsonObject addMember(long circleId, long userId, int status) {
        JsonObject m = put(new JsonObject(), "id", nextId(), "circleId", circleId, "userId", userId, "status", status, "createTime", now());
        members.add(m);
        return m;
    }

    /** The membership record; status 0 waiting for the leader, 1 member, 2 refused. */
    JsonObject member(long circleId, long userId) {
        return members.stream().filter(m -> l(m, "circleId") == circleId && l(m, "userId") == userId).findFirst().orElse(null);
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
                        .thenComparingLong(c -> l(c, "circleId")))
                .collect(Collectors.toList());
    }

    String cityName(long id) {
        for (JsonElement p : arr(seed, "cities")) {
            if (l(p.getAsJsonObject(), "id") == id) return s(p.getAsJsonObject(), "areaName");
            for (JsonElement c : arr(p.getAsJsonObject(), "cities")) {
                if (l(c.getAsJsonObject(), "id") == id) return s(c.getAsJsonObject(), "areaName");
            }
        }
        return null;
    }

    /** The Circle shape seen by viewer; imageUrl holds the first members' avatars. */
    JsonObject circleView(JsonObject c, long viewer) {
        long id = l(c, "circleId");
        List<Long> ids = memberIds(id);
        JsonArray avatars = new JsonArray();
        ids.stream().limit(3).forEach(m -> avatars.add(empty(s(users.get(m), "imageUrl")) ? "" : s(users.get(m), "imageUrl")));
        JsonObject m = member(id, viewer);
        return put(c.deepCopy(), "circleNum", ids.size(), "imageUrl", avatars, "isJoin", m != null && i(m, "status") == 1 ? 1 : 0,
                "isLeader", l(c, "userId") == viewer ? 1 : 0, "circleCityName", cityName(l(c, "circleCity")),
                "circleProvinceName", cityName(l(c, "circleProvince")), "circleTypeName", dictLabel("bus_circle_type", s(c, "circleType")),
                "circleTotalReadValue", circleReadValue(id), "sort", circlesByReadValue().indexOf(c) + 1,
                "imGroupId", "g" + id, "isJoinedImGroup", m != null && i(m, "status") == 1);
    }

    JsonArray circleViews(List<JsonObject> list, long viewer) {
        return array(list.stream().map(c -> circleView(c, viewer)).collect(Collectors.toList()));
    }

    /** A message to one user (noticeType 2 interaction, 3 fans, 4 reports, 5 circles). */
    void notify(long userId, int type, String title, String content) {
        notices.add(put(new JsonObject(), "noticeId", nextId(), "noticeType", type, "noticeTitle", title, "noticeContent", content,
                "createTime", now(), "status", 0, "userId", userId));
    }

    // ---------------------------------------------------------------- wallet and energy

    JsonObject wallet(long userId) {
        return wallets.computeIfAbsent(userId, id -> put(new JsonObject(), "id", id, "userId", id, "myJf", 0.0, "myJfzy", 0.0,
                "myCz", 0.0, "myCzzy", 0.0, "hashAdd", null));
    }

    /** Records a change of a wallet balance (currency 1 = 积分 myJf, 2 = myCz); type 1 expense, 2 income, amount kept unsigned. */
    void trade(long userId, int currency, int type, double amount, String remark) {
        JsonObject w = wallet(userId);
        String field = currency == 2 ? "myCz" : "myJf";
        w.addProperty(field, d(w, field) + amount);
        trades.add(put(new JsonObject(), "id", nextId(), "userId", userId, "currency", currency, "type", type, "amount", Math.abs(amount),
                "totalAmount", d(w, field), "createTime", now(), "remark", remark));
    }

    /** Pledges past their end time finish (status "2") and give their principal back. */
    void settlePledges() {
        for (JsonObject p : pledges.values()) {
            if ("1".equals(s(p, "status")) && s(p, "endTime").compareTo(now()) <= 0) {
                p.addProperty("status", "2");
                release(p, d(p, "amount"), "存入到期返还");
            }
        }
    }

    void release(JsonObject p, double refund, String remark) {
        JsonObject w = wallet(l(p, "userId"));
        String frozen = i(p, "currency") == 2 ? "myCzzy" : "myJfzy";
        w.addProperty(frozen, Math.max(0, d(w, frozen) - d(p, "amount")));
        trade(l(p, "userId"), i(p, "currency"), 2, refund, remark);
    }

    /** 个人能量值: the energy of the user's running pledges. */
    double personalEnergy(long userId) {
        return pledges.values().stream().filter(p -> l(p, "userId") == userId && "1".equals(s(p, "status")))
                .mapToDouble(p -> d(p, "myNlz")).sum();
    }

    /** The users who registered with this user's invite code. */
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
        return teamEnergy(userId) - invitees(userId).stream().mapToDouble(id -> personalEnergy(id) + teamEnergy(id)).max().orElse(0);
    }
}
