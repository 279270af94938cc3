/*
 * Tests MainActivity's start-up against the stub server. It checks three things: routing to login
 * when logged out, storing the access token and ad switches when logged in, and changing the
 * visible tab fragment. shown finds the one visible fragment in R.id.container, and each tab click
 * is checked against it.
 */
package com.xm.id_photo;

import androidx.fragment.app.Fragment;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.config.AppConstant;
import com.xm.id_photo.ui.activity.login.LoginActivity;
import com.xm.id_photo.ui.fragment.HomeFragment;
import com.xm.id_photo.ui.fragment.MineFragment;
import com.xm.id_photo.ui.fragment.OrderFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MainActivityTest extends AppTest {

    /**
     * Fails if more than one container fragment is not hidden, and throws if none is.
     */
    private static Class<?> shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible.getClass();
    }

    /** Logged out → login; logged in → Home, Orders, Mine tabs; token and ad switches stored. */
    @Test
    public void start() {
        // No user is stored yet, so the first activity started is LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextIntent(launch(MainActivity.class)).getComponent().getClassName());

        loginAs("13900000101");
        server.adSwitches.put("banner", 1);
        server.adSwitches.put("newPlugInAds", 1);
        try {
            MainActivity main = launch(MainActivity.class);
            // The stored token must be one the server issued, not just any string.
            await(() -> server.tokens.contains(MMKVUtils.getString(AppConstant.SPKey.ACCESS_TOKEN, ""))
                    && MMKVUtils.getInt(AppConstant.SPKey.BANNER, -1) == 1);
            assertEquals(1, MMKVUtils.getInt(AppConstant.SPKey.NEW_PLUGIN_ADS, -1));
            // The open-screen switch was not turned on, so it is stored as 0; the -1 default would
            // show it was never stored.
            assertEquals(0, MMKVUtils.getInt(AppConstant.SPKey.OPEN_SCREEN, -1));
            assertEquals(HomeFragment.class, shown(main));
            main.findViewById(R.id.rb_2).performClick();
            await(() -> shown(main) == OrderFragment.class);
            main.findViewById(R.id.rb_3).performClick();
            await(() -> shown(main) == MineFragment.class);
            main.findViewById(R.id.rb_1).performClick();
            await(() -> shown(main) == HomeFragment.class);
        } finally {
            server.adSwitches.put("banner", 0);
            server.adSwitches.put("newPlugInAds", 0);
        }
    }
}
