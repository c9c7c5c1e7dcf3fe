/*
 * Collects a six-digit payment password from its own on-screen keypad and passes it to a
 * PayListener. Digit keys append to the pwd list up to six entries, delete removes the last one,
 * and after each click the box for the newest digit shows "*". Sure sends the digits joined into
 * one string, but only when all six are present, and it dismisses the dialog first. Close empties
 * the list and dismisses. setPayListener must be called before a full entry is confirmed.
 */
package com.bellerio.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.view.PayListener;

import java.util.ArrayList;

public class PassWdDialog extends MyDialog {


    @BindView(R.id.passwd_close)
    ImageView passwdClose;
    @BindView(R.id.btn_pwd_null)
    Button btnPwdNull;
    @BindView(R.id.pay_box1)
    TextView payBox1;
    @BindView(R.id.pay_box2)
    TextView payBox2;
    @BindView(R.id.pay_box3)
    TextView payBox3;
    @BindView(R.id.pay_box4)
    TextView payBox4;
    @BindView(R.id.pay_box5)
    TextView payBox5;
    @BindView(R.id.pay_box6)
    TextView payBox6;
    @BindView(R.id.pay_keyboard_one)
    Button payKeyboardOne;
    @BindView(R.id.pay_keyboard_two)
    Button payKeyboardTwo;
    @BindView(R.id.pay_keyboard_three)
    Button payKeyboardThree;
    @BindView(R.id.pay_keyboard_four)
    Button payKeyboardFour;
    @BindView(R.id.pay_keyboard_five)
    Button payKeyboardFive;
    @BindView(R.id.pay_keyboard_sex)
    Button payKeyboardSex;
    @BindView(R.id.pay_keyboard_seven)
    Button payKeyboardSeven;
    @BindView(R.id.pay_keyboard_eight)
    Button payKeyboardEight;
    @BindView(R.id.pay_keyboard_nine)
    Button payKeyboardNine;
    @BindView(R.id.pay_keyboard_del)
    Button payKeyboardDel;
    @BindView(R.id.pay_keyboard_zero)
    Button payKeyboardZero;
    @BindView(R.id.pay_keyboard_sure)
    Button payKeyboardSure;
    @BindView(R.id.keyboard)
    LinearLayout keyboard;
    /**
     * Digits in the order entered, one character per entry; its size stays between 0 and 6.
     */
    ArrayList<String> pwd;

    public PassWdDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public PassWdDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public PassWdDialog(Context context) {
        super(context);
        initView();
    }

    public PassWdDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public PassWdDialog(Activity activity) {
        super(activity);
        initView();
    }

    @Override
    public void show() {
        // show blanks all six boxes and empties pwd, so digits left by a back press or an outside
        // touch are not sent with the next entry.
        super.show();
        pwd.clear();
        payBox1.setText("");
        payBox2.setText("");
        payBox3.setText("");
        payBox4.setText("");
        payBox5.setText("");
        payBox6.setText("");
    }


    /**
     * Receives the finished password; it is set through setPayListener.
     */
    PayListener mPayListener;

