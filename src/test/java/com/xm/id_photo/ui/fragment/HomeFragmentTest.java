/*
 * Tests the home tab of MainActivity: its spec tabs and their lists, picking one's own photo for
 * search, page restore after recreation, the banner and the strategy icon. checkSpecTabs walks the
 * fixed TABS table and is shared with other tests. image writes a seeded noise picture to be
 * picked. pick feeds a chosen path back as the picker's result and waits for the SearchActivity
 * intent. home logs in with a random number, so each call is unlikely to reuse a user.
 */
package com.xm.id_photo.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.hx.lib_common.utils.FileUtil;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.ui.activity.camera.SpecificationDetailsActivity;
import com.xm.id_photo.ui.activity.my.MemberCenterActivity;
import com.xm.id_photo.ui.activity.my.PhotoStrategyActivity;
import com.xm.id_photo.ui.activity.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {
    /**
     * Each row holds the tab title, the row count, the second row's name, the pixel size as WxH
     * and the print size in mm as WxH; for example, "413x579" is rebuilt from pxWide 413 and
     * pxHigh 579.
     */
    private static final String[][] TABS = {{"近期", "6", "二寸", "413x579", "35x49"},
            {"寸照", "8", "小一寸", "260x378", "22x32"}, {"语言", "5", "英语四六级考试", "144x192", "33x48"},
            {"旅游签证", "19", "美国签证", "600x600", "51x51"}, {"考试证件", "7", "高考报名", "545x763", "46x65"}};

    /** Each tab, clicked, lists its sizes (pages kept by the given manager); its second row opens details with that row's values (the last intent). */
    public static Intent checkSpecTabs(FragmentActivity act, FragmentManager pages) {
        SlidingTabLayout tabs = act.findViewById(R.id.tabLayout);
        assertEquals(TABS.length, tabs.getTabCount());
        Intent next = null;
        for (int i = 0; i < TABS.length; i++) {
            String[] t = TABS[i];
            assertEquals(t[0], tabs.getTitleView(i).getText().toString());
            ((View) tabs.getTitleView(i).getParent()).performClick();
            await(() -> true);
            // Pages are found by the tag android:switcher:<pager id>:<position>, so the caller
            // must pass the manager that holds the pager's pages.
            RecyclerView list = pages
                    .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i).getView().findViewById(R.id.mRcy);
            assertEquals(Integer.parseInt(t[1]), list.getAdapter().getItemCount());
            // Row 1 is the second row of the tab.
            clickRow(list, 1, R.id.item_click);
            assertEquals(Arrays.asList(t[2], "像素：" + t[3] + "px", "冲印：" + t[4] + "mm"),
                    texts(list.findViewHolderForAdapterPosition(1).itemView));
            // Each pass consumes its tab's intent; the one returned comes from the last tab.
            next = nextIntent(act);
            assertEquals(SpecificationDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(t[2], next.getStringExtra("itemName"));
            assertEquals(t[3], next.getIntExtra("pxWide", 0) + "x" + next.getIntExtra("pxHigh", 0));
            assertEquals(t[4], next.getIntExtra("wide", 0) + "x" + next.getIntExtra("high", 0));
        }
        return next;
    }

    private MainActivity home() {
        // nextInt(89999999) yields 0 to 89999998, so the suffix runs from 10000000 to 99999998 and
        // the number always has 11 digits.
        loginAs("139" + (10000000 + new Random().nextInt(89999999)));
        return launch(MainActivity.class);
    }

    @Test
    public void homeSpecTabsOpenDetails() {
        MainActivity main = home();
        // The home pages live in the child manager of the fragment that holds the viewPager, found
        // with FragmentManager.findFragment.
        Intent details = checkSpecTabs(main, FragmentManager.findFragment(main.findViewById(R.id.viewPager)).getChildFragmentManager());
        // The last tab's intent, launched, must show that row's name and both sizes with units.
        assertTrue(texts(launch(SpecificationDetailsActivity.class, details).getWindow().getDecorView())
                .containsAll(Arrays.asList("高考报名", "46x65mm", "545x763px")));
    }

    /** After a configuration change there is one home fragment, and its page lists are back in its pager. */
    @Test
    public void homePagesSurviveRecreation() {
        loginAs("13912340006");
        // setup() takes the activity through create, start and resume; recreate() then rebuilds it
        // as a configuration change would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        await(() -> true);
        List<Fragment> homes = new ArrayList<>(controller.get().getSupportFragmentManager().getFragments());
        // Only HomeFragment instances are kept; a count of 1 shows that restoring did not add a
        // second one.
        homes.removeIf(f -> !(f instanceof HomeFragment));
        assertEquals(1, homes.size());
        assertTrue(((ViewGroup) homes.get(0).getView().findViewById(R.id.viewPager)).getChildCount() > 0);
    }

    /** Picks through the picker's result: returns the SearchActivity intent once Luban is done. */
    private static Intent pick(MainActivity act, String path) {
        act.findViewById(R.id.cut_size_iv).performClick();
        Intent picker = nextIntent(act);
        assertEquals("com.donkingliang.imageselector.ImageSelectorActivity", picker.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>(Arrays.asList(path));
        // The picker is answered with RESULT_OK and the single path in the "select_result" list.
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        Intent[] next = new Intent[1];
        // The SearchActivity intent comes only after compression, so the test polls for it.
        await(() -> (next[0] = nextIntent(act)) != null);
        assertEquals(SearchActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** A noisy 800x800 image (over 100 KB) written in the given format. */
    public static File image(File file, String format) throws Exception {
        // Random(1) gives the same noise every run; the 640000 random pixels keep compression from
        // shrinking the file, so the size check holds.
        BufferedImage img = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < 800; y++) for (int x = 0; x < 800; x++) img.setRGB(x, y, random.nextInt());
        // ImageIO.write returns false when no writer exists for the format, which fails the
        // assertion.
        assertTrue(ImageIO.write(img, format, file) && file.length() > 100 * 1024);
        return file;
    }

    @Test
    public void ownPhotoIsCompressedForSearch() throws Exception {
        MainActivity act = home();
        File jpg = image(new File(act.getCacheDir(), "own.jpg"), "jpg");
        String path = pick(act, jpg.getPath()).getStringExtra("path");
        // The path passed on differs from the picked file and lies under FileUtil.getPath(), so a
        // compressed copy was written there.
        assertNotEquals(jpg.getPath(), path);
        assertTrue(path.startsWith(FileUtil.getPath()) && new File(path).isFile());
    }

    /** An empty picked path is refused; a GIF (upper-case name too) goes on uncompressed. */
    @Test
    public void pickedPathRules() throws Exception {
        MainActivity act = home();
        act.findViewById(R.id.cut_size_iv).performClick();
        shadowOf(act).receiveResult(nextIntent(act), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(""))));
        awaitToast("请重新选择图片");
        // The upper-case .GIF name shows the GIF check ignores case; that path reaches search
        // unchanged.
        File gif = image(new File(act.getCacheDir(), "own.GIF"), "gif");
        assertEquals(gif.getPath(), pick(act, gif.getPath()).getStringExtra("path"));
    }

    /** Banner opens the member centre; the strategy icon opens the photo strategy screen. */
    @Test
    public void bannerOpensMemberCenterAndIconOpensPhotoStrategy() {
        MainActivity main = home();
        // The banner's first child is used as its pager; pages appear later, so the test waits for
        // at least one.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        await(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        assertEquals(MemberCenterActivity.class.getName(), nextIntent(main).getComponent().getClassName());

        main.findViewById(R.id.photo_strategy_iv).performClick();
        Intent next = nextIntent(main);
        assertEquals(PhotoStrategyActivity.class.getName(), next.getComponent().getClassName());
        PhotoStrategyActivity strategy = launch(PhotoStrategyActivity.class, next);
        assertEquals("拍摄攻略", ((TextView) strategy.findViewById(R.id.tv_title)).getText().toString());
        // The back button must finish the strategy screen.
        strategy.findViewById(R.id.img_back).performClick();
        assertTrue(strategy.isFinishing());
    }
}
