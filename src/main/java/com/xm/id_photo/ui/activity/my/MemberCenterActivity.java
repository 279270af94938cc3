/*
 * Shows the membership screen and lets the user buy a package. It shows the cached phone number
 * and VIP flag from MMKV, then loads packages from HttpApi.PAY_PACKAGE into a horizontal list.
 * Tapping a package copies its price, name and description into fields. The pay button then posts
 * those fields to the WeChat or Alipay endpoint chosen by payType and passes the reply to
 * PayUtils. When a PAY_SUCCESS MessageEvent arrives, the crown is lit and the user record is
 * fetched again, which rewrites the cached identity, VIP and ad flags.
 */
package com.xm.id_photo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.id_photo.R;
import com.xm.id_photo.adapter.MemberCenterAdapter;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.bean.AlipayResult;
import com.xm.id_photo.bean.MemberCenterBean;
import com.xm.id_photo.bean.UserLoginBean;
import com.xm.id_photo.bean.WXResult;
import com.xm.id_photo.config.EventConstant;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityMemberCenterBinding;
import com.xm.id_photo.http.RxhttpUtil;
import com.xm.id_photo.utils.PayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCenterActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private ActivityMemberCenterBinding memberCenterBinding;
    private MemberCenterAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; initData clears and refills it, and
     * onItemChildClick indexes it by adapter position, so it must stay in step with the adapter's
     * rows.
     */
    private List<MemberCenterBean.DataBean> packageList = new ArrayList<>();
    /**
     * Both stay null until a package is tapped; onClick refuses to pay while either is empty,
     * which is what forces a selection first.
     */
    private String setmealName, setmealDescribe;
    /**
     * Stays 0.0 until a package is tapped and is sent as text, so a price of 19.9 goes out as
     * "19.9".
     */
    private double sjPrice; //售价
    /**
     * Starts at 1, so the WeChat route is used if the user never taps either payment option.
     */
    private int payType = 1; //支付类型 1微信支付 2支付宝支付

    public static void startAct(Activity context) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Kept in a field because every other method reaches its views through this binding.
        memberCenterBinding = ActivityMemberCenterBinding.inflate(getLayoutInflater());
        return memberCenterBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        memberCenterBinding.baseTitle.tvTitle.setText("会员中心");
        // The cached phone number doubles as the displayed name; it is empty when nothing is
        // cached.
        memberCenterBinding.nickname.setText(MMKVUtils.getString("user_Telephone", ""));

        // Only the value 1 counts as opened; the default 0 or any other value shows the not-opened
        // text and leaves the crown unlit.
        int vip = MMKVUtils.getInt("user_vip", 0);
        memberCenterBinding.creditCard.setText(vip == 1 ? "已开通" : "未开通");
        if (vip == 1) memberCenterBinding.ivCrown.setBackgroundResource(R.mipmap.ic_crown_light);
        mAdapter = new MemberCenterAdapter(R.layout.item_member_price, packageList);
        LinearLayoutManager horizontalLinerLayoutManage = new LinearLayoutManager(MemberCenterActivity.this);
        horizontalLinerLayoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberCenterBinding.mRcy.setLayoutManager(horizontalLinerLayoutManage);
        memberCenterBinding.mRcy.setAdapter(mAdapter);
        // Only the child view with id iten_money is acted on in onItemChildClick; other child
        // clicks are ignored.
        mAdapter.setOnItemChildClickListener(this);
        memberCenterBinding.baseTitle.imgBack.setOnClickListener(this);
        memberCenterBinding.immediatelyOpened.setOnClickListener(this);
        memberCenterBinding.wechatClick.setOnClickListener(this);
        memberCenterBinding.alipayClick.setOnClickListener(this);
        // Called after mAdapter is assigned, so the null check in the success callback passes and
        // the list can be filled.
        initData();

        // The banner loads only when the cached flag is exactly 1; the listener is empty, so a
        // failed load is silently ignored.
        int banner = MMKVUtils.getInt("banner", 0);
        if (banner == 1) {
            CSJAdvHelper.loadCSJBannerAdv(this, "YOUR_CSJ_BANNER_CODE_ID", 600, 150, memberCenterBinding.expressContainer, new OnSuccessListener() {
                @Override
                public void onComplete(int count, int adType, boolean status) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iten_money) {
            // The adapter is told the position so it can mark the chosen row, and the three values
            // are copied here so the pay methods never read the list again.
            mAdapter.setPosition(position);
            sjPrice = packageList.get(position).getSjPrice();
            setmealName = packageList.get(position).getSetmealName();
            setmealDescribe = packageList.get(position).getSetmealDescribe();
        }
    }

    /**
     * 会员充值套餐
     */
    private void initData() {
        HashMap<String, Object> map = new HashMap<>();
        // The server is sent the app's version code as editionNumber.
        map.put("editionNumber", VersionsUtils.getVersionCode(this));
        RxhttpUtil.getInstance().postFrom(HttpApi.PAY_PACKAGE, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String data) {
                dismissPb();
                if (data == null) return;
                if (mAdapter == null) return;
                try {
                    MemberCenterBean memberCenterBean = GsonUtils.fromJson(data, MemberCenterBean.class);
                    // A response code of 0 returns early and leaves the current list unchanged.
                    if (memberCenterBean.getCode() == 0) {
                        return;
                    }
                    List<MemberCenterBean.DataBean> dataBeansPageInfo = memberCenterBean.getData();
                    // A null or empty data list also leaves the previous packages in place instead
                    // of clearing the screen.
                    if (dataBeansPageInfo != null && dataBeansPageInfo.size() > 0) {
                        if (packageList != null) {
                            // Clearing before addAll keeps packageList matching the rows
                            // replaceData installs, so a tapped position maps to the right
                            // package.
                            packageList.clear();
                        }
                        packageList.addAll(dataBeansPageInfo);
                        mAdapter.replaceData(dataBeansPageInfo);
                    }
                } catch (Exception e) {
                    // Parse failures are only logged; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastMaker.showShortToast(errorMsg);
                // dismissPb is called from success, error and finish, so the progress indicator is
                // hidden whichever path the request takes.
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.alipay_click:
                // payType and the two option icons change together, so the highlighted icon always
                // matches the route the pay button will use.
                payType = 2;
                memberCenterBinding.ivWechatOption.setBackgroundResource(R.mipmap.ic_non_payment);
                memberCenterBinding.ivAlipayOption.setBackgroundResource(R.mipmap.ic_selected_pay);
                break;
            case R.id.wechat_click:
                payType = 1;
                memberCenterBinding.ivWechatOption.setBackgroundResource(R.mipmap.ic_selected_pay);
                memberCenterBinding.ivAlipayOption.setBackgroundResource(R.mipmap.ic_non_payment);
                break;
            case R.id.immediately_opened:
                // Only the name and description are checked; the price itself is not validated
                // before paying.
                if (TextUtils.isEmpty(setmealName) || TextUtils.isEmpty(setmealDescribe)) {
                    ToastMaker.showShortToast("请选择开通套餐");
                } else {
                    // Values other than 1 and 2 fall through and nothing happens, though only
                    // those two are ever assigned.
                    switch (payType) { //支付类型 1微信支付 2支付宝支付
                        case 1:
                            WeChatPay();
                            break;
                        case 2:
                            AliPay();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 微信支付
     */
    private void WeChatPay() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("total_amount", String.valueOf(sjPrice));
        map.put("subject", setmealName);
        map.put("body", setmealDescribe);
        // Missing cache entries fall back to 0 for the id and empty strings for the phone and
        // number.
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        map.put("userTelephone", MMKVUtils.getString("user_Telephone", ""));
        map.put("userNumber", MMKVUtils.getString("user_number", ""));
        RxhttpUtil.getInstance().postFrom(HttpApi.WXWRAP_PAY, map, this, new RxhttpUtil.RxHttpCallBack() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {
                if (data == null) return;
                try {
                    // The whole reply is parsed as WXResult and handed to PayUtils; a parse error
                    // is only logged and no toast is shown.
                    WXResult payBean = GsonUtils.fromJson(data, WXResult.class);
                    PayUtils.getInstance(MemberCenterActivity.this).payWX("", payBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The server's errorMsg is discarded in favour of a fixed failure message.
                ToastMaker.showShortToast("获取支付信息失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 阿里支付
     */
    private void AliPay() {
        HashMap<String, Object> map = new HashMap<>();
        // Builds the same fields as WeChatPay; only the endpoint and the handling of the reply
        // differ.
        map.put("total_amount", String.valueOf(sjPrice));
        map.put("subject", setmealName);
        map.put("body", setmealDescribe);
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        map.put("userTelephone", MMKVUtils.getString("user_Telephone", ""));
        map.put("userNumber", MMKVUtils.getString("user_number", ""));
        RxhttpUtil.getInstance().postFrom(HttpApi.ALI_PAY, map, this, new RxhttpUtil.RxHttpCallBack() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {
                if (data == null) return;
                try {
                    AlipayResult alipayResult = GsonUtils.fromJson(data, AlipayResult.class);
                    // Only the body string from the parsed reply is passed on to payAli.
                    String mAlipayBody = alipayResult.getBody();
                    PayUtils.getInstance(MemberCenterActivity.this).payAli("", mAlipayBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastMaker.showShortToast("获取支付信息失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == EventConstant.PAY_SUCCESS) {
            // The crown is lit as soon as the event arrives, before initGetInfo has confirmed the
            // VIP state from the server.
            memberCenterBinding.ivCrown.setBackgroundResource(R.mipmap.ic_crown_light);
            initGetInfo();
        }
    }

    /**
     * 获取用户信息
     */
    private void initGetInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The user is looked up by the cached id, which is 0 when none is stored.
        map.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {
                if (data == null) return;
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(data, UserLoginBean.class);
                    // A code of 1 means success; any other code shows the server's result text and
                    // leaves the cache untouched.
                    if (userLoginBean.getCode() != 1) {
                        ToastMaker.showShortToast(userLoginBean.getResult());
                        return;
                    }
                    // The cached identity is overwritten with the server's values, so later
                    // requests use the refreshed id, phone and number.
                    MMKVUtils.put("user_id", userLoginBean.getUser().getId());
                    MMKVUtils.put("user_Telephone", userLoginBean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", userLoginBean.getUser().getUserNumber());
                    int vip = userLoginBean.getUser().getVip();
                    // For a non-VIP user, the two ad flags are switched on only when editiongg is
                    // 1; otherwise they keep their previous values.
                    if (vip != 1) {
                        MMKVUtils.put("user_vip", 0);
                        if (MMKVUtils.getInt("editiongg", 0) == 1) {
                            //全局插屏右滑激励视频
                            MMKVUtils.put("plugInScreen", 1);
                            MMKVUtils.put("motivationalvideo", 1);
                        }
                    } else if (vip == 1) {
                        // A VIP user gets both ad flags cleared, which turns off the interstitial
                        // that PhotoStrategyActivity shows when plugInScreen is 1.
                        MMKVUtils.put("user_vip", 1);
                        //全局插屏右滑激励视频
                        MMKVUtils.put("plugInScreen", 0);
                        MMKVUtils.put("motivationalvideo", 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
