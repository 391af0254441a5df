/*
 * Static helpers that turn a mix sports selection into request data and derived figures: the match
 * cap per lottery type from basic data, option names, sorted match ids, per-play-type counts, the
 * smallest pass amount and the per-match scheme content strings. Several helpers walk the
 * selection with the visitors and collectors beside them. Two of these report through the static
 * fields at the bottom, so each such call resets its field before enumerating and reads it
 * afterwards.
 */
package com.star.lottery.o2o.betting.sports.holders;

import com.star.lottery.o2o.betting.models.BaseSelection;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SportsSchemes {

    /**
     * Falls back to the default when basic data or its betting config is not loaded, or when no
     * sports lottery config matches the type.
     */
    public static int getMaxSelectedMatchAmount(LotteryType type) {
        if (BasicDataManager.getInstance().getData() == null
                || BasicDataManager.getInstance().getData().getBettingConfig() == null) {
            return getDefaultMatchAmount(type);
        }

        BasicData.SportsBettingConfig config = BasicDataManager.getInstance().getData().getBettingConfig().getSports()
                .getLotteries().findFirst(new LotteryTypeConfigMatcher(type));
        return config == null ? getDefaultMatchAmount(type) : config.getSelectedMatchAmountMax();
    }

    private static int getDefaultMatchAmount(LotteryType type) {
        // Every type takes the default branch, so the fallback is 10 for all of them.
        switch (type) {
            default:
                return 10;
        }
    }

    public static Option newOption(int id) {
        return new Option(id);
    }

    public static Option toOption(ISportsOption option) {
        return new Option(option.getId());
    }

    public static MixOption newMixOption(ISportsPlayType playType, ISportsOption option) {
        return new MixOption(playType.getId(), option.getId());
    }

    // Content per match: "id[|multiple],...#playType" groups joined by "_"
    public static ArrayWrapper<SchemeCreateRequest.SportsContent> buildSchemeContents(MixSportsSelection selection,
                                                                                      boolean includeMultiples) {
        // The ids come back sorted, so the contents are in ascending match id order.
        int[] selectionIds = getSelectionIds(selection);

        List<SchemeCreateRequest.SportsContent> contents = new ArrayList<>();
        for (int id : selectionIds) {
            Map<Integer, List<MixOption>> playTypes = new HashMap<>();
            for (MixOption option : selection.getOptions(id)) {
                // Options with a multiple of 0 or less are left out; a match without any such
                // option yields an empty content string.
                if (option.getMultiple() > 0) {
                    if (!playTypes.containsKey(option.getPlayType())) {
                        playTypes.put(option.getPlayType(), new ArrayList<MixOption>());
                    }
                    List<MixOption> options = playTypes.get(option.getPlayType());
                    options.add(option);
                }
            }

            StringBuilder builder = new StringBuilder();
            // Groups follow HashMap iteration order, which is not sorted by play type. Options 3
            // (multiple 2) and 1 (multiple 1) of play type 5 give "3|2,1|1#5", or "3,1#5" without
            // multiples.
            for (Map.Entry<Integer, List<MixOption>> playTypeEntry : playTypes.entrySet()) {
                if (builder.length() > 0) {
                    builder.append("_");
                }

                for (int c = 0; c < playTypeEntry.getValue().size(); c++) {
                    if (c != 0) {
                        builder.append(",");
                    }
                    builder.append(playTypeEntry.getValue().get(c).getId());
                    if (includeMultiples) {
                        builder.append("|").append(playTypeEntry.getValue().get(c).getMultiple());
                    }
                }
                builder.append("#").append(playTypeEntry.getKey());
            }
            contents.add(new SchemeCreateRequest.SportsContent(id, builder.toString(), selection.isDan(id)));
        }
        return ArrayWrapper.of(contents.toArray(new SchemeCreateRequest.SportsContent[contents.size()]));
    }

    public static String findOptionName(ISportsBettingCategory category, int playTypeId, int optionId) {
        for (ISportsPlayType type : category.getPlayTypes()) {
            if (type.getId() == playTypeId) {
                // Only the first play type with this id is searched; if the option is missing
                // there, null is returned without trying later play types.
                ISportsOption option = type.getOptionTypes().findFirst(new OptionIdMatcher(optionId));
                return option == null ? null : option.getName();
            }
        }
        return null;
    }

    public static int[] getSelectionIds(BaseSelection selection) {
        // The enumeration must yield at most getCount values; fewer would leave zeros that sort to
        // the front.
        int[] selectionIds = new int[selection.getCount()];
        selection.enumerate(new SelectionIdCollector(selectionIds));
        Arrays.sort(selectionIds);
        return selectionIds;
    }

    public static List<MixOption> getSortedOptions(int id, MixSportsSelection selection) {
        List<MixOption> options = selection.getOptions(id);
        if (options != null) {
            // Sorts the returned list itself; the sort is stable, so options of one play type keep
            // their order. A null list is returned as it is.
            Collections.sort(options, new PlayTypeComparator());
        }
        return options;
    }

    public static int[][] getPlayTypeCounts(MixSportsSelection selection) {
        int[][] playTypeCounts = new int[selection.getCount()][];
        // The visitor writes rows at this shared index, so it must restart at 0 for each call.
        playTypeIndex = 0;
        selection.enumerate(new PlayTypeCountVisitor(playTypeCounts));
        return playTypeCounts;
    }

    public static int findMinPassAmount(MixSportsSelection selection,
                                        final ArrayWrapper<BasicData.SportsPlayTypeConfig> passAmountConfigs) {
        // -1 stays the result when no option has a matching play-type config.
        minPassAmount = -1;
        selection.enumerate(new MinPassAmountVisitor(passAmountConfigs));
        return minPassAmount;
    }

    // Shared state written by the enumeration visitors
    static int playTypeIndex;
    static int minPassAmount;
}
