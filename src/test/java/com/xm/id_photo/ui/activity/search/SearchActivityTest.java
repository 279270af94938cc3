/*
 * Tests the search screen's filtered spec list and where a tapped row leads. open launches the
 * activity and keeps its list. type sets the search text and returns the adapter's row count. tap
 * clicks a row, checks its first text, waits for the next started intent and checks its itemName
 * and wide extras. From home, a tap opens the details screen. With a real photo path, a tap goes
 * through segmentation to the editor. A revoked token or a missing file leaves the screen open
 * with nothing started.
 */
package com.xm.id_photo.ui.activity.search;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.ui.activity.camera.EditActivity;
import com.xm.id_photo.ui.activity.camera.SpecificationDetailsActivity;
import com.xm.id_photo.ui.fragment.HomeFragmentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SearchActivityTest extends AppTest {
    /**
     * Both fields are set by open; type and tap use them, so open must run first.
     */
    private SearchActivity act;
    private RecyclerView list;

    private void open(Intent intent) {
        act = launch(SearchActivity.class, intent);
        list = act.findViewById(R.id.mRcy);
    }

    private int type(String text) {
        ((EditText) act.findViewById(R.id.search_et)).setText(text);
        // The count is read right after setText, so the filter has to apply on the text change
        // itself.
        return list.getAdapter().getItemCount();
    }

    /** Taps the row and returns the screen it opens (after segmentation when a photo was given). */
    private Intent tap(int position, String name, int wide) {
        clickRow(list, position, R.id.item_click);
        assertEquals(name, texts(list.findViewHolderForAdapterPosition(position).itemView).get(0));
        // The one-element array lets the lambda keep the intent it polls for; polling stops at the
        // first non-null result.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextIntent(act)) != null);
        assertEquals(name, next[0].getStringExtra("itemName"));
        assertEquals(wide, next[0].getIntExtra("wide", 0));
        return next[0];
    }

    @Test
    public void searchFromHomeOpensDetails() {
        loginAs("13812345670");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.search).performClick();
        open(nextIntent(main));
        // The full list has 40 rows; filtering gives 19, clearing gives 40 again and the same
        // filter again gives 19.
        assertEquals(40, list.getAdapter().getItemCount());
        assertEquals(19, type("签证"));
        assertEquals(40, type(""));
        assertEquals(19, type("签证"));
        // Row 1 of the visa results is the US visa, 51 wide.
        Intent next = tap(1, "美国签证", 51);
        assertEquals(SpecificationDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Order is pxWide, pxHigh, high, color; color defaults to -1 here, so reading 0 shows the
        // extra is really set.
        assertEquals(Arrays.asList(600, 600, 51, 0), Arrays.asList(next.getIntExtra("pxWide", 0),
                next.getIntExtra("pxHigh", 0), next.getIntExtra("high", 0), next.getIntExtra("color", -1)));
    }

    /** Rows tapped after a filter, the search button (trimmed) and a cleared filter are the rows shown. */
    @Test
    public void tapsFollowTheFilteredRows() {
        // With an empty path, the taps here are checked only for the row name and width.
        open(new Intent().putExtra("path", ""));
        assertEquals(3, type("二寸"));
        tap(2, "通用签证（小二寸）", 35);
        // Typed with spaces around it, the text matches nothing; pressing the search button then
        // shows 2 rows, so the button trims the text while typing does not.
        assertEquals(0, type(" 自考 "));
        act.findViewById(R.id.search_tv).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        tap(1, "成人自考", 34);
        assertEquals(40, type(""));
        // After clearing, row 3 of the full list is the two-inch size, so taps read the rows now
        // shown, not an earlier filter.
        tap(3, "二寸", 35);
    }

    @Test
    public void photoIsSegmentedForTheEditor() throws Exception {
        // The token is registered on the server and stored locally, so the segmentation request is
        // accepted.
        server.tokens.add("t2-token");
        MMKVUtils.put("access_token", "t2-token");
        File photo = HomeFragmentTest.image(new File(RuntimeEnvironment.getApplication()
                .getCacheDir(), "search.jpg"), "jpg");
        open(new Intent().putExtra("path", photo.getPath()));
        assertEquals(1, type("美国"));
        Intent next = tap(0, "美国签证", 51);
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("filePath")).length() > 0);
        // Replacing the stored token makes the next segmentation be refused; once the latest
        // dialog closes, no screen has started and the activity stays open.
        MMKVUtils.put("access_token", "revoked");
        clickRow(list, 0, R.id.item_click);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextIntent(act));
        assertFalse(act.isFinishing());

        // Points at a file that does not exist; that tap also ends without starting a screen.
        open(new Intent().putExtra("path", new File(photo.getParent(), "gone.jpg").getPath()));
        clickRow(list, 0, R.id.item_click);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextIntent(act));
    }
}
