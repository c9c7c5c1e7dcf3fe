/*
 * Shows one product's details, fetched by a presenter using the goods id from the starting intent.
 * The details fill in the name, prices, stock, favourite state, an image banner and an HTML intro
 * in a WebView. Cart, buy-now and favourite taps go to the presenter only when UserUtils reports a
 * token, and otherwise open the login screen. Buy-now first adds the product to the cart. Its
 * result in showToastS then fetches the cart list, and getList opens the order screen with the
 * first cart line ticked. productId and upcatId stay null until getGoodDetails has run.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.GoodsDetailsInfo;
import com.bellerio.info.ListBean;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.persenter.GoodsDetailsPresenter;
import com.bellerio.utils.GlideImageLoader;
import com.bellerio.utils.UserUtils;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.view.GoodsDetailsView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetalisActivity extends BaseActivity implements GoodsDetailsView{


    @BindView(R.id.gooddetail_back)
    ImageView gooddetailBack;

    @BindView(R.id.share)  //分享
    LinearLayout share;


    @BindView(R.id.goods_imgs)  //广告轮播
    Banner goodsImgs;

    @BindView(R.id.name)  //商品名字
    TextView name;

    @BindView(R.id.price) //商品价钱
    TextView price;

    @BindView(R.id.mktprice) //市场出售价钱
    TextView mktprice;

    @BindView(R.id.stock)  //剩余库存量
    TextView stock;


    @BindView(R.id.webview) //webview 加载商品介绍
    WebView webview;


    @BindView(R.id.fav)    //添加收藏
    LinearLayout fav;
    @BindView(R.id.fav_img)
    ImageView favImg;
    @BindView(R.id.fav_text)
    TextView favText;


    @BindView(R.id.addtoshopcar)   //购物车
    LinearLayout addtoshopcar;

    @BindView(R.id.content)
    RadioButton content;
    @BindView(R.id.addcar_btn)  //添加到购物车按钮
    Button addcarBtn;

    @BindView(R.id.gotopay)   //直接购买
    Button gotopay;
    /**
     * productId and upcatId are filled only by getGoodDetails, so cart actions taken before the
     * details arrive pass null for both.
     */
    ListBean listBean;
    String upcatId;
    String productId;
    String id;
    List<String> imageBannerurls;
    @BindView(R.id.offical)
    CheckBox offical;
    @BindView(R.id.guarantee)
    CheckBox guarantee;
    @BindView(R.id.authentication)
    CheckBox authentication;

    GoodsDetailsPresenter goodsDetailsPresenter;

    @Override

    protected int getContentView() {
        return R.layout.activity_goodsdetails;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        listBean = (ListBean)this.getIntent().getSerializableExtra("goodsbean");
      // An int extra is turned into a String. For example, 57 gives "57", and a missing extra
      // gives "1".
      id = this.getIntent().getIntExtra("goodsid",1)+"";
      Log.d("geiid",  id);
      // Setting the paint flag draws a line through the market price, so it reads as the
      // crossed-out price beside the real one.
      mktprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        goodsDetailsPresenter = new GoodsDetailsPresenter(this);
        imageBannerurls = new ArrayList<>();
        // Both requests use the same id and start as soon as the screen is built, before any user
        // action.
        goodsDetailsPresenter.getGoodDetails(id);
        goodsDetailsPresenter.addMyFollow(id);
        // webview  设置属性
        WebSettings webSettings = webview.getSettings();
        // Mixed content mode is set only when SDK_INT is above LOLLIPOP.
        if  (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //允许混合内容加载
            WebSettings ws = webview.getSettings();
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript is enabled and network images are allowed so the intro HTML can run its
        // scripts and load remote images.
        webSettings.setJavaScriptEnabled(true);
        webview.getSettings().setBlockNetworkImage(false);

        // Replacing the client also changes how certificate errors are handled: on one, the load
        // is cancelled, so such a page stays blank.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 拒绝无效证书
            }
        });
        content.setChecked(true);
    }

    @OnClick({R.id.gooddetail_back, R.id.addtoshopcar, R.id.addcar_btn, R.id.gotopay, R.id.fav, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.gooddetail_back: // 返回按钮
                finish();
                break;
            // Share taps are caught here but do nothing.
            case R.id.share:
                break;
            case R.id.addtoshopcar:

                // UserUtils.isTokenEmpty() returning false is treated as signed in. When it returns
                // true, every action here opens the login screen instead.
                if (!UserUtils.isTokenEmpty()) {

                    Intent intent = new Intent();
                    intent.setClass(this, ActivityShopcar.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.addcar_btn://加入购物车
                if (!UserUtils.isTokenEmpty()) {
                    // The false flag is the only difference from the direct-purchase case below,
                    // which passes true.
                    goodsDetailsPresenter.addtoshopcar(productId, upcatId, false);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.gotopay: //直接购买
                if (!UserUtils.isTokenEmpty()) {
                    goodsDetailsPresenter.addtoshopcar(productId, upcatId, true);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.fav: //添加收藏
                if (!UserUtils.isTokenEmpty()){
                    // Favourites use the goods id from the intent, not the productId taken from
                    // the details.
                    goodsDetailsPresenter.doFav(id);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    // 获取商品详情成功
    @Override
    public void getGoodDetails(GoodsDetailsInfo info) {
        Log.d("ListBean",info.toString());
        // Both ids are kept as Strings because addtoshopcar takes them in that form.
        upcatId = info.getData().getUpCatId() + "";
        productId = info.getData().getProduct().getId() + "";
        name.setText(info.getData().getName());
        price.setText("¥ " + info.getData().getPrice());
        mktprice.setText("¥ " + info.getData().getMktprice());
        stock.setText(info.getData().getStock() + "");
        // The intro is HTML text, not a URL. The base URL is what relative links inside it resolve
        // against.
        webview.loadDataWithBaseURL("https://www.mall.example",info.getData().getIntro(), "text/html", "utf-8", null);
        Log.d("getIntro()",info.getData().getIntro());
        // If the product is not a favourite, the icon is unchecked and the label offers to add it.
        // Otherwise the icon is checked and the label offers to cancel.
        if (!info.getData().getIsfav()) {

            favImg.setImageResource(R.mipmap.fav);
            favText.setText("收藏");
        }else{
            favImg.setImageResource(R.mipmap.fav_checked);
            favText.setText("取消收藏");
        }
        // The album list replaces the empty list made in initView. The loader and animation must
        // be set before start() shows the images.
        imageBannerurls = info.getData().getAlbum();
        goodsImgs.setImageLoader(new GlideImageLoader());
        goodsImgs.setBannerAnimation(Transformer.DepthPage);
        goodsImgs.setImages(imageBannerurls);
        goodsImgs.start();


    }

    @Override
    public void showdialog() {
        showLoadingDialog();
    }

    @Override
    public void dismiassdialog() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastS(String info,boolean goPatPag) {


        // A true flag means a direct purchase. The cart is fetched so getList can open the order
        // screen, and no toast is shown.
        if (goPatPag) {  // 直接购买

            goodsDetailsPresenter.getShopCarList();
        } else {

            // The favourite icon changes only on an exact match with one of the two success
            // messages. Any other message is only shown as a toast, and the icon stays as it is.
            if (info.equals("收藏成功")){
                favImg.setImageResource(R.mipmap.fav_checked);
                favText.setText("取消收藏");
            }else if (info.equals("取消收藏成功")){
                favImg.setImageResource(R.mipmap.fav);
                favText.setText("收藏");
            }
            Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
        }

    }

    // 获取购物车清单成功
    @Override
    public void getList(ShopCarInfo shopcarinfo) { //跳转到订单页面

        if (shopcarinfo.isStatus()) {
            // The line just bought is the newest, listed first; the order screen takes the ticked lines.
            shopcarinfo.getData().getList().get(0).setIs_select(true);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.setClass(this, IdentityOrderActivity.class);
            bundle.putSerializable("shopinfo", shopcarinfo);
            intent.putExtras(bundle);
            intent.putExtra("test", 32);
            startActivity(intent);
        } else {
            // When status is false, the server message is shown and the order screen is not
            // opened.
            Toast.makeText(this, shopcarinfo.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }




    @Override
    public void showShareDialog() {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Adding the activity in onCreate and removing it in onDestroy keeps ActivityUtils holding
        // it for exactly the screen's lifetime.
        ActivityUtils.addActivity(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(this);
    }
}
