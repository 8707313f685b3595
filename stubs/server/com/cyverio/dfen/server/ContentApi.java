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
import static com.cyverio.dfen.server.Store.contains;
import static com.cyverio.dfen.server.Store.d;
import static com.cyverio.dfen.server.Store.empty;
import static com.cyverio.dfen.server.Store.fmt;
import static com.cyverio.dfen.server.Store.i;
import static com.cyverio.dfen.server.Store.l;
import static com.cyverio.dfen.server.Store.put;
import static com.cyverio.dfen.server.Store.s;

final class ContentApi {

    private final Store st;

    ContentApi(Store store) {
        this.st = store;
    }

    void register(BackendServer b) {
        b.post("/prod-api/app/userArticle/addUserArticle", true, this::publish);
        b.get("/prod-api/app/userArticle/getInfo", false, r -> {
            JsonObject a = st.article(r.lng("articleId", 0));
            a.addProperty("viewsNum", l(a, "viewsNum") + 1);
            return st.articleView(a, r.viewer());
        });
        b.get("/prod-api/app/userArticle/list", false, this::communityList);
        b.get("/prod-api/app/index/indexRecommendArticleList", false, this::recommend);
        b.get("/prod-api/app/index/indexFollowArticleList", false, r -> {
            List<Long> followed = st.followedBy(r.viewer());
            return articles(r, st.liveArticles(a -> followed.contains(l(a, "userId"))));
        });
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
        b.get("/prod-api/app/userFollow/getUserFollowList", false, r -> people(r, st.followedBy(r.lng("userId", r.uid())), null));
        b.get("/prod-api/app/userFollow/getUserFansList", false, r -> people(r, st.fansOf(r.lng("userId", r.uid())), null));
        b.get("/prod-api/app/userArticle/getUserList", false, r -> people(r, null, r.str("content")));
        b.get("/prod-api/app/index/getUserQueryList", false, r -> people(r, null, r.str("queryContent")));
        b.get("/prod-api/app/index/getCircleQueryList", false, r -> searchCircles(r, "circleName"));
        b.get("/prod-api/app/index/getCircleNoticeQueryList", false, r -> searchCircles(r, "circleNotice"));
        b.get("/prod-api/app/index/getContentQueryList", false, r -> {
            String q = remember(r, r.str("queryContent"));
            return articles(r, st.liveArticles(a -> contains(s(a, "title"), q) || contains(s(a, "content"), q)));
        });
        b.get("/prod-api/app/index/getCommentQueryList", false, r -> comments(r, 0, 0, remember(r, r.str("queryContent"))));
        b.get("/prod-api/app/index/getRecentSearchList", true, r -> st.searches.getOrDefault(r.uid(), new ArrayList<>()));
        b.get("/prod-api/app/index/removeRecentSearchList", true, r -> {
            st.searches.remove(r.uid());
            return new Msg("已清空", 1);
        });
        b.post("/prod-api/app/management/addReport", true, this::addReport);
        b.get("/prod-api/app/management/reportList", true, this::reportList);
        b.post("/prod-api/app/picketMember/addPicketMember", true, this::applyPicket);
        b.get("/prod-api/app/management/getPicketArticleInfo", true, r -> picketContent(r, 1));
        b.get("/prod-api/app/management/gePicketCommentInfo", true, r -> picketContent(r, 2));
        b.post("/prod-api/app/management/addPicketExamine", true, this::examine);
        b.get("/prod-api/app/index/getUserPhysical", true, r -> Map.of(
                "initialValue", (int) st.num("strength.daily", 100), "residualValue", (int) st.strengthLeft(r.uid())));
        b.get("/prod-api/app/recordPhysical/list", true, r -> Store.array(Store.page(st.strength.stream()
                .filter(x -> l(x, "userId") == r.uid()).sorted(Comparator.comparingLong(x -> -l(x, "id")))
                .collect(Collectors.toList()), r.pageNum(), r.pageSize())));
        b.get("/prod-api/app/recordPhysical/addList", true, r -> Store.rows(st.strength.stream()
                .filter(x -> l(x, "userId") == r.uid() && i(x, "isDelete") == 0).sorted(Comparator.comparingLong(x -> -l(x, "id")))
                .collect(Collectors.toList()), r.pageNum(), r.pageSize()));
        b.get("/prod-api/app/recordPhysical/update", true, r -> {
            JsonObject x = st.strength.stream().filter(y -> l(y, "id") == r.lng("id", 0) && l(y, "userId") == r.uid())
                    .findFirst().orElseThrow(() -> new BizError(BIZ_FAIL, "记录不存在"));
            x.addProperty("isDelete", r.num("type", 1));
            return new Msg("操作成功", 1);
        });
        b.get("/prod-api/app/recordComment/secondList", false, r -> {
            long parent = r.lng("commentId", 0);
            List<JsonObject> list = st.comments.values().stream().filter(c -> l(c, "parentId") == parent && i(c, "isDelete") == 0)
                    .sorted(Comparator.comparingLong(c -> l(c, "commentId"))).collect(Collectors.toList());
            return Store.array(Store.page(list, r.pageNum(), r.pageSize()).stream().map(c -> st.commentView(c, r.viewer()))
                    .collect(Collectors.toList()));
        });
        b.get("/prod-api/app/subject/list", false, r -> Store.arr(st.seed, "subjects"));
        b.get("/prod-api/app/index/readExchange", true, r -> {
            throw new BizError(BIZ_FAIL, "兑换码无效");
        });
        b.get("/prod-api/app/index/getZTValue", false, r -> put(new JsonObject(),
                "ztYdz", String.valueOf(st.users.values().stream().filter(u -> i(u, "isDelete") == 0).count()),
                "ztYdzSum", String.valueOf(st.users.values().stream().filter(u -> i(u, "isDelete") == 0 && i(u, "personalAuthStatus") == 1).count())));
        b.get("/prod-api/app/userArticle/recommendArticle", true, r -> {
            st.article(r.lng("articleId", 0)).addProperty("recommendType", r.need("recommendType", "推荐类型"));
            return new Msg("操作成功", "1");
        });
        b.get("/prod-api/app/userArticle/adjustArticle", true, r -> {
            JsonObject a = st.article(r.lng("articleId", 0));
            if (l(a, "userId") != r.uid()) throw new BizError(BIZ_FAIL, "只能调整自己的帖子");
            a.addProperty("articleCategory", r.need("articleCategory", "分类"));
            return new Msg("操作成功", "1");
        });
        b.get("/prod-api/app/index/getTodayReadValue", false, this::todayReadValue);
        b.get("/prod-api/app/index/getUserReadValueSort", false, this::userRank);
        b.get("/prod-api/app/index/getCircleReadValueSort", false, this::circleRank);
    }

