/*
 * Root frame layout of an activity that tracks whether the screen is in portrait (0) or landscape
 * (1). It reacts to configuration and size changes by resizing the frame through ResolutionCtrl,
 * toggling the window's fullscreen flag and sending rotation event 1003 through the platform
 * common object. Most size checks are posted to the view's message queue, so they run with the
 * settled frame size, and multi-window mode is always handled as portrait. The layout also owns an
 * optional ExtFrameView child and keeps visible CCustomPopup children above it. While a lock
 * overlay from addLockView is attached, the ext frame is left unchanged.
 */
package com.prilevio.app.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.component.Special.CCustomPopup;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzLog;
import com.prilevio.app.view.extframe.ExtFrameView;

import unnamed.Dimension;
import unnamed.StringDecoder;

public class MainFrameLayout extends FrameLayout
{
  public Activity m_activity = null;
  /**
   * Tracked orientation: 0 is portrait and 1 is landscape. It is written by setOrientation and
   * onConfigurationChanged, and reset to 0 when multi-window handling flips it.
   */
  public int m_nOrientation = 0;
  /**
   * True while a lock overlay from addLockView is attached. showExtFrame(boolean) makes no changes
   * while it is set.
   */
  public boolean m_bShowLockView = false;
  /**
   * Created on the first showExtFrame(true) and reused afterwards; hiding only makes it invisible
   * and never removes it from the layout.
   */
  public ExtFrameView m_extFrame = null;

  public MainFrameLayout(Activity activity)
  {
    super(activity);
    m_activity = activity;
  }

  /**
   * Raises visible CCustomPopup children to the top of the drawing order, so a newly added ext
   * frame does not cover them.
   */
  private void bringPopupToFront()
  {
    int nCount = getChildCount();

    for( int i = 0; i < nCount; i++ )
    {
      View view = getChildAt(i);

      if( view instanceof CCustomPopup )
      {
        CCustomPopup popup = (CCustomPopup)view;

        if(popup.getVisible())
        {
          view.bringToFront();
        }
      }
    }
  }

