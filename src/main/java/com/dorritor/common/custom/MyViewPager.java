/*
 * A ViewPager whose touch paging can be switched off: the canScroll flag, read from a layout
 * attribute in the constructor and changeable later, gates both touch handlers, which otherwise
 * defer to ViewPager.
 */
package com.dorritor.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.res.common.Styleable;

public class MyViewPager extends ViewPager {
    public boolean canScroll;
    public MyViewPager(Context context) {
        this(context, null);
    }
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Without an AttributeSet the attribute lookup can only give theme or default values;
        // canScroll therefore starts true unless the layout or theme sets it.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.MyViewPager);
        canScroll = array.getBoolean(Styleable.MyViewPager_canScroll,true);
        array.recycle();
    }

    /**
     * While canScroll is false the pager never intercepts, so touches reach the child pages; an
     * exception from ViewPager is swallowed and reported as not intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returning false while disabled consumes nothing, so a page drag cannot start from this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            try {
                return super.onTouchEvent(ev);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
    /**
     * Takes effect from the next touch event; a drag already under way is not cancelled by this
     * method.
     */
    public void setCanScroll(boolean canScroll){
        this.canScroll = canScroll;
    }

}
