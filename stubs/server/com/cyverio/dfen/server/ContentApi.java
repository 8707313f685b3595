/*
 * Stand-in for the app's REST backend: community content. Articles with images and videos, home
 * feeds, comments and replies, likes, favourites, top and forward, follows and fans, search and
 * recent searches, share data, reports and picket review, strength and read values, read-value
 * ranks.
 */
package com.cyverio.dfen.server;

import com.cyverio.dfen.server.BackendServer.BizError;
import com.cyverio.dfen.server.BackendServer.Msg;
import com.cyverio.dfen.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.cyverio.dfen.server.BackendServer.BIZ_FAIL;
import static com.cyverio.dfen.server.Store.d;
import static com.cyverio.dfen.server.Store.i;
import static com.cyverio.dfen.server.Store.l;
import static com.cyverio.dfen.server.Store.s;

final class ContentApi {

    private final Store st;

    ContentApi(Store store) {
        this.st = store;
    }

    void register(BackendServer b) {
        b.post("/prod-api/app/userArticle/addUserArticle", true, this::publish);
        b.get("/prod-api/app/userArticle/getInfo", false, this::detail);
        b.get("/prod-api/app/userArticle/list", false, this::communityList);
        b.get("/prod-api/app/index/indexRecommendArticleList", false, this::recommend);
        b.get("/prod-api/app/index/indexFollowArticleList", false, this::followFeed);
        b.get("/prod-api/app/index/indexNearbyArticle", false, this::nearby);
        b.get("/prod-api/app/userArticle/getWxShareArticle", false, this::share);
        b.post("/prod-api/app/userArticle/forwardUserArticle", true, this::forward);
        b.post("/prod-api/app/recordRecom/addUserRecom", true, this::top);
        b.post("/prod-api/app/recordGive/addUserGive", true, this::praise);
        b.post("/prod-api/app/userCollection/addUserCollection", true, r -> favorite(r, true));
        b.delete("/prod-api/app/userCollection/removeUserCollection", true, r -> favorite(r, false));
        b.get("/prod-api/app/userCollection/getUserCollectionList", true, this::favoritesList);
        b.get("/prod-api/app/recordComment/list", false, this::commentList);
        b.post("/prod-api/app/recordComment/addUserComment", true, this::addComment);
        b.post("/prod-api/app/userFollow/addUserFollow", true, r -> follow(r, true));
        b.post("/prod-api/app/userFollow/removeUserFollow", true, r -> follow(r, false));
        b.get("/prod-api/app/userFollow/getUserFollowList", false, r -> people(r, st.followedBy(r.lng("userId", r.uid()))));
        b.get("/prod-api/app/userFollow/getUserFansList", false, r -> people(r, st.fansOf(r.lng("userId", r.uid()))));
        b.get("/prod-api/app/userArticle/getUserList", false, r -> searchUsers(r, r.str("content")));
        b.get("/prod-api/app/index/getUserQueryList", false, r -> searchUsers(r, r.str("queryContent")));
        b.get("/prod-api/app/index/getCircleQueryList", false, r -> searchCircles(r, "circleName"));
        b.get("/prod-api/app/index/getCircleNoticeQueryList", false, r -> searchCircles(r, "circleNotice"));
        b.get("/prod-api/app/index/getContentQueryList", false, this::searchContent);
        b.get("/prod-api/app/index/getCommentQueryList", false, this::searchComments);
        b.get("/prod-api/app/index/getRecentSearchList", true, r -> st.searches.getOrDefault(r.uid(), new ArrayList<>()));
        b.get("/prod-api/app/index/removeRecentSearchList", true, r -> {
            st.searches.remove(r.uid());
            return new Msg("已清空", 1);
        });
        b.post("/prod-api/app/management/addReport", true, this::addReport);
        b.get("/prod-api/app/management/reportList", true, this::reportList);
        b.post("/prod-api/app/picketMember/addPicketMember", true, this::applyPicket);
        b.get("/prod-api/app/management/getPicketArticleInfo", true, this::picketArticle);
        b.get("/prod-api/app/management/gePicketCommentInfo", true, this::picketComment);
        b.post("/prod-api/app/management/addPicketExamine", true, this::examine);
        b.get("/prod-api/app/index/getUserPhysical", true, r -> Map.of(
                "initialValue", (int) st.settingNum("strength.daily", 100), "residualValue", (int) st.strengthLeft(r.uid())));
        b.get("/prod-api/app/recordPhysical/list", true, this::strengthList);
        b.get("/prod-api/app/index/getTodayReadValue", false, this::todayReadValue);
        b.get("/prod-api/app/index/getUserReadValueSort", false, this::userRank);
        b.get("/prod-api/app/index/getCircleReadValueSort", false, this::circleRank);
    }

