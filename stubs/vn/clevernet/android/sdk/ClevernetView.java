// Stand-in for the Clevernet banner view (no network): a plain green block of 320 x 50 dp. The
// audience it is told of has nothing to go to.
package vn.clevernet.android.sdk;

import android.content.Context;
import android.view.View;

public class ClevernetView extends View {
	public ClevernetView(Context context) {
		super(context);
		setBackgroundColor(0xFF2E7D32);
	}

	public static void setAge(String age) {
	}

	public static void setGender(String gender) {
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}
}
