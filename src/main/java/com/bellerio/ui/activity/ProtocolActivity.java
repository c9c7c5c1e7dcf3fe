/*
 * Shows the user agreement page in an AgentWeb browser embedded in ll_protocol, with AgentWeb's
 * default loading indicator, under a title bar with the protocol heading.
 */
package com.bellerio.ui.activity;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.ui.view.HeadTitleLayout;

public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.ll_protocol)
    LinearLayout ll_protocol;

    @Override
    protected int getContentView() {
        return R.layout.activity_protocol;
    }


    @Override
    protected void initView() {
        // Views must be bound here, before headtitle and ll_protocol are used below.
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.protocol_headtitle);
        MyApplication.mCache.getAsString("token");


        // MATCH_PARENT for both width and height, so the web view fills ll_protocol.
        AgentWeb.with(this)
                .setAgentWebParent(ll_protocol, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("http://h5.example/wap2/index.html#/userAgreements");

    }

}