    private JsonArray articles(Req r, List<JsonObject> list) {
        return st.articleViews(Store.page(list, r.pageNum(), r.pageSize()), r.viewer());
    }

    private static String title(JsonObject a) {
        String t = empty(s(a, "title")) ? (s(a, "content") == null ? "" : s(a, "content")) : s(a, "title");
        return t.length() > 20 ? t.substring(0, 20) : t;
    }

    // ---------------------------------------------------------------- articles

    /** PostArticle {articleType (2 = video), title, content, urlList: comma-separated URLs, articleCategory, longitude, latitude}. */
    private Object publish(Req r) {
        String content = r.str("content", "").trim();
        String urls = r.str("urlList", "").trim();
        if (content.isEmpty() && urls.isEmpty()) throw new BizError(BIZ_FAIL, "内容不能为空");
        if (content.length() > 5000) throw new BizError(BIZ_FAIL, "内容不能超过5000字");
        long id = st.nextId();
        JsonObject a = put(new JsonObject(), "articleId", id, "userId", r.uid(), "articleType", r.num("articleType", 1),
                "title", r.str("title", "").trim(), "content", content, "urlList", urls, "articleCategory", r.str("articleCategory"),
                "longitude", r.dbl("longitude", 0), "latitude", r.dbl("latitude", 0), "createTime", Store.now(),
                "isTop", 0, "viewsNum", 0, "forwardNum", 0, "isDelete", 0);
        st.act(r.uid(), 1, "publish", id, title(a), r.uid());
        st.articles.put(id, a);
        return new Msg("发布成功", (int) id);
    }