    // ---------------------------------------------------------------- articles

    private Object publish(Req r) {
        long me = r.uid();
        String content = r.str("content", "").trim();
        String urls = r.str("urlList", "").trim();
        if (content.isEmpty() && urls.isEmpty()) throw new BizError(BIZ_FAIL, "内容不能为空");
        if (content.length() > 5000) throw new BizError(BIZ_FAIL, "内容不能超过5000字");
        long id = st.nextId();
        String title = r.str("title", "").trim();
        st.act(me, 1, "publish", id, title.isEmpty() ? abbreviate(content) : title);
        JsonObject a = new JsonObject();
        a.addProperty("articleId", id);
        a.addProperty("userId", me);
        a.addProperty("articleType", r.num("articleType", 1));
        a.addProperty("title", title);
        a.addProperty("content", content);
        a.addProperty("urlList", urls);
        a.addProperty("articleCategory", r.str("articleCategory"));
        a.addProperty("longitude", r.dbl("longitude", 0));
        a.addProperty("latitude", r.dbl("latitude", 0));
        a.addProperty("createTime", Store.now());
        a.addProperty("isTop", 0);
        a.addProperty("viewsNum", 0);
        a.addProperty("forwardNum", 0);
        a.addProperty("isDelete", 0);
        st.articles.put(id, a);
        return new Msg("发布成功", (int) id);
    }

    private static String abbreviate(String s) {
        return s.length() > 20 ? s.substring(0, 20) : s;
    }

    private Object detail(Req r) {
        JsonObject a = st.article(r.lng("articleId", 0));
        a.addProperty("viewsNum", l(a, "viewsNum") + 1);
        return st.articleView(a, r.viewer());
    }

    private JsonArray pageOf(Req r, List<JsonObject> list) {
        return st.articleViews(Store.page(list, r.pageNum(), r.pageSize()), r.viewer());
    }

    private Object communityList(Req r) {
        String category = r.str("articleCategory");
        String q = r.str("content");
        remember(r, q);
        return pageOf(r, st.liveArticles(a -> (category == null || category.isEmpty() || category.equals("0")
                || category.equals(s(a, "articleCategory")))
                && (Store.contains(s(a, "title"), q) || Store.contains(s(a, "content"), q))));
    }

    /** Recommended: top posts first, then by likes, comments and views, then newest. */
    private Object recommend(Req r) {
        List<JsonObject> list = st.liveArticles(a -> true);
        list.sort(Comparator.comparingInt((JsonObject a) -> -i(a, "isTop")).thenComparingDouble(a -> -score(a)));
        return pageOf(r, list);
    }

    private double score(JsonObject a) {
        JsonObject v = st.articleView(a, 0);
        return l(v, "giveNum") * 2 + l(v, "commentNum") * 3 + l(v, "viewsNum") * 0.1 + l(v, "forwardNum") * 2;
    }

    private Object followFeed(Req r) {
        List<Long> followed = st.followedBy(r.viewer());
        return pageOf(r, st.liveArticles(a -> followed.contains(l(a, "userId"))));
    }

