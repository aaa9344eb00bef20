/*
 * A horizontal row of circles that acts as a loading indicator: one white dot moves back and forth
 * over half-transparent black dots. The bar holds the shared state: dot count, active index,
 * direction and a Handler. DotsAnimator changes that state and reposts itself, and onDraw paints
 * from it. The animation starts at construction, restarts on attach and stops on detach.
 */
package com.welrovan.indianlauncher.fruit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {
	 int dotCount = 5;
	 private float dotRadius;
	 private Paint activePaint;
	 private Paint inactivePaint;
	 private int spacing = 7;
	 private int width, height;

	 int activeDot = 0;
	 Handler handler = new Handler();
	 int direction = 1;
	 
	 Runnable animator = new DotsAnimator(this); 


	 public DotsProgressBar(Context context) {
		  super(context);
		  initPaints(context);
	 }

	 public DotsProgressBar(Context context, AttributeSet attrs) {
		  super(context, attrs);
		  initPaints(context);		 
	 }

	 public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
		  super(context, attrs, defStyle);
		  initPaints(context);
	 }

	 private void initPaints(Context context) {
		  dotRadius = 8f;		  
		  activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		  activePaint.setStyle(Paint.Style.FILL);
		  activePaint.setColor(Color.WHITE);
		  
		  inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		  inactivePaint.setStyle(Paint.Style.FILL);
		  inactivePaint.setColor(0x80000000);
		  
		  startAnimation();
	 }
	 
	 public void startAnimation(){
		  // Starting at -1 makes the first step land on dot 0 when direction is 1, or on dot 1
		  // (after the below-zero reset) when direction is -1. Removing callbacks before posting
		  // keeps only one chain queued, so repeated calls don't speed up the animation.
		  activeDot = -1;
		  handler.removeCallbacks(animator);
		  handler.post(animator);		 
	 }

	 @Override protected void onAttachedToWindow() {
		  super.onAttachedToWindow();
		  startAnimation();
	 }

	 @Override protected void onDetachedFromWindow() {
		  // Stops the animator chain, so it no longer keeps the view and its activity alive.
		  handler.removeCallbacks(animator);
		  super.onDetachedFromWindow();
	 }

	 @Override protected void onDraw(Canvas canvas) {
		  super.onDraw(canvas);
		  // Left edge of the first dot. E.g. width 200 with 5 dots gives (200 - 28 - 80) / 2 = 46,
		  // so its centre is at 54.
		  float startPadding = (width - spacing * (dotCount - 1) - (dotRadius * 2 * dotCount)) / 2;
		  // Uses the middle of the measured height, which already includes the vertical padding.
		  float y = height / 2;
		  float x = startPadding + dotRadius;
		  for (int i = 0; i < dotCount; i ++) {
			   if (i == activeDot) {
					canvas.drawCircle(x, y, dotRadius, activePaint);
				} else {
					canvas.drawCircle(x, y, dotRadius, inactivePaint);
				}
			   x = x + dotRadius * 2 + spacing;  // move x to next dot's position
		  }
	 }

	 @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		  super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		  width = MeasureSpec.getSize(widthMeasureSpec);
		  // The height fits one dot's diameter plus vertical padding, e.g. radius 8 gives 16 plus
		  // padding. The width is whatever size the parent offers.
		  height = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
		  setMeasuredDimension(width, height);
	 }

	 /**
	  * Takes effect at the next draw and animator step; this method requests neither a redraw nor
	  * a layout.
	  */
	 public void setDotsCount(int count) {
		  this.dotCount = count;
	 }

}
