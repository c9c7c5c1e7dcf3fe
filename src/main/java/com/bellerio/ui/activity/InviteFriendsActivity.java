/*
 * Shows a QR code encoding a registration link that carries the user's invitation code. initView
 * binds the views, sets the title and asks InviteFriendsModelImp for the code. The model reports
 * back through getInvitationCodeSuccess of the InviteFriendsView interface, which draws the code
 * into the bound image view.
 */
package com.bellerio.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.BaseUrl;
import com.bellerio.info.InviteFriendsInfo;
import com.bellerio.modle.InviteFriendsModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.zxing.MyQRCode;
import com.bellerio.view.InviteFriendsView;

public class InviteFriendsActivity extends BaseActivity implements InviteFriendsView {


    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.iv_invitefriends)
    ImageView ivInvitefriends;

    @Override
    protected void initView() {
        // Binding has to come before setTitle, because headtitle stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        //初始化标题
        headtitle.setTitle(this, R.string.invitefriend_title);

        // The request only starts here; nothing is drawn until the success callback runs.
        new InviteFriendsModelImp(this).getInvitationCode();
    }

    @OnClick({R.id.headtitle, R.id.iv_invitefriends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headtitle:
                break;
            case R.id.iv_invitefriends:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_invitefriends;
    }

    @Override
    public void getInvitationCodeSuccess(InviteFriendsInfo data) {

        // The link is baseUrl followed by the register path, with data.getData() as the invitecode
        // query value; the code is drawn black on white with side length 600.
        MyQRCode.builder(BaseUrl.baseUrl + "wap2/#/register?invitecode=" + data.getData())
                .backColor(getResources().getColor(R.color.white))
                .codeColor(getResources().getColor(R.color.black))
                .codeSide(600)
                .into(ivInvitefriends);
    }
}