    private Object communityList(Req r) {
        String category = r.str("articleCategory");
        String q = remember(r, r.str("content"));
        return articles(r, st.liveArticles(a -> (empty(category) || category.equals("0") || category.equals(s(a, "articleCategory")))
                && (contains(s(a, "title"), q) || contains(s(a, "content"), q))));
    }

    /** Recommended: top posts first, then by likes, comments, forwards and views. */
    private Object recommend(Req r) {
        List<JsonObject> list = st.liveArticles(a -> true);
        list.sort(Comparator.comparingInt((JsonObject a) -> -i(a, "isTop")).thenComparingDouble(a -> {
            JsonObject v = st.articleView(a, 0);
            return -(l(v, "giveNum") * 2 + l(v, "commentNum") * 3 + l(v, "forwardNum") * 2 + l(v, "viewsNum") * 0.1);
        }));
        return articles(r, list);
    }

    /** Posts with a location, nearest first, each with its distance. */
    private Object nearby(Req r) {
        double lng = r.dbl("longitude", 0), lat = r.dbl("latitude", 0);
        List<JsonObject> list = st.liveArticles(a -> d(a, "longitude") != 0 || d(a, "latitude") != 0);
        list.sort(Comparator.comparingDouble(a -> km(lat, lng, d(a, "latitude"), d(a, "longitude"))));
        JsonArray out = articles(r, list);
        out.forEach(e -> e.getAsJsonObject().addProperty("distance",
                String.format("%.1fkm", km(lat, lng, d(e.getAsJsonObject(), "latitude"), d(e.getAsJsonObject(), "longitude")))));
        return out;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** ShareData; the link opens the stand-in's /share/article/ID page. */
    private Object share(Req r) {
        JsonObject a = st.article(r.lng("articleId", 0));
        String urls = s(a, "urlList");
        return Map.of("title", title(a), "descContent", s(a, "content") == null ? "" : s(a, "content"),
                "imgUrl", empty(urls) || i(a, "articleType") == 2 ? "" : urls.split(",")[0],
                "link", st.baseUrl + "share/article/" + l(a, "articleId"));
    }

    private Object forward(Req r) {
        JsonObject a = st.article(r.lng("articleId", 0));
        st.act(r.uid(), 4, "share", l(a, "articleId"), title(a), l(a, "userId"));
        a.addProperty("forwardNum", l(a, "forwardNum") + 1);
        return new Msg("转发成功", 1);
    }

    /** Pins or unpins a post on the home page: its author or an administrator (identity 1). */
    private Object top(Req r) {
        JsonObject a = st.article(r.lng("articleId", 0));
        if (l(a, "userId") != r.uid() && i(r.me(), "identity") != 1) throw new BizError(BIZ_FAIL, "无权限置顶该帖子");
        boolean top = i(a, "isTop") == 0;
        a.addProperty("isTop", top ? 1 : 0);
        return new Msg(top ? "置顶成功" : "已取消置顶", top ? 1 : 0);
    }

    /** giveType 1 likes the article; another type (or a targetId) likes comment targetId. A like cannot be taken back. */
    private Object praise(Req r) {
        long me = r.uid();
        long target = r.lng("targetId", 0);
        boolean comment = r.num("giveType", 1) != 1 || target != 0;
        JsonObject c = comment ? st.comments.get(target) : null;
        if (comment && (c == null || i(c, "isDelete") != 0)) throw new BizError(BIZ_FAIL, "评论不存在");
        JsonObject a = st.article(comment ? l(c, "articleId") : r.lng("articleId", 0));
        String key = comment ? "c:" + me + ":" + target : "a:" + me + ":" + l(a, "articleId");
        if (st.likes.contains(key)) throw new BizError(BIZ_FAIL, "不能重复点赞");
        long owner = l(comment ? c : a, "userId");
        st.act(me, 3, "give", l(a, "articleId"), title(a), owner);
        st.likes.add(key);
        if (owner != me) st.notify(owner, 2, "收到点赞", s(r.me(), "userName") + " 赞了你的" + (comment ? "评论" : "帖子"));
        return new Msg("点赞成功", 1);
    }

    private Object favorite(Req r, boolean add) {
        long me = r.uid();
        long id = r.lng("articleId", 0);
        boolean had = st.favorites.stream().anyMatch(f -> f[0] == me && f[1] == id);
        if (add && had) throw new BizError(BIZ_FAIL, "已收藏");
        if (!add && !had) throw new BizError(BIZ_FAIL, "未收藏该帖子");
        if (!add) st.favorites.removeIf(f -> f[0] == me && f[1] == id);
        else st.favorites.add(new long[]{me, l(st.article(id), "articleId")});
        return new Msg(add ? "收藏成功" : "已取消收藏", 1);
    }

    private Object favoritesList(Req r) {
        long user = r.lng("userId", r.uid());
        List<JsonObject> list = new ArrayList<>();
        for (int k = st.favorites.size() - 1; k >= 0; k--) {
            JsonObject a = st.articles.get(st.favorites.get(k)[1]);
            if (st.favorites.get(k)[0] == user && a != null && i(a, "isDelete") == 0) list.add(a);
        }
        return articles(r, list);
    }

    // ---------------------------------------------------------------- comments

    /** With articleId: that post's comments (userId is then the viewer); else the comments of userId. */
    private Object commentList(Req r) {
        return comments(r, r.lng("articleId", 0), r.lng("userId", 0), r.str("commentContent"));
    }

    private JsonArray comments(Req r, long articleId, long userId, String q) {
        List<JsonObject> list = st.comments.values().stream()
                .filter(c -> i(c, "isDelete") == 0 && contains(s(c, "commentContent"), q))
                .filter(c -> articleId != 0 ? l(c, "articleId") == articleId : userId == 0 || l(c, "userId") == userId)
                .filter(c -> st.articles.containsKey(l(c, "articleId")) && i(st.articles.get(l(c, "articleId")), "isDelete") == 0)
                .sorted(Comparator.comparing((JsonObject c) -> s(c, "createTime")).thenComparingLong(c -> l(c, "commentId")).reversed())
                .collect(Collectors.toList());
        long viewer = r.user != null ? r.uid() : userId;
        return Store.array(Store.page(list, r.pageNum(), r.pageSize()).stream().map(c -> st.commentView(c, viewer))
                .collect(Collectors.toList()));
    }

    /** {articleId, commentType, commentContent, parentId and toUserId for a reply}. */
    private Object addComment(Req r) {
        long me = r.uid();
        JsonObject a = st.article(r.lng("articleId", 0));
        String text = r.need("commentContent", "评论内容");
        if (text.length() > 500) throw new BizError(BIZ_FAIL, "评论不能超过500字");
        long parentId = r.lng("parentId", 0);
        if (parentId != 0 && !st.comments.containsKey(parentId)) throw new BizError(BIZ_FAIL, "回复的评论不存在");
        long id = st.nextId();
        long to = r.lng("toUserId", parentId != 0 ? l(st.comments.get(parentId), "userId") : l(a, "userId"));
        st.act(me, 2, "comment", l(a, "articleId"), title(a), to);
        st.comments.put(id, put(new JsonObject(), "commentId", id, "userId", me, "articleId", l(a, "articleId"),
                "commentType", r.num("commentType", 1), "commentContent", text, "parentId", parentId, "toUserId", to,
                "createTime", Store.now(), "isDelete", 0));
        if (to != me) st.notify(to, 2, parentId != 0 ? "收到回复" : "收到评论", s(r.me(), "userName") + "：" + text);
        return new Msg("评论成功", (int) id);
    }

    // ---------------------------------------------------------------- follows, people, search

    /** {followUserId: the follower (the caller), fansUserId: the user followed}. */
    private Object follow(Req r, boolean add) {
        long me = r.uid();
        long other = r.lng("fansUserId", 0);
        if (st.user(other) == null) throw new BizError(BIZ_FAIL, "用户不存在");
        if (other == me) throw new BizError(BIZ_FAIL, "不能关注自己");
        if (!add) {
            if (!st.follows.removeIf(f -> f[0] == me && f[1] == other)) throw new BizError(BIZ_FAIL, "未关注该用户");
            return new Msg("已取消关注", 1);
        }
        if (st.follows(me, other)) throw new BizError(BIZ_FAIL, "已关注");
        st.follows.add(new long[]{me, other});
        st.notify(other, 3, "新的粉丝", s(r.me(), "userName") + " 关注了你");
        return new Msg("关注成功", st.followState(me, other));
    }

    /** The users ids (or, when ids is null, the users whose name holds q or whose phone is q). */
    private Object people(Req r, List<Long> ids, String q) {
        String query = remember(r, q);
        List<JsonObject> list = (ids != null ? ids.stream().map(st::user) : st.users.values().stream().filter(u -> i(u, "isDelete") == 0)
                .filter(u -> contains(s(u, "userName"), query) || (query != null && query.trim().equals(s(u, "phoneNum")))))
                .filter(u -> u != null).collect(Collectors.toList());
        return st.userViews(Store.page(list, r.pageNum(), r.pageSize()), r.viewer());
    }

    /** Keeps the last 10 searches of the user, newest first. */
    private String remember(Req r, String q) {
        long user = r.viewer();
        if (user == 0 || q == null || q.isBlank()) return q;
        List<String> list = st.searches.computeIfAbsent(user, k -> new ArrayList<>());
        list.remove(q.trim());
        list.add(0, q.trim());
        if (list.size() > 10) list.remove(10);
        return q;
    }

    private Object searchCircles(Req r, String field) {
        String q = remember(r, r.str("queryContent"));
        List<JsonObject> list = st.circles.values().stream().filter(c -> i(c, "isDelete") == 0)
                .filter(c -> contains(s(c, field), q) || (field.equals("circleName") && contains(s(c, "circleExplain"), q)))
                .filter(c -> !field.equals("circleNotice") || !empty(s(c, "circleNotice"))).collect(Collectors.toList());
        return st.circleViews(Store.page(list, r.pageNum(), r.pageSize()), r.viewer());
    }

    // ---------------------------------------------------------------- reports and picket review

    /** {reportId: the reported post or comment, reportType 1 post / 2 comment, reportUserId, reportRemark}. */
    private Object addReport(Req r) {
        long me = r.uid();
        long contentId = r.lng("reportId", 0);
        int type = r.num("reportType", 1);
        JsonObject content = type == 1 ? st.article(contentId) : st.comments.get(contentId);
        if (content == null || i(content, "isDelete") != 0) throw new BizError(BIZ_FAIL, "评论不存在");
        if (l(content, "userId") == me) throw new BizError(BIZ_FAIL, "不能举报自己的内容");
        if (st.reports.values().stream().anyMatch(x -> l(x, "contentId") == contentId && l(x, "reporterId") == me)) {
            throw new BizError(BIZ_FAIL, "您已举报过该内容");
        }
        long id = st.nextId();
        st.reports.put(id, put(new JsonObject(), "reportId", id, "contentId", contentId, "reportType", type, "reporterId", me,
                "reportUserId", l(content, "userId"), "reportRemark", r.str("reportRemark", ""), "createTime", Store.now(),
                "endMillis", System.currentTimeMillis() + (long) (st.num("picket.reviewHours", 24) * 3_600_000)));
        return new Msg("举报成功，等待纠察员审核", (int) id);
    }

    private long picket(Req r) {
        if (i(r.me(), "picketAuthStatus") != 2) throw new BizError(BIZ_FAIL, "您还不是纠察员");
        return r.uid();
    }

    private JsonObject review(long reportId, long userId) {
        return st.reviews.stream().filter(v -> l(v, "reportId") == reportId && l(v, "userId") == userId).findFirst().orElse(null);
    }

    private static boolean open(JsonObject rep) {
        return s(rep, "outcome") == null && l(rep, "endMillis") > System.currentTimeMillis();
    }

    private JsonObject content(JsonObject rep) {
        return i(rep, "reportType") == 1 ? st.articles.get(l(rep, "contentId")) : st.comments.get(l(rep, "contentId"));
    }

    /** type 2: the reports I reviewed; otherwise the open reports I may still review. */
    private Object reportList(Req r) {
        long me = picket(r);
        boolean reviewed = r.num("type", 1) == 2;
        List<JsonObject> list = st.reports.values().stream()
                .filter(x -> reviewed ? review(l(x, "reportId"), me) != null
                        : open(x) && review(l(x, "reportId"), me) == null && l(x, "reporterId") != me && l(x, "reportUserId") != me)
                .sorted(Comparator.comparingLong(x -> -l(x, "reportId"))).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonObject rep : Store.page(list, r.pageNum(), r.pageSize())) {
            long id = l(rep, "reportId");
            boolean article = i(rep, "reportType") == 1;
            JsonObject c = content(rep);
            JsonObject author = st.users.get(l(rep, "reportUserId"));
            JsonObject mine = review(id, me);
            long left = l(rep, "endMillis") - System.currentTimeMillis();
            out.add(put(new JsonObject(), "reportId", id, "reportType", i(rep, "reportType"), "contentId", l(rep, "contentId"),
                    "articleType", article ? i(c, "articleType") : 0, "urlList", article ? s(c, "urlList") : null,
                    "content", s(c, article ? "content" : "commentContent"), "userId", l(rep, "reportUserId"),
                    "userName", s(author, "userName"), "imageUrl", s(author, "imageUrl"), "userType", i(author, "userType"),
                    "identity", i(author, "identity"), "nodeType", s(author, "nodeType"),
                    "reportTime", open(rep) ? (int) Math.max(1, (left + 3_599_999) / 3_600_000) : 0,
                    "durationTime", Store.ago(s(rep, "createTime")), "reportRemark", st.dictLabel("report_remark_type", s(rep, "reportRemark")),
                    "reviewersNum", String.valueOf(st.reviews.stream().filter(x -> l(x, "reportId") == id).count()),
                    "reportResultStr", s(rep, "outcome") != null ? s(rep, "outcome")
                            : mine == null ? null : i(mine, "reportResult") == 1 ? "同意" : "不同意"));
        }
        return out;
    }

