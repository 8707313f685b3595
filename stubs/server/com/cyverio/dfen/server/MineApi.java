/*
 * Stand-in for the app's REST backend: the "mine" area. Wallet and trades, pledges (存入) with
 * their rates, early end and cancel, nodes and node trades, teams, the personal, energy, node and
 * team ranks, tasks, and wallet addresses.
 */
package com.cyverio.dfen.server;

import com.cyverio.dfen.server.BackendServer.BizError;
import com.cyverio.dfen.server.BackendServer.Msg;
import com.cyverio.dfen.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import static com.cyverio.dfen.server.BackendServer.BIZ_FAIL;
import static com.cyverio.dfen.server.Store.d;
import static com.cyverio.dfen.server.Store.i;
import static com.cyverio.dfen.server.Store.l;
import static com.cyverio.dfen.server.Store.s;

final class MineApi {

    private final Store st;

    MineApi(Store store) {
        this.st = store;
    }

    void register(BackendServer b) {
        b.get("/prod-api/app/wallet/getInfoByUserId", true, r -> {
            st.settlePledges();
            return st.wallet(r.uid());
        });
        b.get("/prod-api/app/trade/list", true, this::tradeList);
        b.get("/prod-api/app/pledgeActivity/list", false, r -> Store.arr(Store.obj(st.seed, "pledgeRates"), r.str("currency", "1")));
        b.post("/prod-api/app/pledge", true, this::pledge);
        b.get("/prod-api/app/pledge/list", true, this::pledgeList);
        b.get("/prod-api/app/pledge/cancelFront", true, r -> Map.of("amount", refund(ownPledge(r))));
        b.get("/prod-api/app/pledge/cancel", true, this::cancelPledge);
        b.get("/prod-api/app/node/all", false, this::nodeList);
        b.post("/prod-api/app/nodeTrade/trade", true, this::nodeTrade);
        b.get("/prod-api/app/myNode/getInfoByUserId", true, this::myNode);
        b.get("/prod-api/app/nodeTradeDetails/list", true, this::nodeDetails);
        b.get("/prod-api/app/myTeam/getInfoByUserId", true, this::myTeam);
        b.post("/prod-api/app/myTeam/edit", true, this::editTeam);
        b.get("/prod-api/app/myTeamUser/list", true, this::teamUsers);
        b.get("/prod-api/app/ranking/gryd", false, this::readValueRank);
        b.get("/prod-api/app/ranking/grnl", false, this::energyRank);
        b.get("/prod-api/app/ranking/csjd", false, this::nodeRank);
        b.get("/prod-api/app/ranking/hhr", false, this::teamRank);
        b.post("/prod-api/app/userTask/add", true, this::addTask);
        b.get("/prod-api/app/userTask/list", false, this::taskList);
        b.get("/prod-api/app/userTask/{id}", false, r -> taskView(task(r.lng("id", 0))));
        b.delete("/prod-api/app/userTask/{id}", true, this::deleteTask);
        b.put("/prod-api/app/userTask", true, this::editTask);
        b.get("/prod-api/app/walletAddress/list", true, this::addressList);
        b.post("/prod-api/app/walletAddress/add", true, r -> saveAddress(r, null));
        b.put("/prod-api/app/walletAddress/edit", true, r -> saveAddress(r, ownAddress(r)));
        b.delete("/prod-api/app/walletAddress/{id}", true, r -> {
            st.addresses.remove(l(ownAddress(r), "id"));
            return new Msg("删除成功", 1);
        });
    }

    private static List<JsonElement> elements(List<JsonObject> list) {
        return new ArrayList<>(list);
    }

    // ---------------------------------------------------------------- wallet and pledges

    private Object tradeList(Req r) {
        long me = r.uid();
        int currency = r.num("currency", 0);
        int type = r.num("type", 0);
        List<JsonObject> list = st.trades.stream()
                .filter(t -> l(t, "userId") == me && (currency == 0 || i(t, "currency") == currency) && (type == 0 || i(t, "type") == type))
                .sorted(Comparator.comparingLong(t -> -l(t, "id"))).collect(Collectors.toList());
        return Store.rows(elements(list), r.pageNum(), r.pageSize());
    }