    private Object nearby(Req r) {
        double lng = r.dbl("longitude", 0);
        double lat = r.dbl("latitude", 0);
        List<JsonObject> list = st.liveArticles(a -> d(a, "longitude") != 0 || d(a, "latitude") != 0);
        list.sort(Comparator.comparingDouble(a -> km(lat, lng, d(a, "latitude"), d(a, "longitude"))));
        JsonArray out = pageOf(r, list);
        out.forEach(e -> {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("distance", String.format("%.1fkm", km(lat, lng, d(a, "latitude"), d(a, "longitude"))));
        });
        return out;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private Object share(Req r) {
        JsonObject a = st.article(r.lng("articleId", 0));
        String urls = s(a, "urlList");
        String first = urls == null || urls.isEmpty() ? "" : urls.split(",")[0];
        return Map.of("title", title(a),
                "descContent", abbreviate(s(a, "content") == null ? "" : s(a, "content")),
                "imgUrl", i(a, "articleType") == 2 ? "" : first,
                "link", st.baseUrl + "share/article/" + l(a, "articleId"));
    }

    private Object forward(Req r) {
        JsonObject a = st.article(r.lng("articleId", 0));
        st.act(r.uid(), 4, "share", l(a, "articleId"), title(a));
        a.addProperty("forwardNum", l(a, "forwardNum") + 1);
        return new Msg("转发成功", 1);
    }

    private static String title(JsonObject a) {
        String t = s(a, "title");
        return t == null || t.isEmpty() ? abbreviate(s(a, "content") == null ? "" : s(a, "content")) : t;
    }

    /** Pins or unpins a post on the home page: its author or an administrator (identity 1). */
    private Object top(Req r) {
        JsonObject a = st.article(r.lng("articleId", 0));
        if (l(a, "userId") != r.uid() && i(r.me(), "identity") != 1) throw new BizError(BIZ_FAIL, "无权限置顶该帖子");
        boolean top = i(a, "isTop") == 0;
        a.addProperty("isTop", top ? 1 : 0);
        return new Msg(top ? "置顶成功" : "已取消置顶", top ? 1 : 0);
    }

    /** giveType 1 likes the article; any other type (or a targetId) likes comment targetId. */
    private Object praise(Req r) {
        long me = r.uid();
        long targetId = r.lng("targetId", 0);
        boolean comment = r.num("giveType", 1) != 1 || targetId != 0;
        JsonObject a = st.article(r.lng("articleId", comment ? l(st.comments.getOrDefault(targetId, new JsonObject()), "articleId") : 0));
        String key;
        long owner;
        if (comment) {
            JsonObject c = st.comments.get(targetId);
            if (c == null || i(c, "isDelete") != 0) throw new BizError(BIZ_FAIL, "评论不存在");
            key = "c:" + me + ":" + targetId;
            owner = l(c, "userId");
        } else {
            key = "a:" + me + ":" + l(a, "articleId");
            owner = l(a, "userId");
        }
        if (st.likes.contains(key)) throw new BizError(BIZ_FAIL, "不能重复点赞");
        st.act(me, 3, "give", l(a, "articleId"), title(a));
        st.likes.add(key);
        if (owner != me) st.notify(owner, 2, "收到点赞", s(r.me(), "userName") + " 赞了你的" + (comment ? "评论" : "帖子"));
        return new Msg("点赞成功", 1);
    }

    private Object favorite(Req r, boolean add) {
        long me = r.uid();
        long id = r.lng("articleId", 0);
        String key = me + ":" + id;
        if (add) {
            st.article(id);
            if (!st.favorites.add(key)) throw new BizError(BIZ_FAIL, "已收藏");
            st.favoriteOrder.add(new long[]{me, id});
            return new Msg("收藏成功", 1);
        }
        if (!st.favorites.remove(key)) throw new BizError(BIZ_FAIL, "未收藏该帖子");
        st.favoriteOrder.removeIf(f -> f[0] == me && f[1] == id);
        return new Msg("已取消收藏", 1);
    }

    private Object favoritesList(Req r) {
        long user = r.lng("userId", r.uid());
        List<JsonObject> list = new ArrayList<>();
        for (int k = st.favoriteOrder.size() - 1; k >= 0; k--) {
            long[] f = st.favoriteOrder.get(k);
            JsonObject a = st.articles.get(f[1]);
            if (f[0] == user && a != null && i(a, "isDelete") == 0) list.add(a);
        }
        return pageOf(r, list);
    }

    // ---------------------------------------------------------------- comments

    /** With articleId: that post's comments (userId is the viewer); else the comments of userId. */
    private Object commentList(Req r) {
        long articleId = r.lng("articleId", 0);
        long userId = r.lng("userId", 0);
        String q = r.str("commentContent");
        List<JsonObject> list = st.comments.values().stream()
                .filter(c -> i(c, "isDelete") == 0 && (articleId != 0 ? l(c, "articleId") == articleId : userId == 0 || l(c, "userId") == userId))
                .filter(c -> Store.contains(s(c, "commentContent"), q))
                .sorted(Comparator.comparing((JsonObject c) -> s(c, "createTime")).reversed().thenComparing(c -> -l(c, "commentId")))
                .collect(Collectors.toList());
        long viewer = r.user != null ? r.uid() : userId;
        JsonArray out = new JsonArray();
        Store.page(list, r.pageNum(), r.pageSize()).forEach(c -> out.add(st.commentView(c, viewer)));
        return out;
    }

    private Object addComment(Req r) {
        long me = r.uid();
        JsonObject a = st.article(r.lng("articleId", 0));
        String text = r.need("commentContent", "评论内容");
        if (text.length() > 500) throw new BizError(BIZ_FAIL, "评论不能超过500字");
        long parentId = r.lng("parentId", 0);
        if (parentId != 0 && !st.comments.containsKey(parentId)) throw new BizError(BIZ_FAIL, "回复的评论不存在");
        long id = st.nextId();
        st.act(me, 2, "comment", l(a, "articleId"), title(a));
        JsonObject c = new JsonObject();
        c.addProperty("commentId", id);
        c.addProperty("userId", me);
        c.addProperty("articleId", l(a, "articleId"));
        c.addProperty("commentType", r.num("commentType", 1));
        c.addProperty("commentContent", text);
        c.addProperty("parentId", parentId);
        c.addProperty("toUserId", r.lng("toUserId", parentId != 0 ? l(st.comments.get(parentId), "userId") : 0));
        c.addProperty("createTime", Store.now());
        c.addProperty("isDelete", 0);
        st.comments.put(id, c);
        long to = l(c, "toUserId") != 0 ? l(c, "toUserId") : l(a, "userId");
        if (to != me) st.notify(to, 2, parentId != 0 ? "收到回复" : "收到评论", s(r.me(), "userName") + "：" + text);
        return new Msg("评论成功", (int) id);
    }

    // ---------------------------------------------------------------- follows and people

    /** {followUserId: the follower (the caller), fansUserId: the user followed}. */
    private Object follow(Req r, boolean add) {
        long me = r.uid();
        long other = r.lng("fansUserId", 0);
        if (st.user(other) == null) throw new BizError(BIZ_FAIL, "用户不存在");
        if (other == me) throw new BizError(BIZ_FAIL, "不能关注自己");
        if (add) {
            if (st.follows(me, other)) throw new BizError(BIZ_FAIL, "已关注");
            st.follows.add(new long[]{me, other});
            st.notify(other, 3, "新的粉丝", s(r.me(), "userName") + " 关注了你");
            return new Msg("关注成功", st.followState(me, other));
        }
        if (!st.follows.removeIf(f -> f[0] == me && f[1] == other)) throw new BizError(BIZ_FAIL, "未关注该用户");
        return new Msg("已取消关注", 1);
    }

    private Object people(Req r, List<Long> ids) {
        List<JsonObject> list = ids.stream().map(st::user).filter(u -> u != null).collect(Collectors.toList());
        return st.userViews(Store.page(list, r.pageNum(), r.pageSize()), r.viewer());
    }

    // ---------------------------------------------------------------- search

    private void remember(Req r, String q) {
        long user = r.viewer();
        if (user == 0 || q == null || q.isBlank()) return;
        List<String> list = st.searches.computeIfAbsent(user, k -> new ArrayList<>());
        list.remove(q.trim());
        list.add(0, q.trim());
        while (list.size() > 10) list.remove(list.size() - 1);
    }

    private Object searchUsers(Req r, String q) {
        remember(r, q);
        List<JsonObject> list = st.users.values().stream().filter(u -> i(u, "isDelete") == 0)
                .filter(u -> Store.contains(s(u, "userName"), q) || (q != null && q.trim().equals(s(u, "phoneNum"))))
                .collect(Collectors.toList());
        return st.userViews(Store.page(list, r.pageNum(), r.pageSize()), r.viewer());
    }

    private Object searchCircles(Req r, String field) {
        String q = r.str("queryContent");
        remember(r, q);
        List<JsonObject> list = st.circles.values().stream().filter(c -> i(c, "isDelete") == 0)
                .filter(c -> Store.contains(s(c, field), q) || (field.equals("circleName") && Store.contains(s(c, "circleExplain"), q)))
                .filter(c -> !field.equals("circleNotice") || (s(c, "circleNotice") != null && !s(c, "circleNotice").isEmpty()))
                .collect(Collectors.toList());
        return st.circleViews(Store.page(list, r.pageNum(), r.pageSize()), r.viewer());
    }

    private Object searchContent(Req r) {
        String q = r.str("queryContent");
        remember(r, q);
        return pageOf(r, st.liveArticles(a -> Store.contains(s(a, "title"), q) || Store.contains(s(a, "content"), q)));
    }

    private Object searchComments(Req r) {
        String q = r.str("queryContent");
        remember(r, q);
        List<JsonObject> list = st.comments.values().stream()
                .filter(c -> i(c, "isDelete") == 0 && Store.contains(s(c, "commentContent"), q))
                .filter(c -> st.articles.containsKey(l(c, "articleId")) && i(st.articles.get(l(c, "articleId")), "isDelete") == 0)
                .collect(Collectors.toList());
        JsonArray out = new JsonArray();
        Store.page(list, r.pageNum(), r.pageSize()).forEach(c -> out.add(st.commentView(c, r.viewer())));
        return out;
    }

    // ---------------------------------------------------------------- reports and picket review

    /** {reportId: the reported post or comment, reportType 1 post / 2 comment, reportUserId, reportRemark}. */
    private Object addReport(Req r) {
        long me = r.uid();
        long contentId = r.lng("reportId", 0);
        int type = r.num("reportType", 1);
        long author;
        if (type == 1) {
            author = l(st.article(contentId), "userId");
        } else {
            JsonObject c = st.comments.get(contentId);
            if (c == null || i(c, "isDelete") != 0) throw new BizError(BIZ_FAIL, "评论不存在");
            author = l(c, "userId");
        }
        if (author == me) throw new BizError(BIZ_FAIL, "不能举报自己的内容");
        for (JsonObject rep : st.reports.values()) {
            if (l(rep, "contentId") == contentId && l(rep, "reporterId") == me) throw new BizError(BIZ_FAIL, "您已举报过该内容");
        }
        long id = st.nextId();
        JsonObject rep = new JsonObject();
        rep.addProperty("reportId", id);
        rep.addProperty("contentId", contentId);
        rep.addProperty("reportType", type);
        rep.addProperty("reporterId", me);
        rep.addProperty("reportUserId", author);
        rep.addProperty("reportRemark", r.str("reportRemark", ""));
        rep.addProperty("createTime", Store.now());
        rep.addProperty("endMillis", System.currentTimeMillis() + (long) (st.settingNum("picket.reviewHours", 24) * 3_600_000));
        st.reports.put(id, rep);
        return new Msg("举报成功，等待纠察员审核", (int) id);
    }

    private JsonObject picket(Req r) {
        JsonObject u = r.me();
        if (i(u, "picketAuthStatus") != 2) throw new BizError(BIZ_FAIL, "您还不是纠察员");
        return u;
    }

    private JsonObject review(long reportId, long userId) {
        for (JsonObject v : st.reviews) if (l(v, "reportId") == reportId && l(v, "userId") == userId) return v;
        return null;
    }

    private boolean open(JsonObject rep) {
        return s(rep, "outcome") == null && l(rep, "endMillis") > System.currentTimeMillis();
    }

    /** type 2: the reports I reviewed; otherwise the open reports I may still review. */
    private Object reportList(Req r) {
        long me = l(picket(r), "id");
        boolean reviewed = r.num("type", 1) == 2;
        List<JsonObject> list = st.reports.values().stream()
                .filter(rep -> reviewed ? review(l(rep, "reportId"), me) != null
                        : open(rep) && review(l(rep, "reportId"), me) == null && l(rep, "reporterId") != me && l(rep, "reportUserId") != me)
                .sorted(Comparator.comparingLong(rep -> -l(rep, "reportId"))).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonObject rep : Store.page(list, r.pageNum(), r.pageSize())) out.add(reportView(rep, me));
        return out;
    }

