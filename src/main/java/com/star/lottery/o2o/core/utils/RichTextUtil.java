/*
 * Turns a small markup of style, span and br elements, plus plain text, into a styled Android
 * CharSequence. parse hands the markup to RichTextParser, which walks it with a pull parser. The
 * parser registers style definitions in a map under dotted names rooted at "global" and collects a
 * flat list of Span records, each holding a style and its text. toCharSequence then appends the
 * span texts to a SpannableStringBuilder and applies size, color, bold, italic and hanging-indent
 * spans. Size, color and indent fall back through a chain of parent styles, while bold and italic
 * do not. A span only sees styles defined earlier in the text.
 */
package com.star.lottery.o2o.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Xml;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.widgets.BoldSpan;
import com.star.lottery.o2o.core.widgets.HangingIndentSpan;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RichTextUtil {
	private static final String LOG_TAG = RichTextUtil.class.getSimpleName();
	private static final String TAG_BR = "br";
	private static final String TAG_SPAN = "span";
	private static final String TAG_STYLE = "style";

	public static class RichTextParseException extends Exception {
		public RichTextParseException(String message, Throwable ex) {
			super(message, ex);
		}
	}

	private final Span[] spanArray;

	public RichTextUtil(Span... parmSpanArray) {
		spanArray = parmSpanArray;
	}

	public static String getPureString(String text) {
		// Removes everything between angle brackets, including the brackets, and leaves the text
		// content.
		return Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(text).replaceAll("");
	}

	/**
	 * Returns null for empty input.
	 */
	public static RichTextUtil parse(String text) throws RichTextParseException {
		if (TextUtils.isEmpty(text)) {
			return null;
		}
		// Text without a root element and without a span tag becomes one unstyled span without
		// parsing. Text with a span tag but no root element is wrapped in a richtext element
		// first.
		if (!text.startsWith("<richtext>")) {
			if (!text.contains("<" + TAG_SPAN)) {
				return new RichTextUtil(new Span(null, text));
			}
			text = String.format("<richtext>%s</richtext>", text);
		}
		try {
			return new RichTextParser().parse(text);
		} catch (Exception ex) {
			// Any pull-parser or I/O failure is wrapped in one checked exception.
			throw new RichTextParseException("富文本解析出错.", ex);
		}
	}

	public static CharSequence toCharSequence(String text) {
		CharSequence cs = null;
		// Only text that contains a span tag is parsed. Anything else, including null, is returned
		// unchanged, and a parse failure yields null.
		if (!TextUtils.isEmpty(text) && text.contains("<" + TAG_SPAN)) {
			try {
				cs = RichTextUtil.parse(text).toCharSequence();
			} catch (RichTextParseException ex) {
				Log.e(LOG_TAG, ex.getMessage(), ex);
				text = null;
				cs = null;
			}
		} else {
			cs = text;
		}
		return cs;
	}

	public CharSequence toCharSequence() {
		if (spanArray == null || spanArray.length == 0) {
			return "";
		}
		Context context = AppHolder.getContext();
		SpannableStringBuilder span = new SpannableStringBuilder();
		for (Span s : spanArray) {
			Style style = s.getStyle();
			// getIndent follows the parent chain, and INVALID_INDENT (-1) fails the check below,
			// so no indent is applied.
			int indent = style != null ? s.getStyle().getIndent() : 0;
			if (indent > 0) {
				int start = span.length();
				// A single space is the anchor for the hanging-indent span, and it is inserted
				// even if the span text is empty.
				span.append(" ");
				int end = span.length();
				span.setSpan(new HangingIndentSpan(ViewUtil.dip2px(context, indent)), start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			if (!TextUtils.isEmpty(s.getText())) {
				int start = span.length();
				span.append(s.getText());
				int end = span.length();
				if (style != null) {
					// Sizes and indents are given in dip and converted to pixels.
					if (style.getSize() != Style.INVALID_SIZE) {
						span.setSpan(new AbsoluteSizeSpan(ViewUtil.dip2px(context, style.getSize())), start, end,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (style.getColor() != Style.INVALID_COLOR) {
						span.setSpan(new ForegroundColorSpan(style.getColor()), start, end,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					// Bold and italic come only from this style's own flags, not from its parents.
					if (style.isBold()) {
						span.setSpan(new BoldSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (style.isItalic()) {
						span.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}
		}
		return span;
	}

	/**
	 * Holds one style. An unset value is its INVALID constant and is looked up in the parent.
	 */
	public static final class Style {
		public static final int INVALID_COLOR = Integer.MIN_VALUE;
		public static final int INVALID_SIZE = -1;
		public static final int INVALID_INDENT = -1;

		private static final String TAG_BOLD = "bold";
		private static final String TAG_COLOR = "color";
		private static final String TAG_INDENT = "indent";
		private static final String TAG_ITALIC = "italic";
		private static final String TAG_NAME = "name";
		private static final String TAG_SIZE = "size";

		private final Style parent;
		/**
		 * These fields are package-visible so the parser can copy a referenced style's own values
		 * without parent fallback.
		 */
		final int size;
		final int color;
		final int indent;
		final boolean bold;
		final boolean italic;

		public Style(Style parent, int size, int color, int indent, boolean bold, boolean italic) {
			this.parent = parent;
			this.size = size;
			this.color = color;
			this.indent = indent;
			this.bold = bold;
			this.italic = italic;
		}

		/**
		 * Walks up the parents until one sets a color. If "global.title.sub" sets no color and
		 * "global.title" sets red, the result is red. The root's value is returned as is, even
		 * when it is INVALID_COLOR.
		 */
		public int getColor() {
			if (color != Style.INVALID_COLOR || parent == null) {
				return color;
			}
			return parent.getColor();
		}

		public int getIndent() {
			if (indent != Style.INVALID_INDENT || parent == null) {
				return indent;
			}
			return parent.getIndent();
		}

		public int getSize() {
			if (size != Style.INVALID_SIZE || parent == null) {
				return size;
			}
			return parent.getSize();
		}

		public boolean isBold() {
			return bold;
		}

		public boolean isItalic() {
			return italic;
		}
	}

	public static final class Span {
		private static final String TAG_STYLE = "style";

		private final Style style;
		private final String text;

		public Span(Style style, String text) {
			this.style = style;
			this.text = text;
		}

		public Style getStyle() {
			return this.style;
		}

		public String getText() {
			return this.text;
		}
	}

	static final class RichTextParser {
		private static final String STYLE_GLOBAL = "global";
		private static final String SEQ = ".";

		/**
		 * Named styles by full dotted name, filled as style elements are met during one parse.
		 */
		private final Map<String, Style> _styleMap;

		public RichTextParser() {
			_styleMap = new HashMap<String, Style>();
		}

		/**
		 * For "global.a.b" this looks up "global.a". If that is undefined, or the name has no dot,
		 * it falls back to "global". A second unnamed style therefore takes the earlier global
		 * style as its parent.
		 */
		private Style getParentStyle(String name) {
			Style parent = null;
			if (name.lastIndexOf(RichTextParser.SEQ) >= 0) {
				parent = this._styleMap.get(name.substring(0, name.lastIndexOf(RichTextParser.SEQ)));
			}
			return parent != null ? parent : this._styleMap.get(RichTextParser.STYLE_GLOBAL);
		}

		/**
		 * A missing or empty name maps to "global". "title" becomes "global.title", and "a.b"
		 * becomes "global.a.b".
		 */
		private String getStyleName(String name) {
			return TextUtils.isEmpty(name) ? RichTextParser.STYLE_GLOBAL : RichTextParser.STYLE_GLOBAL
					+ RichTextParser.SEQ + name;
		}

		private Span parseBR(XmlPullParser parser) {
			return new Span(null, "\n");
		}

		private Span parseContent(XmlPullParser parser) {
			// Attributes are read while positioned on text. Whether those reads return nothing or
			// throw, the result is a style with no values of its own whose parent is the global
			// style. This includes whitespace between tags.
			Style style = parseStyle(parser, this._styleMap.get(RichTextParser.STYLE_GLOBAL));
			String text = null;
			try {
				text = parser.getText();
			} catch (Exception ex) {

			}
			return new Span(style, text);
		}

		private Span parseSpan(XmlPullParser parser) {
			// The span's style attribute names a defined style. That style's own values act as
			// defaults that the span's attributes override, and the parent is the referenced
			// style's parent. With title set to size 18 and red, a span with size 20 comes out as
			// size 20 and red.
			String refStyleName = getStyleName(parser.getAttributeValue(null, Span.TAG_STYLE));
			Style spanStyle = parseStyle(parser, getParentStyle(refStyleName), _styleMap.get(refStyleName));
			String text = null;
			try {
				// nextText moves the parser to the span's end tag, so the loop does not see its
				// text again as a separate text event. On failure the text stays null and the span
				// adds no text.
				text = parser.nextText();
			} catch (Exception ex) {

			}
			return new Span(spanStyle, text);
		}

		private Style parseStyle(XmlPullParser parser, Style parent) {
			return parseStyle(parser, parent, null);
		}

		/**
		 * A bad number or color fails the whole element. All its attributes are then dropped, and
		 * only the parent link is kept.
		 */
		private Style parseStyle(XmlPullParser parser, Style parent, Style refStyle) {
			Style currentStyle = null;
			try {
				int size = parseIntegerAttribute(parser,
						Style.TAG_SIZE,
						refStyle != null ? refStyle.size : Style.INVALID_SIZE);
				int color = parseColorAttribute(parser,
						Style.TAG_COLOR,
						refStyle != null ? refStyle.color : Style.INVALID_COLOR);
				int indent = parseIntegerAttribute(parser,
						Style.TAG_INDENT,
						refStyle != null ? refStyle.indent : Style.INVALID_INDENT);
				boolean bold = parseBooleanAttribute(parser,
						Style.TAG_BOLD,
						refStyle != null ? refStyle.bold : false);
				boolean italic = parseBooleanAttribute(parser,
						Style.TAG_ITALIC,
						refStyle != null ? refStyle.italic : false);
				currentStyle = new Style(parent, size, color, indent, bold, italic);
			} catch (Exception ex) {
				currentStyle = new Style(parent, Style.INVALID_SIZE, Style.INVALID_COLOR, Style.INVALID_INDENT, false,
						false);
			}
			return currentStyle;
		}

		private static boolean parseBooleanAttribute(XmlPullParser parser, String parmAttrName, boolean parmDefaultBool) {
			String s = parser.getAttributeValue(null, parmAttrName);
			// Only "true", in any case, yields true; any other non-empty value is false.
			return TextUtils.isEmpty(s) ? parmDefaultBool : Boolean.valueOf(s).booleanValue();
		}

		private static int parseColorAttribute(XmlPullParser parser, String parmAttrName, int parmDefaultInt) {
			String s = parser.getAttributeValue(null, parmAttrName);
			return TextUtils.isEmpty(s) ? parmDefaultInt : Color.parseColor(s);
		}

		private static int parseIntegerAttribute(XmlPullParser parser, String parmAttrName, int parmDefaultInt) {
			String s = parser.getAttributeValue(null, parmAttrName);
			return TextUtils.isEmpty(s) ? parmDefaultInt : Integer.parseInt(s);
		}

		final RichTextUtil parse(String text) throws IOException, XmlPullParserException {
			if (TextUtils.isEmpty(text)) {
				return new RichTextUtil(new Span(null, text));
			}
			// The map is cleared, so styles do not carry over from a previous parse with this
			// parser.
			_styleMap.clear();
			XmlPullParser pullParser = Xml.newPullParser();
			pullParser.setInput(new StringReader(text));
			int eventType = pullParser.getEventType();
			List<Span> spans = new ArrayList<Span>();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_TAG:
						// A style definition's name attribute, such as "title", is stored as
						// "global.title", with its parent resolved at that point.
						if (TAG_STYLE.equals(pullParser.getName())) {
							String styleName = getStyleName(pullParser.getAttributeValue(null, Style.TAG_NAME));
							Style parent = getParentStyle(styleName);
							_styleMap.put(styleName, parseStyle(pullParser, parent));
						} else if (TAG_SPAN.equals(pullParser.getName())) {
							spans.add(parseSpan(pullParser));
						} else if (TAG_BR.equals(pullParser.getName())) {
							spans.add(parseBR(pullParser));
						}
						break;
					case XmlPullParser.TEXT:
						spans.add(parseContent(pullParser));
						break;
					default:
						break;
				}
				eventType = pullParser.next();
			}
			return new RichTextUtil(spans.toArray(new Span[0]));
		}
	}
}
