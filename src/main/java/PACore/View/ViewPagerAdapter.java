/*
 * Serves the given fragment instances directly, so the order of the array is the page order.
 * FragmentPagerAdapter keeps each fragment in the manager once it has been added.
 */
package PACore.View;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per fragment; a page's title is the title at its index, when there is one.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final FragmentPattern[] fragments;

    public ViewPagerAdapter(FragmentManager fm, String[] titles, FragmentPattern[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the fragment list. For example, 3 fragments and 2
        // titles give page 2 a null title.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
