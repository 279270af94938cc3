/*
 * Tests the Orders tab's photo list. Tapping a photo is gated by VIP fields held on the stub
 * server, and pull-to-refresh reloads the list. upload posts a small PNG as the given user and
 * returns the new photo's id. orders opens the tab and waits for n items. tap clicks the first
 * photo and waits for the intent it starts. loads counts logged order-list requests, and pull
 * fakes a downward drag. The test changes server user fields between taps and expects each tap to
 * act on the new values.
 */
package com.xm.id_photo.ui.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.dialog.VipDialog;
import com.xm.id_photo.ui.activity.camera.MyPreviewActivity;
import com.xm.id_photo.ui.activity.my.MemberCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OrderFragmentTest extends AppTest {

    /** Uploads a small picture for the user through the server's upload endpoint; returns its id. */
    public static int upload(int userId) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 image, written to memory, keeps the upload small.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Multipart form with the user id and the picture as upload_file.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userid", "" + userId)
                .addFormDataPart("upload_file", "a.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build();
        // Posted straight through OkHttp, outside the app; close() releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + HttpApi.UPLOAD_PICTURES).post(body).build()).execute().close();
        List<StubServer.Photo> photos = server.photosOf(userId);
        // Takes the user's last photo as the new one; an empty list would throw here.
        return photos.get(photos.size() - 1).id;
    }

    /** The Orders tab's list, loaded with n photos. */
    public static RecyclerView orders(MainActivity main, int n) {
        main.findViewById(R.id.rb_2).performClick();
        await(() -> main.findViewById(R.id.recyclerView) != null);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Waits on the data size, not the item count, since the count can include an empty view,
        // as the final check shows.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n);
        return list;
    }

    private static Intent tap(MainActivity main, RecyclerView list) {
        clickRow(list, 0, R.id.imgItem);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextIntent(main)) != null);
        return next[0];
    }

    private static long loads() {
        // Counts RxhttpUtil log lines that mention the order-list path, one per list load.
        return ShadowLog.getLogsForTag("RxhttpUtil").stream().filter(l -> l.msg.contains(HttpApi.ORDER_LIST)).count();
    }

    private static void pull(View v) {
        long t = SystemClock.uptimeMillis();
        // Touch y values: down at 10, moves to 800 and 1000, up at 1000, a 990-pixel drag at x
        // 100.
        float[] ys = {10, 800, 1000, 1000};
        for (int i = 0; i < ys.length; i++) {
            // Action codes 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP; each event uses
            // t as both down and event time.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? 0 : i == 3 ? 1 : 2, 100, ys[i], 0));
        }
    }

    /** Opening an order photo, and its gating: tap → VipDialog / single use / VIP preview; pull to refresh once → empty view. */
    @Test
    public void orders() throws Exception {
        int uid = loginAs("13640004001");
        int photo = upload(uid);
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = orders(main, 1);

        // A user without VIP or single uses: the tap shows VipDialog, starts nothing, and user_vip
        // is stored as 0.
        clickRow(list, 0, R.id.imgItem);
        await(() -> ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextIntent(main));
        assertEquals(0, MMKVUtils.getInt("user_vip", -1));
        // The dialog's button opens the member centre and closes the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.provisioning).performClick();
        assertEquals(MemberCenterActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With one single use, the tap opens the preview with the photo id, the img/down/<id>
        // address and isSingle true.
        server.users.get(uid).vipUseNumber = 1;
        Intent single = tap(main, list);
        assertEquals(MyPreviewActivity.class.getName(), single.getComponent().getClassName());
        assertEquals(photo, single.getIntExtra("id", 0));
        assertEquals(server.baseUrl() + "img/down/" + photo, single.getStringExtra("imgdowAddress"));
        assertTrue(single.getBooleanExtra("isSingle", false));

        // VIP with no single uses: the img/view/<id> address and isSingle false, and the local
        // flag becomes 1.
        server.users.get(uid).vipUseNumber = 0;
        server.users.get(uid).vip = 1;
        Intent vip = tap(main, list);
        assertEquals(server.baseUrl() + "img/view/" + photo, vip.getStringExtra("imgAddress"));
        // The default true means reading false proves the extra was set.
        assertFalse(vip.getBooleanExtra("isSingle", true));
        assertEquals(1, MMKVUtils.getInt("user_vip", -1));

        // Removing the photo on the server makes the refresh return no rows.
        server.photos.removeIf(p -> p.id == photo);
        long loads = loads();
        pull(main.findViewById(R.id.refreshLayout));
        // A count of 1 with empty data means the single item is the empty view.
        await(() -> list.getAdapter().getItemCount() == 1 && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // translationY back at 0 shows the pulled list has sprung back.
        assertEquals(0f, list.getTranslationY(), 0);
        // The pull caused exactly one more order-list load.
        assertEquals(loads + 1, loads());
        // Measured and laid out by hand at 1080x4000, so the empty view has a size before its
        // texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertTrue(texts(list).contains("暂无订单，快去制作证件照吧"));
    }
}
