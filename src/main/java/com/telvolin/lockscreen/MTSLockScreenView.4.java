package com.telvolin.lockscreen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.prilevio.app.R;
import com.prilevio.app.util.ConversionPixelToDpi;
import com.telvolin.lockscreen.component.LockScreenImage;
import unnamed.ObjectDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    public RelativeLayout.LayoutParams layoutParams;
    public RelativeLayout m_BakgraoudLayou;

    public LinearLayout m_layHeroSBack;
    public LinearLayout m_layHaejaeBack;

    public int[] m_HeroSLayPaddingBtn; //0 = left 1 = top 2 = right 3 = bottom
    public int[] m_ScreenHaeJaeLayPaddingBtn;
    public int[] m_HeroSBtn, m_HaeJaeBtn;

    public LockScreenImage m_ImgDragHeroS;
    public LockScreenImage m_ImgDragHaejae;
    public LockScreenImage m_ImgDragTumb;
    public LockScreenImage m_ImgDragLeft;
    public LockScreenImage m_ImgDragRight;


    public int  m_dragHeroS_x,m_dragHaeJae_x,m_dragTumbpos_x, m_dragTumbLeftpos_x, m_dragTumbLeftpos_y, m_dragTumbRightpos_x,m_dragTumbpos_y;
    public int  m_drageHeroS_y,m_drageHaeJae_y;
    public int m_TumbWidth, m_TumbHeight;
    public int[] m_Tumbpos;
    public int m_Gubun = 0;
    public int m_WindowWidth, m_WindowHeight;


    private void initTumb() {
        try {
            WindowManager wm = (WindowManager) ReflectiveDispatcher.invoke(getApplicationContext(), ReflectiveDispatcher.getSystemService,
                    new Object[]{StringDecoder.decodeServiceName(699421398, 1606765465, new byte[]{}, false)});
            Display display = (Display) ReflectiveDispatcher.invoke(wm, ReflectiveDispatcher.getDefaultDisplay, new Object[0]);
            m_WindowWidth = (Integer) ReflectiveDispatcher.invoke(display, ReflectiveDispatcher.getWidth, new Object[0]);

            wm = (WindowManager) ReflectiveDispatcher.invoke(getApplicationContext(), ReflectiveDispatcher.getSystemService,
                    new Object[]{StringDecoder.decodeServiceName(699421398, 1606765465, new byte[]{}, false)});
            display = (Display) ReflectiveDispatcher.invoke(wm, ReflectiveDispatcher.getDefaultDisplay, new Object[0]);
            m_WindowHeight = (Integer) ReflectiveDispatcher.invoke(display, ReflectiveDispatcher.getHeight, new Object[0]);

            m_BakgraoudLayou = (RelativeLayout)findViewById(R.id.m_lockscreen_drag_background);

            m_layHeroSBack = (LinearLayout)findViewById(R.id.v_lockscreen_heros_back);

            m_layHaejaeBack = (LinearLayout)findViewById(R.id.v_lockscreen_heajae_back);

            m_HeroSLayPaddingBtn = new int[4];
            m_ScreenHaeJaeLayPaddingBtn = new int[4];

            m_HeroSLayPaddingBtn[0] = (Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingLeft, new Object[0]);
            m_HeroSLayPaddingBtn[1] = (Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingTop, new Object[0]);
            m_HeroSLayPaddingBtn[2] = (Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingRight, new Object[0]);
            m_HeroSLayPaddingBtn[3] = (Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingBottom, new Object[0]);

            m_ScreenHaeJaeLayPaddingBtn[0] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingLeft, new Object[0]);
            m_ScreenHaeJaeLayPaddingBtn[1] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingTop, new Object[0]);
            m_ScreenHaeJaeLayPaddingBtn[2] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingRight, new Object[0]);
            m_ScreenHaeJaeLayPaddingBtn[3] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingBottom, new Object[0]);

            if(m_WindowHeight <= 800) {
                m_HeroSLayPaddingBtn[0] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingLeft, new Object[0])) - 7;
                m_HeroSLayPaddingBtn[1] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingTop, new Object[0])) - 7;
                m_HeroSLayPaddingBtn[2] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingRight, new Object[0])) - 7;
                m_HeroSLayPaddingBtn[3] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingBottom, new Object[0])) - 7;
                ReflectiveDispatcher.invoke(m_layHeroSBack, ReflectiveDispatcher.setPadding, new Object[]{m_HeroSLayPaddingBtn[0], m_HeroSLayPaddingBtn[3], m_HeroSLayPaddingBtn[1], m_HeroSLayPaddingBtn[2]});

                m_ScreenHaeJaeLayPaddingBtn[0] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingLeft, new Object[0]);
                m_ScreenHaeJaeLayPaddingBtn[1] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingTop, new Object[0])) - 7;
                m_ScreenHaeJaeLayPaddingBtn[2] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingRight, new Object[0])) - 7;
                m_ScreenHaeJaeLayPaddingBtn[3] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingBottom, new Object[0])) - 7;
                ReflectiveDispatcher.invoke(m_layHaejaeBack, ReflectiveDispatcher.setPadding, new Object[]{m_ScreenHaeJaeLayPaddingBtn[0], m_ScreenHaeJaeLayPaddingBtn[3], m_ScreenHaeJaeLayPaddingBtn[1], m_ScreenHaeJaeLayPaddingBtn[2]});
            }
            if(m_WindowHeight == 1800) {
                m_HeroSLayPaddingBtn[0] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingLeft, new Object[0])) - 5;
                m_HeroSLayPaddingBtn[1] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingTop, new Object[0])) - 5;
                m_HeroSLayPaddingBtn[2] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingRight, new Object[0])) - 5;
                m_HeroSLayPaddingBtn[3] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingBottom, new Object[0])) - 5;
                ReflectiveDispatcher.invoke(m_layHeroSBack, ReflectiveDispatcher.setPadding, new Object[]{m_HeroSLayPaddingBtn[0], m_HeroSLayPaddingBtn[3], m_HeroSLayPaddingBtn[1], m_HeroSLayPaddingBtn[2]});

                m_ScreenHaeJaeLayPaddingBtn[0] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingLeft, new Object[0]);
                m_ScreenHaeJaeLayPaddingBtn[1] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingTop, new Object[0])) - 5;
                m_ScreenHaeJaeLayPaddingBtn[2] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingRight, new Object[0])) - 5;
                m_ScreenHaeJaeLayPaddingBtn[3] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingBottom, new Object[0])) - 5;
                ReflectiveDispatcher.invoke(m_layHaejaeBack, ReflectiveDispatcher.setPadding, new Object[]{m_ScreenHaeJaeLayPaddingBtn[0], m_ScreenHaeJaeLayPaddingBtn[3], m_ScreenHaeJaeLayPaddingBtn[1], m_ScreenHaeJaeLayPaddingBtn[2]});
            }

            m_HeroSBtn = new int[2];//w,h
            m_HaeJaeBtn = new int[2];//w,h

            m_ImgDragHeroS = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_heros_img);

            m_ImgDragHaejae = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_haegae_img);

            m_ImgDragTumb = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_tumb_img);

            m_ImgDragLeft = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_tumb_left_img);

            m_ImgDragRight = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_tumb_right_img);


            m_TumbWidth = 0;
            m_TumbHeight = 0;

            m_dragTumbpos_x = m_TumbWidth / 2 + (int)(m_WindowWidth / 2.3);
            int bottombackWidth = (int) (48 * ConversionPixelToDpi.getDestiny());
            m_dragTumbLeftpos_y = (int)(m_WindowHeight - m_WindowHeight / 9.6);
            int LeftWidthSize = ConversionPixelToDpi.conversionPixelToPixelAtRateWidth(20);
            int RightWidthSize = ConversionPixelToDpi.conversionPixelToPixelAtRateWidth(10);

            m_dragTumbpos_y = (int)(m_WindowHeight - m_WindowHeight / 7.2);

            if(m_WindowHeight <= 800)
                m_dragTumbpos_y = (int)(m_WindowHeight - m_WindowHeight / 6.8);


            m_dragTumbLeftpos_x = m_dragTumbpos_x - LeftWidthSize;
            m_dragTumbRightpos_x = m_dragTumbpos_x + bottombackWidth + RightWidthSize;

            m_dragTumbLeftpos_y = m_WindowHeight - (m_WindowHeight/9);


            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(m_ImgDragTumb.getLayoutParams());
            int left_margin = m_dragTumbpos_x;
            int top_margin = m_dragTumbpos_y;
            ObjectDispatcher.invoke(params, ObjectDispatcher.setMargins, new Object[]{left_margin, top_margin, 0, 0});
            layoutParams = new RelativeLayout.LayoutParams(params);
            m_ImgDragTumb.setLayoutParams(layoutParams);

            params = new ViewGroup.MarginLayoutParams(m_ImgDragLeft.getLayoutParams());

            left_margin = m_dragTumbLeftpos_x;
            top_margin = m_dragTumbLeftpos_y;
            ObjectDispatcher.invoke(params, ObjectDispatcher.setMargins, new Object[]{left_margin, top_margin, 0, 0});
            layoutParams = new RelativeLayout.LayoutParams(params);
            m_ImgDragLeft.setLayoutParams(layoutParams);

            params = new ViewGroup.MarginLayoutParams(m_ImgDragRight.getLayoutParams());

            left_margin = m_dragTumbRightpos_x;
            top_margin = m_dragTumbLeftpos_y;
            ObjectDispatcher.invoke(params, ObjectDispatcher.setMargins, new Object[]{left_margin, top_margin, 0, 0});
            layoutParams = new RelativeLayout.LayoutParams(params);
            m_ImgDragRight.setLayoutParams(layoutParams);

            m_ImgDragTumb.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        layoutParams = (RelativeLayout.LayoutParams) ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.getLayoutParams, new Object[0]);
                        int action = (Integer) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getAction, new Object[0]);
                        switch(action){
                            case MotionEvent.ACTION_DOWN:
                                int[] m_Tumbpos_temp = new int[2];
                                m_Tumbpos = m_Tumbpos_temp;
                                int[] m_backpos = new int[2];

                                m_ImgDragHeroS.getLocationOnScreen(m_backpos);
                                m_dragHeroS_x = m_backpos[0];
                                m_drageHeroS_y = m_backpos[1];

                                m_HeroSBtn[0] = m_ImgDragHeroS.getWidth();
                                m_HeroSBtn[1] = m_ImgDragHeroS.getHeight();

                                // halved padding while dragging; the stored values are set again on release
                                int heroSLeft = m_HeroSLayPaddingBtn[0] / 2;
                                int heroSTop = m_HeroSLayPaddingBtn[1] / 2;
                                int heroSRight = m_HeroSLayPaddingBtn[2] / 2;

                                ReflectiveDispatcher.invoke(m_layHeroSBack, ReflectiveDispatcher.setPadding, new Object[]{heroSLeft, m_HeroSLayPaddingBtn[3], heroSTop, heroSRight});

                                int haeJaeLeft = m_ScreenHaeJaeLayPaddingBtn[0] / 2;
                                int haeJaeTop = m_ScreenHaeJaeLayPaddingBtn[1] / 2;
                                int haeJaeRight = m_ScreenHaeJaeLayPaddingBtn[2] / 2;

                                ReflectiveDispatcher.invoke(m_layHaejaeBack, ReflectiveDispatcher.setPadding, new Object[]{haeJaeLeft, m_ScreenHaeJaeLayPaddingBtn[3], haeJaeTop, haeJaeRight});

                                ViewGroup.LayoutParams lp = m_ImgDragHeroS.getLayoutParams();

                                lp.width = (int) (m_ImgDragHeroS.getWidth() + (m_ImgDragHeroS.getWidth() * 0.2));
                                lp.height = (int) (m_ImgDragHeroS.getHeight() + (m_ImgDragHeroS .getHeight() * 0.2));

                                m_ImgDragHeroS.setLayoutParams(lp);

                                m_HaeJaeBtn[0] = m_ImgDragHaejae.getWidth();
                                m_HaeJaeBtn[1] = m_ImgDragHaejae.getHeight();

                                lp = m_ImgDragHaejae.getLayoutParams();
                                lp.width = (int) (m_ImgDragHaejae.getWidth() + (m_ImgDragHaejae.getWidth() * 0.1));
                                lp.height = (int) (m_ImgDragHaejae.getHeight() + (m_ImgDragHaejae.getHeight() * 0.1));

                                m_ImgDragHaejae.setLayoutParams(lp);


                                int[] haejaeBackpos = new int[2];

                                m_ImgDragHaejae.getLocationOnScreen(haejaeBackpos);
                                m_dragHaeJae_x = haejaeBackpos[0];
                                m_drageHaeJae_y = haejaeBackpos[1];

                                break;
                            case MotionEvent.ACTION_UP:
                                ReflectiveDispatcher.invoke(m_layHeroSBack, ReflectiveDispatcher.setPadding, new Object[]{m_HeroSLayPaddingBtn[0], m_HeroSLayPaddingBtn[3], m_HeroSLayPaddingBtn[1], m_HeroSLayPaddingBtn[2]});

                                ReflectiveDispatcher.invoke(m_layHaejaeBack, ReflectiveDispatcher.setPadding, new Object[]{m_ScreenHaeJaeLayPaddingBtn[0], m_ScreenHaeJaeLayPaddingBtn[3], m_ScreenHaeJaeLayPaddingBtn[1], m_ScreenHaeJaeLayPaddingBtn[2]});

                                lp = m_ImgDragHeroS.getLayoutParams();

                                lp.width = m_HeroSBtn[0];
                                lp.height = m_HeroSBtn[1];

                                m_ImgDragHeroS.setLayoutParams(lp);

                                lp = m_ImgDragHaejae.getLayoutParams();

                                lp.width = m_HaeJaeBtn[0];
                                lp.height = m_HaeJaeBtn[1];

                                m_ImgDragHaejae.setLayoutParams(lp);

                                int x = (int) (float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawX, new Object[0]);
                                int y = (int) (float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawY, new Object[0]);

                                if (x - m_dragHeroS_x <= m_WindowWidth / 24 * 5 && m_dragHeroS_x - x <= m_WindowWidth / 24 * 4
                                        && m_drageHeroS_y - y <= m_WindowHeight / 32 * 3) {

                                    ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.setVisibility, new Object[]{View.GONE});

                                    m_Gubun = 1;

                                    ProcessedMsgS(m_Gubun);

                                    if(!processeRunState()) {
                                        Intent intentService = new Intent(StringDecoder.decodeAction(-1853503949, new byte[]{}, -325190175, -1715554573, false));
                                        ComponentName cn = new ComponentName(StringDecoder.decodePackage(-1452937386, new byte[]{}, 745211518, false), StringDecoder.decodeClass(335744902, 1314330063, new byte[]{}, 479684316, false));
                                        ReflectiveDispatcher.invoke(intentService, ReflectiveDispatcher.setFlags, new Object[]{805306368});
                                        ReflectiveDispatcher.invoke(intentService, ReflectiveDispatcher.setComponent, new Object[]{cn});
                                        startActivity(intentService);
                                    }

                                    finish();

                                } else if(x - m_dragHaeJae_x <= m_WindowWidth / 24 * 6 && m_dragHaeJae_x - x <= m_WindowWidth / 24
                                        && m_drageHaeJae_y - y <= m_WindowHeight / 32 * 3) {

                                    MTSLockScreenService.getService().getConnection().Stop(true);

                                    finish();


                                } else {
                                    layoutParams.leftMargin = m_dragTumbpos_x;
                                    layoutParams.topMargin = m_dragTumbpos_y;
                                    ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.setLayoutParams, new Object[]{layoutParams});
                                }

                                break;
                            case MotionEvent.ACTION_MOVE:
                                int bottombackWidth = m_HeroSBtn[0],
                                        bottombackHeight = m_HeroSBtn[1];

                                int defaultX = 0,
                                        defaultY = 0;

                                int doubleupper = bottombackHeight * 2;

                                // get whole point for left and top
                                defaultX = (int) ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawX, new Object[0]) - bottombackWidth / 2);
                                defaultY = (int) ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawY, new Object[0]) - doubleupper);

                                // for right
                                if ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawX, new Object[0]) > m_WindowWidth - bottombackWidth)
                                    defaultX = m_WindowWidth - bottombackWidth;


                                if ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawX, new Object[0]) < bottombackWidth)

                                    defaultX = 0;

                                if ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawY, new Object[0]) < doubleupper)
                                    defaultY = 0;

                                if ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawY, new Object[0]) > m_WindowHeight - doubleupper)
                                    defaultY = m_WindowHeight - (bottombackHeight * 4);


                                // set the whole value when drage
                                layoutParams.leftMargin = defaultX;
                                layoutParams.topMargin = defaultY;
                                m_ImgDragTumb.getLocationOnScreen(m_Tumbpos);
                                ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.setLayoutParams, new Object[]{layoutParams});

                                break;
                        }

                        return true;
                    } catch (Throwable e) {
                        throw rethrowUnchecked(e);
                    }
                }

                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    throw (T) thrown;
                }

            });
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

}
