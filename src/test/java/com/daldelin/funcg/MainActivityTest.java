/*
 * Drives MainActivity under Robolectric to check how the four RunLib settings choose the banner
 * network, the banner position and the two interstitials, along with the account, toast,
 * exit-dialog, share and destroy calls. Each test calls launch, which writes adStatus, adPos1,
 * adFull and adExit into the "runlib" preferences before the activity is set up, so the activity
 * sees them from its first lifecycle step. banner and idle are shared helpers: the first finds the
 * overlay view the activity adds, and the second runs queued main-looper work before results are
 * checked.
 */
package com.daldelin.funcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.adflex.ads.AdsView;
import vn.clevernet.android.sdk.ClevernetView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Puts RunLib's settings where its server's answer is kept, then launches the activity. */
	static ActivityController<MainActivity> launch(int adStatus, String adPos1, String adFull, String adExit) {
		// commit writes synchronously, so the settings are stored before setup() below runs the
		// activity through create, start and resume.
		RuntimeEnvironment.getApplication().getSharedPreferences("runlib", 0).edit()
				.putInt("adStatus", adStatus).putString("adPos1", adPos1)
				.putString("adFull", adFull).putString("adExit", adExit).commit();
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** The banner's overlay: the last view added to the content frame. */
	static RelativeLayout banner(MainActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Assumes the banner overlay is the content frame's last child; a view added after it
		// would make this cast fail.
		return (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
	}

	static void idle() {
		// A dialog's dismiss listener is delivered as a queued message, so tests idle before
		// checking what follows a dismiss.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startAddsBannerAndBuildsBothInterstitials() {
		// Status 2 with position code "3" should give a Google AdView at top right, and in-game
		// code "2" and exit code "10" must each leave an interstitial loaded.
		MainActivity activity = launch(2, "3", "2", "10").get();
		RelativeLayout overlay = banner(activity);
		View ad = overlay.getChildAt(0);
		assertTrue(ad instanceof AdView);
		// The overlay is expected at 0.6 alpha, compared within 0.001 since it is a float.
		assertEquals(0.6f, overlay.getAlpha(), 0.001f);
		int[] rules = ((RelativeLayout.LayoutParams) ad.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
		// fullAdsNormal belongs to the activity, while fullAds is static on MainActivity, which is
		// how GameDialogExit reaches it.
		assertTrue(activity.fullAdsNormal.checkLoaded());
		assertTrue(MainActivity.fullAds.checkLoaded());
	}

	@Test
	public void positionCodePlacesBanner() {
		// code -> {vertical rule, horizontal rule}; out of range gives 5, unparsable keeps 2
		Object[][] cases = { { "2", RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL },
				{ "4", RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT },
				{ "6", RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_RIGHT },
				{ "9", RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL },
				{ "x", RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL } };
		for (Object[] c : cases) {
			// Each code gets a fresh activity, and status 0 with empty interstitial codes keeps
			// the check on position alone.
			View ad = banner(launch(0, (String) c[0], "", "").get()).getChildAt(0);
			int[] rules = ((RelativeLayout.LayoutParams) ad.getLayoutParams()).getRules();
			// The code is the assertion message, so a failure names its case, e.g. "9" for a
			// missing ALIGN_PARENT_BOTTOM.
			assertEquals(c[0] + "", RelativeLayout.TRUE, rules[(Integer) c[1]]);
			assertEquals(c[0] + "", RelativeLayout.TRUE, rules[(Integer) c[2]]);
		}
	}

	@Test
	public void statusPicksBannerNetwork() {
		// Status 1 gives a Clevernet view, 10 an Adflex AdsView and 7 a Google AdView, as 2 does
		// in the first test.
		assertTrue(banner(launch(1, "1", "", "").get()).getChildAt(0) instanceof ClevernetView);
		assertTrue(banner(launch(10, "1", "", "").get()).getChildAt(0) instanceof AdsView);
		assertTrue(banner(launch(7, "1", "", "").get()).getChildAt(0) instanceof AdView);
	}

	@Test
	public void bannerHidesShowsAndIsRemoved() {
		MainActivity activity = launch(10, "5", "", "").get();
		RelativeLayout overlay = banner(activity);
		// hideAdds and showAdds toggle the whole overlay's visibility, while remove empties the
		// overlay instead of hiding it.
		activity.adsClass.hideAdds();
		assertEquals(View.GONE, overlay.getVisibility());
		activity.adsClass.showAdds();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		activity.adsClass.remove();
		assertEquals(0, overlay.getChildCount());
	}

	@Test
	public void interstitialCodesPickNetwork() {
		// In-game code "10" picks Adflex and exit code "x" loads nothing, so the exit showFullAds
		// below puts up no dialog.
		MainActivity activity = launch(0, "1", "10", "x").get();
		assertTrue(activity.fullAdsNormal.checkLoaded());
		MainActivity.fullAds.showFullAds();
		// Robolectric clears its dialog record between tests, so null here means nothing has been
		// shown in this test.
		assertNull(ShadowDialog.getLatestDialog());
		activity.fullAdsNormal.showFullAds();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();
		// idle lets the dismiss listener run before checkLoaded is read.
		idle();
		// Adflex is not loaded again after it closes
		assertFalse(activity.fullAdsNormal.checkLoaded());
		// code 1 loads nothing: no ad is ready and none shows
		MainActivity none = launch(0, "1", "1", "").get();
		assertFalse(none.fullAdsNormal.checkLoaded());
		none.fullAdsNormal.showFullAds();
		// The latest dialog is still the Adflex ad, so showing with nothing loaded put up no new
		// dialog.
		assertSame(ad, ShadowDialog.getLatestDialog());
	}

	@Test
	public void googleInterstitialLoadsAgainAfterClosed() {
		MainActivity activity = launch(0, "1", "2", "").get();
		// The Google dialog's dismiss listener clears loaded and calls onAdClosed, and after idle
		// the ad is loaded again, so the activity reloads it on close.
		activity.showFullAdsNormal();
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first.isShowing());
		first.dismiss();
		idle();
		assertTrue(activity.fullAdsNormal.checkLoaded());
		activity.showFullAdsNormal();
		// A new dialog shows that the second call went through after the reload.
		assertTrue(ShadowDialog.getLatestDialog() != first);
	}

	@Test
	public void emailAndNameComeFromGoogleAccounts() {
		MainActivity activity = launch(0, "", "", "").get();
		// With no accounts on the device both calls give empty strings.
		assertEquals("", activity.getEmail());
		assertEquals("", activity.getName());
		AccountManager accounts = AccountManager.get(activity);
		// Accounts are added after launch and still show up below, so the lookup happens at call
		// time.
		shadowOf(accounts).addAccount(new Account("ann@x.com", "com.google"));
		shadowOf(accounts).addAccount(new Account("other@y.com", "com.other"));
		shadowOf(accounts).addAccount(new Account("bob@y.com", "com.google"));
		assertEquals("ann@x.com;bob@y.com", activity.getEmail());
		// getEmail also leaves its result in the static MainActivity.email.
		assertEquals("ann@x.com;bob@y.com", MainActivity.email);
		assertEquals("ann", activity.getName());
	}

	@Test
	public void showToastShowsMessage() {
		// Only the launch matters here: the static showToast is called once an activity exists.
		launch(0, "", "", "");
		MainActivity.showToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitDialogNoKeepsGameYesShowsExitAdAndFinishes() {
		// Exit code "2" gives a Google exit interstitial, so Yes has a dialog to show.
		MainActivity activity = launch(0, "", "", "2").get();
		activity.showDialogGame();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// No dismisses without showing anything: the latest dialog is still the question, and the
		// activity keeps running.
		assertSame(dialog, ShadowDialog.getLatestDialog());

		activity.showDialogGame();
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Yes runs GameDialogExit's positive listener, which shows MainActivity.fullAds and then
		// finishes the activity.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Dialog exitAd = ShadowDialog.getLatestDialog();
		// The newest dialog is the exit ad, not the question, and it is still up while the
		// activity finishes.
		assertTrue(exitAd != dialog && exitAd.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareOpensFacebookWithStoreLink() {
		MainActivity activity = launch(0, "", "", "").get();
		activity.shareFaceBook();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// The share is started for a result with request code 0, as a view intent.
		assertEquals(0, started.requestCode);
		assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
		// getQueryParameter decodes the u value, so it must equal the plain store link for this
		// package.
		assertEquals("https://play.google.com/store/apps/details?id=com.daldelin.funcg",
				started.intent.getData().getQueryParameter("u"));
	}

	@Test
	public void destroyDestroysGoogleBanner() {
		// Status 2 gives a Google AdView, and the overlay reference is taken before destroy.
		ActivityController<MainActivity> controller = launch(2, "1", "", "");
		RelativeLayout overlay = banner(controller.get());
		// After destroy the overlay is empty, because the Google AdView's destroy removes the view
		// from its parent.
		controller.destroy();
		assertEquals(0, overlay.getChildCount());
	}
}
