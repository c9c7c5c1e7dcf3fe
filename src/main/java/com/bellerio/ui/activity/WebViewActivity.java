/*
 * Opens the shop page in an AgentWeb view inside ll_webview and puts the cached login token in the
 * page address. It also sets up a back arrow that returns a result to the caller and closes the
 * screen.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;

/**
 * 商城
 */

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.common_title_back)
    ImageView commonTitleBack;
    @BindView(R.id.common_title_login)
    ImageView commonTitleLogin;
    @BindView(R.id.common_title_tv_btnback_des)
    TextView commonTitleTvBtnbackDes;
    @BindView(R.id.common_title_more)
    TextView commonTitleMore;
    @BindView(R.id.common_title_name)
    TextView commonTitleName;
    @BindView(R.id.ll_headtitle)
    LinearLayout llHeadtitle;
    @BindView(R.id.ll_webview)
    LinearLayout mLinearLayout;


    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The title is a literal string rather than a resource.
        commonTitleName.setText("商城");
        commonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result intent names MainActivity, and the caller receives result code 30
                // before this activity finishes.
                Intent intent =new Intent();
                intent.setClass(WebViewActivity.this,MainActivity.class);
                setResult(30,intent);
                finish();
            }
        });
        // Read from the application cache under the key "token" and appended without encoding as
        // the final query parameter of the address loaded below.
        String  token= MyApplication.mCache.getAsString("token");

       // The web view fills the ll_webview container (MATCH_PARENT for both width and height)
       // and shows the library's default progress indicator.
       AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout,new   LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("https://cdn.shop.example/app/index.php?i=1&c=entry&m=weliam_merchant&p=store&ac=merchant&do=newindex&accessType=2&token="+token);
    }

}
