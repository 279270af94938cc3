/*
 * Collects feedback text, a phone number and an email address and posts them to the feedback
 * endpoint. A text watcher on the message box keeps the "count/99" label current and shows a limit
 * toast when the trimmed text grows from 98 to 99 characters. Submit copies the three trimmed
 * inputs into fields, then `condition` validates them, and `feedback` sends them only when no
 * check failed.
 */
package com.xm.id_photo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.id_photo.R;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityFeedbackBinding;
import com.xm.id_photo.http.RxhttpUtil;

import java.util.HashMap;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private String content;
    private String phoneNumber;
    private String mailbox;
    /**
     * Set when the trimmed text reaches maxLength - 1, so the limit toast at maxLength fires once
     * per approach rather than on every change at 99.
     */
    private boolean islMaxCount;
    /**
     * Used both for the limit toast and as the denominator of the counter label.
     */
    private int maxLength = 99;
    private ActivityFeedbackBinding feedbackBinding;


    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        feedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        feedbackBinding.baseTitle.tvTitle.setText("意见反馈");
        feedbackBinding.baseTitle.imgBack.setOnClickListener(this);
        feedbackBinding.submit.setOnClickListener(this);
        feedbackBinding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //框内容发生改变
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断其长度来决定字数
                if (s.toString().trim().length() == (maxLength - 1)) {
                    islMaxCount = true;
                }
                if (s.toString().trim().length() == (maxLength)) {
                    if (islMaxCount) {
                        ToastMaker.showShortToast("您最多能输入" + maxLength + "个字");
                        islMaxCount = false;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置文字个数
                setTextCount();
            }
        });
        // Same stored banner flag as the about screen: only the value 1 loads the ad.
        int banner = MMKVUtils.getInt("banner", 0);
        if (banner == 1) {
            loadAdvertisement();
        }
    }

    private void loadAdvertisement() {
        CSJAdvHelper.loadCSJBannerAdv(this, "946200317", 600, 300, feedbackBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onFail(int code) {

            }

            @Override
            public void onComplete(int count, int adType, boolean status) {

            }
        });
    }


    /**
     * The label starts as "0/99" while it is empty. After that the else branch shows the untrimmed
     * length of the editor text, so "ab " gives "3/99".
     */
    private void setTextCount() {
        if (TextUtils.isEmpty(feedbackBinding.idEditorDetailFontCount.getText().toString().trim())) {
            feedbackBinding.idEditorDetailFontCount.setText("0/" + maxLength);
        } else {
            feedbackBinding.idEditorDetailFontCount.setText(feedbackBinding.idEditorDetail.getText().toString().length() + "/" + maxLength);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit:
                // The values are trimmed before validation and sending, so input made only of
                // spaces counts as empty.
                content = feedbackBinding.idEditorDetail.getText().toString().trim();
                phoneNumber = feedbackBinding.mobileEt.getText().toString().trim();
                mailbox = feedbackBinding.mailboxEt.getText().toString().trim();
                // condition returns true when a check failed, which is why feedback runs only on
                // false.
                if (!condition())
                    feedback();
                break;
        }
    }

    private void feedback() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("telephone", phoneNumber);
        map.put("description", content);
        map.put("email", mailbox);
        // The user id comes from local storage, and 0 is sent when none was saved.
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        map.put("versionNumber", 10);
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_FEEDBACK, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string) {
                // Any non-null reply is treated as success, so the screen closes without reading
                // the body.
                if (string == null) return;
                ToastMaker.showShortToast("反馈成功");
                finish();
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onFinish() {

            }

        });
    }

    /**
     * The checks run in order and stop at the first failure with its own toast: empty content,
     * then a phone number rejected by the library's simple mobile check, then an empty email. The
     * email is only checked for being non-empty.
     */
    private boolean condition() {
        if (TextUtils.isEmpty(content)) {
            ToastMaker.showShortToast("请输入反馈内容");
            return true;
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        if (TextUtils.isEmpty(mailbox)) {
            ToastMaker.showShortToast("请输入邮箱地址");
            return true;
        }
        return false;
    }


}
