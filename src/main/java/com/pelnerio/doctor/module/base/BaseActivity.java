/*
 * Base screen for pages that share one frame: a navigation bar on top and a ViewLoader below it
 * that holds the page content. onCreate inflates classic_base_activity and keeps both views, so
 * every setter here works only after super.onCreate has run, because each forwards to the bar or
 * the loader. Subclasses then call setContentLayout to add their own layout into the loader's
 * content view. They must also call the init hooks themselves, since onCreate never invokes
 * initBackButton, initView, initData or setListeners.
 */
package com.pelnerio.doctor.module.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.AnalyticsUtil;
import com.pelnerio.doctor.common.widget.NavigationbarView;
import com.pelnerio.doctor.common.widget.ViewLoader;

public class BaseActivity extends BaseFragmentActivity
{
    /**
     * Replaced by LayoutInflater.from(this) each time setContentLayout runs; both forms give an
     * inflater bound to this activity.
     */
    public LayoutInflater inflater;

    private NavigationbarView navigationBar;
    private LinearLayout contentLayout;

    ViewLoader viewLoader;

    /**
     * Installs a BackButtonListener built from this activity as the bar's left-button handler;
     * subclasses that override this call super to keep that default and then add their own setup.
     */
    protected void initBackButton()
    {
        //默认的返回点击事件
        setBackButtonFunction(new BackButtonListener(this));
    }

    protected void initData()
    {

    }

    protected void initView()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setContentView(R.layout.classic_base_activity);
        viewLoader = (ViewLoader) findViewById(R.id.common_content_loader);
        navigationBar = (NavigationbarView) findViewById(R.id.common_menu_navigationbar);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        AnalyticsUtil.onResumeAndonPageStart(this, this.getClass().getSimpleName());
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        AnalyticsUtil.onPauseAndononPageEnd(this, this.getClass().getSimpleName());
    }

    protected void setListeners()
    {
    }

    public void setBackButtonFunction(OnClickListener listener)
    {
        navigationBar.setLeftButtonListener(listener);
    }

    public void setBackButtonShow(boolean show)
    {
        navigationBar.setLeftButtonShow(show);
    }

    /**
     * The cancel setters drive the bar's right backstage button, while the save setters below
     * drive a separate right button.
     */
    public void setCancelButtonShow(boolean show)
    {
        navigationBar.setRightBackstageButtonShow(show);
    }

    public void setCancelFunction(OnClickListener listener)
    {
        navigationBar.setRightBackstageButtonListener(listener);
    }

    public void setCancelText(int cancelText)
    {
        navigationBar.setRightBackstageButtonText(cancelText);
    }

    public void setCancelText(String cancelText)
    {
        navigationBar.setRightBackstageButtonText(cancelText);

    }

    public void setContentLayout(int layoutRes)
    {
        // The page layout goes into the loader's content view rather than the activity root, so
        // the navigation bar stays above it.
        contentLayout = viewLoader.getContentView();
        inflater = LayoutInflater.from(this);
        // Inflating with the parent but attachToRoot false lets the XML resolve against the
        // container without adding it yet; the next line then forces full width and height before
        // the single addView.
        View view = inflater.inflate(layoutRes, contentLayout, false);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentLayout.addView(view);
    }

    public void setHeaderBackground(int backgound)
    {
        navigationBar.setBackgroundResource(backgound);
    }

    public void setHeaderViewShow(boolean show)
    {
        // GONE takes the bar out of layout so the content can use its space, instead of leaving a
        // blank strip.
        if (show)
        {
            navigationBar.setVisibility(View.VISIBLE);
        }
        else
        {
            navigationBar.setVisibility(View.GONE);
        }
    }

    public void setSaveBackground(int backgound)
    {
        navigationBar.setRightButtonBackground(backgound);
    }

    public void setSaveButtonShow(boolean show)
    {
        navigationBar.setRightButtonShow(show);
    }

    public void setSaveFunction(OnClickListener listener)
    {
        navigationBar.setRightButtonListener(listener);
    }

    public void setSaveText(int saveText)
    {
        navigationBar.setRightButtonText(saveText);
    }

    public void setSaveText(String saveText)
    {
        navigationBar.setRightButtonText(saveText);
    }

    public void setTitleText(int titleResid)
    {
        navigationBar.setTitle(titleResid);
    }

    public void setTitleText(String titleText)
    {
        navigationBar.setTitle(titleText);
    }

    public void showNoDataView()
    {
        viewLoader.showNoDataView();
    }
}
