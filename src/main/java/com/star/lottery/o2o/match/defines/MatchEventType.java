/*
 * In-match event kinds, each with a server id, a label and a mipmap icon, plus a Gson adapter that
 * reads and writes them by id rather than by name.
 */
package com.star.lottery.o2o.match.defines;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.star.lottery.o2o.match.R;

import java.io.IOException;

public enum MatchEventType {
    Goal(1, "入球", R.mipmap.match_goal),

    PenaltyKick(7, "点球", R.mipmap.match_penalty_kick),

    OwnGoal(8, "乌龙", R.mipmap.match_own_goal),

    YellowCard(3, "黄牌", R.mipmap.match_yellow_card),

    Yellow2Red(9, "两黄变红", R.mipmap.match_yellow_2_red),

    RedCard(2, "红牌", R.mipmap.match_red_card),

    ChangePlayer(11, "换人", R.mipmap.match_change_player);

    /**
     * Ids do not follow declaration order (Goal 1, RedCard 2, YellowCard 3), so ordinal() cannot
     * stand in for getId().
     */
    private final int id;
    private final String name;
    private final int logoResId;

    MatchEventType(int id, String name, int logoResId) {
        this.id = id;
        this.name = name;
        this.logoResId = logoResId;
    }

    public int getId() {
        return id;
    }

    public int getLogoResId() {
        return logoResId;
    }

    public String getName() {
        return name;
    }

    public static final class TypeAdapter extends com.google.gson.TypeAdapter<MatchEventType> {
        public static TypeAdapter create() {
            return new TypeAdapter();
        }

        @Override
        public MatchEventType read(JsonReader in) throws IOException {
            int id = in.nextInt();
            MatchEventType result = null;
            for (MatchEventType value : MatchEventType.values()) {
                if (value.getId() == id) {
                    result = value;
                    break;
                }
            }

            return result;
        }

        @Override
        public void write(JsonWriter out, MatchEventType value) throws IOException {
            // A null value becomes JSON null; otherwise the numeric id is written, e.g. OwnGoal
            // becomes 8.
            out.value(value == null ? null : value.getId());
        }
    }
}
