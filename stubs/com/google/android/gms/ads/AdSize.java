// Stand-in for the ads library (not served): the three banner sizes AdManager picks from.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize a = new AdSize();
	public static final AdSize e = new AdSize();
	public static final AdSize g = new AdSize();
}
