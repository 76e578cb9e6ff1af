/*
 * Adds nothing to ViewPager. The two constructors let it be created both in code and when inflated
 * from XML layouts.
 */
package best.mcpe.addons.pe.Features.Home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The slideshow pager: hot news on home, screenshots on an item's detail.
 */
public class PresentationViewPager extends ViewPager {

    public PresentationViewPager(Context context) {
        super(context);
    }

    public PresentationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
