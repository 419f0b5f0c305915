/*
 * Runs the StringUtils helpers one after another. Each expected string is built from the same
 * objects the helper receives, so toString and parser text need not be spelled out.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.util.Xml;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.clock.list.ClockAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void helpersBuildTheTextThatCallersAskFor() throws Exception {
        assertEquals(10f, StringUtils.scaleValue(5, 2, 3, 1), 0f);

        final StringBuilder builder = StringUtils.newBuilder("a");
        // appendAll writes into the builder it is given, so the builder still holds "abc" when it
        // is reused for the parser position below.
        assertEquals("abc", StringUtils.appendAll(builder, "b", "c"));
        final XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<clock/>"));
        // Advances to the clock start tag, so the position description names a real location.
        parser.next();
        assertEquals("abc" + parser.getPositionDescription() + "!", StringUtils.appendParserPosition(parser, builder, "!"));

        final Application app = RuntimeEnvironment.getApplication();
        final RecyclerView recyclerView = new RecyclerView(app);
        final ClockAdapter adapter = new ClockAdapter();
        final GridLayoutManager layout = new GridLayoutManager(app, 2);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layout);
        // The expected text shows the helper adding a space after the builder's contents, then
        // each part's label and toString.
        assertEquals("at " + recyclerView + ", adapter:" + adapter + ", layout:" + layout + ", context:" + app,
                StringUtils.appendViewPosition(recyclerView, new StringBuilder("at")));

        final List<String> sink = new ArrayList<>();
        // sink::add serves as the TextSink; a single write of the two parts joined is expected.
        StringUtils.deliverText("tick", "!", sink::add);
        assertEquals(Collections.singletonList("tick!"), sink);

        final Fragment fragment = new Fragment();
        assertEquals("n3", StringUtils.concatInt("n", 3));
        assertEquals("u:content://clock", StringUtils.concatUri("u:", Uri.parse("content://clock")));
        assertEquals("<" + fragment + ">", StringUtils.concatFragment("<", fragment, ">"));
        assertEquals("ab", StringUtils.concat("a", "b"));
        assertEquals("abc", StringUtils.concat3("a", "b", "c"));
    }
}
