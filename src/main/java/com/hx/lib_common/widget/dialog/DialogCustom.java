/*
 * Setters return the dialog so calls can be chained, and both buttons share onClick, which picks
 * the listener method by view id.
 */
package com.hx.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hx.lib_common.R;

/**
 * 提示对话框：标题、内容，左“取消”右“确定”；点击交给 ActionLister，之后关闭。
 */
public class DialogCustom extends Dialog {
    private TextView titleTv;
    private TextView msgTv;
    private ActionLister actionLister;

    public DialogCustom(Context context) {
        // The layout is set and its views looked up in the constructor, so the setters can be
        // called before show.
        super(context, R.style.SystemDialog);
        setContentView(R.layout.dialog_custom);
        titleTv = findViewById(R.id.dialog_title);
        msgTv = findViewById(R.id.dialog_msg);
        findViewById(R.id.dialog_left).setOnClickListener(this::onClick);
        findViewById(R.id.dialog_right).setOnClickListener(this::onClick);
    }

    public DialogCustom setTitle(String title) {
        titleTv.setText(title);
        // The title view is shown only once setTitle is called.
        titleTv.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogCustom setMsg(String msg) {
        msgTv.setText(msg);
        return this;
    }

    public DialogCustom setActionLister(ActionLister actionLister) {
        this.actionLister = actionLister;
        return this;
    }

    /**
     * Any id other than dialog_left is treated as the right button; a listener must be set before
     * a click, because it is called without a null check.
     */
    private void onClick(View view) {
        if (view.getId() == R.id.dialog_left) {
            actionLister.onLeftClick(this);
        } else {
            actionLister.onRightClick(this);
        }
        // Dismissed after the callback, so the listener sees the dialog still open.
        dismiss();
    }

    public interface ActionLister {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }
}
