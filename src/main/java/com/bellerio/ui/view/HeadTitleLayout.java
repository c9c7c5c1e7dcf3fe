/*
 * Reusable title bar that inflates its own layout, adds it as a child and exposes chainable
 * setters for the title text and for hiding parts of the bar. The back and login images share one
 * click handler. That handler finishes the activity last given to setTitle, so clicks do nothing
 * until setTitle has been called.
 */
package com.bellerio.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.gloabl.MyApplication;

public class HeadTitleLayout extends LinearLayout implements View.OnClickListener {

    private int title;
    private ImageView mBack;
    private ImageView mBackLogin;
    private TextView mTitle;
    private LinearLayout mLl_headtitle;
    private Activity mActivity;

    public HeadTitleLayout(Context context) {
        super(context);
        initView();
    }

    public HeadTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HeadTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated with the application context and no parent, so the activity theme
        // and the root's layout_ attributes are not applied; addView then gives the child default
        // layout parameters.
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.heard_title_layout, null);
        mBack = (ImageView) view.findViewById(R.id.common_title_back);
        mBackLogin = (ImageView) view.findViewById(R.id.common_title_login);
        mTitle = (TextView) view.findViewById(R.id.common_title_name);
        mLl_headtitle = (LinearLayout) view.findViewById(R.id.ll_headtitle);

        mBack.setOnClickListener(this);
        mBackLogin.setOnClickListener(this);

        addView(view);
    }


    /**
     * Here title is a string resource id, and it is stored as well as shown; the String overload
     * does not update the stored id.
     */
    public HeadTitleLayout setTitle(Activity activity, int title) {
        this.mActivity = activity;
        this.title = title;
        mTitle.setText(title);
        return this;
    }

    public HeadTitleLayout setTitle(Activity activity, String names) {
        this.mActivity = activity;
        mTitle.setText(names);
        return this;
    }

    public HeadTitleLayout sethideBackButton() {
        mBack.setVisibility(View.GONE);
        return this;
    }

    public HeadTitleLayout sethideLinearLayout() {
        // GONE also removes the space the layout took up, unlike INVISIBLE.
        mLl_headtitle.setVisibility(GONE);
        return this;
    }

    public ImageView getTitleBack() {
        return mBack;
    }


    @Override
    public void onClick(View v) {
        // Needed because no activity is known until setTitle runs.
        if (mActivity != null) {
            mActivity.finish();
        }
    }
}
