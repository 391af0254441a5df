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

/**
 * API handlers of the message part (notices and the chat-history page), for the API server
 * stand-in. Notices are computed from the forum data; chat history from the IM server stand-in's.
 */
public final class MessageApi {
    private MessageApi() {
    }

    public static void register(Routes routes, State state) {
        routes.add("message/notice_list", (s, p, params) -> {
            int me = s.requireUser().userId;
            ForumApi.Data forum = ForumApi.data(state);
            Set<Integer> followed = PhoneApi.data(state).follows.getOrDefault(me, Set.of());
            List<Object[]> notices = new ArrayList<>();
            // Topics of the people the user follows, and comments on the user's topics by others.
            for (ForumApi.Topic t : forum.topics) {
                if (followed.contains(t.posterId)) {
                    JsonObject notice = new JsonObject();
                    notice.addProperty("read", false);
                    notice.add("topicInfo", ForumApi.topicInfo(state, t));
                    notices.add(new Object[]{t.dateline.getTime(), t.id, notice});
                }
            }
            for (ForumApi.Comment c : forum.comments) {
                if (c.posterId != me && ForumApi.topic(state, c.topicId).posterId == me) {
                    JsonObject notice = new JsonObject();
                    notice.addProperty("read", false);
                    notice.add("commentInfo", ForumApi.commentInfo(state, s, c));
                    notices.add(new Object[]{c.dateline.getTime(), c.id, notice});
                }
            }
            // Newest first.
            notices.sort(Comparator.comparingLong((Object[] n) -> -(Long) n[0]).thenComparingInt(n -> -(Integer) n[1]));
            List<JsonObject> items = new ArrayList<>();
            notices.forEach(n -> items.add((JsonObject) n[2]));
            return ForumApi.page(items, params);
        });
        routes.addText("/aspx/ChatHisTory.aspx", query -> chatHistoryPage(state, query));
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
