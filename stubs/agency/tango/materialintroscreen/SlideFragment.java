// Stands in for the material-intro-screen library (not served): a slide of MaterialIntroActivity.
package agency.tango.materialintroscreen;

import android.support.v4.app.Fragment;

public abstract class SlideFragment extends Fragment {
	/** Colour resource of the slide's background. */
	public abstract int backgroundColor();

	/** Colour resource of the next control while this slide shows. */
	public abstract int buttonsColor();

	/** False keeps the user on this slide, by the next control or by a swipe. */
	public boolean canMoveFurther() {
		return true;
	}

	public String cantMoveFurtherErrorMessage() {
		return "You can't move further";
	}
}