    private void checkSecurity(JsonObject u, String pwd) {
        if (s(u, "secHash") == null) throw new BizError(BIZ_FAIL, "请先设置安全密码");
        if (!Store.checkPassword(u, "sec", pwd)) throw new BizError(BIZ_FAIL, "安全密码错误");
    }

    /** {myJf: amount, currency, days, code: the rate's code, securityPwd}. */
    private Object pledge(Req r) {
        JsonObject u = r.me();
        checkSecurity(u, r.str("securityPwd"));
        int currency = r.num("currency", 1);
        double amount = r.dbl("myJf", 0);
        if (amount <= 0 || amount < st.settingNum("pledge.min", 1)) throw new BizError(BIZ_FAIL, "存入数量不正确");
        String code = r.str("code");
        int days = r.num("days", 0);
        JsonObject rate = null;
        for (JsonElement e : Store.arr(Store.obj(st.seed, "pledgeRates"), String.valueOf(currency))) {
            JsonObject o = e.getAsJsonObject();
            if ((code != null && code.equals(s(o, "code"))) || (code == null && i(o, "days") == days)) rate = o;
        }
        if (rate == null) throw new BizError(BIZ_FAIL, "存入活动不存在");
        JsonObject w = st.wallet(r.uid());
        String field = currency == 2 ? "myCz" : "myJf";
        if (d(w, field) < amount) throw new BizError(BIZ_FAIL, "余额不足");
        double energyPerUnit = Double.parseDouble(s(rate, "proportion").split(":")[0]);
        long id = st.nextId();
        LocalDateTime start = LocalDateTime.now();
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("userId", r.uid());
        p.addProperty("currency", currency);
        p.addProperty("amount", amount);
        p.addProperty("myJf", currency == 2 ? 0 : amount);
        p.addProperty("myCz", currency == 2 ? amount : 0);
        p.addProperty("myNlz", amount * energyPerUnit);
        p.addProperty("myFhf", 0.0);
        p.addProperty("days", i(rate, "days"));
        p.addProperty("status", "1");
        p.addProperty("startTime", start.format(Store.TIME));
        p.addProperty("endTime", start.plusDays(i(rate, "days")).format(Store.TIME));
        st.pledges.put(id, p);
        st.trade(r.uid(), currency, 2, -amount, "存入" + s(rate, "name"));
        String frozen = currency == 2 ? "myCzzy" : "myJfzy";
        w.addProperty(frozen, d(w, frozen) + amount);
        return new Msg("存入成功", (int) id);
    }

    private Object pledgeList(Req r) {
        st.settlePledges();
        long me = r.uid();
        int currency = r.num("currency", 1);
        List<JsonObject> mine = st.pledges.values().stream().filter(p -> l(p, "userId") == me && i(p, "currency") == currency)
                .sorted(Comparator.comparingLong(p -> -l(p, "id"))).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        out.addProperty("nljf", d(st.wallet(me), currency == 2 ? "myCz" : "myJf"));
        out.addProperty("totalValue", AccountApi.fmt(mine.stream().mapToDouble(p -> d(p, "amount")).sum()));
        out.addProperty("cn", AccountApi.fmt(mine.stream().filter(p -> "1".equals(s(p, "status"))).mapToDouble(p -> d(p, "myNlz")).sum()));
        out.add("list", Store.rows(elements(mine), r.pageNum(), r.pageSize()));
        return out;
    }

