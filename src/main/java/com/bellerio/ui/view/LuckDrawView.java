/*
 * Draws a prize board of twelve cells that run clockwise around a central start picture, sized
 * from the screen width in pixels, and animates a highlight that moves from cell to cell until it
 * stops on a chosen prize. A background ticker thread sends a message every 100 ms to a Handler.
 * The Handler redraws the view and, while a spin is on, advances a tick counter from which the
 * highlighted cell is derived. startRoate picks the stopping tick so that the highlight lands on
 * the prize cell; at that tick the handler clears the spinning flag and shows the prize name in a
 * Toast. Prize pictures are fetched by URL on a separate loader thread into a synchronized list
 * that onDraw reads by index, and a touch inside the centre square notifies the registered
 * listener.
 */
package com.bellerio.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bellerio.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 抽奖转盘 view，尺寸按屏幕宽度计算
 */
public class LuckDrawView extends View {

    /**
     * Shared by every drawing step, so each step sets its own colour and alpha before drawing. The
     * FILL style set by drawRectLine stays in force for later steps, because the code never sets
     * any other style.
     */
    private Paint paint;//画笔
    /**
     * Full display width in pixels, not the measured width of the view. Every rectangle, dot and
     * touch bound is derived from it, so the layout keeps the same absolute coordinates whatever
     * size the view is given. For a width of 1080 the outer frame spans 108 to 972.
     */
    private int width;//整个画布的宽度

    //进行判断转盘是否正在转动
    boolean isRoating;

    // 当前被选中的item
    private int currentNumbew = 1;

    //等于0或则等于1 白色与黄色点位置需要对调
    int CHANGENUMBER = 0;

    // 奖品的名称
    String prizeNameList = "";

    //设置画笔的颜色
    private int colorLine = Color.rgb(255, 78, 81);
    // 需要设置1位置的颜色
    private int color1 = Color.rgb(133, 135, 247);
    // 需要设置2-12位置的颜色
    private int color2 = Color.rgb(158, 222, 255);
    /**
     * Each cell is filled with its colour before its picture is drawn over it. The colour
     * therefore shows only while no picture is loaded for that cell, or through transparent parts
     * of the picture.
     */
    private int color3 = Color.rgb(237, 155, 254);
    private int color4 = Color.rgb(255, 234, 162);
    private int color5 = Color.rgb(133, 135, 247);
    private int color6 = Color.rgb(244, 229, 100);
    private int color7 = Color.rgb(133, 135, 247);
    private int color8 = Color.rgb(158, 222, 255);
    private int color9 = Color.rgb(237, 155, 254);
    private int color10 = Color.rgb(255, 234, 162);
    private int color11 = Color.rgb(133, 135, 247);
    private int color12 = Color.rgb(244, 229, 100);

    //设置当前选中奖品item的颜色
    private int colorCurrentNUm = Color.rgb(255, 78, 81);

    long speedTime = 200L;

    // 设置获取奖品的位置
    int PrizeNumber = 0;

    // 停止转动时的总步数
    private int theLastPrize = 13;
    /**
     * Used for the Toast, for decoding the centre resource and for Glide requests. setContext can
     * replace the one passed to the constructor.
     */
    Context context;

    /**
     * Replaced by setPrizeList; URL i belongs to cell i + 1.
     */
    List<String> prizeList;//12个奖品的图片地址
    List<Bitmap> listBitmap;//将传入的url变成Bitmap (synchronized: the loader thread fills it, onDraw reads it)
    private int prizeLoads;//setPrizeList calls so far; only the latest call's loader adds pictures

    /**
     * Counts ticks since the last stop, and starts at 0 for a new view. It goes up by one on each
     * CURRENT_CHANGE message, and the highlighted cell is derived from it. Ticks 12 and 24 both
     * land on cell 1, and tick 1 lands on cell 2.
     */
    private int totalNumber;