    /** The reported post (type 1) or comment (type 2) with this picket's own result (1 agree, 2 disagree). */
    private Object picketContent(Req r, int type) {
        long me = picket(r);
        JsonObject rep = st.reports.get(r.lng("reportId", 0));
        if (rep == null || i(rep, "reportType") != type || l(rep, "contentId") != r.lng("contentId", l(rep, "contentId"))) {
            throw new BizError(BIZ_FAIL, "举报记录不存在");
        }
        JsonObject v = type == 1 ? st.articleView(content(rep), me) : st.commentView(content(rep), me);
        JsonObject mine = review(l(rep, "reportId"), me);
        return put(v, "isPicket", 1, "reportResult", mine == null ? null : i(mine, "reportResult"));
    }

    /**
     * {reportId, reportResult 1 agree / 2 disagree, reportContent}. When picket.agreeToRemove
     * reviewers agree the content is removed; when as many disagree the report is dismissed.
     */
    private Object examine(Req r) {
        long me = picket(r);
        JsonObject rep = st.reports.get(r.lng("reportId", 0));
        int result = r.num("reportResult", 0);
        if (rep == null) throw new BizError(BIZ_FAIL, "举报记录不存在");
        if (!open(rep)) throw new BizError(BIZ_FAIL, "该举报审核已结束");
        if (review(l(rep, "reportId"), me) != null) throw new BizError(BIZ_FAIL, "您已审核过该举报");
        if (l(rep, "reporterId") == me || l(rep, "reportUserId") == me) throw new BizError(BIZ_FAIL, "不能审核与自己相关的举报");
        if (result != 1 && result != 2) throw new BizError(BIZ_FAIL, "请选择审核结果");
        st.reviews.add(put(new JsonObject(), "reportId", l(rep, "reportId"), "userId", me, "reportResult", result,
                "reportContent", r.str("reportContent", ""), "createTime", Store.now()));
        long votes = st.reviews.stream().filter(x -> l(x, "reportId") == l(rep, "reportId") && i(x, "reportResult") == result).count();
        if (votes >= (long) st.num("picket.agreeToRemove", 3)) {
            rep.addProperty("outcome", result == 1 ? "举报成立" : "举报不成立");
            if (result == 1) {
                content(rep).addProperty("isDelete", 1);
                st.notify(l(rep, "reportUserId"), 4, "内容已被删除", "你发布的内容经纠察员审核违规，已被删除");
            }
            st.notify(l(rep, "reporterId"), 4, "举报结果", "你的举报经审核" + s(rep, "outcome"));
        }
        return new Msg("审核成功", 1);
    }

