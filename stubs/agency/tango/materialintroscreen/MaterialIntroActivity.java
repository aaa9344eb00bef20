// Stands in for the material-intro-screen library (not served): a small working replacement that
// pages through the added slides with a next control and calls onFinish() after the last one.
package agency.tango.materialintroscreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class MaterialIntroActivity extends AppCompatActivity implements View.OnClickListener {
	private final ArrayList<SlideFragment> slides = new ArrayList<SlideFragment>();
	private ViewPager pager;
	private Button nextButton;
	/** The slide the user stands on; a refused swipe sends the pager back to it. */
	private int current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pager = new ViewPager(this);
		pager.setId(ViewCompat.generateViewId());
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return slides.get(position);
			}

			@Override
			public int getCount() {
				return slides.size();
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (position > current && refused()) {
					pager.setCurrentItem(current);
				} else {
					current = position;
					paint();
				}
			}
		});
		// This stub's screen is only a pager and a Next button; the library's screen also draws a
		// page indicator.
		nextButton = new Button(this);
		nextButton.setText("Next");
		nextButton.setTextColor(0xFFFFFFFF);
		nextButton.setOnClickListener(this);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(nextButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(root);
	}

	public void addSlide(SlideFragment slide) {
		slides.add(slide);
		pager.getAdapter().notifyDataSetChanged();
		if (slides.size() == 1) {
			paint();
		}
	}

	/** The next control: the next slide, or onFinish() after the last one. */
	@Override
	public void onClick(View v) {
		if (refused()) {
			return;
		}
		if (current == slides.size() - 1) {
			onFinish();
		} else {
			pager.setCurrentItem(current + 1);
		}
	}

	public void onFinish() {
		finish();
	}

	/** Shows the current slide's message when it can't be passed. */
	private boolean refused() {
		SlideFragment slide = slides.get(current);
		if (slide.canMoveFurther()) {
			return false;
		}
		Toast.makeText(this, slide.cantMoveFurtherErrorMessage(), Toast.LENGTH_SHORT).show();
		return true;
	}

	private void paint() {
		SlideFragment slide = slides.get(current);
		pager.setBackgroundColor(ContextCompat.getColor(this, slide.backgroundColor()));
		nextButton.setBackgroundColor(ContextCompat.getColor(this, slide.buttonsColor()));
	}
}
