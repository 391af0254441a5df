package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.ApiError;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.Session;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.StubServers;
import com.star.lottery.o2o.stubs.im.ImServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * API handlers of the forum part (boards, topics, comments, recommends, favourites, reports, the
 * follow lists of the follows that PhoneApi's user/follow keeps, leaderboard, picture upload) and
 * the topic page, for the API server stand-in. Every answer is computed from the request and the
 * forum data below.
 */
public final class ForumApi {
    private static final int PAGE_SIZE = 20;
    /** TopicListRequest.Params.from: a board, mine, my favourites, one user's. */
    private static final int FROM_BOARD = 1;
    private static final int FROM_MINE = 2;
    private static final int FROM_FAVORITE = 3;
    private static final int FROM_USER = 4;
    /** The sort orders of the board list (basic data forumConfig.queryOrder): newest, hottest. */
    private static final int ORDER_HOTTEST = 2;
    /** The follow list's category of the followers (basic data queryFilter.followList). */
    private static final int FOLLOWERS = 2;
    private static final Pattern IMG = Pattern.compile("<img src=\"([^\"]*)\"\\s*/>");
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    private ForumApi() {
    }

    /** The forum part's data in the server state. */
    public static final class Data {
        final List<Topic> topics = new CopyOnWriteArrayList<>();
        final List<Comment> comments = new CopyOnWriteArrayList<>();
        /** uploaded picture name to its bytes (the IM stand-in's file server serves them). */
        public final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
        final List<JsonObject> reports = new CopyOnWriteArrayList<>();
        final AtomicInteger lastId = new AtomicInteger();
    }

    public static final class Topic {
        final int id;
        final int posterId;
        final int topicType;
        final String subject;
        final String content;
        final Date dateline = new Date();
        final Set<Integer> recommendedBy = ConcurrentHashMap.newKeySet();
        final Set<Integer> favoritedBy = ConcurrentHashMap.newKeySet();

        Topic(int id, int posterId, int topicType, String subject, String content) {
            this.id = id;
            this.posterId = posterId;
            this.topicType = topicType;
            this.subject = subject;
            this.content = content;
        }
    }

    public static final class Comment {
        final int id;
        final int topicId;
        final int index;
        final int posterId;
        final String content;
        final Integer quoteId;
        final Date dateline = new Date();
        final Set<Integer> recommendedBy = ConcurrentHashMap.newKeySet();

        Comment(int id, int topicId, int index, int posterId, String content, Integer quoteId) {
            this.id = id;
            this.topicId = topicId;
            this.index = index;
            this.posterId = posterId;
            this.content = content;
            this.quoteId = quoteId;
        }
    }

    public static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    public static void register(Routes routes, State state) {
        routes.add("forum/topic_list", (s, p, params) -> topicList(state, s, params));
        routes.add("forum/topic_details_lite", (s, p, params) -> topicDetails(state, s, topic(state, params.getAsInt())));
        routes.add("forum/comment_list", (s, p, params) -> {
            Topic topic = topic(state, inner(params).getAsInt());
            List<JsonObject> items = new ArrayList<>();
            for (Comment c : data(state).comments) {
                if (c.topicId == topic.id) {
                    items.add(commentInfo(state, s, c));
                }
            }
            return page(items, params);
        });
        routes.add("forum/wonderful_comment_list", (s, p, params) -> {
            Topic topic = topic(state, params.getAsInt());
            List<Comment> liked = new ArrayList<>();
            for (Comment c : data(state).comments) {
                if (c.topicId == topic.id && !c.recommendedBy.isEmpty()) {
                    liked.add(c);
                }
            }
            // The three most recommended comments; earlier ones first among equals.
            liked.sort(Comparator.comparingInt((Comment c) -> -c.recommendedBy.size()).thenComparingInt(c -> c.index));
            JsonArray result = new JsonArray();
            liked.stream().limit(3).forEach(c -> result.add(commentInfo(state, s, c)));
            return result;
        });
        routes.add("forum/create_topic", (s, p, params) -> {
            State.User user = s.requireUser();
            JsonObject in = params.getAsJsonObject();
            String title = str(in, "title");
            if (title == null || title.trim().isEmpty()) {
                throw new ApiError(ApiError.ERROR, "请输入观点标题");
            }
            Topic topic = new Topic(data(state).lastId.incrementAndGet(), user.userId, in.get("topicType").getAsInt(),
                    title.trim(), str(in, "content") == null ? "" : str(in, "content"));
            data(state).topics.add(topic);
            return topic.id;
        });
        routes.add("forum/create_comment", (s, p, params) -> {
            State.User user = s.requireUser();
            JsonObject in = params.getAsJsonObject();
            Topic topic = topic(state, in.get("topicId").getAsInt());
            String content = str(in, "content");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiError(ApiError.ERROR, "请输入评论内容");
            }
            // quoteId 0 (CommentActivity's "no quote") or a comment of another topic quotes nothing.
            Integer quoteId = in.has("quoteId") && !in.get("quoteId").isJsonNull() ? in.get("quoteId").getAsInt() : null;
            Comment quoted = null;
            for (Comment c : data(state).comments) {
                quoted = quoteId != null && c.id == quoteId ? c : quoted;
            }
            int index = 1;
            for (Comment c : data(state).comments) {
                index += c.topicId == topic.id ? 1 : 0;
            }
            Comment comment = new Comment(data(state).lastId.incrementAndGet(), topic.id, index, user.userId, content,
                    quoted != null && quoted.topicId == topic.id ? quoted.id : null);
            data(state).comments.add(comment);
            return comment.id;
        });
        routes.add("forum/recommend", (s, p, params) -> {
            State.User user = s.requireUser();
            JsonObject in = params.getAsJsonObject();
            Topic topic = topic(state, in.get("topicId").getAsInt());
            Set<Integer> by = in.has("commentId") && !in.get("commentId").isJsonNull()
                    ? comment(state, in.get("commentId").getAsInt()).recommendedBy : topic.recommendedBy;
            if (in.get("recommend").getAsBoolean()) {
                by.add(user.userId);
            } else {
                by.remove(user.userId);
            }
            return by.size();
        });
        routes.add("forum/favorite", (s, p, params) -> {
            State.User user = s.requireUser();
            JsonObject in = params.getAsJsonObject();
            Topic topic = topic(state, in.get("topicId").getAsInt());
            if (in.get("favorite").getAsBoolean()) {
                topic.favoritedBy.add(user.userId);
            } else {
                topic.favoritedBy.remove(user.userId);
            }
            return null;
        });
        routes.add("forum/report", (s, p, params) -> {
            State.User user = s.requireUser();
            JsonObject report = params.getAsJsonObject().deepCopy();
            topic(state, report.get("topicId").getAsInt());
            report.addProperty("reporterId", user.userId);
            data(state).reports.add(report);
            return null;
        });
        routes.add("user/follow_list", (s, p, params) -> {
            JsonElement in = inner(params);
            Integer userId = in != null && in.isJsonObject() && in.getAsJsonObject().has("userId")
                    && !in.getAsJsonObject().get("userId").isJsonNull() ? in.getAsJsonObject().get("userId").getAsInt() : null;
            int owner = userId != null ? userId : s.requireUser().userId;
            // The follow list's categories (basic data queryFilter.followList): 2, 粉丝, lists the followers.
            if (in != null && in.isJsonObject() && in.getAsJsonObject().has("queryType")
                    && !in.getAsJsonObject().get("queryType").isJsonNull() && in.getAsJsonObject().get("queryType").getAsInt() == FOLLOWERS) {
                return page(followers(state, owner), params);
            }
            List<JsonObject> items = new ArrayList<>();
            for (int id : PhoneApi.data(state).follows.getOrDefault(owner, Set.of())) {
                items.add(followInfo(state, userById(state, id)));
            }
            return page(items, params);
        });
        routes.add("user/follower_list", (s, p, params) -> {
            JsonElement in = inner(params);
            int owner = in != null && !in.isJsonNull() ? in.getAsInt() : s.requireUser().userId;
            return page(followers(state, owner), params);
        });
        routes.add("forum/leaderboard", (s, p, params) -> leaderboard(state, s, params));
        routes.add("upload/forum", (s, p, params) -> {
            s.requireUser();
            JsonArray images = params.getAsJsonObject().getAsJsonArray("images");
            String[] urls = new String[images.size()];
            for (int i = 0; i < urls.length; i++) {
                String name = "forum-" + data(state).lastId.incrementAndGet() + ".jpg";
                data(state).pictures.put(name, java.util.Base64.getMimeDecoder().decode(images.get(i).getAsString()));
                urls[i] = ImServer.fileUrl(name);
            }
            return urls;
        });
        routes.addText("/aspx/Topic_Details.aspx", query -> topicPage(state, query));
    }

    /**
     * TopicList: one board (newest or hottest first), the caller's own topics, their favourites
     * or one user's topics.
     */
    private static JsonObject topicList(State state, Session session, JsonElement params) {
        JsonObject in = inner(params) != null && inner(params).isJsonObject() ? inner(params).getAsJsonObject() : new JsonObject();
        int from = in.has("from") ? in.get("from").getAsInt() : FROM_BOARD;
        List<Topic> topics = new ArrayList<>(data(state).topics);
        java.util.function.Predicate<Topic> keep;
        if (from == FROM_MINE) {
            int me = session.requireUser().userId;
            keep = t -> t.posterId == me;
        } else if (from == FROM_FAVORITE) {
            int me = session.requireUser().userId;
            keep = t -> t.favoritedBy.contains(me);
        } else if (from == FROM_USER) {
            int userId = in.get("userId").getAsInt();
            keep = t -> t.posterId == userId;
        } else {
            Integer type = in.has("topicType") && !in.get("topicType").isJsonNull() ? in.get("topicType").getAsInt() : null;
            keep = t -> type == null || t.topicType == type;
        }
        topics.removeIf(keep.negate());
        topics.sort(Comparator.comparingInt((Topic t) -> -t.id));
        Integer filter = in.has("filter") && !in.get("filter").isJsonNull() ? in.get("filter").getAsInt() : null;
        if (from == FROM_BOARD && filter != null && filter == ORDER_HOTTEST) {
            topics.sort(Comparator.comparingInt((Topic t) -> -(commentCount(state, t) + t.recommendedBy.size())));
        }
        List<JsonObject> items = new ArrayList<>();
        for (Topic t : topics) {
            JsonObject item = new JsonObject();
            item.add("topicInfo", topicInfo(state, t));
            items.add(item);
        }
        return page(items, params);
    }

    /** TopicInfo as the lists show a topic. */
    static JsonObject topicInfo(State state, Topic t) {
        JsonObject info = new JsonObject();
        info.addProperty("id", t.id);
        info.add("poster", poster(state, t.posterId));
        info.addProperty("subject", t.subject);
        info.addProperty("preview", preview(t.content));
        JsonArray images = new JsonArray();
        Matcher m = IMG.matcher(t.content);
        while (m.find()) {
            images.add(m.group(1));
        }
        info.add("images", images);
        info.addProperty("topicType", t.topicType);
        info.addProperty("commentCount", commentCount(state, t));
        info.addProperty("recommendedCount", t.recommendedBy.size());
        info.add("dateline", ApiServer.GSON.toJsonTree(t.dateline));
        info.addProperty("highlighted", false);
        info.addProperty("top", false);
        return info;
    }

    private static JsonObject topicDetails(State state, Session session, Topic t) {
        State.User me = session.getUser();
        JsonObject details = new JsonObject();
        details.addProperty("id", t.id);
        details.add("dateline", ApiServer.GSON.toJsonTree(t.dateline));
        details.add("poster", poster(state, t.posterId));
        details.addProperty("top", false);
        details.addProperty("highlighted", false);
        details.addProperty("recommendedCount", t.recommendedBy.size());
        details.addProperty("recommended", me != null && t.recommendedBy.contains(me.userId));
        details.addProperty("favorite", me != null && t.favoritedBy.contains(me.userId));
        JsonObject share = new JsonObject();
        share.addProperty("title", t.subject);
        share.addProperty("content", preview(t.content));
        share.addProperty("pageUrl", "http://127.0.0.1:" + StubServers.API_PORT + "/aspx/Topic_Details.aspx?id=" + t.id);
        details.add("share", share);
        return details;
    }

    /** TopicCommentInfo, with the quoted comment's poster, floor and text. */
    static JsonObject commentInfo(State state, Session session, Comment c) {
        State.User me = session == null ? null : session.getUser();
        JsonObject info = new JsonObject();
        info.addProperty("id", c.id);
        info.addProperty("topicId", c.topicId);
        info.addProperty("index", c.index);
        info.addProperty("content", c.content);
        info.add("dateline", ApiServer.GSON.toJsonTree(c.dateline));
        info.addProperty("recommendedCount", c.recommendedBy.size());
        info.addProperty("recommended", me != null && c.recommendedBy.contains(me.userId));
        info.add("poster", poster(state, c.posterId));
        if (c.quoteId != null) {
            Comment q = comment(state, c.quoteId);
            JsonObject quote = new JsonObject();
            quote.add("poster", poster(state, q.posterId));
            quote.addProperty("indexText", q.index + "楼");
            quote.addProperty("preview", q.content);
            info.add("quote", quote);
        }
        return info;
    }

    /**
     * The users with topics, most recommended first (recommends of topics and comments, then
     * topic count), with whether the caller follows each.
     */
    private static JsonObject leaderboard(State state, Session session, JsonElement params) {
        Map<Integer, int[]> scores = new ConcurrentHashMap<>();
        for (Topic t : data(state).topics) {
            int[] s = scores.computeIfAbsent(t.posterId, k -> new int[2]);
            s[0] += t.recommendedBy.size();
            s[1]++;
        }
        for (Comment c : data(state).comments) {
            scores.computeIfAbsent(c.posterId, k -> new int[2])[0] += c.recommendedBy.size();
        }
        List<Integer> ids = new ArrayList<>(scores.keySet());
        ids.sort(Comparator.comparingInt((Integer id) -> -scores.get(id)[0]).thenComparingInt(id -> -scores.get(id)[1])
                .thenComparingInt(id -> id));
        State.User me = session.getUser();
        Set<Integer> mine = me == null ? Set.of() : PhoneApi.data(state).follows.getOrDefault(me.userId, Set.of());
        List<JsonObject> items = new ArrayList<>();
        for (int id : ids) {
            JsonObject item = followInfo(state, userById(state, id));
            item.addProperty("followed", mine.contains(id));
            items.add(item);
        }
        return page(items, params);
    }

    /** The topic page the details screen shows: its text and pictures; a picture tap opens the viewer. */
    private static String topicPage(State state, String query) {
        Map<String, String> q = query(query);
        Topic t = null;
        try {
            t = topic(state, Integer.parseInt(q.getOrDefault("id", "0")));
        } catch (ApiError | NumberFormatException e) {
            return "<html><body><p>观点不存在</p></body></html>";
        }
        List<String> images = new ArrayList<>();
        Matcher m = IMG.matcher(t.content);
        StringBuffer body = new StringBuffer();
        while (m.find()) {
            images.add(m.group(1));
            m.appendReplacement(body, Matcher.quoteReplacement("<img src=\"" + m.group(1) + "\" onclick=\"show(" + (images.size() - 1) + ")\" />"));
        }
        m.appendTail(body);
        JsonArray urls = new JsonArray();
        images.forEach(urls::add);
        return "<html><head><meta charset=\"utf-8\"/><script>var images=" + urls + ";"
                + "function show(i){androidListener.showImages(JSON.stringify({images:images,selectedIndex:i}));}</script></head>"
                + "<body><h3>" + escape(t.subject) + "</h3><div>" + body + "</div></body></html>";
    }

    static JsonObject poster(State state, int userId) {
        State.User user = userById(state, userId);
        JsonObject poster = new JsonObject();
        poster.addProperty("userId", userId);
        poster.addProperty("name", nameOf(user));
        poster.addProperty("avatar", str(profile(user), "avatar"));
        poster.addProperty("official", false);
        poster.addProperty("userType", typeOf(user));
        return poster;
    }

    /** FollowInfo of each user who follows the owner. */
    private static List<JsonObject> followers(State state, int owner) {
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> e : PhoneApi.data(state).follows.entrySet()) {
            if (e.getValue().contains(owner)) {
                items.add(followInfo(state, userById(state, e.getKey())));
            }
        }
        return items;
    }

    private static JsonObject followInfo(State state, State.User user) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("name", nameOf(user));
        info.addProperty("avatar", str(profile(user), "avatar"));
        info.addProperty("bio", str(profile(user), "bio"));
        info.addProperty("official", false);
        info.addProperty("userType", typeOf(user));
        return info;
    }

    /** The profile name, or the masked mobile number when none is set. */
    public static String nameOf(State.User user) {
        String name = str(profile(user), "name");
        if (name != null && !name.isEmpty()) {
            return name;
        }
        String mobile = user.mobileNumber;
        return mobile.length() < 7 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    public static int typeOf(State.User user) {
        JsonElement type = user.user.get("userType");
        return type == null ? 0 : type.getAsInt();
    }

    private static JsonObject profile(State.User user) {
        return user.user.getAsJsonObject("profile");
    }

    /** The user of that id the member part knows; null for none. */
    public static State.User findUser(State state, int userId) {
        return MemberApi.data(state).users.get(userId);
    }

    static State.User userById(State state, int userId) {
        State.User user = findUser(state, userId);
        if (user == null) {
            throw new ApiError(ApiError.ERROR, "用户不存在");
        }
        return user;
    }

    static Topic topic(State state, int id) {
        for (Topic t : data(state).topics) {
            if (t.id == id) {
                return t;
            }
        }
        throw new ApiError(ApiError.ERROR, "观点不存在");
    }

    static Comment comment(State state, int id) {
        for (Comment c : data(state).comments) {
            if (c.id == id) {
                return c;
            }
        }
        throw new ApiError(ApiError.ERROR, "评论不存在");
    }

    static int commentCount(State state, Topic t) {
        int count = 0;
        for (Comment c : data(state).comments) {
            count += c.topicId == t.id ? 1 : 0;
        }
        return count;
    }

    /** The text of the content without its markup, at most 100 characters. */
    private static String preview(String content) {
        String text = TAG.matcher(content.replace("<br>", " ")).replaceAll("").trim();
        return text.length() > 100 ? text.substring(0, 100) : text;
    }

    /** The params a paged request (PagingParams) wraps. */
    static JsonElement inner(JsonElement params) {
        return params != null && params.isJsonObject() ? params.getAsJsonObject().get("params") : null;
    }

    /** PagedResults: the page (from 1) that PagingParams names, 20 a page. */
    static JsonObject page(List<JsonObject> items, JsonElement params) {
        int pageIndex = params != null && params.isJsonObject() && params.getAsJsonObject().has("pageIndex")
                ? Math.max(1, params.getAsJsonObject().get("pageIndex").getAsInt()) : 1;
        int from = Math.min(items.size(), (pageIndex - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        JsonArray records = new JsonArray();
        items.subList(from, to).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("hasMore", to < items.size());
        page.addProperty("totalCount", items.size());
        return page;
    }

    static Map<String, String> query(String query) {
        Map<String, String> result = new ConcurrentHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    result.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return result;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String str(JsonElement object, String name) {
        if (object == null || !object.isJsonObject()) {
            return null;
        }
        JsonElement value = object.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
