/*
 * String helpers that join text with numbers, URIs, fragments, views or XML parser positions. Each
 * one relies on Java string concatenation or StringBuilder.append, so a null object is written as
 * "null". The helpers that take a caller's StringBuilder append to it and return its whole
 * contents, which include any text it held before the call.
 */
package app.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextSink;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * Maps a value linearly. For example, value 5, min 2, scale 10 and offset 1 give (5 - 2) * 10
     * + 1 = 31.
     */
    public static float scaleValue(final float value, final float min, final float scale, final float offset) {
        return (value - min) * scale + offset;
    }

    /**
     * Each object is written using its toString, after a leading space.
     */
    public static String appendViewPosition(final RecyclerView recyclerView, final StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    /**
     * The sink receives the joined string in a single write call.
     */
    public static void deliverText(final String text, final String suffix, final TextSink textSink) {
        textSink.write(text + suffix);
    }

    public static String concatInt(final String string, final int num) {
        return string + num;
    }

    public static String concatUri(final String string, final Uri uri) {
        return string + uri;
    }

    public static String concatFragment(final String str, final Fragment fragment, final String str2) {
        return str + fragment + str2;
    }

    public static String concat(final String str, final String str2) {
        return str + str2;
    }

    public static String concat3(final String str, final String str2, final String str3) {
        return str + str2 + str3;
    }

    /**
     * The two strings are appended in order, and the result is the builder's entire text.
     */
    public static String appendAll(final StringBuilder stringBuilder, final String str, final String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * The parser's position description is written before str.
     */
    public static String appendParserPosition(final XmlPullParser xmlPullParser, final StringBuilder stringBuilder, final String str) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder itself rather than a string, so callers can keep appending.
     */
    public static StringBuilder newBuilder(final String str) {
        return new StringBuilder().append(str);
    }
}
