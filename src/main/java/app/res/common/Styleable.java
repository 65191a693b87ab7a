package app.res.common;

import com.dorritor.bestech_cloudpos.R;

/**
 * The attributes that MyViewPager reads from its layout.
 */
public final class Styleable {
    /**
     * Both refer to R directly, so they follow any change to the attribute's declaration.
     */
    public static final int[] MyViewPager = R.styleable.MyViewPager;
    public static final int MyViewPager_canScroll = R.styleable.MyViewPager_canScroll;
}