    //点的变化
    final int POINT_CHANGE = 10000;
    //当前奖品选中变化
    final int CURRENT_CHANGE = 10001;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the view. The ticker thread only sends messages, and every change to the spin state
     * below runs on that looper thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Redraws on every tick, whether or not a spin is running. This is also how
                // pictures appended by the loader thread appear, since the loader never
                // invalidates the view itself.
                case POINT_CHANGE:
                    Log.d("getMessage", "------POINT_CHANGE-----" + isRoating + theLastPrize);
                    postInvalidate();
                    break;
                // One step of the highlight per 100 ms tick, so a spin moves about ten cells per
                // second.
                case CURRENT_CHANGE:
                    //取到点击按钮的数
                    totalNumber = totalNumber + 1;
                    // The + 1 maps the remainder 0..11 onto the cell numbers 1..12 checked by
                    // setPos1 to setPos12. For example, totalNumber 62 gives 62 % 12 = 2, which is
                    // cell 3.
                    currentNumbew = (totalNumber % 12) + 1;
                    postInvalidate();
                    Log.d("getMessage", "------ case CURRENT_CHANGE:-----" + currentNumbew);

                    // The wheel stops on the first tick from theLastPrize on that lands on the prize
                    // cell while isGetPrizeNumber is true. A flag that turns true only after the
                    // count has passed theLastPrize stops it on that cell in a later round.
                    if (isGetPrizeNumber) {
                        // 说明已经取到点了
                        if (totalNumber >= theLastPrize && (totalNumber - theLastPrize) % 12 == 0) {
                            //说明已经到最后一个了
                            isRoating = false;
                            // Restarts the count so that the next spin runs its full number of
                            // rounds. If the count were kept, the next spin would still stop on
                            // the right cell but would reach theLastPrize sooner. currentNumbew is
                            // left on the prize cell, so that cell stays highlighted until the
                            // next spin moves it.
                            totalNumber = 0;
                            // Shows the text last given to setPrizeNameList; nothing here ties
                            // that text to the cell number.
                            Toast.makeText(context, prizeNameList, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    //判断是否已经抽取到奖品点
    private boolean isGetPrizeNumber = false;

    /**
     * 120 out of 255, so the red highlight over the selected cell is translucent and the cell's
     * picture stays visible under it.
     */
    int AlaphInt = 120;//选中块的透明度

    /**
     * The handler reads this flag on every CURRENT_CHANGE tick, so a change takes effect on the
     * next tick. Until it is true, the handler never stops a running spin.
     */
    public void setGetPrizeNumber(boolean isGetPrizeNumber) {
        this.isGetPrizeNumber = isGetPrizeNumber;
    }

    /**
     * All four constructors do the same setup. Pictures go into a Collections.synchronizedList so
     * that the loader thread's add and onDraw's size and get calls share one lock.
     */
    public LuckDrawView(Context context) {
        super(context);
        paint = new Paint();
        // getScreenWidth relies on getContext(), which is only set once super(context) has run, so
        // this call must come after it.
        width = getScreenWidth();
        prizeList = new ArrayList<>();
        listBitmap = Collections.synchronizedList(new ArrayList<Bitmap>());
        this.context = context;
    }

    /**
     * The ticker thread runs while the view is attached: each attach starts one, each detach
     * interrupts it.
     */
    private MyThread ticker;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new thread is created on each attach because a Thread can be started only once. The
        // previous thread ended when it was interrupted on detach.
        ticker = new MyThread();
        ticker.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The interrupt wakes the ticker out of sleep with InterruptedException, which ends its
        // loop. Without it, the thread would keep posting ticks to the handler after the view is
        // gone.
        ticker.interrupt();
        super.onDetachedFromWindow();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * This is the constructor used when the view is inflated from a layout, with the same setup as
     * the one-argument constructor.
     */
    public LuckDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        prizeList = new ArrayList<>();
        listBitmap = Collections.synchronizedList(new ArrayList<Bitmap>());
        width = getScreenWidth();//获取屏幕宽度
        this.context = context;
    }

    public LuckDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        width = getScreenWidth();
        prizeList = new ArrayList<>();
        listBitmap = Collections.synchronizedList(new ArrayList<Bitmap>());
        this.context = context;
    }

    /**
     * View's four-argument constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LuckDrawView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
        width = getScreenWidth();
        prizeList = new ArrayList<>();
        listBitmap = Collections.synchronizedList(new ArrayList<Bitmap>());
        this.context = context;
    }

    /**
     * 获取屏幕的宽度
     */
    private int getScreenWidth() {
        // Called once, from the constructor, and width is never reassigned. A later rotation or
        // window resize therefore does not change the layout.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order is the frame, then the border dots, then cells 1 to 12 (each drawn as
        // fill, picture, then highlight), then the centre picture, and last the centre dots, so
        // the centre dots sit on top of the picture.
        super.onDraw(canvas);
        drawRectLine(canvas);//画边框线
        drawPoint(canvas);//点的存在
        // Cells run clockwise: 1 to 4 across the top from left to right, 5 to 7 down the right
        // side, 8 to 10 along the bottom from right to left, and 11 and 12 up the left side. The
        // grid starts at width/10 + 50 and spans S = width*4/5 - 100, and each cell is S/4 square.
        // For width 1080 that gives origin 158, S 764 and cells of 191 px.
        setPos1(canvas);
        setPos2(canvas);
        setPos3(canvas);
        setPos4(canvas);
        setPos5(canvas);
        setPos6(canvas);
        setPos7(canvas);
        setPos8(canvas);
        setPos9(canvas);
        setPos10(canvas);
        setPos11(canvas);
        setPos12(canvas);
        setCenterImg(canvas);
        setCenterPoint(canvas);
    }

    /**
     * Four bars, each 30 px thick, along the edges of the square from width/10 to width*9/10. For
     * width 1080, the left bar covers x 108..138 and the right bar covers x 942..972.
     */
    private void drawRectLine(Canvas canvas) {
        paint.setColor(colorLine);
        paint.setStyle(Paint.Style.FILL);
        // 画左边
        canvas.drawRect(width / 10, width / 10, width / 10 + 30, width * 9 / 10, paint);
        // 画上边
        canvas.drawRect(width / 10, width / 10, width * 9 / 10, width / 10 + 30, paint);
        // 画右边
        canvas.drawRect(width * 9 / 10 - 30, width / 10, width * 9 / 10, width * 9 / 10, paint);
        // 画下方
        canvas.drawRect(width / 10, width * 9 / 10 - 30, width * 9 / 10, width * 9 / 10, paint);
    }

    /**
     * Ten dots per side, each of radius 10, centred 15 px inside the frame so they sit on the 30
     * px bars. The step between dots is (width*4/5 - 300)/9 + 30, chosen so that dot 9 lands at
     * width*9/10 - 15, mirroring dot 0. For width 1080, dot 0 is at 123 and dot 9 is at 123 + 564
     * + 270 = 957. The product with i is divided afterwards, so rounding does not build up from
     * dot to dot.
     */
    private void drawPoint(Canvas canvas) {

        //左边的点
        for (int i = 0; i < 10; i++) {
            //出现白黄相间点点
            if (i % 2 == CHANGENUMBER) {
                // Dots whose index parity equals CHANGENUMBER (0 or 1) are white and the rest are
                // yellow, so neighbouring dots alternate; swapping CHANGENUMBER swaps the two
                // colours.
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.YELLOW);
            }
            // On the left column x stays fixed and y follows the step; the other three loops reuse
            // the same step along their own axis.
            canvas.drawCircle(width / 10 + 15, width / 10 + 15 + ((width * 4 / 5 - 300) * i) / 9 + 30 * i, 10, paint);//点等间距
        }

        //右边的点
        for (int i = 0; i < 10; i++) {
            if (i % 2 == CHANGENUMBER) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.YELLOW);
            }
            canvas.drawCircle(width * 9 / 10 - 15, width / 10 + 15 + ((width * 4 / 5 - 300) * i) / 9 + 30 * i, 10, paint);
        }

        //上边的点
        for (int i = 0; i < 10; i++) {
            if (i % 2 == CHANGENUMBER) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.YELLOW);
            }
            canvas.drawCircle(width / 10 + 15 + ((width * 4 / 5 - 300) * i) / 9 + 30 * i, width / 10 + 15, 10, paint);
        }

        //下边的点
        for (int i = 0; i < 10; i++) {
            if (i % 2 == CHANGENUMBER) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.YELLOW);
            }
            canvas.drawCircle(width / 10 + 15 + ((width * 4 / 5 - 300) * i) / 9 + 30 * i, width * 9 / 10 - 15, 10, paint);
        }

    }

    /**
     * Cell 1 is the top-left corner, spanning origin to origin + S/4 on both axes (158..349 for
     * width 1080). Every setPosN follows the same three steps: fill, picture, then highlight when
     * currentNumbew equals its number.
     */
    private void setPos1(Canvas canvas) {
        Log.d("setPos1", prizeList.size() + "");
        paint.setAlpha(255);
        paint.setColor(color1);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(width / 10 + 50, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, paint);
        //加入图片，实验是否好用
        if (listBitmap.size() > 0) {
            Rect src = new Rect(0, 0, listBitmap.get(0).getWidth(), listBitmap.get(0).getHeight());
            Rect dst = new Rect(width / 10 + 50, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4);
            canvas.drawBitmap(listBitmap.get(0), src, dst, paint);
        }
        //判断块颜色
        if (currentNumbew == 1) {
            // setColor also sets the alpha, to 255 from the Color.rgb value, so setAlpha must come
            // after it for the highlight to be translucent.
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, paint);
        }
    }

    /**
     * Second cell along the top row, with x from origin + S/4 to origin + S/2, which is 349..540
     * for width 1080.
     */
    private void setPos2(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color2);
        canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100) / 4, paint);
        //加入图片，实验是否好用
        if (listBitmap.size() > 1) {
            Rect src = new Rect(0, 0, listBitmap.get(1).getWidth(), listBitmap.get(1).getHeight());
            Rect dst = new Rect(width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100) / 4);
            canvas.drawBitmap(listBitmap.get(1), src, dst, paint);
        }

        if (currentNumbew == 2) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100) / 4, paint);
        }
    }

    /**
     * Third cell along the top row, with x from origin + S/2 to origin + 3S/4, which is 540..731
     * for width 1080.
     */
    private void setPos3(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color3);
        canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, paint);
        if (listBitmap.size() > 2) {
            Rect src = new Rect(0, 0, listBitmap.get(2).getWidth(), listBitmap.get(2).getHeight());
            Rect dst = new Rect(width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4);
            canvas.drawBitmap(listBitmap.get(2), src, dst, paint);
        }

        if (currentNumbew == 3) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, paint);
        }
    }

    /**
     * Cell 4 is the top-right corner, with x from origin + 3S/4 to origin + S, which is 731..922
     * for width 1080.
     */
    private void setPos4(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color4);
        canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100) / 4, paint);
        if (listBitmap.size() > 3) {
            Rect src = new Rect(0, 0, listBitmap.get(3).getWidth(), listBitmap.get(3).getHeight());
            Rect dst = new Rect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100) / 4);
            canvas.drawBitmap(listBitmap.get(3), src, dst, paint);
        }

        if (currentNumbew == 4) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100) / 4, paint);
        }
    }

    /**
     * Cell 5 is the first cell down the right column, with y from origin + S/4 to origin + S/2.
     */
    private void setPos5(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color5);
        canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100) / 2, paint);
        if (listBitmap.size() > 4) {
            Rect src = new Rect(0, 0, listBitmap.get(4).getWidth(), listBitmap.get(4).getHeight());
            Rect dst = new Rect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100) / 2);
            canvas.drawBitmap(listBitmap.get(4), src, dst, paint);
        }

        if (currentNumbew == 5) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100) / 2, paint);
        }
    }

    /**
     * Cell 6 is on the right column, with y from origin + S/2 to origin + 3S/4.
     */
    private void setPos6(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color6);
        canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, paint);
        if (listBitmap.size() > 5) {
            Rect src = new Rect(0, 0, listBitmap.get(5).getWidth(), listBitmap.get(5).getHeight());
            Rect dst = new Rect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4);
            canvas.drawBitmap(listBitmap.get(5), src, dst, paint);
        }

        if (currentNumbew == 6) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);

            canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, paint);

        }
    }

    /**
     * Cell 7 is the bottom-right corner, where the highlight turns to run right to left along the
     * bottom.
     */
    private void setPos7(Canvas canvas) {
        paint.setAlpha(255);//不透明
        paint.setColor(color7);
        canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100), paint);
        if (listBitmap.size() > 6) {
            Rect src = new Rect(0, 0, listBitmap.get(6).getWidth(), listBitmap.get(6).getHeight());
            Rect dst = new Rect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100));
            canvas.drawBitmap(listBitmap.get(6), src, dst, paint);
        }

        if (currentNumbew == 7) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100), width / 10 + 50 + (width * 4 / 5 - 100), paint);
        }
    }

    /**
     * Cell 8 is on the bottom row, with x from origin + S/2 to origin + 3S/4.
     */
    private void setPos8(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color8);
        canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100), paint);
        if (listBitmap.size() > 7) {
            Rect src = new Rect(0, 0, listBitmap.get(7).getWidth(), listBitmap.get(7).getHeight());
            Rect dst = new Rect(width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100));
            canvas.drawBitmap(listBitmap.get(7), src, dst, paint);
        }

        if (currentNumbew == 8) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100), paint);
        }
    }

    /**
     * Cell 9 is on the bottom row, with x from origin + S/4 to origin + S/2.
     */
    private void setPos9(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color9);
        canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100), paint);
        if (listBitmap.size() > 8) {
            Rect src = new Rect(0, 0, listBitmap.get(8).getWidth(), listBitmap.get(8).getHeight());
            Rect dst = new Rect(width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100));
            canvas.drawBitmap(listBitmap.get(8), src, dst, paint);
        }

        if (currentNumbew == 9) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100), paint);
        }
    }

    /**
     * Cell 10 is the bottom-left corner, where the highlight turns to run upward.
     */
    private void setPos10(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color10);
        canvas.drawRect(width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100), paint);
        if (listBitmap.size() > 9) {
            Rect src = new Rect(0, 0, listBitmap.get(9).getWidth(), listBitmap.get(9).getHeight());
            Rect dst = new Rect(width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100));
            canvas.drawBitmap(listBitmap.get(9), src, dst, paint);
        }

        if (currentNumbew == 10) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100), paint);
        }
    }

    /**
     * Cell 11 is on the left column, with y from origin + S/2 to origin + 3S/4.
     */
    private void setPos11(Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color11);
        canvas.drawRect(width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, paint);
        if (listBitmap.size() > 10) {
            Rect src = new Rect(0, 0, listBitmap.get(10).getWidth(), listBitmap.get(10).getHeight());
            Rect dst = new Rect(width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4);
            canvas.drawBitmap(listBitmap.get(10), src, dst, paint);
        }

        if (currentNumbew == 11) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 2, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, paint);
        }
    }

    /**
     * Cell 12 is on the left column, with y from origin + S/4 to origin + S/2, directly below cell
     * 1. The wrap from 12 back to 1 in the handler therefore moves the highlight to the adjacent
     * cell.
     */
    private void setPos12(Canvas canvas) {
        paint.setColor(colorCurrentNUm);
        paint.setColor(color12);
        canvas.drawRect(width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 2, paint);
        // The test >= 12 is the same as > 11, and it guards get(11).
        if (listBitmap.size() >= 12) {
            Rect src = new Rect(0, 0, listBitmap.get(11).getWidth(), listBitmap.get(11).getHeight());
            Rect dst = new Rect(width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 2);
            canvas.drawBitmap(listBitmap.get(11), src, dst, paint);
        }

        if (currentNumbew == 12) {
            paint.setColor(colorCurrentNUm);
            paint.setAlpha(AlaphInt);
            canvas.drawRect(width / 10 + 50, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 2, paint);
        }
    }

    /**
     * Decodes the start_prize resource on every frame, which means about ten times a second while
     * attached, since each tick redraws. inScaled = false keeps the file's own pixel size, and the
     * src/dst pair then scales the picture into the centre square from S/4 to 3S/4 on both axes
     * (349..731 for width 1080).
     */
    private void setCenterImg(Canvas canvas) {
        paint.setAlpha(255);
        //中间的开始抽奖图片
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = false;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.start_prize, opt).
                copy(Bitmap.Config.ARGB_8888, true);
        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dst = new Rect(width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4);
        canvas.drawBitmap(bitmap, src, dst, paint);
        // Releases the copy made above; the next frame decodes a new one.
        bitmap.recycle();
    }


    /**
     * Seven dots per side of the centre square, inset 15 px. The step is ((S/2 - 210)*i)/6 + 30*i,
     * so dot 6 lands 15 px inside the far edge. For width 1080, dot 0 is at 364 and dot 6 is at
     * 364 + 172 + 180 = 716 = 731 - 15.
     */
    private void setCenterPoint(Canvas canvas) {
        //左边的点
        for (int i = 0; i < 7; i++) {
            if (i % 2 == CHANGENUMBER) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.YELLOW);
            }
            canvas.drawCircle(width / 10 + 50 + (width * 4 / 5 - 100) / 4 + 15, width / 10 + 50 + (width * 4 / 5 - 100) / 4 + 15 + (((width * 4 / 5 - 100) / 2) - 210) * i / 6 + 30 * i, 10, paint);

        }
        //上边的点
        for (int i = 0; i < 7; i++) {
            if (i % 2 == CHANGENUMBER) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.YELLOW);
            }
            canvas.drawCircle(width / 10 + 50 + (width * 4 / 5 - 100) / 4 + 15 + (((width * 4 / 5 - 100) / 2) - 210) * i / 6 + 30 * i, width / 10 + 50 + (width * 4 / 5 - 100) / 4 + 15, 10, paint);

        }

        //右边的点
        for (int i = 0; i < 7; i++) {
            if (i % 2 == CHANGENUMBER) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.YELLOW);
            }
            canvas.drawCircle(width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4 - 15, width / 10 + 50 + (width * 4 / 5 - 100) / 4 + 15 + (((width * 4 / 5 - 100) / 2) - 210) * i / 6 + 30 * i, 10, paint);

        }

        //下边的点
        for (int i = 0; i < 7; i++) {
            if (i % 2 == CHANGENUMBER) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.YELLOW);
            }
            canvas.drawCircle(width / 10 + 50 + (width * 4 / 5 - 100) / 4 + 15 + (((width * 4 / 5 - 100) / 2) - 210) * i / 6 + 30 * i, width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4 - 15, 10, paint);

        }

    }

    /**
     * 点击开始抽奖
     */
    public void startRoate(int prizeNumber, boolean isGetPrizeNumber) {
        // Passing false keeps the wheel turning until setGetPrizeNumber(true) is called; it then stops
        // on the prize cell, at theLastPrize or in a later round.
        isRoating = true;
        this.isGetPrizeNumber = isGetPrizeNumber;
        // theLastPrize below is rounds*12 + prizeNumber - 1, so for prizeNumber 1..12 the cell at
        // that tick is prizeNumber. For example, rounds 8 and prizeNumber 5 give tick 100, and 100
        // % 12 + 1 = 5, reached after about 10 s at 100 ms per tick. totalNumber is not reset
        // here; it is 0 after a completed spin.
        this.PrizeNumber = prizeNumber;
        // 随机转 5 到 14 圈后停在奖品位置
        this.theLastPrize = ((int) (Math.random() * 10) + 5) * 12 + prizeNumber - 1;
        isRoating = true;
        // This value only shows until the first tick of the spin, when the handler recomputes the
        // cell from totalNumber; from a count of 0 that first tick lands on cell 2.
        currentNumbew = 1;

    }


    /**
     * Under one lock, it bumps the load count, swaps the list and clears the pictures. It then
     * starts a loader thread that fetches the URLs in order and appends each picture, so picture i
     * always belongs to cell i + 1. The view is redrawn by the ticker rather than by this method.
     */
    public void setPrizeList(final List<String> prizeList) {
        final int load;
        // A synchronizedList locks on itself, so this block excludes the list's own add, size and
        // get calls as well as the loader's block below.
        synchronized (listBitmap) {
            load = ++prizeLoads;
            this.prizeList = prizeList;
            listBitmap.clear();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Loops over the list passed in rather than the field. A later setPrizeList stops
                // this loader through the load-count check, not by changing what it iterates.
                for (int i = 0; i < prizeList.size(); i++) {
                    Bitmap bitmap = fetchBitmapByUrl(prizeList.get(i));
                    // A picture that fails to load leaves its cell empty (a blank bitmap keeps the order).
                    if (bitmap == null) bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    synchronized (listBitmap) {
                        // A newer list replaced this one; its own loader fills the cells.
                        if (load != prizeLoads) return;
                        listBitmap.add(bitmap);
                    }
                }
            }
        }).start();
        // Logs the field just assigned above, not the progress of the loader.
        Log.d("setPos1", "------setPrizeList:-----" + LuckDrawView.this.prizeList.size());
    }


    /**
     * The text shown in the Toast when a spin stops, so it must be set before the spin reaches its
     * last tick.
     */
    public void setPrizeNameList(String prizeNameList) {
        this.prizeNameList = prizeNameList;
    }

    /**
     * 方法：fetchBitmapByUrl
     * 描述：使用URL抓取网络图片，并转换为Bitmap对象
     *
     * @param picUrl 图片URL
     * @return 转换后的图片Bitmap对象
     */
    public Bitmap fetchBitmapByUrl(String picUrl) {
        //Glide获取图片
        try {
            // Blocks the calling thread until Glide finishes the load, which is why setPrizeList
            // calls it from its loader thread. A failed load arrives as ExecutionException and an
            // interrupt as InterruptedException; both fall through to null, which the loader
            // replaces with a 1x1 blank picture.
            return Glide.with(context)
                    .asBitmap()
                    .load(picUrl)
                    .submit().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // Sleeps first, so the first tick arrives 100 ms after attach. An interrupt during
                // sleep throws and exits through the catch. An interrupt between sleeps is seen by
                // isInterrupted, or else makes the next sleep throw.
                do {
                    sleep(100);//休眠时间
                    handler.sendEmptyMessage(POINT_CHANGE);//点的变化
                    // CURRENT_CHANGE is sent only while a spin runs. The handler clears isRoating
                    // on the stop tick, which ends these messages.
                    if (isRoating) {
                        handler.sendEmptyMessage(CURRENT_CHANGE);
                    }
                } while (!isInterrupted());
            } catch (InterruptedException e) {
                // 线程被中断时结束
            }
        }
    }

    /**
     * The cell from 1 to 12 that is currently highlighted. It starts at 1 and, after a stop, stays
     * on the prize cell until the next spin.
     */
    public int getCurrent() {
        return currentNumbew;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        /**
         * 点击开始抽奖
         */
        void onItemSelect();
    }

    private OnItemSelectListener listener;

    /**
     * True from startRoate until the handler's stop tick.
     */
    public boolean isRoating() {
        return isRoating;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN inside the centre square fires the listener, once per touch; the MOVE events
        // of that touch are consumed without firing it again.
        switch (event.getAction()) {
            // MOVE and UP reach this view only after it has consumed the DOWN of the same gesture,
            // so returning true here keeps that gesture without further checks.
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                Log.d("onitemclick", "-----------" + x + "-----" + y);
                Log.d("onitemclick", "-----------" + (width / 10 + 50 + (width * 4 / 5 - 100) / 4) + "-----" + (width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4));
                Log.d("onitemclick", "-----------" + (width / 10 + 50 + (width * 4 / 5 - 100) / 4) + "-----" + (width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4));
                // The strict bounds match the centre picture's square. For width 1080, x and y
                // must both lie strictly between 349 and 731; a touch exactly on an edge is not
                // counted.
                if (x > width / 10 + 50 + (width * 4 / 5 - 100) / 4) {
                    Log.d("onitemclick", "-----------");
                    if (x < width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4) {
                        Log.d("onitemclick", "-----------");
                        if (y > width / 10 + 50 + (width * 4 / 5 - 100) / 4) {
                            Log.d("onitemclick", "-----------");
                            if (y < width / 10 + 50 + (width * 4 / 5 - 100) * 3 / 4) {
                                Log.d("onitemclick", "-----------");
                                if (listener != null) {
                                    listener.onItemSelect();
                                    Log.d("onitemclick", "-----------");
                                }
                                return true;
                            }
                        }
                    }
                }
                // A DOWN outside the centre goes to View's default handling, which decides whether
                // the rest of that gesture is delivered here.
                break;
            case MotionEvent.ACTION_UP:
                return true;
        }
        return super.onTouchEvent(event);
    }


}
