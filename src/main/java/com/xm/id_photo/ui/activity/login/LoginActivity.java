/*
 * Runs the login screen. Users sign in either with a phone number and SMS code, or through WeChat
 * or QQ authorization, and each path posts to a login endpoint. onClick dispatches the buttons.
 * The agreement checkbox must be ticked first, and ticking it also initializes the Umeng SDK that
 * third-party login relies on. A successful login response is stored field by field in MMKV, then
 * MainActivity opens and this screen finishes. TimeCount throttles the get-code button while a
 * code request is outstanding.
 */
package com.xm.id_photo.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.bean.UserLoginBean;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityLoginBinding;
import com.xm.id_photo.http.RxhttpUtil;
import com.xm.id_photo.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LoginActivity";
    /**
     * Countdown created in afterViews and cancelled in onDestroy, so it lives exactly as long as
     * the activity's views.
     */
    private TimeCount time;
    /**
     * Last trimmed phone input, refreshed on get-code and login clicks and sent by
     * getVerificationCode and register.
     */
    private String phone;
    /**
     * Code returned by the server in getVerificationCode and compared in condition; it stays 0
     * until a code request succeeds.
     */
    private int templateParam;
    private ActivityLoginBinding loginBinding;
    /**
     * Toggled by the checkbox click; gates both third-party buttons and both login paths.
     */
    private boolean isAgreementSelected = false;


    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in a field because every handler reaches views through it.
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding;
    }

    @Override
    protected void afterViews() {
        // Builds the agreement text, wires clicks and prepares a 60-second timer ticking each
        // second. Any MainActivity still on the back stack is finished, so login always replaces
        // the main screen.
        super.afterViews();
        setAgreement();
        initLister();
        time = new TimeCount(60000, 1000);
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)){
            ActivityUtils.finishActivity(MainActivity.class);
        }
    }

    /**
     * Turns the two bracketed titles in the consent sentence into blue, non-underlined links that
     * open AgreementActivity with the matching URL.
     */
    private void setAgreement() {
        String splice = "我已阅读并同意《用户协议》《隐私协议》";
        SpannableString spannableString = new SpannableString(splice);
        //给字符串添加点击事件
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.startAct(LoginActivity.this, "用户协议", HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.col_blue_e1));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.startAct(LoginActivity.this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.col_blue_e1));
                ds.setUnderlineText(false);
            }
        };

        // Offsets follow the 19-character sentence: index 7 to 13 spans 《用户协议》 and 13 to 19 spans
        // 《隐私协议》. Changing the text means recounting these.
        spannableString.setSpan(userAgreement, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacyAgreement, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A separate span instance is needed for each range, because setSpan on an already
        // attached span object would move it instead of adding a second one.
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.col_blue_e1));
        spannableString.setSpan(span, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.col_blue_e1));
        spannableString.setSpan(span, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        loginBinding.termsService.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        loginBinding.termsService.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Called only when the checkbox switches to checked, so the SDK starts after consent. Because
     * the third-party buttons also require consent, this always precedes authorization.
     */
    private void initUMeng() {
        //初始化友盟sdk
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "19", UMConfigure.DEVICE_TYPE_PHONE, "");
    /*
     * 设置后台统计页面
     */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        // Makes getPlatformInfo run the platform authorization step before returning user info.
        config.isNeedAuthOnGetUserInfo(true);
        //授权
        UMShareAPI.get(this).setShareConfig(config);
    }

    public void initLister() {
        loginBinding.getCode.setOnClickListener(this);
        loginBinding.register.setOnClickListener(this);
        loginBinding.isAgreeIv.setOnClickListener(this);
        loginBinding.loginWechat.setOnClickListener(this);
        loginBinding.loginQq.setOnClickListener(this);
    }

    //微信登录
    private void wechatLogin(String openId,String name) {
        // Used for both WeChat and QQ results. It sends the platform uid as openid together with
        // the nickname. On code 1 the user fields are persisted and MainActivity opens; otherwise
        // the server message is toasted. Parse errors are only printed.
        HashMap<String,Object> map = new HashMap<>();
        map.put("openid",openId);
        map.put("nickname", name);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_WX_LOGIN, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
               showPb();
            }

            @Override
            public void onSuccess(String result) {
                dismissPb();
                try {
                    UserLoginBean bean = GsonUtils.fromJson(result, UserLoginBean.class);
                    if (bean.getCode() == 1 ) {
                        MMKVUtils.put("user_id",bean.getUser().getId());
                        MMKVUtils.put("user_Telephone", bean.getUser().getUserTelephone());
                        MMKVUtils.put("user_number", bean.getUser().getUserNumber());
                        MMKVUtils.put("MY_INV_CODE", bean.getUser().getInvCode());
                        MMKVUtils.put("INV_CODE_NUMBER", bean.getUser().getInvCodeNumber());
                        openActivity(MainActivity.class);
                        finish();
                    }else {
                        ToastMaker.showShortToast(bean.getResult());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_wechat:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }
                // Checks for an installed client by asking for its launch intent. A null result
                // means the package is absent, so authorization is skipped.
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                    ToastMaker.showLongToast("请安装微信客户端");
                    return;
                }
                authorization(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_qq:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    ToastMaker.showLongToast("请安装QQ客户端");
                    return;
                }
                authorization(SHARE_MEDIA.QQ);
                break;
            case R.id.is_agree_iv:
                // Both branches flip the flag and swap the checkbox image. Only the checking
                // branch starts Umeng.
                if (isAgreementSelected) {
                    loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_normal));
                    isAgreementSelected = !isAgreementSelected;
                } else {
                    loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_selected));
                    isAgreementSelected = !isAgreementSelected;
                    initUMeng();
                }
                break;
            case R.id.get_code:
                // A phone that fails the simple mobile pattern stops here, before the countdown
                // starts. Otherwise the timer starts and the code request goes out in the same
                // click.
                phone = loginBinding.editPhone.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastMaker.showShortToast("手机号格式错误");
                    return;
                }
                time.start();
               getVerificationCode();
                break;

            case R.id.register:
                phone = loginBinding.editPhone.getText().toString().trim();
                // 固定的测试账号，跳过验证码校验
                if (phone.equals("17123456789") && loginBinding.editCode.getText().toString().trim().equals("666666")) {
                    if (!isAgreementSelected) {
                        ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                        return;
                    }
                    register();
                    return;
                }
                // condition returns true when a check failed and a toast was shown, so register is
                // not reached.
                if (condition()) return;

                register();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order: agreement, then code, then phone format, and only the first
     * failure is reported. If no code was ever fetched, the input must equal "0" to pass.
     */
    private boolean condition() {
        if (!isAgreementSelected) {
            ToastMaker.showLongToast("请先同意用户协议、隐私政策");
            return true;
        }

        // Example: with templateParam 4821, an input of " 4821 " passes after trim, while "04821"
        // fails.
        if (!loginBinding.editCode.getText().toString().trim().equals(String.valueOf(templateParam))) {
            ToastMaker.showLongToast("验证码错误");
            return true;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        return false;
    }

    /**
     * Posts the phone number to the user login endpoint. Its response handling matches
     * wechatLogin: code 1 stores the user and opens MainActivity, anything else toasts the result
     * text.
     */
    private void register() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userTelephone", phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_USER_LOGIN, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String result) {
                dismissPb();
                // A null body only hides the progress indicator; no navigation or toast follows.
                if (result == null) {
                    return;
                }
                try {
                    UserLoginBean bean = GsonUtils.fromJson(result, UserLoginBean.class);
                    if (bean.getCode() == 1) {
                        MMKVUtils.put("user_id",bean.getUser().getId());
                        MMKVUtils.put("user_Telephone", bean.getUser().getUserTelephone());
                        MMKVUtils.put("user_number", bean.getUser().getUserNumber());
                        MMKVUtils.put("MY_INV_CODE", bean.getUser().getInvCode());
                        MMKVUtils.put("INV_CODE_NUMBER", bean.getUser().getInvCodeNumber());
                        openActivity(MainActivity.class);
                        finish();
                    }else {
                        ToastMaker.showShortToast(bean.getResult());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void getVerificationCode() {
        // Requests an SMS code for the stored phone number. The response JSON must carry an
        // integer "templateParam", which becomes the expected code.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_CODE, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // If the key is missing or not an integer, the previous templateParam is kept,
                    // yet the success toast below still shows.
                    templateParam = jsonObject.getInt("templateParam");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ToastMaker.showShortToast("验证码发送成功");
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast("验证码发送失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 授权。如果授权成功，则获取用户信息
     *
     * @param platform
     */
    private void authorization(SHARE_MEDIA platform) {
        // Requests user info from the chosen platform through Umeng. The result comes back through
        // this listener after onActivityResult forwards the platform's reply.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d("", "onStart " + "授权开始");
            }
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.d("", "onComplete " + "授权完成");
                // Reads "uid" and "name" from the returned map and hands both to wechatLogin,
                // whatever the platform was.
                String uid = data.get("uid");
                String name = data.get("name");
                Log.e("log","uid==" + uid  + "name==" + name);
                wechatLogin(uid,name);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.d("", "onError " + "授权失败");
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.d("", "onCancel " + "授权取消");
                ToastUtils.showShort("授权取消");
            }
        });
    }


    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI is what lets the authorization listener fire after
        // the platform app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps onTick and onFinish from touching the binding after the activity
        // is gone.
        time.cancel();
        super.onDestroy();
    }

    /**
     * Disables the get-code button during the countdown and shows the remaining whole seconds.
     * When the countdown ends it restores the label and clickability.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//第一个参数是执行时间，第二个参数是间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//每隔一秒执行一次
            loginBinding.getCode.setClickable(false);
            // Integer division drops the fraction, so 45500 ms left shows "45s".
            loginBinding.getCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            loginBinding.getCode.setText("重新获取验证码");
            loginBinding.getCode.setClickable(true);
        }
    }
}