    private JsonObject reportView(JsonObject rep, long me) {
        JsonObject v = new JsonObject();
        long reportId = l(rep, "reportId");
        int type = i(rep, "reportType");
        JsonObject content = type == 1 ? st.articles.get(l(rep, "contentId")) : st.comments.get(l(rep, "contentId"));
        JsonObject author = st.users.get(l(rep, "reportUserId"));
        long left = l(rep, "endMillis") - System.currentTimeMillis();
        v.addProperty("reportId", reportId);
        v.addProperty("reportType", type);
        v.addProperty("contentId", l(rep, "contentId"));
        v.addProperty("articleType", type == 1 ? i(content, "articleType") : 0);
        v.addProperty("urlList", type == 1 ? s(content, "urlList") : null);
        v.addProperty("content", type == 1 ? s(content, "content") : s(content, "commentContent"));
        v.addProperty("userId", l(rep, "reportUserId"));
        v.addProperty("userName", s(author, "userName"));
        v.addProperty("imageUrl", s(author, "imageUrl"));
        v.addProperty("userType", i(author, "userType"));
        v.addProperty("reportTime", open(rep) ? (int) Math.max(1, (left + 3_599_999) / 3_600_000) : 0);
        v.addProperty("durationTime", Store.ago(s(rep, "createTime")));
        v.addProperty("reviewersNum", String.valueOf(st.reviews.stream().filter(x -> l(x, "reportId") == reportId).count()));
        v.addProperty("reportRemark", s(rep, "reportRemark"));
        JsonObject mine = review(reportId, me);
        String result = s(rep, "outcome") != null ? s(rep, "outcome") : mine == null ? null : i(mine, "reportResult") == 1 ? "同意" : "不同意";
        v.addProperty("reportResultStr", result);
        return v;
    }

