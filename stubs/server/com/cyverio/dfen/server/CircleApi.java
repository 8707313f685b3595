/*
 * Stand-in for the app's REST backend: circles. Discovery and "my circles", creating and editing a
 * circle and its notice, join requests with the leader's audit, member lists, and the circle feeds
 * (posts of the members).
 */
package com.cyverio.dfen.server;

import com.cyverio.dfen.server.BackendServer.BizError;
import com.cyverio.dfen.server.BackendServer.Msg;
import com.cyverio.dfen.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.cyverio.dfen.server.BackendServer.BIZ_FAIL;
import static com.cyverio.dfen.server.Store.i;
import static com.cyverio.dfen.server.Store.l;
import static com.cyverio.dfen.server.Store.put;
import static com.cyverio.dfen.server.Store.s;

final class CircleApi {

    private final Store st;

    CircleApi(Store store) {
        this.st = store;
    }

    void register(BackendServer b) {
        b.get("/prod-api/app/circleInfo/list", false, this::discover);
        b.get("/prod-api/app/circleInfo/myCircleList", false, this::mine);
        b.post("/prod-api/app/circleInfo/addCircleInfo", true, this::create);
        b.put("/prod-api/app/circleInfo/editCircleInfo", true, this::edit);
        b.get("/prod-api/app/circleInfo/getCircleInfo", false, r -> st.circleView(circle(r.lng("circleId", 0)), r.viewer()));
        b.put("/prod-api/app/circleInfo/editCircleNotice", true, this::editNotice);
        b.get("/prod-api/app/circleMember/list", false, this::memberList);
        b.get("/prod-api/app/circleMember/all", true, r -> {
            JsonObject c = circle(r.lng("circleId", 0));
            return Store.array(st.memberIds(l(c, "circleId")).stream().map(id -> {
                JsonObject u = st.users.get(id);
                return put(new JsonObject(), "imId", s(u, "imId") != null ? s(u, "imId") : "u" + id, "imageUrl", s(u, "imageUrl"),
                        "userName", s(u, "userName"), "userId", String.valueOf(id));
            }).collect(Collectors.toList()));
        });
        b.get("/prod-api/app/circleInfo/myCircleAll", true, r -> Store.array(st.circles.values().stream()
                .filter(c -> i(c, "isDelete") == 0 && st.memberIds(l(c, "circleId")).contains(r.uid()))
                .map(c -> put(new JsonObject(), "circleId", l(c, "circleId"), "circleImage", s(c, "circleImage"),
                        "circleName", s(c, "circleName"), "circleNum", st.memberIds(l(c, "circleId")).size(),
                        "imGroupId", "g" + l(c, "circleId")))
                .collect(Collectors.toList())));
        b.post("/prod-api/app/circleMember/deleteCircleMember", true, r -> {
            JsonObject c = circle(r.lng("circleId", 0));
            if (l(c, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "只有圈主可以移出成员");
            long who = r.lng("userId", 0);
            if (who == r.uid()) throw new BizError(BIZ_FAIL, "不能移出圈主");
            if (!st.members.removeIf(m -> l(m, "circleId") == l(c, "circleId") && l(m, "userId") == who)) {
                throw new BizError(BIZ_FAIL, "该用户不是圈子成员");
            }
            st.notify(who, 5, "圈子通知", "你已被移出圈子「" + s(c, "circleName") + "」");
            return new Msg("已移出", 1);
        });
        b.post("/prod-api/app/circleMember/addCircleMember", true, this::join);
        b.put("/prod-api/app/circleMember/editCircleMember", true, this::audit);
        b.get("/prod-api/app/circleMember/auditList", true, this::auditList);
        b.get("/prod-api/app/circleInfo/circleIndexList", false, this::home);
        b.get("/prod-api/app/circleInfo/getCircleInfoArticle", false, this::circleArticles);
        b.get("/prod-api/app/circleInfo/getCircleUserInfo", false, r -> {
            JsonObject u = st.user(r.lng("userId", 0));
            if (u == null) throw new BizError(BIZ_FAIL, "用户不存在");
            return st.userView(u, r.user != null ? r.uid() : 0);
        });
        b.get("/prod-api/app/circleInfo/getCircleUserInfoArticle", false, r -> {
            long owner = r.lng("userId", 0);
            return articles(r, st.liveArticles(a -> l(a, "userId") == owner));
        });
    }

    private JsonObject circle(long id) {
        JsonObject c = st.circles.get(id);
        if (c == null || i(c, "isDelete") != 0) throw new BizError(BIZ_FAIL, "圈子不存在");
        return c;
    }

    private JsonObject ledCircle(Req r, long id) {
        JsonObject c = circle(id);
        if (l(c, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "只有圈主可以操作");
        return c;
    }

    private JsonArray articles(Req r, List<JsonObject> list) {
        return st.articleViews(Store.page(list, r.pageNum(), r.pageSize()), r.viewer());
    }

    /** circleType 0 or absent lists every type; circleName searches names and descriptions. */
    private Object discover(Req r) {
        String type = r.str("circleType");
        String q = r.str("circleName");
        List<JsonObject> list = st.circlesByReadValue().stream()
                .filter(c -> type == null || type.isEmpty() || type.equals("0") || type.equals(s(c, "circleType")))
                .filter(c -> Store.contains(s(c, "circleName"), q) || Store.contains(s(c, "circleExplain"), q))
                .collect(Collectors.toList());
        return st.circleViews(Store.page(list, r.pageNum(), r.pageSize()), r.viewer());
    }

    /** sign 1: all my circles, 2: those I created, 3: those I joined. */
    private Object mine(Req r) {
        long me = r.viewer();
        int sign = r.num("sign", 1);
        String q = r.str("circleName");
        List<JsonObject> list = st.circles.values().stream().filter(c -> i(c, "isDelete") == 0)
                .filter(c -> {
                    boolean led = l(c, "userId") == me;
                    boolean member = st.memberIds(l(c, "circleId")).contains(me);
                    return sign == 2 ? led : sign == 3 ? member && !led : member || led;
                })
                .filter(c -> Store.contains(s(c, "circleName"), q))
                .sorted(Comparator.comparingLong(c -> -l(c, "circleId"))).collect(Collectors.toList());
        return st.circleViews(Store.page(list, r.pageNum(), r.pageSize()), me);
    }

    private void fill(JsonObject c, Req r) {
        for (String k : new String[]{"circleImage", "circleName", "circleExplain", "circleType"}) {
            String v = r.str(k);
            if (v != null) c.addProperty(k, v.trim());
        }
        for (String k : new String[]{"circleProvince", "circleCity"}) {
            if (r.str(k) != null) c.addProperty(k, r.lng(k, 0));
        }
    }

    private void checkName(String name, long exceptId) {
        if (name == null || name.isBlank()) throw new BizError(BIZ_FAIL, "圈子名称不能为空");
        if (name.length() > 20) throw new BizError(BIZ_FAIL, "圈子名称不能超过20个字");
        for (JsonObject c : st.circles.values()) {
            if (l(c, "circleId") != exceptId && i(c, "isDelete") == 0 && name.trim().equals(s(c, "circleName"))) {
                throw new BizError(BIZ_FAIL, "圈子名称已存在");
            }
        }
    }

    private Object create(Req r) {
        long me = r.uid();
        checkName(r.str("circleName"), 0);
        long led = st.circles.values().stream().filter(c -> l(c, "userId") == me && i(c, "isDelete") == 0).count();
        if (led >= (long) st.num("circle.maxPerUser", 1)) throw new BizError(BIZ_FAIL, "您创建的圈子已达上限");
        long id = st.nextId();
        JsonObject c = put(new JsonObject(), "circleId", id, "userId", me, "circleNotice", "", "createTime", Store.now(), "isDelete", 0);
        fill(c, r);
        st.circles.put(id, c);
        st.addMember(id, me, 1);
        return new Msg("创建成功", (int) id);
    }

    private Object edit(Req r) {
        JsonObject c = ledCircle(r, r.lng("id", r.lng("circleId", 0)));
        if (r.str("circleName") != null) checkName(r.str("circleName"), l(c, "circleId"));
        fill(c, r);
        return new Msg("修改成功", 1);
    }

    private Object editNotice(Req r) {
        JsonObject c = ledCircle(r, r.lng("id", r.lng("circleId", 0)));
        String notice = r.str("circleNotice", "").trim();
        if (notice.length() > 500) throw new BizError(BIZ_FAIL, "公告不能超过500字");
        put(c, "circleNotice", notice, "noticeTime", Store.now());
        long id = l(c, "circleId");
        for (long m : st.memberIds(id)) {
            if (m != r.uid() && !notice.isEmpty()) st.notify(m, 5, s(c, "circleName") + " 发布了新公告", notice);
        }
        return new Msg("公告已更新", 1);
    }

    /** CircleMember {isLoginLeader, auditNum, circleMemberInfo}: the leader first, then by joining. */
    private Object memberList(Req r) {
        JsonObject c = circle(r.lng("circleId", 0));
        long id = l(c, "circleId");
        long leader = l(c, "userId");
        long viewer = r.viewer();
        String q = r.str("userName");
        List<JsonObject> users = st.memberIds(id).stream().map(st::user)
                .filter(u -> Store.contains(s(u, "userName"), q))
                .sorted(Comparator.comparingInt(u -> l(u, "id") == leader ? 0 : 1)).collect(Collectors.toList());
        JsonArray info = new JsonArray();
        for (JsonObject u : Store.page(users, r.pageNum(), r.pageSize())) {
            JsonObject v = st.userView(u, viewer);
            v.addProperty("isLeader", l(u, "id") == leader ? 1 : 0);
            info.add(v);
        }
        JsonObject out = put(new JsonObject(), "isLoginLeader", leader == viewer ? 1 : 0,
                "auditNum", leader == viewer ? pending(id).size() : 0);
        out.add("circleMemberInfo", info);
        return out;
    }

    private List<JsonObject> pending(long circleId) {
        return st.members.stream().filter(m -> l(m, "circleId") == circleId && i(m, "status") == 0)
                .map(m -> st.user(l(m, "userId"))).filter(u -> u != null).collect(Collectors.toList());
    }

    /** A join request; it waits for the leader's audit unless circle.joinNeedsAudit is false. */
    private Object join(Req r) {
        long me = r.uid();
        JsonObject c = circle(r.lng("circleId", 0));
        long id = l(c, "circleId");
        JsonObject m = st.member(id, me);
        if (m != null && i(m, "status") == 1) throw new BizError(BIZ_FAIL, "您已是圈子成员");
        if (m != null && i(m, "status") == 0) throw new BizError(BIZ_FAIL, "申请审核中，请耐心等待");
        boolean audit = Boolean.parseBoolean(st.setting("circle.joinNeedsAudit", "true"));
        if (m == null) m = st.addMember(id, me, audit ? 0 : 1);
        else m.addProperty("status", audit ? 0 : 1);
        if (audit) st.notify(l(c, "userId"), 5, "入圈申请", s(r.me(), "userName") + " 申请加入 " + s(c, "circleName"));
        return new Msg(audit ? "申请已提交，等待圈主审核" : "加入成功", audit ? 0 : 1);
    }

    /** {userId: the applicant, circleId, auditStatus 2 accept / 3 refuse (the app's codes)}, by the leader. */
    private Object audit(Req r) {
        JsonObject c = ledCircle(r, r.lng("circleId", 0));
        long applicant = r.lng("userId", 0);
        JsonObject m = st.member(l(c, "circleId"), applicant);
        if (m == null || i(m, "status") != 0) throw new BizError(BIZ_FAIL, "没有该用户的入圈申请");
        int status = r.num("auditStatus", 0) - 1;
        if (status != 1 && status != 2) throw new BizError(BIZ_FAIL, "审核状态不正确");
        put(m, "status", status, "auditTime", Store.now());
        st.notify(applicant, 5, "入圈审核结果", "你申请加入 " + s(c, "circleName") + (status == 1 ? " 已通过" : " 未通过"));
        return new Msg(status == 1 ? "已同意" : "已拒绝", 1);
    }

    private Object auditList(Req r) {
        JsonObject c = ledCircle(r, r.lng("circleId", 0));
        String q = r.str("userName");
        List<JsonObject> list = pending(l(c, "circleId")).stream().filter(u -> Store.contains(s(u, "userName"), q))
                .collect(Collectors.toList());
        return st.userViews(Store.page(list, r.pageNum(), r.pageSize()), r.uid());
    }

    /** The posts of everyone in the circles the user belongs to. */
    private Object home(Req r) {
        long me = r.viewer();
        Set<Long> people = new HashSet<>();
        for (JsonObject c : st.circles.values()) {
            List<Long> ids = st.memberIds(l(c, "circleId"));
            if (i(c, "isDelete") == 0 && ids.contains(me)) people.addAll(ids);
        }
        return articles(r, st.liveArticles(a -> people.contains(l(a, "userId"))));
    }

    private Object circleArticles(Req r) {
        List<Long> ids = st.memberIds(l(circle(r.lng("circleId", 0)), "circleId"));
        return articles(r, st.liveArticles(a -> ids.contains(l(a, "userId"))));
    }
}