  /**
   * Single-window handling, skipped unless ResolutionCtrl reports a new size for this orientation.
   * Portrait applies the size, relays this view out and lets ResolutionCtrl decide whether the ext
   * frame shows. Landscape only updates the size and font rate when the status bar height is 0 and
   * the window is fullscreen, wrapping the update in rotation events 1003 carrying 0 and then 1.
   */
  private void checkMainFrameSizeChanged(int nOrientation, Dimension frameSize)
  {
    boolean bChangedOrientation = ResolutionCtrl.isFrameSizeChanged(nOrientation, frameSize);

    if(!bChangedOrientation) return;

    boolean bShowExtFrame = false;

    if(nOrientation == 0)
    {
      bShowExtFrame = ResolutionCtrl.setFrameSize(0, frameSize);
      ResolutionCtrl.resizeView(MainFrameLayout.this);
    }
    else
    {
      Window window = m_activity.getWindow();

      if(ResolutionCtrl.getStatusBarHeight() == 0 && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
      {
        App.getInstance().getMPCommon().sendRotationEvent(1003, 0);

        ResolutionCtrl.setFrameSize(1, frameSize);
        ResolutionCtrl.setFontRateByOrientation(1);

        App.getInstance().getMPCommon().sendRotationEvent(1003, 1);
      }
    }

    // In landscape bShowExtFrame is still false here, so any visible ext frame is hidden.
    showExtFrame(bShowExtFrame);
  }

  /**
   * Multi-window handling always checks the size as portrait (0). If the tracked orientation was
   * landscape, it switches to portrait and clears fullscreen, and after resizing sends rotation
   * event 1003 with 0. bChangedOrientation is reused to mean whether the tracked orientation
   * flipped.
   */
  private void checkMultiWindowFrameSizeChanged(Dimension frameSize)
  {
    LzLog.D_DEF(StringDecoder.decode(-1523982184, new byte[]{}, 308901331, 644190569, 1279930374, false) + m_nOrientation + StringDecoder.decode(615197613, -1905541694, new byte[]{-7}, -733475539, false));
    boolean bChangedOrientation = ResolutionCtrl.isFrameSizeChanged(0, frameSize);

    if(!bChangedOrientation) return;

    if(m_nOrientation == 1)
    {
      m_nOrientation = 0;
      Window window = m_activity.getWindow();
      window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

      bChangedOrientation = true;
    }
    else
    {
      bChangedOrientation = false;
    }

    boolean bShowExtFrame = ResolutionCtrl.setFrameSize(0, frameSize);
    ResolutionCtrl.resizeView(MainFrameLayout.this);

    if(bChangedOrientation)
      App.getInstance().getMPCommon().sendRotationEvent(1003, m_nOrientation);

    showExtFrame(bShowExtFrame);
  }

  /**
   * Shows or hides the ext frame, but only while the connection manager state is 1 or 3 and no
   * lock view is attached. In every other state it returns without touching the view.
   */
  private void showExtFrame(boolean bEnableExtFrame)
  {
    MobilePlatformCommon MPCommon = App.getInstance().getMPCommon();

    // 객체가 생성되지 않았을 수도 있으므로..
    if(MPCommon == null)  return;

    int nState = MPCommon.getConnectionManagerState();

    LzLog.D_DEF(StringDecoder.decode(-1712271909, new byte[]{}, -1843103549, 1761470568, false)+nState+StringDecoder.decode(615197613, -1905541694, new byte[]{-7}, -733475539, false));

    if(nState == 1 || nState == 3)
    {
      if(m_bShowLockView)
        return;
    }
    else
    {
      return;
    }

    if(bEnableExtFrame)
    {
      Rect extframeRt = ResolutionCtrl.getExtFrameRect();
      LzLog.D_DEF(StringDecoder.decode(new byte[]{}, 1764848682, 1340949053, 301614881, false)+extframeRt+StringDecoder.decode(615197613, -1905541694, new byte[]{-7}, -733475539, false));

      if(m_extFrame == null)
      {
        m_extFrame = new ExtFrameView(m_activity);
        MPCommon.setExtFrameView(m_extFrame);

        // The new view is placed using layout parameters built from the ext frame rect, and it
        // requests its content right after being added.
        FrameLayout.LayoutParams layoutParams = m_extFrame.getLayoutParmas(extframeRt);
        this.addView(m_extFrame, layoutParams);
        m_extFrame.sendRequest();

        // 외부창을 활성화한 후에 팝업을 추가할 경우 팝업이 가려지게 되므로 별도 처리를 함.
        bringPopupToFront();
      }
      else
      {
        // An existing view is moved to the current rect. Its request is resent only when it was
        // hidden, so a visible frame is not re-requested on every resize.
        m_extFrame.setRect(extframeRt);

        if(!m_extFrame.getVisible())
        {
          m_extFrame.setVisible(true);
          m_extFrame.sendRequest();
        }
      }

      // State 3 turns the Jisu mode of the ext frame on; state 1 turns it off.
      m_extFrame.setUseJisu(nState == 3);
    }
    else
    {
      // Hiding also clears the pending request, but the view stays attached for later reuse.
      if(m_extFrame != null && m_extFrame.getVisible())
      {
        m_extFrame.setVisible(false);
        m_extFrame.clearRequest();
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    // Any orientation other than portrait, including undefined, maps to 1.
    int nChangedOrientation = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) ? 0 : 1;
    boolean bInMultiWindowMode = false;

    // isInMultiWindowMode exists from API 24; on older devices the single-window paths are always
    // taken.
    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
      bInMultiWindowMode = m_activity.isInMultiWindowMode();

    Dimension frameSize = ResolutionCtrl.getActivityFrameSize(m_activity);
    LzLog.D_DEF(StringDecoder.decode(new byte[]{}, -1624339127, 1067971001, false)+frameSize+StringDecoder.decode(-817524559, 285025941, new byte[]{}, false)+bInMultiWindowMode+StringDecoder.decode(245227115, 1694567930, -2041609348, new byte[]{}, 1046863543, false)+m_nOrientation+StringDecoder.decode(new byte[]{}, -961326585, -1950071619, 37385390, -1358124901, false)+nChangedOrientation+StringDecoder.decode(615197613, -1905541694, new byte[]{-7}, -733475539, false));

    if(bInMultiWindowMode)
    {
      checkMultiWindowFrameSizeChanged(frameSize);
    }
    else if(m_nOrientation == nChangedOrientation)
    {
      final int finalChangedOrientation = nChangedOrientation;

      // main loop에서 처리함.
      post(new Runnable()
      {
        @Override
        public void run()
        {
          LzLog.D_DEF(StringDecoder.decode(-1582616447, 542431316, -439173774, -969210126, new byte[]{}, false)+finalChangedOrientation+StringDecoder.decode(1946510470, new byte[]{}, -804843041, 16968919, false)+m_nOrientation+StringDecoder.decode(-502639235, 78109767, new byte[]{}, false));

          // Re-checked when the post runs, because m_nOrientation may have changed since posting,
          // for example through setOrientation; stale posts then do nothing.
          if(m_nOrientation == finalChangedOrientation)
          {
            Dimension frameSize = ResolutionCtrl.getActivityFrameSize(m_activity);
            LzLog.D_DEF(StringDecoder.decode(-2145790172, new byte[]{}, 747008223, false)+frameSize+StringDecoder.decode(-502639235, 78109767, new byte[]{}, false));

            checkMainFrameSizeChanged(finalChangedOrientation, frameSize);
          }
        }
      });
    }
    // 방향이 바뀐 경우에 처리
    else
    {
      Window window = m_activity.getWindow();

      // Switching to portrait clears fullscreen and restores the portrait font rate. Switching to
      // landscape goes fullscreen and hides the ext frame. No resize is done on this path.
      if(nChangedOrientation == 0)
      {
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ResolutionCtrl.setFontRateByOrientation(0);
      }
      else
      {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showExtFrame(false);
      }

      // Updated before the event, because the event carries m_nOrientation.
      m_nOrientation = nChangedOrientation;
      App.getInstance().getMPCommon().sendRotationEvent(1003, m_nOrientation);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);

    // The shape comes from the view's own size, so a square such as 800x800 counts as landscape
    // (1).
    int nSizeOrientation = (w < h) ? 0 : 1;
    boolean bInMultiWindowMode = false;

    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
      bInMultiWindowMode = m_activity.isInMultiWindowMode();

    final Dimension frameSize = new Dimension(w,h);
    LzLog.D_DEF(StringDecoder.decode(new byte[]{}, 148869743, 1276227044, 327614985, false)+frameSize+StringDecoder.decode(-1339289418, 2133868807, -1870500462, 1572311760, new byte[]{}, false)+oldw+StringDecoder.decode(-1623718401, new byte[]{}, 1633843743, -1402350786, false)+oldh+StringDecoder.decode(-817524559, 285025941, new byte[]{}, false)+bInMultiWindowMode+StringDecoder.decode(245227115, 1694567930, -2041609348, new byte[]{}, 1046863543, false)+m_nOrientation+StringDecoder.decode(new byte[]{}, -961326585, -1950071619, 37385390, -1358124901, false)+nSizeOrientation+StringDecoder.decode(615197613, -1905541694, new byte[]{-7}, -733475539, false));

    final boolean bMultiWindow = bInMultiWindowMode;
    final int finalSizeOrientation = nSizeOrientation;

    // 변경된 Framesize로 main loop에서 다시 갱신한다.
    this.post(new Runnable()
    {
      @Override
      public void run()
      {
        if(bMultiWindow)
        {
          checkMultiWindowFrameSizeChanged(frameSize);
        }
        else
        {
          // Sizes whose shape disagrees with the tracked orientation are ignored. For example,
          // 1080x1920 gives 0 and is skipped while m_nOrientation is 1.
          if(m_nOrientation == finalSizeOrientation)
          {
            checkMainFrameSizeChanged(finalSizeOrientation, frameSize);
          }
        }
      }
    });
  }

  /**
   * Codes 0, -1 and 4 force portrait at once and post event 1003 with 0. Code 999 re-locks the
   * current orientation, and -99 only resets the tracked value to 0. Codes 1 and 5, and -999, post
   * a switch to sensor rotation without changing m_nOrientation; 999 and -999 act only when
   * rotation change is supported. Any other value is ignored.
   */
  public void setOrientation(int nOrientation)
  {
    MobilePlatformCommon MPCommon = App.getInstance().getMPCommon();
    Runnable runnable = null;

    if(nOrientation == 0 || nOrientation == -1 || nOrientation == 4)
    {
      m_nOrientation = 0;
      m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      m_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

      runnable = new Runnable()
      {
        @Override
        public void run()
        {
          App.getInstance().getMPCommon().sendRotationEvent(1003, 0);
        }
      };
    }
    else if(nOrientation == 999 && MPCommon.isSupportChangeRotation())
    {
      if(m_nOrientation == 0)
      {
        m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
      else if(m_nOrientation == 1)
      {
        m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }

      return;
    }
    else if(nOrientation == -999 && MPCommon.isSupportChangeRotation())
    {
      runnable = new Runnable()
      {
        @Override
        public void run()
        {
          m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
      };
    }
    else if(nOrientation == 1 || nOrientation == 5)
    {
      runnable = new Runnable()
      {
        @Override
        public void run()
        {
          m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
      };
    }
    // 세로 방향 값으로 강제 설정한다.
    else if(nOrientation == -99)
    {
      m_nOrientation = 0;
      return;
    }
    else
    {
      return;
    }

    // The chosen action runs later on the UI thread through the view's message queue.
    post(runnable);
  }

  public int getOrientation()
  {
    return m_nOrientation;
  }

  public void setFrameSize(int nDisplaySize)
  {
    ResolutionCtrl.setFrameSize(nDisplaySize,m_activity);
  }

  public void setUseExtFrame(boolean bUseExtFrame, boolean bShowJisuExtFrame)
  {
    // ResolutionCtrl reports whether a relayout is needed. Only then is the view resized and the
    // ext frame shown or hidden as ResolutionCtrl now decides.
    boolean bShowExtFrame = ResolutionCtrl.setUseExtFrame(bUseExtFrame, bShowJisuExtFrame);

    if(bShowExtFrame)
    {
      ResolutionCtrl.resizeView(MainFrameLayout.this);
      showExtFrame(ResolutionCtrl.isShowExtFrame());
    }
  }

  /**
   * Only ever shows the ext frame; it never hides it.
   */
  public void showExtFrame()
  {
    if(ResolutionCtrl.isShowExtFrame())
      showExtFrame(true);
  }

  public void clearRequestExtFrame()
  {
    if(m_extFrame != null && m_extFrame.getVisible())
      m_extFrame.clearRequest();
  }

  public void initResolutionCtrl()
  {
    ResolutionCtrl.init(m_activity);
  }

  public void addLockView(View lockView)
  {
    // The lock view is centred at its own size inside a full-screen container.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;

    FrameLayout frameLayout = new FrameLayout(this.getContext())
    {
      // Removing the lock view through removeView also detaches this container, clears the lock
      // flag and shows the ext frame again if ResolutionCtrl wants it.
      @Override
      public void removeView(View view)
      {
        super.removeView(view);

        ViewGroup viewGroup = (ViewGroup)this.getParent();
        viewGroup.removeView(this);

        m_bShowLockView = false;
        showExtFrame();
      }
    };

    // A clickable container consumes touches, so views underneath receive none while it is shown;
    // the black background hides them.
    frameLayout.setClickable(true);
    frameLayout.setBackgroundColor(android.graphics.Color.BLACK);
    frameLayout.addView(lockView, layoutParams);

    this.addView(frameLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    m_bShowLockView = true;
  }
}
