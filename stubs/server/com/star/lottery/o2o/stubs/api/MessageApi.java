package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.im.ImServer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * API handlers of the message part (notices and the chat-history page), for the API server
 * stand-in. Notices are computed from the forum data; chat history from the IM server stand-in's.
 * A notice is read once notice_list has listed it to the user.
 */
public final class MessageApi {
    private MessageApi() {
    }

    /** The message part's data in the server state: the notices each user has read. */
    static final class Data {
        final Map<Integer, Set<String>> read = new ConcurrentHashMap<>();
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    public static void register(Routes routes, State state) {
        routes.add("message/notice_list", (s, p, params) -> {
            int me = s.requireUser().userId;
            ForumApi.Data forum = ForumApi.data(state);
            Set<String> read = data(state).read.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
            Set<String> listed = new java.util.HashSet<>();
            List<Object[]> notices = new ArrayList<>();
            // Topics of the people the user follows, and comments on the user's topics by others.
            for (ForumApi.Topic t : forum.topics) {
                if (isNotice(state, me, t)) {
                    JsonObject notice = new JsonObject();
                    notice.addProperty("read", read.contains("topic:" + t.id));
                    listed.add("topic:" + t.id);
                    notice.add("topicInfo", ForumApi.topicInfo(state, t));
                    notices.add(new Object[]{t.dateline.getTime(), t.id, notice});
                }
            }
            for (ForumApi.Comment c : forum.comments) {
                if (isNotice(state, me, c)) {
                    JsonObject notice = new JsonObject();
                    notice.addProperty("read", read.contains("comment:" + c.id));
                    listed.add("comment:" + c.id);
                    notice.add("commentInfo", ForumApi.commentInfo(state, s, c));
                    notices.add(new Object[]{c.dateline.getTime(), c.id, notice});
                }
            }
            // Newest first.
            notices.sort(Comparator.comparingLong((Object[] n) -> -(Long) n[0]).thenComparingInt(n -> -(Integer) n[1]));
            List<JsonObject> items = new ArrayList<>();
            notices.forEach(n -> items.add((JsonObject) n[2]));
            // The user's news changed: the client fetches the user again (MemberApi.changed).
            if (read.addAll(listed)) {
                MemberApi.changed(s.requireUser());
            }
            return ForumApi.page(items, params);
        });
        routes.addText("/aspx/ChatHisTory.aspx", query -> chatHistoryPage(state, query));
    }

    /** A notice for the user: a topic of someone the user follows. */
    private static boolean isNotice(State state, int me, ForumApi.Topic t) {
        return PhoneApi.data(state).follows.getOrDefault(me, Set.of()).contains(t.posterId);
    }

    /** A notice for the user: a comment by someone else on the user's topic. */
    private static boolean isNotice(State state, int me, ForumApi.Comment c) {
        return c.posterId != me && ForumApi.topic(state, c.topicId).posterId == me;
    }

    /** Whether a notice for the user is there that notice_list has not listed to them yet (NewsSituation.isHasNotice). */
    static boolean hasUnreadNotice(State state, State.User user) {
        Set<String> read = data(state).read.getOrDefault(user.userId, Set.of());
        for (ForumApi.Topic t : ForumApi.data(state).topics) {
            if (isNotice(state, user.userId, t) && !read.contains("topic:" + t.id)) {
                return true;
            }
        }
        for (ForumApi.Comment c : ForumApi.data(state).comments) {
            if (isNotice(state, user.userId, c) && !read.contains("comment:" + c.id)) {
                return true;
            }
        }
        return false;
    }

    /** The messages exchanged with the user ContactUserID names, oldest first. */
    private static String chatHistoryPage(State state, String query) {
        Map<String, String> q = ForumApi.query(query);
        int contact;
        try {
            contact = Integer.parseInt(q.getOrDefault("ContactUserID", "0"));
        } catch (NumberFormatException e) {
            contact = 0;
        }
        StringBuilder body = new StringBuilder();
        for (ImServer.Message m : ImServer.data(state).messages) {
            if (m.fromUserID == contact || m.toUserID == contact) {
                body.append("<p>").append(m.fromUserName == null ? "" : escape(m.fromUserName)).append(" ")
                        .append(m.sendTime).append("<br/>").append(escape(m.content)).append("</p>");
            }
        }
        if (body.length() == 0) {
            body.append("<p>暂无聊天记录</p>");
        }
        return "<html><head><meta charset=\"utf-8\"/></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
