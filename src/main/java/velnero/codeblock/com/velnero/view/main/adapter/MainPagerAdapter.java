package velnero.codeblock.com.velnero.view.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import velnero.codeblock.com.velnero.view.best.BestFragment;
import velnero.codeblock.com.velnero.view.favorite.FavoriteFragment;
import velnero.codeblock.com.velnero.view.latest.LatestFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Fragment shown on the tab at the given position.
    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 give the best, latest and favorite pages. Any other position
        // returns null, so the count in getCount() must match these cases.
        switch (position) {
            case 0:
                return BestFragment.newInstance();
            case 1:
                return LatestFragment.newInstance();
            case 2:
                return FavoriteFragment.newInstance();
        }
        return null;
    }

    // Number of tabs.
    @Override
    public int getCount() {
        return 3;
    }
}