    /** Becoming a picket: needs personal certification when picket.requireCert is true. */
    private Object applyPicket(Req r) {
        JsonObject u = r.me();
        if (i(u, "picketAuthStatus") == 2) throw new BizError(BIZ_FAIL, "您已是纠察员");
        if (i(u, "picketAuthStatus") == 1) throw new BizError(BIZ_FAIL, "申请审核中");
        if (Boolean.parseBoolean(st.setting("picket.requireCert", "false")) && i(u, "personalAuthStatus") != 1) {
            throw new BizError(BIZ_FAIL, "请先完成实名认证");
        }
        boolean auto = Boolean.parseBoolean(st.setting("picket.autoApprove", "true"));
        u.addProperty("picketAuthStatus", auto ? 2 : 1);
        return new Msg(auto ? "申请成功" : "申请已提交，等待审核", 1);
    }

    // ---------------------------------------------------------------- read values and ranks

    /** TodayReadValue {total: today's counts of everyone, login: the viewer's posts and what they received, and the viewer's read value}. */
    private Object todayReadValue(Req r) {
        long me = r.viewer();
        List<JsonObject> today = st.actions.stream().filter(a -> Store.isToday(s(a, "createTime"))).collect(Collectors.toList());
        JsonObject total = new JsonObject(), login = new JsonObject();
        for (String[] k : new String[][]{{"publish", "Article"}, {"comment", "Comment"}, {"share", "Forward"}, {"give", "Give"}}) {
            total.addProperty("totalUser" + k[1], today.stream().filter(a -> k[0].equals(s(a, "kind"))).count());
            login.addProperty("loginUser" + k[1], today.stream().filter(a -> k[0].equals(s(a, "kind")) && l(a, "toUserId") == me).count());
        }
        put(total, "totalReadValue", today.stream().mapToDouble(a -> d(a, "value")).sum());
        put(login, "loginUserReadValue", today.stream().filter(a -> l(a, "userId") == me).mapToDouble(a -> d(a, "value")).sum());
        return put(new JsonObject(), "total", total, "login", me == 0 ? null : login);
    }

