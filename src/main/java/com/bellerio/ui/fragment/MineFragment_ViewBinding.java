/*
 * Looks up views in the layout passed as source, stores each one in a field of the MineFragment
 * target, and attaches a click listener to thirteen of them, all of which forward the tap to
 * target.onViewClicked. The constructor fills the target's fields and must finish before the
 * fragment reads any of them. unbind undoes all of this once, when the views are discarded. Each
 * clickable view is also kept in one of the View fields below, so unbind can remove its listener
 * without looking it up again. The target reference is the state that the constructor sets and
 * unbind clears.
 */
package com.bellerio.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.GridViewForScrollView;

/**
 * Implementing Unbinder lets the owner release every binding with one unbind call; an instance
 * serves one target and one view tree.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here means unbind has already
     * run.
     */
    private MineFragment target;
    /**
     * Each of these thirteen fields keeps a view that got a listener in the constructor, so unbind
     * can detach it later.
     */
    private View view2131231225;
    private View view2131231128;
    private View view2131231235;
    private View view2131231223;
    private View view2131231222;
    private View view2131231221;
    private View view2131231314;
    private View view2131231647;
    private View view2131231537;
    private View view2131231014;
    private View view2131231006;
    private View view2131231478;
    private View view2131231469;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Scratch reference: each clickable view is first fetched untyped so the same object can
        // be cast into the target field and also stored for unbind.
        View view;
        // A typed lookup with no listener; the grid never reaches onViewClicked through this
        // binding.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_mine, "field 'gridView'", GridViewForScrollView.class);
        view = Utils.findRequiredView(source, R.id.mine_moresetting, "field 'mineMoresetting' and method 'onViewClicked'");
        target.mineMoresetting = Utils.castView(view, R.id.mine_moresetting, "field 'mineMoresetting'", ImageView.class);
        view2131231225 = view;
        // DebouncingOnClickListener drops a repeat tap that lands before clicks are re-enabled on
        // the main thread, so a fast double tap calls onViewClicked once. The anonymous class
        // captures target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All thirteen listeners call this same method, so onViewClicked has to tell taps
                // apart by clickedView's id.
                target.onViewClicked(clickedView);
            }
        });
        // iv_mine_head follows the same four steps: untyped lookup, cast into the target field,
        // keep it for unbind, attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.iv_mine_head, "field 'ivMineHead' and method 'onViewClicked'");
        target.ivMineHead = Utils.castView(view, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
        view2131231128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here to tv_mine_tixian the views are display-only TextViews plus one LinearLayout;
        // they get no listeners, so no View field is kept for them.
        target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
        target.tvMineVip = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip, "field 'tvMineVip'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.tvMineYueNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_yue_number, "field 'tvMineYueNumber'", TextView.class);
        target.tvMineYue = Utils.findRequiredViewAsType(source, R.id.tv_mine_yue, "field 'tvMineYue'", TextView.class);
        target.tvMineIntegralNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_integral_number, "field 'tvMineIntegralNumber'", TextView.class);
        target.tvMineIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mine_integral, "field 'tvMineIntegral'", TextView.class);
        target.tvMinePeieNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_peie_number, "field 'tvMinePeieNumber'", TextView.class);
        target.tvMinePeie = Utils.findRequiredViewAsType(source, R.id.tv_mine_peie, "field 'tvMinePeie'", TextView.class);
        target.oneLl = Utils.findRequiredViewAsType(source, R.id.one_ll, "field 'oneLl'", LinearLayout.class);
        target.tvMineUesrbalanceNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_uesrbalance_number, "field 'tvMineUesrbalanceNumber'", TextView.class);
        target.tvMineUesrbalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_uesrbalance, "field 'tvMineUesrbalance'", TextView.class);
        target.tvMinePublicbalancNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_publicbalanc_number, "field 'tvMinePublicbalancNumber'", TextView.class);
        target.tvMinePublicbalanc = Utils.findRequiredViewAsType(source, R.id.tv_mine_publicbalanc, "field 'tvMinePublicbalanc'", TextView.class);
        target.tvMineFenrunNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_fenrun_number, "field 'tvMineFenrunNumber'", TextView.class);
        target.tvMineFenrun = Utils.findRequiredViewAsType(source, R.id.tv_mine_fenrun, "field 'tvMineFenrun'", TextView.class);
        target.tvMineTixianNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_tixian_number, "field 'tvMineTixianNumber'", TextView.class);
        target.tvMineTixian = Utils.findRequiredViewAsType(source, R.id.tv_mine_tixian, "field 'tvMineTixian'", TextView.class);
        // mine_order_details is a TextView, yet it is made clickable in the same way as the image
        // views above.
        view = Utils.findRequiredView(source, R.id.mine_order_details, "field 'mineOrderDetails' and method 'onViewClicked'");
        target.mineOrderDetails = Utils.castView(view, R.id.mine_order_details, "field 'mineOrderDetails'", TextView.class);
        view2131231235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // mine_fukuan, mine_fahuo and mine_ get listeners; a tap still toggles the RadioButton's
        // own checked state before onViewClicked runs.
        view = Utils.findRequiredView(source, R.id.mine_fukuan, "field 'mineFukuan' and method 'onViewClicked'");
        target.mineFukuan = Utils.castView(view, R.id.mine_fukuan, "field 'mineFukuan'", RadioButton.class);
        view2131231223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_fahuo, "field 'mineFahuo' and method 'onViewClicked'");
        target.mineFahuo = Utils.castView(view, R.id.mine_fahuo, "field 'mineFahuo'", RadioButton.class);
        view2131231222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The id is mine_ and the field is mine. Renaming either one needs the matching change in
        // the layout and in MineFragment.
        view = Utils.findRequiredView(source, R.id.mine_, "field 'mine' and method 'onViewClicked'");
        target.mine = Utils.castView(view, R.id.mine_, "field 'mine'", RadioButton.class);
        view2131231221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // mine_huihuo is bound without a listener, so tapping it never reaches onViewClicked, and
        // unbind has no listener to remove for it.
        target.mineHuihuo = Utils.findRequiredViewAsType(source, R.id.mine_huihuo, "field 'mineHuihuo'", RadioButton.class);
        // The seven RelativeLayout rows, one_rl_balance through seven_rl_tixian, each get a
        // listener, so a tap anywhere in a row that no clickable child consumes reaches
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.one_rl_balance, "field 'oneRlBalance' and method 'onViewClicked'");
        target.oneRlBalance = Utils.castView(view, R.id.one_rl_balance, "field 'oneRlBalance'", RelativeLayout.class);
        view2131231314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_rl_integral, "field 'twoRlIntegral' and method 'onViewClicked'");
        target.twoRlIntegral = Utils.castView(view, R.id.two_rl_integral, "field 'twoRlIntegral'", RelativeLayout.class);
        view2131231647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_rl_peie, "field 'threeRlPeie' and method 'onViewClicked'");
        target.threeRlPeie = Utils.castView(view, R.id.three_rl_peie, "field 'threeRlPeie'", RelativeLayout.class);
        view2131231537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.four_rl_userbalance, "field 'fourRlUserbalance' and method 'onViewClicked'");
        target.fourRlUserbalance = Utils.castView(view, R.id.four_rl_userbalance, "field 'fourRlUserbalance'", RelativeLayout.class);
        view2131231014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.five_rl_publicbalanc, "field 'fiveRlPublicbalanc' and method 'onViewClicked'");
        target.fiveRlPublicbalanc = Utils.castView(view, R.id.five_rl_publicbalanc, "field 'fiveRlPublicbalanc'", RelativeLayout.class);
        view2131231006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.six_rl_fenrun, "field 'sixRlFenrun' and method 'onViewClicked'");
        target.sixRlFenrun = Utils.castView(view, R.id.six_rl_fenrun, "field 'sixRlFenrun'", RelativeLayout.class);
        view2131231478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // seven_rl_tixian is the thirteenth and last view to get a listener; adding one here also
        // needs a View field and a matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.seven_rl_tixian, "field 'sevenRlTixian' and method 'onViewClicked'");
        target.sevenRlTixian = Utils.castView(view, R.id.seven_rl_tixian, "field 'sevenRlTixian'", RelativeLayout.class);
        view2131231469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // number_1 to number_4 are the last lookups and, like the other display fields, carry no
        // listener.
        target.number1 = Utils.findRequiredViewAsType(source, R.id.number_1, "field 'number1'", TextView.class);
        target.number2 = Utils.findRequiredViewAsType(source, R.id.number_2, "field 'number2'", TextView.class);
        target.number3 = Utils.findRequiredViewAsType(source, R.id.number_3, "field 'number3'", TextView.class);
        target.number4 = Utils.findRequiredViewAsType(source, R.id.number_4, "field 'number4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 38 view fields on the fragment so it holds no views after its tree is gone;
        // any MineFragment code that reads them after unbind gets null.
        target.gridView = null;
        target.mineMoresetting = null;
        target.ivMineHead = null;
        target.tvMinePhone = null;
        target.tvMineVip = null;
        target.textView = null;
        target.textView2 = null;
        target.tvMineYueNumber = null;
        target.tvMineYue = null;
        target.tvMineIntegralNumber = null;
        target.tvMineIntegral = null;
        target.tvMinePeieNumber = null;
        target.tvMinePeie = null;
        target.oneLl = null;
        target.tvMineUesrbalanceNumber = null;
        target.tvMineUesrbalance = null;
        target.tvMinePublicbalancNumber = null;
        target.tvMinePublicbalanc = null;
        target.tvMineFenrunNumber = null;
        target.tvMineFenrun = null;
        target.tvMineTixianNumber = null;
        target.tvMineTixian = null;
        target.mineOrderDetails = null;
        target.mineFukuan = null;
        target.mineFahuo = null;
        target.mine = null;
        target.mineHuihuo = null;
        target.oneRlBalance = null;
        target.twoRlIntegral = null;
        target.threeRlPeie = null;
        target.fourRlUserbalance = null;
        target.fiveRlPublicbalanc = null;
        target.sixRlFenrun = null;
        target.sevenRlTixian = null;
        target.number1 = null;
        target.number2 = null;
        target.number3 = null;
        target.number4 = null;

        // Removing each listener breaks the link from the view to the anonymous listener and,
        // through it, to the captured fragment; the stored reference is then dropped. These calls
        // need every View field set, which is the case only when the constructor returned
        // normally.
        view2131231225.setOnClickListener(null);
        view2131231225 = null;
        view2131231128.setOnClickListener(null);
        view2131231128 = null;
        view2131231235.setOnClickListener(null);
        view2131231235 = null;
        view2131231223.setOnClickListener(null);
        view2131231223 = null;
        view2131231222.setOnClickListener(null);
        view2131231222 = null;
        view2131231221.setOnClickListener(null);
        view2131231221 = null;
        view2131231314.setOnClickListener(null);
        view2131231314 = null;
        view2131231647.setOnClickListener(null);
        view2131231647 = null;
        view2131231537.setOnClickListener(null);
        view2131231537 = null;
        view2131231014.setOnClickListener(null);
        view2131231014 = null;
        view2131231006.setOnClickListener(null);
        view2131231006 = null;
        view2131231478.setOnClickListener(null);
        view2131231478 = null;
        // Last of the thirteen removals; keep this list in step with the listener setup in the
        // constructor.
        view2131231469.setOnClickListener(null);
        view2131231469 = null;
    }
}
