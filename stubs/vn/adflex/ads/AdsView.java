// Stand-in for the Adflex banner view (no network): a loaded banner shows as a plain orange block
// of 320 x 50 dp.
package vn.adflex.ads;

import android.content.Context;
import android.view.View;

public class AdsView extends View {
	public AdsView(Context context) {
		super(context);
	}

	public void loadAds(AdsRequest request) {
		setBackgroundColor(0xFFF57C00);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}
}
