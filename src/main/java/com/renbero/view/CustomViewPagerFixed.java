/*
 * A ViewPager that keeps its parent from taking over its touch gestures. On DOWN and MOVE it asks
 * the parent not to intercept, and on CANCEL it lets the parent intercept again. It does this in
 * both the intercept and the touch handler. Any IllegalArgumentException thrown by ViewPager's own
 * handling is printed and the event is reported as not consumed.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPagerFixed extends ViewPager {
	 public CustomViewPagerFixed(Context context) {
			super(context);
		}

		public CustomViewPagerFixed(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			try {
				// getAction() is compared raw, so multi-pointer actions skip every case and go
				// straight to the parent ViewPager.
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_MOVE:
					/** 请求Parent不要拦截MOVE事件给自己 **/
					getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_CANCEL:
					getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}
				return super.onInterceptTouchEvent(ev);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			return false;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {

			try {
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_MOVE:
					/** 请求Parent不要拦截MOVE事件给自己 **/
					getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_CANCEL:
					getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}
				return super.onTouchEvent(ev);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			return false;
		}
}