    private JsonObject ownPledge(Req r) {
        st.settlePledges();
        JsonObject p = st.pledges.get(r.lng("id", 0));
        if (p == null || l(p, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "存入记录不存在");
        if (!"1".equals(s(p, "status"))) throw new BizError(BIZ_FAIL, "该存入已结束");
        return p;
    }

    /** Ending early gives back the principal less pledge.earlyPenalty. */
    private double refund(JsonObject p) {
        return d(p, "amount") * (1 - st.settingNum("pledge.earlyPenalty", 0.1));
    }

    private Object cancelPledge(Req r) {
        JsonObject p = ownPledge(r);
        checkSecurity(r.me(), r.str("securityPwd"));
        p.addProperty("status", "3");
        st.release(p, refund(p), "提前结束存入");
        return new Msg("已结束", 1);
    }

    // ---------------------------------------------------------------- nodes

    private boolean taken(long nodeId) {
        return st.myNodes.values().stream().anyMatch(m -> l(m, "nodeId") == nodeId);
    }

    private JsonObject seedNode(long id) {
        for (JsonElement e : Store.arr(st.seed, "nodes")) if (l(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    private Object nodeList(Req r) {
        int type = r.num("type", 1);
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.arr(st.seed, "nodes")) {
            JsonObject n = e.getAsJsonObject();
            if (i(n, "nodeType") == type && !taken(l(n, "id"))) all.add(n);
        }
        JsonObject out = new JsonObject();
        out.add("all", all);
        out.addProperty("type", type);
        return out;
    }

    /**
     * {nodeId, toHash}: the transfer hash is recorded and the node waits (status 0) until the
     * transfer is confirmed off-line; the stand-in confirms nothing by itself.
     */
    private Object nodeTrade(Req r) {
        JsonObject n = seedNode(r.lng("nodeId", 0));
        if (n == null) throw new BizError(BIZ_FAIL, "节点不存在");
        String hash = r.need("toHash", "转账哈希");
        if (taken(l(n, "id"))) throw new BizError(BIZ_FAIL, "该节点已售出");
        long id = st.nextId();
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("nodeId", l(n, "id"));
        m.addProperty("userId", r.uid());
        m.addProperty("nodeType", i(n, "nodeType"));
        m.addProperty("nodeName", s(n, "areaName"));
        m.addProperty("csNlz", 0.0);
        m.addProperty("status", 0);
        m.addProperty("toHash", hash);
        st.myNodes.put(id, m);
        JsonObject e = new JsonObject();
        e.addProperty("id", st.nextId());
        e.addProperty("nodeId", id);
        e.addProperty("amount", 0.0);
        e.addProperty("amountChange", 0.0);
        e.addProperty("createTime", Store.now());
        e.addProperty("remark", "节点申请已提交，等待转账确认");
        st.nodeEnergy.add(e);
        return new Msg("提交成功，等待确认", (int) id);
    }

    private JsonObject income(long nodeId) {
        JsonObject o = new JsonObject();
        LocalDate today = LocalDate.now();
        List<JsonObject> rec = st.nodeEnergy.stream().filter(e -> nodeId == 0 || l(e, "nodeId") == nodeId).collect(Collectors.toList());
        o.addProperty("id", nodeId);
        o.addProperty("nodeId", nodeId);
        o.addProperty("totalRevenue", rec.stream().mapToDouble(e -> Math.max(0, d(e, "amountChange"))).sum());
        o.addProperty("monthRevenue", rec.stream().filter(e -> s(e, "createTime").startsWith(today.toString().substring(0, 7)))
                .mapToDouble(e -> Math.max(0, d(e, "amountChange"))).sum());
        o.addProperty("dayRevenue", rec.stream().filter(e -> Store.isToday(s(e, "createTime")))
                .mapToDouble(e -> Math.max(0, d(e, "amountChange"))).sum());
        o.addProperty("giveUpRevenue", 0.0);
        return o;
    }

    private Object myNode(Req r) {
        long me = r.uid();
        List<JsonObject> mine = st.myNodes.values().stream().filter(m -> l(m, "userId") == me).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        out.add("myNodes", Store.array(Store.page(mine, r.pageNum(), r.pageSize())));
        long first = mine.isEmpty() ? -1 : l(mine.get(0), "id");
        out.add("myNodeIncome", income(first));
        out.add("myNodeServerIncome", income(first));
        return out;
    }

    private Object nodeDetails(Req r) {
        long nodeId = r.lng("nodeId", 0);
        JsonObject m = st.myNodes.get(nodeId);
        if (m == null || l(m, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "节点不存在");
        List<JsonObject> list = st.nodeEnergy.stream().filter(e -> l(e, "nodeId") == nodeId)
                .sorted(Comparator.comparingLong(e -> -l(e, "id"))).collect(Collectors.toList());
        return Store.rows(elements(list), r.pageNum(), r.pageSize());
    }

    // ---------------------------------------------------------------- teams and ranks

    private JsonObject teamOf(long userId) {
        JsonObject u = st.users.get(userId);
        JsonObject t = new JsonObject();
        t.addProperty("id", userId);
        t.addProperty("name", s(u, "teamName") != null ? s(u, "teamName") : s(u, "userName") + "的团队");
        t.addProperty("tdNlz", st.teamEnergy(userId));
        t.addProperty("xqNlz", st.areaEnergy(userId));
        t.addProperty("ztNlz", st.directEnergy(userId));
        t.addProperty("tdNum", st.team(userId).size());
        t.addProperty("ztNum", st.invitees(userId).size());
        t.addProperty("ztYdz", st.invitees(userId).stream().mapToDouble(id -> d(st.users.get(id), "readValue")).sum());
        t.addProperty("inviteeId", l(u, "inviteeId"));
        return t;
    }

    private Object myTeam(Req r) {
        JsonObject u = r.me();
        JsonObject out = new JsonObject();
        out.add("myTeam", teamOf(r.uid()));
        JsonObject inviter = st.user(l(u, "inviteeId"));
        if (inviter != null) {
            JsonObject inv = new JsonObject();
            inv.addProperty("userId", l(inviter, "id"));
            inv.addProperty("username", s(inviter, "userName"));
            inv.addProperty("imageUrl", s(inviter, "imageUrl"));
            inv.addProperty("userType", i(inviter, "userType"));
            out.add("inviteeInfo", inv);
        }
        return out;
    }

    private Object editTeam(Req r) {
        if (r.lng("id", 0) != r.uid()) throw new BizError(BIZ_FAIL, "只能修改自己的团队");
        String name = r.need("name", "团队名称");
        if (name.length() > 20) throw new BizError(BIZ_FAIL, "团队名称不能超过20个字");
        r.me().addProperty("teamName", name);
        return new Msg("修改成功", 1);
    }

    /** searchValue 1: direct invitees; otherwise the whole team. userType filters when given. */
    private Object teamUsers(Req r) {
        long teamId = r.lng("teamId", r.uid());
        if (teamId != r.uid() && !st.team(r.uid()).contains(teamId)) throw new BizError(BIZ_FAIL, "无权查看该团队");
        List<Long> ids = r.num("searchValue", 1) == 1 ? st.invitees(teamId) : st.team(teamId);
        String userType = r.str("userType");
        List<JsonElement> list = new ArrayList<>();
        for (Long id : ids) {
            JsonObject u = st.users.get(id);
            if (userType != null && !userType.isEmpty() && !userType.equals(s(u, "userType"))) continue;
            JsonObject t = new JsonObject();
            String phone = s(u, "phoneNum");
            t.addProperty("id", id);
            t.addProperty("teamId", teamId);
            t.addProperty("userId", id);
            t.addProperty("userName", s(u, "userName"));
            t.addProperty("imageUrl", s(u, "imageUrl"));
            t.addProperty("phoneNum", phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            t.addProperty("createTime", s(u, "createTime"));
            t.addProperty("tdNlz", st.teamEnergy(id));
            t.addProperty("grNlz", st.personalEnergy(id));
            t.addProperty("grYdz", d(u, "readValue"));
            t.addProperty("inviteeId", l(u, "inviteeId"));
            t.addProperty("identity", i(u, "identity"));
            list.add(t);
        }
        return Store.rows(list, r.pageNum(), r.pageSize());
    }

    /** Users ranked by key, as rank rows {id,index,userId,userName,tdNlz,grNlz,ztNlz,grYdz,inviteeId}. */
    private List<JsonObject> rankedUsers(ToDoubleFunction<JsonObject> key) {
        List<JsonObject> users = st.users.values().stream().filter(u -> i(u, "isDelete") == 0)
                .sorted(Comparator.comparingDouble((JsonObject u) -> -key.applyAsDouble(u)).thenComparing(u -> l(u, "id")))
                .collect(Collectors.toList());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : users) {
            long id = l(u, "id");
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("index", rows.size() + 1);
            row.addProperty("userId", id);
            row.addProperty("userName", s(u, "userName"));
            row.addProperty("tdNlz", st.teamEnergy(id));
            row.addProperty("grNlz", st.personalEnergy(id));
            row.addProperty("ztNlz", st.directEnergy(id));
            row.addProperty("grYdz", d(u, "readValue"));
            row.addProperty("inviteeId", l(u, "inviteeId"));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject personalRank(Req r, List<JsonObject> rows) {
        long me = r.viewer();
        JsonObject u = st.user(me);
        JsonObject out = new JsonObject();
        JsonObject mine = rows.stream().filter(x -> l(x, "userId") == me).findFirst().orElse(null);
        out.addProperty("ranking", mine == null ? 0 : l(mine, "index"));
        out.addProperty("userId", me);
        out.addProperty("userName", s(u, "userName"));
        out.addProperty("imageUrl", s(u, "imageUrl"));
        out.addProperty("time", Store.now());
        out.add("list", Store.rows(elements(rows), r.pageNum(), r.pageSize()));
        return out;
    }

    private Object readValueRank(Req r) {
        JsonObject out = personalRank(r, rankedUsers(u -> d(u, "readValue")));
        out.addProperty("userYdz", AccountApi.fmt(d(st.user(r.viewer()), "readValue")));
        return out;
    }

    private Object energyRank(Req r) {
        JsonObject out = personalRank(r, rankedUsers(u -> st.personalEnergy(l(u, "id"))));
        out.addProperty("configNl", st.setting("rank.configNl", "0"));
        out.addProperty("totalConfigNl", st.setting("rank.totalConfigNl", "0"));
        out.addProperty("userNlz", AccountApi.fmt(st.personalEnergy(r.viewer())));
        return out;
    }

    /** searchValue: the node type (0 = all). Rows of bought nodes by energy; status 0 = 正常. */
    private Object nodeRank(Req r) {
        int type = r.num("searchValue", 0);
        List<JsonObject> nodes = st.myNodes.values().stream().filter(m -> type == 0 || i(m, "nodeType") == type)
                .sorted(Comparator.comparingDouble(m -> -d(m, "csNlz"))).collect(Collectors.toList());
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject m : nodes) {
            JsonObject row = new JsonObject();
            row.addProperty("id", l(m, "id"));
            row.addProperty("index", rows.size() + 1);
            row.addProperty("userId", l(m, "userId"));
            row.addProperty("nodeType", i(m, "nodeType"));
            row.addProperty("nodeName", s(m, "nodeName"));
            row.addProperty("csNlz", d(m, "csNlz"));
            row.addProperty("status", i(m, "status") == 1 ? 0 : 1);
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("time", Store.now());
        out.addProperty("configNl", st.setting("rank.configNl", "0"));
        out.addProperty("totalConfigNl", st.setting("rank.totalConfigNl", "0"));
        out.add("list", Store.rows(rows, r.pageNum(), r.pageSize()));
        return out;
    }

    /** searchValue 2 ranks by the direct invitees' energy, otherwise by the team's energy. */
    private Object teamRank(Req r) {
        boolean direct = r.num("searchValue", 1) == 2;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject u : rankedUsers(u -> direct ? st.directEnergy(l(u, "id")) : st.teamEnergy(l(u, "id")))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", l(u, "id"));
            row.addProperty("index", l(u, "index"));
            row.addProperty("userId", l(u, "userId"));
            row.addProperty("teamName", s(teamOf(l(u, "userId")), "name"));
            row.addProperty("tdNlz", d(u, "tdNlz"));
            row.addProperty("ztNlz", d(u, "ztNlz"));
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("time", Store.now());
        out.addProperty("configNl", st.setting("rank.configNl", "0"));
        out.addProperty("totalConfigNl", st.setting("rank.totalConfigNl", "0"));
        out.addProperty("totalZTNl", AccountApi.fmt(st.directEnergy(r.viewer())));
        out.add("list", Store.rows(rows, r.pageNum(), r.pageSize()));
        return out;
    }

    // ---------------------------------------------------------------- tasks

    private JsonObject task(long id) {
        JsonObject t = st.tasks.get(id);
        if (t == null) throw new BizError(BIZ_FAIL, "任务不存在");
        return t;
    }

    /** Task with its publisher; status 1 once the end time has passed. */
    private JsonObject taskView(JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject u = st.users.get(l(t, "userId"));
        v.addProperty("userName", s(u, "userName"));
        v.addProperty("imageUrl", s(u, "imageUrl"));
        v.addProperty("userType", i(u, "userType"));
        v.addProperty("status", s(t, "endTime") != null && s(t, "endTime").compareTo(Store.now()) < 0 ? 1 : 0);
        return v;
    }

    private static String endTime(Req r) {
        String end = r.need("endTime", "截止时间");
        String full = end.length() == 10 ? end + " 23:59:59" : end.length() == 16 ? end + ":00" : end;
        try {
            LocalDateTime.parse(full, Store.TIME);
        } catch (RuntimeException e) {
            throw new BizError(BIZ_FAIL, "截止时间格式不正确");
        }
        if (full.compareTo(Store.now()) <= 0) throw new BizError(BIZ_FAIL, "截止时间需晚于当前时间");
        return full;
    }

    private void fillTask(JsonObject t, Req r) {
        String title = r.need("title", "标题");
        if (title.length() > 50) throw new BizError(BIZ_FAIL, "标题不能超过50个字");
        t.addProperty("title", title);
        t.addProperty("content", r.need("content", "内容"));
        t.addProperty("endTime", endTime(r));
    }

    private Object addTask(Req r) {
        long id = st.nextId();
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("userId", r.uid());
        fillTask(t, r);
        t.addProperty("createTime", Store.now());
        st.tasks.put(id, t);
        return new Msg("发布成功", (int) id);
    }

    private Object taskList(Req r) {
        long user = r.lng("userId", 0);
        List<JsonElement> list = st.tasks.values().stream().filter(t -> user == 0 || l(t, "userId") == user)
                .sorted(Comparator.comparingLong(t -> -l(t, "id"))).map(this::taskView).collect(Collectors.toList());
        return Store.rows(list, r.pageNum(), r.pageSize());
    }

    private JsonObject ownTask(Req r, long id) {
        JsonObject t = task(id);
        if (l(t, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "只能操作自己发布的任务");
        return t;
    }

    private Object deleteTask(Req r) {
        st.tasks.remove(l(ownTask(r, r.lng("id", 0)), "id"));
        return new Msg("删除成功", 1);
    }

    private Object editTask(Req r) {
        JsonObject t = ownTask(r, r.lng("id", 0));
        fillTask(t, r);
        t.addProperty("updateTime", Store.now());
        return new Msg("修改成功", 1);
    }

    // ---------------------------------------------------------------- wallet addresses

    private Object addressList(Req r) {
        long me = r.uid();
        List<JsonElement> list = st.addresses.values().stream().filter(a -> l(a, "userId") == me).collect(Collectors.toList());
        return Store.rows(list, r.pageNum(), r.pageSize());
    }

    private JsonObject ownAddress(Req r) {
        JsonObject a = st.addresses.get(r.lng("id", 0));
        if (a == null || l(a, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "地址不存在");
        return a;
    }

    private Object saveAddress(Req r, JsonObject existing) {
        String hash = r.need("hashAdd", "钱包地址");
        if (!hash.matches("[0-9A-Za-z]{20,64}")) throw new BizError(BIZ_FAIL, "钱包地址格式不正确");
        for (JsonObject a : st.addresses.values()) {
            if (a != existing && l(a, "userId") == r.uid() && hash.equals(s(a, "hashAdd"))) throw new BizError(BIZ_FAIL, "该地址已添加");
        }
        JsonObject a = existing != null ? existing : new JsonObject();
        if (existing == null) {
            a.addProperty("id", st.nextId());
            a.addProperty("userId", r.uid());
            st.addresses.put(l(a, "id"), a);
        }
        a.addProperty("username", r.str("userName", s(r.me(), "userName")));
        a.addProperty("hashAdd", hash);
        return new Msg(existing == null ? "添加成功" : "修改成功", 1);
    }
}
