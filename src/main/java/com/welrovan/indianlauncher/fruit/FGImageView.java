/*
 * An ImageView that takes its width from the parent and its height from a set width-to-height
 * ratio. When that height exceeds the limit, it shrinks both sides to fit. It reports the final
 * height to a registered listener on every measure pass.
 */
package com.welrovan.indianlauncher.fruit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FGImageView extends ImageView {
	IndexSelectionListener sizeListener;
	float aspectRatio;
	Context context;

	public FGImageView(Context context){
		super(context);
		this.context=context;
	}

	public FGImageView(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context=context;
	}
	public FGImageView(Context context, AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		this.context=context;
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		int width=MeasureSpec.getSize(widthMeasureSpec);
		// For example, width 376 with ratio 2.0 gives height 188. Before setAspectRatio the ratio
		// is 0, so the height becomes Integer.MAX_VALUE; under a nonzero limit it is then clamped,
		// with width 0.
		int height=(int)Math.ceil(width/aspectRatio);
		int maxHeight=MeasureSpec.getSize(heightMeasureSpec);
		// A height size of 0 is treated as no limit.
		if(maxHeight!=0&& height>maxHeight){
			height=maxHeight;
			width=(int)Math.ceil(height*aspectRatio);

		}
		setMeasuredDimension(width,height);
		if(sizeListener != null) {
			sizeListener.onIndexSelected(height);
		}

	}
	public void setAspectRatio(float aspectRatio){
		this.aspectRatio=aspectRatio;
		requestLayout();
	}
	public void setViews(IndexSelectionListener sizeListener){
		this.sizeListener=sizeListener;
	}

}
