/*
 * Shows a page loaded into a WebView under a title bar whose back button finishes the activity,
 * with the title and URL taken from the launching intent. startAct packs both as extras under
 * "title" and "url", and beforeViews reads them back. getViewBinding inflates the layout, and
 * afterViews fills in the title and loads the URL.
 */
package com.xm.id_photo.ui.activity.agreement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.id_photo.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity {

    private ActivityAgreementBinding agreementBinding;
    private String title;
    private String url;

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // getStringExtra yields null when the extra is absent, so launches not made through
        // startAct can leave title and url null.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected ViewBinding getViewBinding() {
        agreementBinding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return agreementBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        agreementBinding.baseTitle.tvTitle.setText(title);
        agreementBinding.mWebView.loadUrl(url);

        agreementBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void startAct(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
