/*
 * Fragment counterpart of BaseActivity: onCreateView returns the root of getViewBinding, then
 * onViewCreated registers with EventBus and calls intiView followed by loadData. onDestroyView
 * unregisters, so the registration follows the view's lifetime rather than the fragment's, and the
 * progress dialog is borrowed from the host activity.
 */
package com.hx.lib_common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    /**
     * Captured in onAttach and not cleared here; the progress methods cast it.
     */
    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getViewBinding(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 事件只在视图存在时接收
        EventBus.getDefault().register(this);
        intiView();
        // Runs after intiView, so the views set up there exist when loading starts.
        loadData();
    }

    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    protected abstract void intiView();

    protected abstract void loadData();

    /**
     * Subclasses override this without the annotation, as in BaseActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * 进度框由所在的 BaseActivity 显示
     */
    public void showPb() {
        ((BaseActivity) activity).showPb();
    }

    /**
     * Like showPb, this needs the host activity to be a BaseActivity or the cast fails.
     */
    public void dismissPb() {
        ((BaseActivity) activity).dismissPb();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
