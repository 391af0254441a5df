/*
 * Keeps one fixed table of 80 emoji images, each mipmap resource paired with a text tag whose hex
 * code repeats the suffix of the resource name, for example res_1f600 with the tag for 1F600. The
 * table is filled once when the class is initialised and is then only read through getEmojis,
 * which hands callers the array itself, so every caller shares one instance and sees the entries
 * in declaration order.
 */
package com.star.lottery.o2o.resources;

import com.star.lottery.o2o.resources.models.ResourceInfo;

/**
 * Final, so it cannot be subclassed; all of its state and access are static.
 */
public final class EmojiResources {
    /**
     * Shared by all callers; assigned once in the static block and never reassigned, though the
     * array's elements can still be written through the reference that getEmojis returns.
     */
    private static final ResourceInfo[] emojis;

    static {
        // Entry order is the order callers receive: it follows this listing, not numeric order, so
        // the 270A and 270C entries come straight after 1F637, and 1F4A1 comes before 1F42D. Each
        // tag literal holds one backslash before the opening bracket, because the Java escape of a
        // doubled backslash yields a single one; read as a regular expression, a backslash before
        // a bracket matches a literal bracket, so the tag matches the plain text [1F600]. Adding
        // an emoji needs a matching mipmap resource, or the R.mipmap reference will not compile.
        emojis = new ResourceInfo[] {
                new ResourceInfo(R.mipmap.res_1f600, "\\[1F600]"),
                new ResourceInfo(R.mipmap.res_1f601, "\\[1F601]"),
                new ResourceInfo(R.mipmap.res_1f602, "\\[1F602]"),
                new ResourceInfo(R.mipmap.res_1f603, "\\[1F603]"),
                new ResourceInfo(R.mipmap.res_1f604, "\\[1F604]"),
                new ResourceInfo(R.mipmap.res_1f605, "\\[1F605]"),
                new ResourceInfo(R.mipmap.res_1f606, "\\[1F606]"),
                new ResourceInfo(R.mipmap.res_1f607, "\\[1F607]"),
                new ResourceInfo(R.mipmap.res_1f608, "\\[1F608]"),
                new ResourceInfo(R.mipmap.res_1f609, "\\[1F609]"),
                new ResourceInfo(R.mipmap.res_1f60a, "\\[1F60A]"),
                new ResourceInfo(R.mipmap.res_1f60b, "\\[1F60B]"),
                new ResourceInfo(R.mipmap.res_1f60c, "\\[1F60C]"),
                new ResourceInfo(R.mipmap.res_1f60d, "\\[1F60D]"),
                new ResourceInfo(R.mipmap.res_1f60e, "\\[1F60E]"),
                new ResourceInfo(R.mipmap.res_1f60f, "\\[1F60F]"),

                new ResourceInfo(R.mipmap.res_1f610, "\\[1F610]"),
                new ResourceInfo(R.mipmap.res_1f611, "\\[1F611]"),
                new ResourceInfo(R.mipmap.res_1f612, "\\[1F612]"),
                new ResourceInfo(R.mipmap.res_1f613, "\\[1F613]"),
                new ResourceInfo(R.mipmap.res_1f614, "\\[1F614]"),
                new ResourceInfo(R.mipmap.res_1f615, "\\[1F615]"),
                new ResourceInfo(R.mipmap.res_1f616, "\\[1F616]"),
                new ResourceInfo(R.mipmap.res_1f617, "\\[1F617]"),
                new ResourceInfo(R.mipmap.res_1f618, "\\[1F618]"),
                new ResourceInfo(R.mipmap.res_1f619, "\\[1F619]"),
                new ResourceInfo(R.mipmap.res_1f61a, "\\[1F61A]"),
                new ResourceInfo(R.mipmap.res_1f61b, "\\[1F61B]"),
                new ResourceInfo(R.mipmap.res_1f61c, "\\[1F61C]"),
                new ResourceInfo(R.mipmap.res_1f61d, "\\[1F61D]"),
                new ResourceInfo(R.mipmap.res_1f61e, "\\[1F61E]"),
                new ResourceInfo(R.mipmap.res_1f61f, "\\[1F61F]"),

                new ResourceInfo(R.mipmap.res_1f620, "\\[1F620]"),
                new ResourceInfo(R.mipmap.res_1f621, "\\[1F621]"),
                new ResourceInfo(R.mipmap.res_1f622, "\\[1F622]"),
                new ResourceInfo(R.mipmap.res_1f623, "\\[1F623]"),
                new ResourceInfo(R.mipmap.res_1f624, "\\[1F624]"),
                new ResourceInfo(R.mipmap.res_1f625, "\\[1F625]"),
                new ResourceInfo(R.mipmap.res_1f626, "\\[1F626]"),
                new ResourceInfo(R.mipmap.res_1f627, "\\[1F627]"),
                new ResourceInfo(R.mipmap.res_1f628, "\\[1F628]"),
                new ResourceInfo(R.mipmap.res_1f629, "\\[1F629]"),
                new ResourceInfo(R.mipmap.res_1f62a, "\\[1F62A]"),
                new ResourceInfo(R.mipmap.res_1f62b, "\\[1F62B]"),
                new ResourceInfo(R.mipmap.res_1f62c, "\\[1F62C]"),
                new ResourceInfo(R.mipmap.res_1f62d, "\\[1F62D]"),
                new ResourceInfo(R.mipmap.res_1f62e, "\\[1F62E]"),
                new ResourceInfo(R.mipmap.res_1f62f, "\\[1F62F]"),

                new ResourceInfo(R.mipmap.res_1f630, "\\[1F630]"),
                new ResourceInfo(R.mipmap.res_1f631, "\\[1F631]"),
                new ResourceInfo(R.mipmap.res_1f632, "\\[1F632]"),
                new ResourceInfo(R.mipmap.res_1f633, "\\[1F633]"),
                new ResourceInfo(R.mipmap.res_1f634, "\\[1F634]"),
                new ResourceInfo(R.mipmap.res_1f635, "\\[1F635]"),
                new ResourceInfo(R.mipmap.res_1f636, "\\[1F636]"),
                new ResourceInfo(R.mipmap.res_1f637, "\\[1F637]"),

                new ResourceInfo(R.mipmap.res_270a, "\\[270A]"),
                new ResourceInfo(R.mipmap.res_270c, "\\[270C]"),

                new ResourceInfo(R.mipmap.res_1f4a1, "\\[1F4A1]"),
                new ResourceInfo(R.mipmap.res_1f4a2, "\\[1F4A2]"),
                new ResourceInfo(R.mipmap.res_1f4a4, "\\[1F4A4]"),
                new ResourceInfo(R.mipmap.res_1f4a9, "\\[1F4A9]"),
                new ResourceInfo(R.mipmap.res_1f4aa, "\\[1F4AA]"),
                new ResourceInfo(R.mipmap.res_1f4b0, "\\[1F4B0]"),

                new ResourceInfo(R.mipmap.res_1f42d, "\\[1F42D]"),
                new ResourceInfo(R.mipmap.res_1f42e, "\\[1F42E]"),
                new ResourceInfo(R.mipmap.res_1f42f, "\\[1F42F]"),

                new ResourceInfo(R.mipmap.res_1f44c, "\\[1F44C]"),
                new ResourceInfo(R.mipmap.res_1f44d, "\\[1F44D]"),

                new ResourceInfo(R.mipmap.res_1f381, "\\[1F381]"),
                new ResourceInfo(R.mipmap.res_1f382, "\\[1F382]"),

                new ResourceInfo(R.mipmap.res_1f430, "\\[1F430]"),
                new ResourceInfo(R.mipmap.res_1f431, "\\[1F431]"),
                new ResourceInfo(R.mipmap.res_1f432, "\\[1F432]"),
                new ResourceInfo(R.mipmap.res_1f433, "\\[1F433]"),
                new ResourceInfo(R.mipmap.res_1f434, "\\[1F434]"),
                new ResourceInfo(R.mipmap.res_1f435, "\\[1F435]"),
                new ResourceInfo(R.mipmap.res_1f436, "\\[1F436]"),
                new ResourceInfo(R.mipmap.res_1f437, "\\[1F437]"),
                new ResourceInfo(R.mipmap.res_1f438, "\\[1F438]")
        };
    }

    /**
     * Returns the shared array without copying it, so an element written by one caller is what
     * every later caller reads; index positions stay stable because the table never changes size.
     * Never null once the class has been initialised.
     */
    public static ResourceInfo[] getEmojis() {
        return emojis;
    }
}
