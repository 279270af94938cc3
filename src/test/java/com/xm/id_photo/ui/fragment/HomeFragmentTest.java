package com.xm.id_photo.ui.fragment;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.ui.activity.my.MemberCenterActivity;
import com.xm.id_photo.ui.activity.my.PhotoStrategyActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class HomeFragmentTest extends AppTest {

    /** Job 18: banner opens the member centre; the strategy icon opens the photo strategy screen. */
    @Test
    public void bannerOpensMemberCenterAndIconOpensPhotoStrategy() {
        loginAs("13800001801");
        MainActivity main = launch(MainActivity.class);
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        await(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        assertEquals(MemberCenterActivity.class.getName(), nextIntent(main).getComponent().getClassName());

        main.findViewById(R.id.photo_strategy_iv).performClick();
        Intent next = nextIntent(main);
        assertEquals(PhotoStrategyActivity.class.getName(), next.getComponent().getClassName());
        PhotoStrategyActivity strategy = launch(PhotoStrategyActivity.class, next);
        assertEquals("拍摄攻略", ((TextView) strategy.findViewById(R.id.tv_title)).getText().toString());
        strategy.findViewById(R.id.img_back).performClick();
        assertTrue(strategy.isFinishing());
    }
}
