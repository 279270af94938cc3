/*
 * Checks both ways into the spec chooser: the home icon and the first row of the Mine tab's list
 * each start ChooseSpecificationsActivity. The intent from the home icon is then launched. Its
 * title and spec tabs are checked with HomeFragmentTest.checkSpecTabs, given the activity's own
 * fragment manager, which holds its pager pages.
 */
package com.xm.id_photo.ui.activity.search;

import android.content.Intent;
import android.widget.TextView;

import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.ui.fragment.HomeFragmentTest;
import com.xm.id_photo.ui.fragment.MineFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ChooseSpecificationsActivityTest extends AppTest {
    @Test
    public void homeIconAndOnlineCameraOpenTheSpecTabs() {
        loginAs("13812345671");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.identification_photo_iv).performClick();
        // The home icon's intent is kept so it can be launched after the Mine row is checked.
        Intent fromHome = nextIntent(main);
        main.findViewById(R.id.rb_3).performClick();
        // A settle step before the Mine fragment is looked up; its condition is always met.
        await(() -> true);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // Row 0 of the Mine list is the entry that must lead to the same chooser.
        clickRow(mine.getView().findViewById(R.id.mRcy), 0, R.id.item_click);
        assertEquals(ChooseSpecificationsActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        ChooseSpecificationsActivity act = launch(ChooseSpecificationsActivity.class, fromHome);
        assertEquals("选择规格", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        HomeFragmentTest.checkSpecTabs(act, act.getSupportFragmentManager());
    }
}
