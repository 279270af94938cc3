package com.xm.id_photo;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host (see README): MyApp and the launcher MainActivity under Robolectric,
 * with stubs/server running, and prints what the first screen shows. Not part of the test suite.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = nextIntent(activity);
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        await(() -> true);
        System.out.println("First screen: " + activity.getClass().getSimpleName());
        System.out.println("It shows: " + texts(activity.getWindow().getDecorView()));
    }
}