    private JsonObject reportOf(Req r, int type) {
        JsonObject rep = st.reports.get(r.lng("reportId", 0));
        if (rep == null || i(rep, "reportType") != type || l(rep, "contentId") != r.lng("contentId", l(rep, "contentId"))) {
            throw new BizError(BIZ_FAIL, "举报记录不存在");
        }
        return rep;
    }

    private Object picketArticle(Req r) {
        long me = l(picket(r), "id");
        JsonObject rep = reportOf(r, 1);
        JsonObject a = st.articles.get(l(rep, "contentId"));
        JsonObject v = st.articleView(a, me);
        JsonObject mine = review(l(rep, "reportId"), me);
        v.addProperty("isPicket", 1);
        if (mine != null) v.addProperty("reportResult", i(mine, "reportResult"));
        return v;
    }

    private Object picketComment(Req r) {
        long me = l(picket(r), "id");
        JsonObject rep = reportOf(r, 2);
        JsonObject v = st.commentView(st.comments.get(l(rep, "contentId")), me);
        JsonObject mine = review(l(rep, "reportId"), me);
        v.addProperty("isPicket", 1);
        if (mine != null) v.addProperty("reportResult", i(mine, "reportResult"));
        return v;
    }

    /**
     * {reportId, reportResult 1 agree / 2 disagree, reportContent}. When picket.agreeToRemove
     * reviewers agree the content is removed; when as many disagree the report is dismissed.
     */
    private Object examine(Req r) {
        long me = l(picket(r), "id");
        JsonObject rep = st.reports.get(r.lng("reportId", 0));
        if (rep == null) throw new BizError(BIZ_FAIL, "举报记录不存在");
        if (!open(rep)) throw new BizError(BIZ_FAIL, "该举报审核已结束");
        if (review(l(rep, "reportId"), me) != null) throw new BizError(BIZ_FAIL, "您已审核过该举报");
        if (l(rep, "reporterId") == me || l(rep, "reportUserId") == me) throw new BizError(BIZ_FAIL, "不能审核与自己相关的举报");
        int result = r.num("reportResult", 0);
        if (result != 1 && result != 2) throw new BizError(BIZ_FAIL, "请选择审核结果");
        JsonObject v = new JsonObject();
        v.addProperty("reportId", l(rep, "reportId"));
        v.addProperty("userId", me);
        v.addProperty("reportResult", result);
        v.addProperty("reportContent", r.str("reportContent", ""));
        v.addProperty("createTime", Store.now());
        st.reviews.add(v);
        int needed = (int) st.settingNum("picket.agreeToRemove", 3);
        long agree = st.reviews.stream().filter(x -> l(x, "reportId") == l(rep, "reportId") && i(x, "reportResult") == 1).count();
        long disagree = st.reviews.stream().filter(x -> l(x, "reportId") == l(rep, "reportId") && i(x, "reportResult") == 2).count();
        if (agree >= needed) {
            rep.addProperty("outcome", "举报成立");
            JsonObject content = i(rep, "reportType") == 1 ? st.articles.get(l(rep, "contentId")) : st.comments.get(l(rep, "contentId"));
            content.addProperty("isDelete", 1);
            st.notify(l(rep, "reportUserId"), 4, "内容已被删除", "你发布的内容经纠察员审核违规，已被删除");
            st.notify(l(rep, "reporterId"), 4, "举报结果", "你的举报经审核成立，相关内容已删除");
        } else if (disagree >= needed) {
            rep.addProperty("outcome", "举报不成立");
            st.notify(l(rep, "reporterId"), 4, "举报结果", "你的举报经审核不成立");
        }
        return new Msg("审核成功", 1);
    }

