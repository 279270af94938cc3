/*
 * Shows the user's orders and gates opening an order's photo behind a usage or VIP check. loadData
 * posts the stored user_id to HttpApi.ORDER_LIST, parses the reply into OrderListBean and hands
 * the items to OrderAdapter; pull-to-refresh and a DELETE_NOTICE event both rerun it. Tapping an
 * item's image records that order's id and image addresses while initGetInfo fetches the user.
 * initGetInfo saves the user's details and opens MyPreviewActivity when uses remain. Otherwise a
 * non-VIP gets VipDialog and a VIP is checked through getVipInfo before the preview opens. The
 * banner and interstitial ads load in intiView only when their stored flags are 1.
 */
package com.xm.id_photo.ui.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xm.id_photo.R;
import com.xm.id_photo.adapter.OrderAdapter;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.bean.OrderListBean;
import com.xm.id_photo.bean.UserLoginBean;
import com.xm.id_photo.config.EventConstant;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.OrderFragmentBinding;
import com.xm.id_photo.dialog.VipDialog;
import com.xm.id_photo.http.RxhttpUtil;
import com.xm.id_photo.ui.activity.camera.MyPreviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private OrderFragmentBinding orderFragmentBinding;
    /**
     * Passed to the adapter at construction; onItemChildClick reads the tapped order from it by
     * position, and loadData refills it only when the reply holds at least one item.
     */
    private List<OrderListBean.DatasBean> list = new ArrayList<>();
    private OrderAdapter mAdapter;
    /**
     * Last code returned by the VIP check, also written to user_vip.
     */
    private int vip_code;
    /**
     * id, imgAddress and imgdowAddress carry the tapped order from onItemChildClick to the preview
     * launches in initGetInfo and getVipInfo.
     */
    private int id;
    private String imgAddress, imgdowAddress;

    public static OrderFragment createFragment() {
        return new OrderFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        orderFragmentBinding = OrderFragmentBinding.inflate(inflater);
        return orderFragmentBinding;
    }

    @Override
    protected void intiView() {
        // With load-more off, the whole list comes from one request, and only a pull-down refresh,
        // which calls loadData, reloads it.
        orderFragmentBinding.refreshLayout.setEnableLoadMore(false); // 开启或者关闭加载更多功能
        orderFragmentBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        mAdapter = new OrderAdapter(R.layout.item_order_list, list);
        orderFragmentBinding.recyclerView.setAdapter(mAdapter);
        orderFragmentBinding.recyclerView.setHasFixedSize(true);
        // The empty view is attached to the RecyclerView's parent and stands in for the list when
        // the adapter holds no items.
        mAdapter.setEmptyView(R.layout.no_orders_page_layout, (ViewGroup) orderFragmentBinding.recyclerView.getParent() );
        mAdapter.setOnItemChildClickListener(this);
        loadCSJBannerAdv(); // 加载穿山甲Banner广告
        // The interstitial loads only when the stored plugInScreen flag is 1; the default 0 skips
        // it.
        int insert = MMKVUtils.getInt("plugInScreen", 0); // 获取插屏广告开关
        LogUtils.e(insert);
        if (insert == 1) loadAdvertisement();
    }

    private void loadAdvertisement() {
        CSJAdvHelper.loadCSJCPAdv(getActivity(), "YOUR_ORDER_INTERSTITIAL_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int count, int adType, boolean status) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * With the banner flag at 1, a 600 by 150 banner is requested into expressContainer; any other
     * value sets the container to GONE so it takes no space.
     */
    private void loadCSJBannerAdv() {
        if (MMKVUtils.getInt("banner", 0) == 1) {
            CSJAdvHelper.loadCSJBannerAdv(getActivity(), "YOUR_ORDER_BANNER_CODE_ID", 600, 150,
                    orderFragmentBinding.expressContainer, new OnSuccessListener() {
                        @Override
                        public void onComplete(int count, int adType, boolean status) {
                        }

                        @Override
                        public void onFail(int code) {
                        }
                    });
        } else {
            orderFragmentBinding.expressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // The stored user_id is sent as userid; without a login it is the default 0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.ORDER_LIST, params, getActivity(),
                new RxhttpUtil.RxHttpCallBack() {

                    @Override
                    public void onSuccess(String response) {
                        if (null == response) return;
                        if (orderFragmentBinding.refreshLayout != null) {
                            orderFragmentBinding.refreshLayout.autoRefresh();
                            orderFragmentBinding.refreshLayout.finishRefresh();
                        }
                        try {
                            OrderListBean orderListBean = GsonUtils.fromJson(response, OrderListBean.class);
                            List<OrderListBean.DatasBean> datas = orderListBean.getDatas();
                            // The backing list is replaced only when the reply holds at least one
                            // item, while the adapter is handed the reply's list as it is.
                            if (datas != null && datas.size() > 0) {
                                if (list != null) list.clear();
                                list.addAll(datas);
                            }
                            mAdapter.replaceData(datas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // Request errors reach the user as a toast of the callback's text.
                        ToastMaker.showShortToast(e);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                        dismissPb();
                        if (orderFragmentBinding.refreshLayout != null){
                            orderFragmentBinding.refreshLayout.autoRefresh();
                            orderFragmentBinding.refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the image view act. initGetInfo is started before the order's fields are
        // stored, and its callbacks read those fields when they open the preview.
        if (view.getId() == R.id.imgItem) {
            initGetInfo();
            OrderListBean.DatasBean datasBean = list.get(position);
            id = datasBean.getId();
            imgAddress = datasBean.getImgAddress();
            imgdowAddress = datasBean.getImgdowAddress();
        }
    }

    /**
     * Fetches the user by stored id and saves user_id, user_Telephone and user_number before
     * deciding access. For example, vipUseNumber 2 opens MyPreviewActivity with true. With
     * vipUseNumber 0 and vip 0 it shows VipDialog and stores user_vip 0, and with vipUseNumber 0
     * and vip 1 it defers to getVipInfo. A reply code other than 1 only toasts the result text.
     */
    private void initGetInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                if (null == response) return;
                Log.e("response", response);
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(response, UserLoginBean.class);
                    if (userLoginBean.getCode() != 1) {
                        ToastMaker.showShortToast(userLoginBean.getResult());
                        return;
                    }
                    //保存用户信息
                    MMKVUtils.put("user_id", userLoginBean.getUser().getId());
                    MMKVUtils.put("user_Telephone", userLoginBean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", userLoginBean.getUser().getUserNumber());

                    // Remaining uses come before VIP state, so a user with uses left reaches the
                    // preview without the VIP check; the last argument is true only on this path.
                    if (userLoginBean.getUser().getVipUseNumber() > 0){ // 如果还有次数剩余
                        MyPreviewActivity.startAct(activity, id, imgAddress,
                                imgdowAddress, true);
                        return;
                    }
                    if (userLoginBean.getUser().getVip() != 1) {
                        new VipDialog(activity).show();
                        MMKVUtils.put("user_vip", 0);
                    } else {
                        getVipInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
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
     * 获取VIP会员状态
     */
    private void getVipInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.USER_VIP, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                if (null == response) return;
                try {
                    JSONObject obj = new JSONObject(response);
                    // The reply's code is itself the VIP state and is stored as user_vip, which
                    // MineFragment reads for its header: 1 opens the preview with false as the
                    // last argument, and any other value shows VipDialog.
                    vip_code = obj.getInt("code");
                    MMKVUtils.put("user_vip", vip_code);
                    if (1 == vip_code){
                        MyPreviewActivity.startAct(activity, id, imgAddress, imgdowAddress, false);
                    } else { // 会员不可用
                        new VipDialog(activity).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                ToastMaker.showShortToast(e);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // A DELETE_NOTICE event reloads the whole list from the server through loadData.
        if (messageEvent.getCode() == EventConstant.DELETE_NOTICE) {
            loadData();
        }
    }
}
