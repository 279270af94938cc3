/*
 * Builds the profile screen. Login and VIP state read through MMKVUtils fill the header, and menu
 * rows come from AppDataSourse.getMinne(). A row tap is routed by its position to an activity, a
 * clipboard copy or a confirm dialog. The account-cancel row and the sign-out row both end in
 * clearData, which removes the stored user keys and opens LoginActivity, but cancel first posts
 * the user id to the server and clears only when the reply's code is 1. A banner ad loads only
 * when the stored banner flag is 1, and a PAY_SUCCESS event switches the header to its VIP look.
 */
package com.xm.id_photo.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.widget.dialog.DialogCustom;
import com.xm.id_photo.R;
import com.xm.id_photo.adapter.MineAdapter;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.bean.MineBean;
import com.xm.id_photo.config.AppDataSourse;
import com.xm.id_photo.config.EventConstant;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.MineFragmentBinding;
import com.xm.id_photo.http.RxhttpUtil;
import com.xm.id_photo.ui.activity.login.LoginActivity;
import com.xm.id_photo.ui.activity.my.AboutActivity;
import com.xm.id_photo.ui.activity.my.FeedbackActivity;
import com.xm.id_photo.ui.activity.my.FillInvitationCodeActivity;
import com.xm.id_photo.ui.activity.my.InvitationActivity;
import com.xm.id_photo.ui.activity.my.MemberCenterActivity;
import com.xm.id_photo.ui.activity.my.PhotoStrategyActivity;
import com.xm.id_photo.ui.activity.search.ChooseSpecificationsActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in getViewBinding; intiView, loadAdvertisement and onMessageEvent read views through it,
     * so they need getViewBinding to have run first.
     */
    private MineFragmentBinding mineFragmentBinding;

    public static MineFragment createFragment(){
        return new MineFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        mineFragmentBinding = MineFragmentBinding.inflate(inflater);
        return mineFragmentBinding;
    }

    @Override
    protected void intiView() {
        // A stored user_id above 0 counts as logged in; with the default 0 the header keeps its
        // layout text, so the stored phone number shows as nickname only after login.
        int userID = MMKVUtils.getInt("user_id", 0);
        if (userID > 0) {
            mineFragmentBinding.nickname.setText(MMKVUtils.getString("user_Telephone", ""));
            mineFragmentBinding.signature.setText("已登录");
        }
        // A user_vip of 1 means VIP: the text says the membership is open, the open button is
        // hidden and the light crown is set. Any other value, including the default 0, shows the
        // button that leads to MemberCenterActivity through onClick.
        int vipCode = MMKVUtils.getInt("user_vip", 0);
        mineFragmentBinding.vipTv.setText(vipCode == 1 ? "您已开通超级VIP会员" : "开通超级VIP会员");
        if(1 == vipCode) {
            mineFragmentBinding.open.setVisibility(View.GONE);
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_light);
        }else{
            mineFragmentBinding.open.setVisibility(View.VISIBLE);
        }
        mineFragmentBinding.open.setOnClickListener(this);
        List<MineBean> data = AppDataSourse.getMinne();
        MineAdapter mineAdapter = new MineAdapter(R.layout.item_mine, data);
        mineFragmentBinding.mRcy.setAdapter(mineAdapter);
        mineFragmentBinding.mRcy.setLayoutManager(new LinearLayoutManager(activity));
        // Row taps are dispatched by adapter position, so the case numbers in onChildClick must
        // follow the order of the list from AppDataSourse.getMinne(); reordering that list changes
        // what each row does.
        mineAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(position, view));
    }

    /**
     * Positions 0 to 8 each have one action; any other position falls through the switch and does
     * nothing.
     */
    void onChildClick(int i, View view) {
        switch (i) {
            case 0:
                startActivity(new Intent(activity, ChooseSpecificationsActivity.class));
                break;
            case 1:
                PhotoStrategyActivity.startAct(activity);
                break;
            // Copies the customer-service QQ number as plain text to the system clipboard, then
            // confirms with a toast.
            case 2:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("QQ号", "10000001");
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制客服QQ号成功");
                break;
            case 3:
                InvitationActivity.startAct(activity);
                break;
            case 4:
                FillInvitationCodeActivity.startAct(activity);
                break;
            case 5:
                FeedbackActivity.startAct(activity);
                break;
            case 6:
                AboutActivity.startAct(activity);
                break;
            // Account cancellation: only the right button acts, calling logOut, which reaches
            // clearData only after the server accepts; the left button just closes the dialog.
            case 7:
                new DialogCustom(activity).setTitle("温馨提示")
                        .setMsg("确认注销账号吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dlg) {
                                dlg.dismiss();

                            }

                            @Override
                            public void onRightClick(Dialog dlg) {
                                logOut();
                                dlg.dismiss();
                            }
                        })
                        .show();
                break;
            // Sign-out clears local data at once with no server call, unlike case 7.
            case 8:
                new DialogCustom(activity).setTitle("温馨提示")
                        .setMsg("确认退出登录吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dlg) {
                                dlg.dismiss();

                            }

                            @Override
                            public void onRightClick(Dialog dlg) {
                                clearData();
                                dlg.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Posts the stored user_id to HttpApi.LOG_OUT. The local session is kept unless the JSON reply
     * has code 1, so a null reply, a reply without a code, a parse error or the empty error
     * callback all leave the user logged in.
     */
    private void logOut() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.LOG_OUT, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                if (null == response) return;
                try {
                    JSONObject object = new JSONObject(response);
                    if ( 1 == object.getInt("code")) clearData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String s) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Removes user_id, user_Telephone, user_number and user_vip, then opens LoginActivity;
     * afterwards intiView falls back to the defaults 0 and treats the user as logged out and not
     * VIP.
     */
    private void clearData() {
        MMKVUtils.remove("user_id");
        MMKVUtils.remove("user_Telephone");
        MMKVUtils.remove("user_number");
        MMKVUtils.remove("user_vip");
        openActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void loadData() {
        // The banner loads only when the stored banner flag equals 1; otherwise the container is
        // left as laid out.
        if (MMKVUtils.getInt("banner", 0) == 1) {
            loadAdvertisement();
        }
    }

    private void loadAdvertisement() {
        // Requests a 600 by 300 banner into expressContainer; both callbacks are empty, so a
        // failed load changes nothing on screen.
        CSJAdvHelper.loadCSJBannerAdv(getActivity(), "YOUR_MINE_BANNER_CODE_ID", 600, 300,
                mineFragmentBinding.expressContainer, new OnSuccessListener() {
                    @Override
                    public void onComplete(int count, int adType, boolean status) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the open button gets this listener, set in intiView; the id check keeps any other
        // view from opening MemberCenterActivity.
        if (v.getId() == R.id.open) {
            MemberCenterActivity.startAct(activity);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Applies the same VIP look intiView sets for user_vip 1, but does not write user_vip to
        // the store.
        if (messageEvent.getCode() == EventConstant.PAY_SUCCESS) {
            mineFragmentBinding.vipTv.setText("您已开通超级VIP会员");
            mineFragmentBinding.open.setVisibility(View.GONE);
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_light);
        }
    }
}
