/*
 * Advances a DotsProgressBar's active dot by one step, redraws the bar and reposts itself every
 * 300 ms. Once posted, it keeps running until it is removed from the bar's handler.
 */
package com.welrovan.indianlauncher.fruit;

class DotsAnimator implements Runnable {
    final DotsProgressBar bar;

    DotsAnimator(DotsProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        // bounce the active dot back and forth between the ends
        bar.activeDot += bar.direction;
        if (bar.activeDot < 0) {
            bar.activeDot = 1;
            bar.direction = 1;
        } else if (bar.activeDot > bar.dotCount - 1) {
            if (bar.dotCount - 2 >= 0) {
                bar.activeDot = bar.dotCount - 2;
                bar.direction = -1;
            } else {
                bar.activeDot = 0;
                bar.direction = 1;
            }
        }
        bar.invalidate();
        bar.handler.postDelayed(bar.animator, 300);
    }
}
