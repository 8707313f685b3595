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

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import static com.cyverio.dfen.server.BackendServer.BIZ_FAIL;
import static com.cyverio.dfen.server.Store.d;
import static com.cyverio.dfen.server.Store.empty;
import static com.cyverio.dfen.server.Store.fmt;
import static com.cyverio.dfen.server.Store.i;
import static com.cyverio.dfen.server.Store.l;
import static com.cyverio.dfen.server.Store.put;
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
        b.get("/prod-api/app/pledgeActivity/list", false, r -> rates(r.num("currency", 1)));
        b.post("/prod-api/app/pledge", true, this::pledge);
        b.get("/prod-api/app/pledge/list", true, this::pledgeList);
        b.get("/prod-api/app/pledge/cancelFront", true, r -> {   // what ending early costs
            JsonObject p = ownPledge(r);
            return Map.of("amount", d(p, "amount") - refund(p));
        });
        b.get("/prod-api/app/pledge/cancel", true, this::cancelPledge);
        b.get("/prod-api/app/node/all", false, this::nodeList);
        b.post("/prod-api/app/nodeTrade/trade", true, this::nodeTrade);
        b.get("/prod-api/app/myNode/getInfoByUserId", true, this::myNode);
        b.get("/prod-api/app/nodeTradeDetails/list", true, this::nodeDetails);
        b.get("/prod-api/app/myTeam/getInfoByUserId", true, this::myTeam);
        b.post("/prod-api/app/myTeam/edit", true, this::editTeam);
        b.get("/prod-api/app/myTeamUser/list", true, this::teamUsers);
        b.get("/prod-api/app/ranking/gryd", false, r -> put(personalRank(r, rankedUsers(u -> d(u, "readValue"))),
                "userYdz", fmt(d(st.user(r.viewer()), "readValue"))));
        b.get("/prod-api/app/ranking/grnl", false, r -> put(personalRank(r, rankedUsers(u -> st.personalEnergy(l(u, "id")))),
                "configNl", st.setting("rank.configNl", "0"), "totalConfigNl", st.setting("rank.totalConfigNl", "0"),
                "userNlz", fmt(st.personalEnergy(r.viewer()))));
        b.get("/prod-api/app/ranking/csjd", false, this::nodeRank);
        b.get("/prod-api/app/ranking/hhr", false, this::teamRank);
        b.post("/prod-api/app/userTask/add", true, this::addTask);
        b.get("/prod-api/app/userTask/list", false, this::taskList);
        b.get("/prod-api/app/userTask/{id}", false, r -> taskView(task(r.lng("id", 0))));
        b.delete("/prod-api/app/userTask/{id}", true, r -> {
            st.tasks.remove(l(ownTask(r), "id"));
            return new Msg("删除成功", 1);
        });
        b.put("/prod-api/app/userTask", true, r -> {
            fillTask(put(ownTask(r), "updateTime", Store.now()), r);
            return new Msg("修改成功", 1);
        });
        b.get("/prod-api/app/walletAddress/list", true, r -> Store.rows(st.addresses.values().stream()
                .filter(a -> l(a, "userId") == r.uid()).collect(Collectors.toList()), r.pageNum(), r.pageSize()));
        b.post("/prod-api/app/walletAddress/add", true, r -> saveAddress(r, null));
        b.put("/prod-api/app/walletAddress/edit", true, r -> saveAddress(r, ownAddress(r)));
        b.get("/prod-api/app/pledge/statistics", true, this::pledgeStatistics);
        b.get("/prod-api/app/pledge/listV2", true, this::pledgeListV2);
        b.post("/prod-api/app/pledge/exchange", true, r -> {
            throw new BizError(BIZ_FAIL, "兑换暂未开放");
        });
        b.post("/prod-api/app/vote/add", true, r -> saveVote(r, null));
        b.post("/prod-api/app/vote/edit", true, r -> saveVote(r, ownVote(r)));
        b.get("/prod-api/app/vote/getInfo", false, r -> voteView(vote(r.lng("id", 0)), r.viewer()));
        b.get("/prod-api/app/vote/vote", true, this::castVote);
        b.get("/prod-api/app/vote/list", false, this::voteList);
        b.get("/prod-api/app/vote/myVote", true, r -> myVote(r.uid()));
        b.delete("/prod-api/app/vote/{id}", true, r -> {
            st.votes.remove(l(ownVote(r), "id"));
            return new Msg("删除成功", 1);
        });
        b.get("/prod-api/app/userBlack/add", true, r -> block(r, true));
        b.get("/prod-api/app/userBlack/remove", true, r -> block(r, false));
        b.get("/prod-api/app/memberConfig/list", false, r -> Store.arr(Store.obj(st.seed, "vipPackages"), r.str("mode", "1")));
        b.post("/prod-api/app/memberOrder/create", true, this::createOrder);
        b.get("/prod-api/app/memberOrder/wxPay", true, r -> {
            JsonObject o = st.orders.get(r.str("orderId", ""));
            if (o == null || l(o, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "订单不存在");
            // The prepay order for WeChat's client to pay; nothing here ever marks the order paid.
            JsonObject pay = put(new JsonObject(), "appId", st.setting("wechat.appId", "YOUR_WECHAT_APP_ID"),
                    "partnerId", st.setting("wechat.partnerId", "0"), "prepayId", "wx" + Store.randomHex(14),
                    "packageValue", "Sign=WXPay", "nonceStr", Store.randomHex(16), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            return put(pay, "sign", Store.hex("MD5", s(pay, "prepayId") + s(pay, "nonceStr") + s(pay, "timeStamp")).toUpperCase());
        });
        b.get("/prod-api/app/memberOrder/wxPayResult", true, r -> {
            JsonObject o = st.orders.get(r.str("state", ""));
            if (o == null || l(o, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "订单不存在");
            return s(o, "status");
        });
        b.get("/prod-api/app/node/country", false, r -> nodesOfType(1, null));
        b.get("/prod-api/app/node/province", false, r -> nodesOfType(2, r.str("code")));
        b.get("/prod-api/app/node/city", false, r -> nodesOfType(3, r.str("code")));
        b.get("/prod-api/app/node/district", false, r -> nodesOfType(4, r.str("code")));
        b.get("/prod-api/app/node/map", false, r -> nodeMap());
        b.get("/prod-api/app/userArticle/delArticle", true, r -> {
            JsonObject a = st.article(r.lng("articleId", 0));
            if (l(a, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "只能删除自己的帖子");
            a.addProperty("isDelete", 1);
            return new Msg("删除成功", 1);
        });
        b.delete("/prod-api/app/walletAddress/{id}", true, r -> {
            st.addresses.remove(l(ownAddress(r), "id"));
            return new Msg("删除成功", 1);
        });
    }

    private static <T> List<T> sortedDesc(java.util.stream.Stream<T> s, java.util.function.ToLongFunction<T> key) {
        return s.sorted(Comparator.comparingLong(key).reversed()).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- wallet and pledges

    /** Trade records; currency and type 0 (or absent) match all. Types: 1 expense (支出), 2 income (收入). */
    private Object tradeList(Req r) {
        int currency = r.num("currency", 0), type = r.num("type", 0);
        return Store.rows(sortedDesc(st.trades.stream().filter(t -> l(t, "userId") == r.uid()
                && (currency == 0 || i(t, "currency") == currency) && (type == 0 || i(t, "type") == type)), t -> l(t, "id")),
                r.pageNum(), r.pageSize());
    }

    /** StoredValueRate list of a currency from seed.json "pledgeRates"; proportion "1.2:1" = energy per unit. */
    private JsonArray rates(int currency) {
        return Store.arr(Store.obj(st.seed, "pledgeRates"), String.valueOf(currency));
    }

    private void checkSecurity(JsonObject u, String pwd) {
        if (s(u, "secHash") == null) throw new BizError(BIZ_FAIL, "请先设置安全密码");
        if (!Store.checkPassword(u, "sec", pwd)) throw new BizError(BIZ_FAIL, "安全密码错误");
    }

    /** {myJf: amount, currency, days, code: the rate's code, securityPwd}: the amount is frozen for the rate's days; rows keep it as myJf for either currency. */
    private Object pledge(Req r) {
        checkSecurity(r.me(), r.str("securityPwd"));
        int currency = r.num("currency", 1);
        double amount = r.dbl("myJf", 0);
        if (amount <= 0 || amount < st.num("pledge.min", 1)) throw new BizError(BIZ_FAIL, "存入数量不正确");
        String code = r.str("code");
        JsonObject rate = null;
        for (JsonElement e : rates(currency)) {
            JsonObject o = e.getAsJsonObject();
            if (code != null ? code.equals(s(o, "code")) : i(o, "days") == r.num("days", 0)) rate = o;
        }
        if (rate == null) throw new BizError(BIZ_FAIL, "存入活动不存在");
        JsonObject w = st.wallet(r.uid());
        if (d(w, currency == 2 ? "myCz" : "myJf") < amount) throw new BizError(BIZ_FAIL, "余额不足");
        long id = st.nextId();
        LocalDateTime start = LocalDateTime.now();
        st.pledges.put(id, put(new JsonObject(), "id", id, "userId", r.uid(), "currency", currency, "amount", amount,
                "myJf", amount, "myCz", currency == 2 ? amount : 0,
                "myNlz", Double.valueOf(fmt(amount * Double.parseDouble(s(rate, "proportion").split(":")[0]))), "myFhf", 0.0, "days", i(rate, "days"),
                "status", "1", "startTime", start.format(Store.TIME), "endTime", start.plusDays(i(rate, "days")).format(Store.TIME)));
        st.trade(r.uid(), currency, 1, -amount, "存入" + s(rate, "name"));
        String frozen = currency == 2 ? "myCzzy" : "myJfzy";
        w.addProperty(frozen, d(w, frozen) + amount);
        return new Msg("存入成功", (int) id);
    }

    /** StoredValue {nljf: balance, totalValue: all pledged, cn: running energy, list: rows; status 1 running, 2 ended, 3 cancelled}. */
    private Object pledgeList(Req r) {
        st.settlePledges();
        int currency = r.num("currency", 1);
        List<JsonObject> mine = sortedDesc(st.pledges.values().stream()
                .filter(p -> l(p, "userId") == r.uid() && i(p, "currency") == currency), p -> l(p, "id"));
        return put(new JsonObject(), "nljf", d(st.wallet(r.uid()), currency == 2 ? "myCz" : "myJf"),
                "totalValue", fmt(mine.stream().mapToDouble(p -> d(p, "amount")).sum()),
                "cn", fmt(mine.stream().filter(p -> "1".equals(s(p, "status"))).mapToDouble(p -> d(p, "myNlz")).sum()),
                "list", Store.rows(mine, r.pageNum(), r.pageSize()));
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
        return d(p, "amount") * (1 - st.num("pledge.earlyPenalty", 0.1));
    }

    private Object cancelPledge(Req r) {
        JsonObject p = ownPledge(r);
        checkSecurity(r.me(), r.str("securityPwd"));
        p.addProperty("status", "3");
        st.release(p, refund(p), "提前结束存入");
        return new Msg("已结束", 1);
    }

    /** StoredValue of a currency with the pledges in one status ("0" not started, "1" running, "2" ended, "3" ended early; absent = all). */
    private Object pledgeListV2(Req r) {
        st.settlePledges();
        int currency = r.num("currency", 1), status = r.num("status", -1);
        List<JsonObject> mine = sortedDesc(st.pledges.values().stream().filter(p -> l(p, "userId") == r.uid()
                && i(p, "currency") == currency && (status == -1 || i(p, "status") == status)), p -> l(p, "id"));
        return put(new JsonObject(), "nljf", d(st.wallet(r.uid()), currency == 2 ? "myCz" : "myJf"),
                "totalValue", fmt(mine.stream().mapToDouble(p -> d(p, "amount")).sum()),
                "cn", fmt(mine.stream().filter(p -> "1".equals(s(p, "status"))).mapToDouble(p -> d(p, "myNlz")).sum()),
                "list", Store.rows(mine, r.pageNum(), r.pageSize()));
    }

    /** The StoredValue totals of a currency without the list. */
    private Object pledgeStatistics(Req r) {
        JsonObject v = (JsonObject) pledgeListV2(r);
        v.remove("list");
        return v;
    }

    // ---------------------------------------------------------------- votes

    private JsonObject vote(long id) {
        JsonObject v = st.votes.get(id);
        if (v == null) throw new BizError(BIZ_FAIL, "投票不存在");
        return v;
    }

    private JsonObject ownVote(Req r) {
        JsonObject v = vote(r.lng("id", 0));
        if (l(v, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "只能修改自己的投票");
        return v;
    }

    /** {title, content, endTime} ("yyyy-MM-dd HH:mm:ss"); status 0 open, 1 ended. */
    private Object saveVote(Req r, JsonObject v) {
        if (v == null) {
            long id = st.nextId();
            v = put(new JsonObject(), "id", id, "userId", r.uid(), "yesNum", 0, "noNum", 0, "createTime", Store.now());
            st.votes.put(id, v);
        }
        put(v, "title", r.need("title", "标题"), "content", r.need("content", "内容"), "endTime", r.need("endTime", "截止时间"));
        return new Msg("保存成功", String.valueOf(l(v, "id")));
    }

    private JsonObject voteView(JsonObject v, long viewer) {
        JsonObject o = v.deepCopy();
        JsonObject u = st.users.get(l(v, "userId"));
        return put(o, "status", s(v, "endTime").compareTo(Store.now()) > 0 ? 0 : 1, "durationTime", Store.ago(s(v, "createTime")),
                "userName", s(u, "userName"), "imageUrl", s(u, "imageUrl"), "userType", i(u, "userType"), "identity", i(u, "identity"),
                "nodeType", s(u, "nodeType"), "memberStatus", st.voted.contains(viewer + ":" + l(v, "id")) ? 1 : 0);
    }

    /** Votes of one user (userId) or all, optionally of one status. */
    private Object voteList(Req r) {
        long userId = r.lng("userId", 0);
        String status = r.str("status");
        List<JsonObject> list = sortedDesc(st.votes.values().stream().filter(v -> userId == 0 || l(v, "userId") == userId)
                .map(v -> voteView(v, r.viewer())).filter(v -> status == null || status.isBlank() || status.equals(s(v, "status"))),
                v -> l(v, "id"));
        return Store.rows(list, r.pageNum(), r.pageSize());
    }

    /** Votes a user may cast: one per node owned, one more as a team leader. */
    private JsonObject myVote(long userId) {
        long nodes = st.myNodes.values().stream().filter(m -> l(m, "userId") == userId && i(m, "status") == 1).count();
        int leader = i(st.user(userId), "isLeader");
        return put(new JsonObject(), "nodeVoteNum", String.valueOf(nodes), "hhrVoteNum", String.valueOf(leader),
                "voteFlag", nodes + leader > 0 ? "1" : "0");
    }

    /** {id, type: 1 yes, 2 no, num}: once per user and vote, at most the votes the user holds. */
    private Object castVote(Req r) {
        JsonObject v = vote(r.lng("id", 0));
        if (s(v, "endTime").compareTo(Store.now()) <= 0) throw new BizError(BIZ_FAIL, "投票已结束");
        JsonObject mine = myVote(r.uid());
        long have = l(mine, "nodeVoteNum") + l(mine, "hhrVoteNum");
        int num = r.num("num", 1);
        if (num <= 0 || num > have) throw new BizError(BIZ_FAIL, "票数不足");
        if (!st.voted.add(r.uid() + ":" + l(v, "id"))) throw new BizError(BIZ_FAIL, "已投过票");
        String field = r.num("type", 1) == 2 ? "noNum" : "yesNum";
        v.addProperty(field, l(v, field) + num);
        return new Msg("投票成功", "1");
    }

    // ---------------------------------------------------------------- block, VIP orders

    private Object block(Req r, boolean add) {
        long other = r.lng("toUserId", 0);
        if (st.user(other) == null) throw new BizError(BIZ_FAIL, "用户不存在");
        st.blocks.removeIf(x -> x[0] == r.uid() && x[1] == other);
        if (add) st.blocks.add(new long[]{r.uid(), other});
        return new Msg(add ? "已拉黑" : "已取消拉黑", 1);
    }

    /** {scene, payMode, memberConfigId, ...}: the order waits unpaid; no payment is ever confirmed here. */
    private Object createOrder(Req r) {
        String pkg = r.need("memberConfigId", "套餐");
        boolean known = false;
        for (JsonElement mode : Store.obj(st.seed, "vipPackages").entrySet().stream().map(Map.Entry::getValue).toList()) {
            for (JsonElement p : mode.getAsJsonArray()) known |= pkg.equals(s(p.getAsJsonObject(), "id"));
        }
        if (!known) throw new BizError(BIZ_FAIL, "套餐不存在");
        String no = "VIP" + st.nextId();
        st.orders.put(no, put(new JsonObject(), "orderNo", no, "userId", r.uid(), "memberConfigId", pkg,
                "payMode", r.str("payMode"), "scene", r.str("scene"), "status", "0", "createTime", Store.now()));
        return put(new JsonObject(), "orderNo", no);
    }

    // ---------------------------------------------------------------- nodes

    /** NodeList of a node level (1 country .. 4 district), within the area code when given. */
    private Object nodesOfType(int type, String code) {
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.arr(st.seed, "nodes")) {
            JsonObject n = e.getAsJsonObject();
            if (i(n, "nodeType") == type && (code == null || code.isBlank() || s(n, "areaCode").startsWith(code.replaceAll("0+$", "")))
                    && !taken(l(n, "id"))) all.add(n);
        }
        return put(new JsonObject(), "all", all, "type", type);
    }

    /** Nodes for the map: code, name, place, level and whether sold. */
    private Object nodeMap() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.arr(st.seed, "nodes")) {
            JsonObject n = e.getAsJsonObject();
            out.add(put(new JsonObject(), "nodeCode", s(n, "id"), "nodeName", s(n, "areaName"), "longitude", d(n, "lng"),
                    "latitude", d(n, "lat"), "nodeType", s(n, "nodeType"), "flag", taken(l(n, "id")) ? "1" : "0"));
        }
        return out;
    }


    private JsonObject seedNode(long id) {
        for (JsonElement e : Store.arr(st.seed, "nodes")) if (l(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    private boolean taken(long nodeId) {
        return st.myNodes.values().stream().anyMatch(m -> l(m, "nodeId") == nodeId);
    }

    /** NodeList {all: the unsold nodes of a type, type}. */
    private Object nodeList(Req r) {
        int type = r.num("type", 1);
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.arr(st.seed, "nodes")) {
            if (i(e.getAsJsonObject(), "nodeType") == type && !taken(l(e.getAsJsonObject(), "id"))) all.add(e);
        }
        return put(new JsonObject(), "all", all, "type", type);
    }

    /**
     * {nodeId, toHash}: the transfer hash is recorded and the node waits (status 0) until the
     * transfer is confirmed off-line; the stand-in confirms no payment by itself.
     */
    private Object nodeTrade(Req r) {
        JsonObject n = seedNode(r.lng("nodeId", 0));
        if (n == null) throw new BizError(BIZ_FAIL, "节点不存在");
        String hash = r.need("toHash", "转账哈希");
        if (taken(l(n, "id"))) throw new BizError(BIZ_FAIL, "该节点已售出");
        long id = st.nextId();
        st.myNodes.put(id, put(new JsonObject(), "id", id, "nodeId", l(n, "id"), "userId", r.uid(), "nodeType", i(n, "nodeType"),
                "nodeName", s(n, "areaName"), "csNlz", 0.0, "status", 0, "toHash", hash));
        st.nodeEnergy.add(put(new JsonObject(), "id", st.nextId(), "nodeId", id, "amount", 0.0, "amountChange", 0.0,
                "createTime", Store.now(), "remark", "节点申请已提交，等待转账确认"));
        return new Msg("提交成功，等待确认", (int) id);
    }

    /** MyNode {myNodes, myNodeIncome, myNodeServerIncome}: incomes are the energy credited to the first node. */
    private Object myNode(Req r) {
        List<JsonObject> mine = st.myNodes.values().stream().filter(m -> l(m, "userId") == r.uid()).collect(Collectors.toList());
        long node = mine.isEmpty() ? -1 : l(mine.get(0), "id");
        List<JsonObject> rec = st.nodeEnergy.stream().filter(e -> l(e, "nodeId") == node).collect(Collectors.toList());
        String month = Store.now().substring(0, 7);
        ToDoubleFunction<java.util.function.Predicate<JsonObject>> sum =
                p -> rec.stream().filter(p).mapToDouble(e -> Math.max(0, d(e, "amountChange"))).sum();
        JsonObject income = put(new JsonObject(), "id", node, "nodeId", node, "totalRevenue", sum.applyAsDouble(e -> true),
                "monthRevenue", sum.applyAsDouble(e -> s(e, "createTime").startsWith(month)),
                "dayRevenue", sum.applyAsDouble(e -> Store.isToday(s(e, "createTime"))), "giveUpRevenue", 0.0);
        return put(new JsonObject(), "myNodes", Store.array(Store.page(mine, r.pageNum(), r.pageSize())),
                "myNodeIncome", income, "myNodeServerIncome", income);
    }

    private Object nodeDetails(Req r) {
        long node = r.lng("nodeId", 0);
        JsonObject m = st.myNodes.get(node);
        if (m == null || l(m, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "节点不存在");
        return Store.rows(sortedDesc(st.nodeEnergy.stream().filter(e -> l(e, "nodeId") == node), e -> l(e, "id")),
                r.pageNum(), r.pageSize());
    }

    // ---------------------------------------------------------------- teams and ranks

    /** Team of a user: the users who registered with the invite code, and theirs (ids = the owner's id). */
    private JsonObject teamOf(long userId) {
        JsonObject u = st.users.get(userId);
        return put(new JsonObject(), "id", userId, "name", s(u, "teamName") != null ? s(u, "teamName") : s(u, "userName") + "的团队",
                "tdNlz", st.teamEnergy(userId), "xqNlz", st.areaEnergy(userId), "ztNlz", st.directEnergy(userId),
                "tdNum", st.team(userId).size(), "ztNum", st.invitees(userId).size(),
                "ztYdz", st.invitees(userId).stream().mapToDouble(id -> d(st.users.get(id), "readValue")).sum(),
                "inviteeId", l(u, "inviteeId"));
    }

    private Object myTeam(Req r) {
        JsonObject inviter = st.user(l(r.me(), "inviteeId"));
        return put(new JsonObject(), "myTeam", teamOf(r.uid()), "inviteeInfo", inviter == null ? null : put(new JsonObject(),
                "userId", l(inviter, "id"), "username", s(inviter, "userName"), "imageUrl", s(inviter, "imageUrl"),
                "userType", i(inviter, "userType")));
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
        String userType = r.str("userType");
        List<JsonObject> list = new ArrayList<>();
        for (Long id : r.num("searchValue", 1) == 1 ? st.invitees(teamId) : st.team(teamId)) {
            JsonObject u = st.users.get(id);
            String phone = s(u, "phoneNum");
            if (!empty(userType) && !userType.equals(s(u, "userType"))) continue;
            String masked = phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
            list.add(put(new JsonObject(), "id", id, "teamId", teamId, "userId", id, "userName", s(u, "userName"),
                    "imageUrl", s(u, "imageUrl"), "phoneNum", masked,
                    "createTime", s(u, "createTime"), "tdNlz", st.teamEnergy(id), "grNlz", st.personalEnergy(id),
                    "grYdz", d(u, "readValue"), "inviteeId", l(u, "inviteeId"), "identity", i(u, "identity"), "userType", i(u, "userType")));
        }
        return Store.rows(list, r.pageNum(), r.pageSize());
    }

    /** Users ranked by key, as rank rows {id,index,userId,userName,tdNlz,grNlz,ztNlz,grYdz,inviteeId}. */
    private List<JsonObject> rankedUsers(ToDoubleFunction<JsonObject> key) {
        List<JsonObject> rows = new ArrayList<>();
        st.users.values().stream().filter(u -> i(u, "isDelete") == 0)
                .sorted(Comparator.comparingDouble((JsonObject u) -> -key.applyAsDouble(u)).thenComparingLong(u -> l(u, "id")))
                .forEach(u -> rows.add(put(new JsonObject(), "id", l(u, "id"), "index", rows.size() + 1, "userId", l(u, "id"),
                        "userName", s(u, "userName"), "tdNlz", st.teamEnergy(l(u, "id")), "grNlz", st.personalEnergy(l(u, "id")),
                        "ztNlz", st.directEnergy(l(u, "id")), "grYdz", d(u, "readValue"), "inviteeId", l(u, "inviteeId"))));
        return rows;
    }

    /** ReadValueRank / EnergyRank: the viewer's place and the ranked rows. */
    private JsonObject personalRank(Req r, List<JsonObject> rows) {
        long me = r.viewer();
        JsonObject u = st.user(me);
        long ranking = rows.stream().filter(x -> l(x, "userId") == me).mapToLong(x -> l(x, "index")).findFirst().orElse(0);
        return put(new JsonObject(), "ranking", ranking,
                "userId", me, "userName", s(u, "userName"), "imageUrl", s(u, "imageUrl"), "time", Store.now(),
                "list", Store.rows(rows, r.pageNum(), r.pageSize()));
    }

    private JsonObject rankHead() {
        return put(new JsonObject(), "time", Store.now(), "configNl", st.setting("rank.configNl", "0"),
                "totalConfigNl", st.setting("rank.totalConfigNl", "0"));
    }

    /** searchValue: the node type (0 = all). Rows of bought nodes by energy; status 0 = 正常 (confirmed). */
    private Object nodeRank(Req r) {
        int type = r.num("searchValue", 0);
        List<JsonObject> rows = new ArrayList<>();
        st.myNodes.values().stream().filter(m -> type == 0 || i(m, "nodeType") == type)
                .sorted(Comparator.comparingDouble(m -> -d(m, "csNlz")))
                .forEach(m -> rows.add(put(new JsonObject(), "id", l(m, "id"), "index", rows.size() + 1, "userId", l(m, "userId"),
                        "nodeType", i(m, "nodeType"), "nodeName", s(m, "nodeName"), "csNlz", d(m, "csNlz"),
                        "status", i(m, "status") == 1 ? 0 : 1)));
        return put(rankHead(), "list", Store.rows(rows, r.pageNum(), r.pageSize()));
    }

    /** searchValue 2 ranks by the direct invitees' energy, otherwise by the team's energy. */
    private Object teamRank(Req r) {
        boolean direct = r.num("searchValue", 1) == 2;
        List<JsonObject> rows = rankedUsers(u -> direct ? st.directEnergy(l(u, "id")) : st.teamEnergy(l(u, "id"))).stream()
                .map(u -> put(new JsonObject(), "id", l(u, "id"), "index", l(u, "index"), "userId", l(u, "userId"),
                        "teamName", s(teamOf(l(u, "userId")), "name"), "tdNlz", d(u, "tdNlz"), "ztNlz", d(u, "ztNlz")))
                .collect(Collectors.toList());
        return put(rankHead(), "totalZTNl", fmt(st.directEnergy(r.viewer())), "list", Store.rows(rows, r.pageNum(), r.pageSize()));
    }

    // ---------------------------------------------------------------- tasks and addresses

    private JsonObject task(long id) {
        JsonObject t = st.tasks.get(id);
        if (t == null) throw new BizError(BIZ_FAIL, "任务不存在");
        return t;
    }

    private JsonObject ownTask(Req r) {
        JsonObject t = task(r.lng("id", 0));
        if (l(t, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "只能操作自己发布的任务");
        return t;
    }

    /** Task with its publisher; status 1 once the end time has passed. */
    private JsonObject taskView(JsonObject t) {
        JsonObject u = st.users.get(l(t, "userId"));
        return put(t.deepCopy(), "userName", s(u, "userName"), "imageUrl", s(u, "imageUrl"), "userType", i(u, "userType"),
                "identity", i(u, "identity"), "nodeType", s(u, "nodeType"),
                "status", s(t, "endTime").compareTo(Store.now()) < 0 ? 1 : 0);
    }

    /** {title, content, endTime "yyyy-MM-dd[ HH:mm[:ss]]" in the future}. */
    private void fillTask(JsonObject t, Req r) {
        String title = r.need("title", "标题");
        if (title.length() > 50) throw new BizError(BIZ_FAIL, "标题不能超过50个字");
        String end = r.need("endTime", "截止时间");
        String full = end.length() == 10 ? end + " 23:59:59" : end.length() == 16 ? end + ":00" : end;
        try {
            LocalDateTime.parse(full, Store.TIME);
        } catch (RuntimeException e) {
            throw new BizError(BIZ_FAIL, "截止时间格式不正确");
        }
        if (full.compareTo(Store.now()) <= 0) throw new BizError(BIZ_FAIL, "截止时间需晚于当前时间");
        put(t, "title", title, "content", r.need("content", "内容"), "endTime", full);
    }

    private Object addTask(Req r) {
        long id = st.nextId();
        JsonObject t = put(new JsonObject(), "id", id, "userId", r.uid(), "createTime", Store.now());
        fillTask(t, r);
        st.tasks.put(id, t);
        return new Msg("发布成功", (int) id);
    }

    /** TaskList of userId (all users when absent), newest first. */
    private Object taskList(Req r) {
        long user = r.lng("userId", 0);
        return Store.rows(sortedDesc(st.tasks.values().stream().filter(t -> user == 0 || l(t, "userId") == user), t -> l(t, "id"))
                .stream().map(this::taskView).collect(Collectors.toList()), r.pageNum(), r.pageSize());
    }

    private JsonObject ownAddress(Req r) {
        JsonObject a = st.addresses.get(r.lng("id", 0));
        if (a == null || l(a, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "地址不存在");
        return a;
    }

    /** Address {id, userId, username, hashAdd}; posted as {userName, hashAdd}. */
    private Object saveAddress(Req r, JsonObject existing) {
        String hash = r.need("hashAdd", "钱包地址");
        if (!hash.matches("[0-9A-Za-z]{20,64}")) throw new BizError(BIZ_FAIL, "钱包地址格式不正确");
        if (st.addresses.values().stream().anyMatch(a -> a != existing && l(a, "userId") == r.uid() && hash.equals(s(a, "hashAdd")))) {
            throw new BizError(BIZ_FAIL, "该地址已添加");
        }
        JsonObject a = existing != null ? existing : put(new JsonObject(), "id", st.nextId(), "userId", r.uid());
        st.addresses.put(l(a, "id"), put(a, "username", r.str("userName", s(r.me(), "userName")), "hashAdd", hash));
        return new Msg(existing == null ? "添加成功" : "修改成功", 1);
    }
}
