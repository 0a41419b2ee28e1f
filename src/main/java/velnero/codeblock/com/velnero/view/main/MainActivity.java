/*
 * Hosts the three-page tab screen with a banner ad and an exit dialog. onCreate binds the views,
 * starts the banner, builds the exit dialog in advance, and links the pager and tab strip both
 * ways. A back press never leaves directly; it shows the prebuilt dialog, whose buttons end the
 * process, dismiss it, or open a market details page for this package. The banner follows the
 * activity's pause, resume and destroy.
 */
package velnero.codeblock.com.velnero.view.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.melnykov.fab.FloatingActionButton;

import app.tour.guide.prompt.TourPrompt;
import app.tour.shape.focus.RoundRectShape;

import velnero.codeblock.com.velnero.Ads.BannerAdLoader;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.utility.ClickGuard;
import velnero.codeblock.com.velnero.view.main.adapter.MainPagerAdapter;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.vp_main) ViewPager mViewPager;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.adView) AdView mAdView;
    @BindView(R.id.fab) FloatingActionButton fab;
    private ClickGuard clickGuard;
    private MainPagerAdapter pagerAdapter;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog exitDialog;

    /**
     * buildExitDialog runs from here, so the dialog exists only after setupAds. onCreate calls
     * setupAds before any back press can arrive.
     */
    private void setupAds() {
        BannerAdLoader.getInstance(this).loadAd(mAdView);
        buildExitDialog();
    }

    private void buildExitDialog() {
        // The dialog body is inflated without a parent and carries its own ad view. That ad starts
        // loading now, so it can be ready when the dialog first opens.
        LinearLayout parent = (LinearLayout) ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_native_ads, null);
        AdView ads = parent.findViewById(R.id.adView);
        ads.loadAd(new AdRequest.Builder().build());
        dialogBuilder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        dialogBuilder.setView(parent);
        // Not cancelable, so a back press or an outside tap cannot dismiss it; only its buttons
        // close it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(getResources().getText(R.string.finish_btn), (dialog, which) -> {
            // Ends this process by its own pid instead of finishing the activity.
            Process.killProcess(Process.myPid());
        });
        dialogBuilder.setNegativeButton(getResources().getText(R.string.cancel_btn), (dialog, which) -> dialog.dismiss());
        dialogBuilder.setNeutralButton(getString(R.string.review_btn), (dialogInterface, i) -> {
            try {
                // Any exception from starting this view intent is caught and ignored.
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(rate);
            } catch (Exception excp) {
            }
        });
        exitDialog = dialogBuilder.create(); }

    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        clickGuard = new ClickGuard(this);
        setupAds();
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Two listeners keep the pager and tabs in step: a page change selects its tab, and
        // selecting a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // Highlight the button with its title and message.
        fab.setOnClickListener((view) -> new TourPrompt.Builder(this)
                .setTarget(fab)
                .setPrimaryText(getString(R.string.fab_title))
                .setSecondaryText(getString(R.string.fab_message))
                .setBackgroundShape(new RoundRectShape())
                .setAnimationInterpolator(new FastOutSlowInInterpolator())
                .setBackgroundColour(getResources().getColor(R.color.fabColor))
                .show());
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The ad is paused before the superclass call here and resumed after it in onResume.
        // Likewise, destroy runs before super.onDestroy().
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
