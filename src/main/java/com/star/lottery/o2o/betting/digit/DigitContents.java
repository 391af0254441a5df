/*
 * Counts and generates digit-lottery selections held in Content objects, which keep picked
 * IndexPaths as required and optional arrays, optionally per section. countSelections and
 * countPlays turn a Content into a number of bets. randomContent and randomContentBySection build
 * random Contents for a play type. expandCombinations splits a Content into one Content per
 * combination of optional picks, using CombinationCollector. All methods are static and keep no
 * state.
 */
package com.star.lottery.o2o.betting.digit;

import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.utils.UnitsCountUtil;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.utils.CombAlgorithmUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * Digit选注工具类
 */
public final class DigitContents {

    /**
     * 计算出常用命令现在可以选择几注
     */
    public static int countSelections(final Content content, final int requiredLimit, final int optionalLimit) {
        int result = 0;
        // Counting goes ahead only when section 0 has no required picks or its optional plus
        // required picks exceed requiredLimit, and section 1 passes the same test against
        // optionalLimit; otherwise the result stays 0.
        if (content.getRequiredArray(0).size() <= 0 ||
                content.getOptionalArray(0).size() + content.getRequiredArray(0).size() > requiredLimit) {
            if (content.getRequiredArray(1).size() <= 0 ||
                    content.getOptionalArray(1).size() + content.getRequiredArray(1).size() > optionalLimit) {
                // The second argument is the number of picks still missing after the required
                // ones; for example, requiredLimit 3 with 1 required pick passes 2.
                int one = CombAlgorithmUtil.calculate(
                        content.getOptionalArray(0).size(), requiredLimit - content.getRequiredArray(0).size());
                // With optionalLimit 1, each section 1 pick counts on its own, so 3 optional picks
                // and 0 required picks give two = 3.
                int two = optionalLimit == 1 ?
                        content.getOptionalArray(1).size() + content.getRequiredArray(1).size() :
                        CombAlgorithmUtil.calculate(
                                content.getOptionalArray(1).size(), optionalLimit - content.getRequiredArray(1).size());
                result = one * two;
            } else {
                result = 0;
            }
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * 计算出当前的常用命令能够产生几个复式
     *
     * @param type    对应的命令
     * @return 注数
     */
    public static int countPlays(final Content content, final IDigitPlayType type) {
        int count;
        if (type.getOptions().getSectionCount() > 1) {
            if (type.getOptions().getSectionCount() != type.getCountPerUnit()) {
                //分区数与每注个数不同,需要按分区分别计算
                List<Integer> array = new ArrayList<Integer>();
                // Collects the optional pick count of each section in section order, then copies
                // the counts into an int array for countUnits.
                for (int i = 0; i < type.getOptions().getSectionCount(); i++) {
                    array.add(content.getOptionalArray(i).size());
                }
                int[] temp = new int[array.size()];
                for (int i = 0; i < array.size(); i++) {
                    temp[i] = array.get(i);
                }
                count = UnitsCountUtil.countUnits(temp, type.getCountPerUnit());
            } else {
                // When the number of sections equals the picks per bet, each bet takes one pick
                // per section. The count is then the product of the per-section pick counts: picks
                // of 2, 3 and 1 give 6, and any empty section gives 0.
                int[] arr = new int[type.getOptions().getSectionCount()];
                for (IndexPath e : content.getOptionalArray()) {
                    // Each optional path's part must be below the section count, or the array
                    // index throws.
                    arr[e.getPart()] = arr[e.getPart()] + 1;
                }
                count = 1;
                for (int intValue : arr) {
                    count *= Integer.valueOf(intValue).intValue();
                }
            }
        } else {
            // Passes the optional count and the picks left after the required ones; for example, 3
            // picks per bet with 1 required pick passes 2.
            count = CombAlgorithmUtil.calculate(content.getOptionalArray().size(), type.getCountPerUnit() - content.getRequiredArray().size());
        }
        return count;
    }

    /**
     * 产生一个随机 content(这个content保证每个分区只有一个球)
     */
    public static Content randomContent(final IDigitPlayType type) {
        // The TreeSet keeps paths sorted and drops duplicates before they are wrapped into the
        // Content.
        Set<IndexPath> set = new TreeSet<IndexPath>();
        int section = type.getOptions().getSectionCount();
        if (section > 1) {
            if (type.isPartOptionNotSame()) {
                //如果每个部分的选项不一样
                List<Integer> array = new ArrayList<Integer>();
                // Shuffles the option indices of section 0 and gives section i the i-th shuffled
                // index, so every section gets a different option. Section 0 must have at least as
                // many options as there are sections.
                int one = type.getOptions().getOptionCount(0);
                for (Integer i = 0; i < one; i++) {
                    array.add(i);
                }
                //将数组乱序
                Collections.shuffle(array, new Random());
                for (int i = 0; i < section; i++) {
                    set.add(IndexPath.create(i, array.get(i)));
                }
            } else if (section > type.getCountPerUnit()) {
                //分区多于每注个数时随机挑选分区
                List<Integer> secs = new ArrayList<Integer>();
                for (int i = 0; i < section; i++) {
                    secs.add(i);
                }
                // Taking the first countPerUnit shuffled section indices picks that many distinct
                // sections, and each gets one random option.
                Collections.shuffle(secs, new Random());
                for (int i = 0; i < type.getCountPerUnit(); i++) {
                    int size = type.getOptions().getOptionCount(secs.get(i));
                    List<Integer> opts = new ArrayList<Integer>();
                    for (Integer j = 0; j < size; j++) {
                        opts.add(j);
                    }
                    Collections.shuffle(opts, new Random());
                    set.add(IndexPath.create(secs.get(i), opts.get(0)));
                }
            } else {
                //普通的分区乱一下就好
                for (int i = 0; i < section; i++) {
                    List<Integer> opts = new ArrayList<Integer>();
                    int ps = type.getOptions().getOptionCount(i);
                    for (Integer j = 0; j < ps; j++) {
                        opts.add(j);
                    }
                    Collections.shuffle(opts, new Random());
                    set.add(IndexPath.create(i, opts.get(0)));
                }
            }
        } else {
            //单分区时随机几个就好
            List<Integer> opts = new ArrayList<Integer>();
            int size = type.getOptions().getOptionCount(0);
            for (Integer i = 0; i < size; i++) {
                opts.add(i);
            }
            Collections.shuffle(opts, new Random());
            // Takes the first countPerUnit shuffled options, so the picks are distinct and the
            // option count must be at least countPerUnit.
            for (int i = 0; i < type.getCountPerUnit(); i++) {
                set.add(IndexPath.create(0, opts.get(i)));
            }
        }
        return new Content(ArrayWrapper.wrap(set.toArray(new IndexPath[set
                .size()])));
    }

    /**
     * 根据指定方式生成随机content
     * @param one 第一部分 生成长度
     * @param two 第二部分 生成长度
     */
    public static Content randomContentBySection(final IDigitPlayType type, final int one, final int two) {
        Set<IndexPath> set = new TreeSet<IndexPath>();
        List<Integer> optionsOne = new ArrayList<Integer>();
        int partOneCount = type.getOptions().getOptionCount(0);
        for (Integer k = 0; k < partOneCount; k++) {
            optionsOne.add(k);
        }
        Collections.shuffle(optionsOne, new Random());
        // one and two must not exceed the option counts of sections 0 and 1, or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < one; i++) {
            set.add(IndexPath.create(0, optionsOne.get(i)));
        }
        List<Integer> optionsTwo = new ArrayList<Integer>();
        int partTwoCount = type.getOptions().getOptionCount(1);
        for (Integer k = 0; k < partTwoCount; k++) {
            optionsTwo.add(k);
        }
        Collections.shuffle(optionsTwo, new Random());
        for (int i = 0; i < two; i++) {
            set.add(IndexPath.create(1, optionsTwo.get(i)));
        }
        return new Content(ArrayWrapper.wrap(
                set.toArray(new IndexPath[set.size()])));
    }

    /**
     * 对复合命令拆复式
     *
     * @param type    对应的玩法
     * @return 返回拆成的复式
     */
    public static ArrayWrapper<Content> expandCombinations(final Content content, final IDigitPlayType type) {
        List<Content> results = new ArrayList<Content>();
        // Emits one item for each way of choosing, from the optional picks, as many as
        // countPerUnit minus the required count. The collector turns each item into a Content.
        CombAlgorithmUtil.combinational(
                content.getOptionalArray().size(),
                type.getCountPerUnit() - content.getRequiredArray().size())
                .subscribe(new CombinationCollector(content, results));
        // results is read as soon as subscribe returns, so it holds only the items emitted by
        // then.
        return ArrayWrapper.of(results.toArray(new Content[results.size()]));
    }
}