    /** Becoming a picket: needs personal certification when picket.requireCert is true. */
    private Object applyPicket(Req r) {
        JsonObject u = r.me();
        int status = i(u, "picketAuthStatus");
        if (status == 2) throw new BizError(BIZ_FAIL, "您已是纠察员");
        if (status == 1) throw new BizError(BIZ_FAIL, "申请审核中");
        if (Boolean.parseBoolean(st.setting("picket.requireCert", "false")) && i(u, "personalAuthStatus") != 1) {
            throw new BizError(BIZ_FAIL, "请先完成实名认证");
        }
        boolean auto = Boolean.parseBoolean(st.setting("picket.autoApprove", "true"));
        u.addProperty("picketAuthStatus", auto ? 2 : 1);
        return new Msg(auto ? "申请成功" : "申请已提交，等待审核", 1);
    }

    // ---------------------------------------------------------------- strength, read value, ranks

    private Object strengthList(Req r) {
        long me = r.uid();
        List<JsonObject> list = st.strength.stream().filter(x -> l(x, "userId") == me)
                .sorted(Comparator.comparingLong(x -> -l(x, "id"))).collect(Collectors.toList());
        return Store.array(Store.page(list, r.pageNum(), r.pageSize()));
    }

    private Object todayReadValue(Req r) {
        long me = r.viewer();
        List<JsonObject> today = st.actions.stream().filter(a -> Store.isToday(s(a, "createTime"))).collect(Collectors.toList());
        JsonObject total = new JsonObject();
        JsonObject login = new JsonObject();
        String[][] kinds = {{"publish", "Article"}, {"comment", "Comment"}, {"share", "Forward"}, {"give", "Give"}};
        for (String[] k : kinds) {
            total.addProperty("totalUser" + k[1], today.stream().filter(a -> k[0].equals(s(a, "kind"))).count());
            login.addProperty("loginUser" + k[1], today.stream().filter(a -> k[0].equals(s(a, "kind")) && l(a, "userId") == me).count());
        }
        total.addProperty("totalReadValue", today.stream().mapToDouble(a -> d(a, "value")).sum());
        login.addProperty("loginUserReadValue", today.stream().filter(a -> l(a, "userId") == me).mapToDouble(a -> d(a, "value")).sum());
        JsonObject out = new JsonObject();
        out.add("total", total);
        if (me != 0) out.add("login", login);
        return out;
    }

