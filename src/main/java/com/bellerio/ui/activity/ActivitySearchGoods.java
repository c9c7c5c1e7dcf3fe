/*
 * Search page. Each onStart rebuilds the history labels from the comma-separated "searchhistory"
 * entry in MyApplication.mCache; when there is no history it shows a placeholder and hides the
 * clear button. Searching prepends the keyword to that entry and opens SaleActivity. Clearing
 * stores an empty string and shows the placeholder again. The lable list mirrors what the
 * FlowLayout shows and is reset before each refill.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.ui.view.FlowLayout;
import com.bellerio.ui.view.HeadTitleLayout;

import java.util.ArrayList;
import java.util.List;

/*
    搜索页面
 */
public class ActivitySearchGoods extends BaseActivity {


    @BindView(R.id.title)
    HeadTitleLayout title;
    @BindView(R.id.keywords)
    EditText keywords;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.list)
    FlowLayout list;
    @BindView(R.id.clear)
    Button clear;
    /**
     * Created in onCreate, so it exists before onStart first uses it.
     */
    List<String> lable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        title.setTitle(this, "搜索商品");
        lable = new ArrayList<>();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initView() {
    }


    /**
     * Runs on every return to this page, for example back from SaleActivity, so the keyword box is
     * emptied and the history is redrawn with the newest search.
     */
    @Override
    protected void onStart() {
        super.onStart();
        clear.setVisibility(View.VISIBLE);
        // Both the list and the views are reset first; otherwise labels from the previous visit
        // would be shown twice.
        lable.clear();
        list.removeAllViews();
        keywords.setText("");
        String history = MyApplication.mCache.getAsString("searchhistory");
        if (history != null) {
            Log.d("onStart", history + " -----!null");
            if (!history.equals("")) {
                Log.d("onStart", history + " -----!null.equals");
                // The newest search comes first because searches are prepended, so "bag,shoes"
                // gives bag, then shoes. After a clear the entry is "", so a later search stores
                // "bag,", and split drops the trailing empty string, leaving just bag.
                String[] data = history.split(",");
                for (int i = 0; i < data.length; i++) {
                    lable.add(data[i]);
                }
                list.setLables(lable, true);
            } else {
                clear.setVisibility(View.INVISIBLE);
                Log.d("onStart", history + " -----!null.!equals");
                lable.add("还没有搜索记录");
                list.setLables(lable, true);
            }
        } else {
            Log.d("onStart", history + " -----null");
            clear.setVisibility(View.INVISIBLE);
            Log.d("onStart", history + " -----!null.!equals");
            lable.add("还没有搜索记录");
            list.setLables(lable, true);
        }
    }


    @OnClick({R.id.search, R.id.clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                // Prepends the typed keyword so the newest search comes first when onStart splits
                // the entry; SaleActivity then gets an empty TypeQu and the keyword text.
                if (MyApplication.mCache.getAsString("searchhistory") != null) {
                    MyApplication.mCache.put("searchhistory", keywords.getText().toString() + "," + MyApplication.mCache.getAsString("searchhistory"));
                } else {
                    MyApplication.mCache.put("searchhistory", keywords.getText().toString());
                }
                Intent intent = new Intent();
                intent.setClass(this, SaleActivity.class);
                intent.putExtra("TypeQu", "");
                intent.putExtra("keywords", keywords.getText().toString());
                startActivity(intent);
                break;
            case R.id.clear:
                // Writes "" rather than removing the entry; onStart and the search branch both
                // handle that value.
                MyApplication.mCache.put("searchhistory", "");
                lable.clear();
                clear.setVisibility(View.INVISIBLE);
                list.removeAllViews();
                lable.add("还没有搜索记录");
                list.setLables(lable, true);
                break;
        }
    }
}