    private Object userRank(Req r) {
        JsonObject u = st.user(r.viewer());
        List<JsonObject> ranked = st.users.values().stream().filter(x -> i(x, "isDelete") == 0)
                .sorted(Comparator.comparingDouble((JsonObject x) -> -d(x, "readValue")).thenComparingLong(x -> l(x, "id")))
                .collect(Collectors.toList());
        JsonArray items = new JsonArray();
        int from = (r.pageNum() - 1) * r.pageSize();
        for (JsonObject x : Store.page(ranked, r.pageNum(), r.pageSize())) {
            items.add(put(new JsonObject(), "readValue", d(x, "readValue"), "userName", s(x, "userName"),
                    "imageUrl", s(x, "imageUrl"), "sort", from + items.size() + 1));
        }
        double sum = ranked.stream().mapToDouble(x -> d(x, "readValue")).sum();
        return put(new JsonObject(), "loginUserName", s(u, "userName"), "loginImageUrl", s(u, "imageUrl"),
                "loginUserSort", ranked.indexOf(u) + 1, "loginUserReadValue", fmt(d(u, "readValue")),
                "totalReadValueSum", fmt(sum), "totalDistributionSum", fmt(sum * st.num("readValue.distributionRate", 0)),
                "time", Store.now(), "resultList", items);
    }

    /** CircleReadValueRank; isCircle 2 when the viewer leads or belongs to a circle. */
    private Object circleRank(Req r) {
        long me = r.viewer();
        List<JsonObject> ranked = st.circlesByReadValue();
        JsonObject mine = ranked.stream().filter(c -> l(c, "userId") == me).findFirst()
                .orElse(ranked.stream().filter(c -> st.memberIds(l(c, "circleId")).contains(me)).findFirst().orElse(null));
        JsonObject out = put(new JsonObject(), "isCircle", mine == null ? 1 : 2, "time", Store.now(),
                "circleList", st.circleViews(Store.page(ranked, r.pageNum(), r.pageSize()), me));
        if (mine == null) return out;
        return put(out, "myCircleName", s(mine, "circleName"), "myCircleImage", s(mine, "circleImage"),
                "myCircleSort", ranked.indexOf(mine) + 1, "myCircleReadValue", fmt(st.circleReadValue(l(mine, "circleId"))));
    }
}