    private List<JsonObject> usersByReadValue() {
        return st.users.values().stream().filter(u -> i(u, "isDelete") == 0)
                .sorted(Comparator.comparingDouble((JsonObject u) -> -d(u, "readValue")).thenComparing(u -> l(u, "id")))
                .collect(Collectors.toList());
    }

    private Object userRank(Req r) {
        long me = r.viewer();
        List<JsonObject> ranked = usersByReadValue();
        JsonArray items = new JsonArray();
        int from = (r.pageNum() - 1) * r.pageSize();
        List<JsonObject> page = Store.page(ranked, r.pageNum(), r.pageSize());
        for (int k = 0; k < page.size(); k++) {
            JsonObject u = page.get(k);
            JsonObject it = new JsonObject();
            it.addProperty("readValue", d(u, "readValue"));
            it.addProperty("userName", s(u, "userName"));
            it.addProperty("imageUrl", s(u, "imageUrl"));
            it.addProperty("sort", from + k + 1);
            items.add(it);
        }
        JsonObject u = st.user(me);
        double sum = ranked.stream().mapToDouble(x -> d(x, "readValue")).sum();
        JsonObject out = new JsonObject();
        out.addProperty("loginUserName", s(u, "userName"));
        out.addProperty("loginImageUrl", s(u, "imageUrl"));
        out.addProperty("loginUserSort", u == null ? 0 : ranked.indexOf(u) + 1);
        out.addProperty("loginUserReadValue", AccountApi.fmt(u == null ? 0 : d(u, "readValue")));
        out.addProperty("totalReadValueSum", AccountApi.fmt(sum));
        out.addProperty("totalDistributionSum", AccountApi.fmt(sum * st.settingNum("readValue.distributionRate", 0)));
        out.addProperty("time", Store.now());
        out.add("resultList", items);
        return out;
    }

    private Object circleRank(Req r) {
        long me = r.viewer();
        List<JsonObject> ranked = st.circlesByReadValue();
        JsonObject mine = ranked.stream().filter(c -> l(c, "userId") == me).findFirst()
                .orElse(ranked.stream().filter(c -> st.memberIds(l(c, "circleId")).contains(me)).findFirst().orElse(null));
        JsonObject out = new JsonObject();
        out.addProperty("isCircle", mine == null ? 1 : 2);
        if (mine != null) {
            out.addProperty("myCircleName", s(mine, "circleName"));
            out.addProperty("myCircleImage", s(mine, "circleImage"));
            out.addProperty("myCircleSort", ranked.indexOf(mine) + 1);
            out.addProperty("myCircleReadValue", AccountApi.fmt(st.circleReadValue(l(mine, "circleId"))));
        }
        out.addProperty("time", Store.now());
        out.add("circleList", st.circleViews(Store.page(ranked, r.pageNum(), r.pageSize()), me));
        return out;
    }
}