    private void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_passwd, null);
        // pwd exists before ButterKnife wires the click handler, so every click finds a list.
        pwd = new ArrayList<>();
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    /**
     * One handler serves every key. btn_pwd_null is listed but has no case, so clicking it only
     * reruns the box marking below.
     */
    @OnClick({R.id.pay_keyboard_one, R.id.pay_keyboard_two, R.id.pay_keyboard_three, R.id.passwd_close, R.id.pay_keyboard_four, R.id.pay_keyboard_five, R.id.pay_keyboard_sex, R.id.pay_keyboard_seven, R.id.pay_keyboard_eight, R.id.pay_keyboard_nine, R.id.pay_keyboard_sure, R.id.pay_keyboard_zero, R.id.pay_keyboard_del, R.id.btn_pwd_null})
    public void onViewClicked(View view) {
        Log.d("onViewClicked", "-----" + pwd.size());
        switch (view.getId()) {
            case R.id.passwd_close:
                pwd.clear();
                dismiss();
                break;
            case R.id.pay_keyboard_one:
                // Digits past the sixth are ignored. The marking below then sets box six to "*"
                // again, which it already shows.
                if (pwd.size() < 6) {
                    pwd.add("1");

                }
                Log.d("onViewClicked", "-----" + pwd.size());
                break;
            case R.id.pay_keyboard_two:
                if (pwd.size() < 6) {
                    pwd.add("2");
                }
                break;
            case R.id.pay_keyboard_three:
                if (pwd.size() < 6) {
                    pwd.add("3");
                }
                break;
            case R.id.pay_keyboard_four:
                if (pwd.size() < 6) {
                    pwd.add("4");
                }
                break;
            case R.id.pay_keyboard_five:
                if (pwd.size() < 6) {
                    pwd.add("5");
                }
                break;
            case R.id.pay_keyboard_sex:
                if (pwd.size() < 6) {
                    pwd.add("6");

                }
                break;
            case R.id.pay_keyboard_seven:
                if (pwd.size() < 6) {
                    pwd.add("7");
                }
                break;
            case R.id.pay_keyboard_eight:
                if (pwd.size() < 6) {
                    pwd.add("8");
                }
                break;
            case R.id.pay_keyboard_nine:
                if (pwd.size() < 6) {
                    pwd.add("9");
                }
                break;
            case R.id.pay_keyboard_del:
                // Removes the last digit and blanks its box; with an empty list nothing happens.
                // For example, with three digits, pwd.remove(2) drops the third and payBox3 is
                // cleared.
                if (pwd.size() == 6) {
                    pwd.remove(5);
                    payBox6.setText("");
                } else if (pwd.size() == 5) {
                    pwd.remove(4);
                    payBox5.setText("");
                } else if (pwd.size() == 4) {
                    pwd.remove(3);
                    payBox4.setText("");
                } else if (pwd.size() == 3) {
                    pwd.remove(2);
                    payBox3.setText("");
                } else if (pwd.size() == 2) {
                    pwd.remove(1);
                    payBox2.setText("");
                } else if (pwd.size() == 1) {
                    pwd.remove(0);
                    payBox1.setText("");
                }
                break;
            case R.id.pay_keyboard_zero:
                if (pwd.size() < 6) {
                    pwd.add("0");
                }
                break;
            case R.id.pay_keyboard_sure:
                // Both the sixth box and a full list are required, so a partial entry is ignored
                // and the dialog stays open.
                if (!TextUtils.isEmpty(payBox6.getText().toString()) && pwd.size() >= 6) {
                    // The boxes keep their stars after this dismiss; they stay until show blanks
                    // them.
                    dismiss();
                    //回调获取密码
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < pwd.size(); i++) {
                        sb.append(pwd.get(i));
                    }
                    mPayListener.sure(new String(sb));
                    // Clearing after the callback leaves size 0, so the marking below touches no
                    // box.
                    pwd.clear();
                }
                break;
        }


        // With n digits only box n is set to "*"; earlier boxes keep the marks from previous
        // clicks. For example, a third digit makes the size 3, so 3 - 1 == 2 marks payBox3. After
        // a delete from three digits to two, box two is marked again while box three stays blank.
        if (pwd.size() - 1 == 0) {
            payBox1.setText("*");
        }

        if (pwd.size() - 1 == 1) {
            payBox2.setText("*");
        }
        if (pwd.size() - 1 == 2) {
            payBox3.setText("*");
        }
        if (pwd.size() - 1 == 3) {
            payBox4.setText("*");
        }
        if (pwd.size() - 1 == 4) {
            payBox5.setText("*");
        }
        if (pwd.size() - 1 == 5) {
            payBox6.setText("*");
        }

    }

    public void setPayListener(PayListener payListener) {
        this.mPayListener = payListener;
    }
}
