/*
 * Shows a full-window dialog that announces a new version and lists its change notes one per row,
 * with a single button whose click is passed to a caller-supplied listener. The constructor stores
 * the version and notes before inflating the layout because initView reads both, then
 * changeDialogStyle stretches the window. A click never dismisses the dialog here; the listener
 * must do that.
 */
package com.hx.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.R;

import java.util.List;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private TextView version_number_tv;
    private RecyclerView mRecyclerView;
    private RoundTextView update_now;
    private OnConfirmListener mOnConfirmListener;
    private List<String> data;
    private String version;

    /**
     * The notes list is kept by reference and read on every bind, so it must not be null, and
     * later changes to it show only when rows are rebound.
     */
    public UpdateDialog(Context context, String version, List<String> data) {
        super(context, R.style.SystemDialog);
        this.data = data;
        this.version = version;
        setContentView(R.layout.update_dialog);
        initView();
        changeDialogStyle();

    }

    private void initView() {
        version_number_tv = findViewById(R.id.version_number_tv);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        update_now = findViewById(R.id.update_now);
        update_now.setOnClickListener(this);
        // For example, version "2.1.0" makes the title end in "V2.1.0".
        version_number_tv.setText("发现当前最新版本V" + version);
        // 更新内容：每条一行
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare TextView with default styling, wrapped in an empty anonymous
                // subclass because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // Both dimensions are set to MATCH_PARENT so the dialog fills the screen instead
                // of wrapping its content.
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // If no listener has been set, the click does nothing.
        if (view.getId() == R.id.update_now && mOnConfirmListener != null) {
            mOnConfirmListener.update();
        }
    }

    /**
     * The last listener set replaces any earlier one.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void update();
    }
}
