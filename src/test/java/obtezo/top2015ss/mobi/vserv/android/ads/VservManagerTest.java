/*
 * Checks VservManager's three ways to show an ad, the close paths of its ad dialog, the
 * controller's ready, impression and click events and the install referrer, all under Robolectric.
 * setUp gives each test a plain activity and a new manager, and it clears OrmmaPlayer's static
 * list, since statics outlive a test. Events that run on the SDK's own threads are awaited with
 * waitFor, which idles the main looper between polls, and are checked by counting "Vserv" log
 * lines with logged. clickReceivers counts the AdClickReceiver registrations that a dialog holds.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import obtezo.top2015ss.mobi.vserv.org.ormma.controller.util.OrmmaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VservManagerTest {
	Activity activity;
	VservManager manager;
	Application app = RuntimeEnvironment.getApplication();
	List<String> calls = new ArrayList<String>();
	/**
	 * Records each callback event in order, e.g. "success zone1" or "noFill", so tests compare the
	 * whole sequence as one string.
	 */
	AdLoadCallback callback = new AdLoadCallback() {
		public void onNoFill() {
			calls.add("noFill");
		}

		public void onLoadSuccess(VservAd ad) {
			// A null ad prints as "success null", which is what the controller's onReady gives.
			calls.add("success " + (ad == null ? null : ad.a));
		}

		public void onLoadFailure() {
			calls.add("failure");
		}
	};

	@Before
	public void setUp() {
		// A new manager per test also stores this activity as VservManager's static context.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		manager = new VservManager(activity);
		// duration_played is static, so positions recorded by one test would leak into the next.
		OrmmaPlayer.duration_played.clear();
	}

	/** Waits for the SDK's threads, running what they post to the UI thread. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 300 polls of 10 ms, about 3 s, and each idle runs what the threads posted to the
		// UI thread.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Rechecks after the loop so that a timeout fails the test instead of passing silently.
		assertTrue(done.getAsBoolean());
	}

	static long logged(String message) {
		// Counts exact matches, so a message logged twice counts 2.
		return ShadowLog.getLogsForTag("Vserv").stream().filter(l -> l.msg.equals(message)).count();
	}

	int clickReceivers() {
		// Only receivers on the application are counted: displayAd registers one AdClickReceiver,
		// and closing the dialog should unregister it.
		return (int) shadowOf(app).getRegisteredReceivers().stream()
				.filter(w -> w.broadcastReceiver instanceof VservManager.AdClickReceiver).count();
	}

	@Test
	public void displayAdShowsDialogWhoseCloseRecordsVideoAndReleases() throws Exception {
		manager.displayAd("zone1");
		// The first dialog shown is the progress dialog, which a successful load has already
		// hidden again.
		Dialog progress = ShadowDialog.getShownDialogs().get(0);
		assertFalse(progress.isShowing());
		// r is the ad dialog, which must be the newest dialog and already showing.
		VservManager.a dialog = manager.r;
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertTrue(dialog.isShowing());
		assertEquals(1, clickReceivers());
		// The close button's id is looked up by name, as the dialog class does when it sets it.
		View close = dialog.findViewById(app.getResources().getIdentifier("closeButton", "id", app.getPackageName()));
		assertEquals(View.INVISIBLE, close.getVisibility());
		// A started thread makes the button visible later, so the test waits instead of checking
		// at once.
		waitFor(() -> close.getVisibility() == View.VISIBLE);

		OrmmaPlayer player = manager.n.adComponentView.videoPlayer;
		// Seeking to 1500 ms sets the player's position, and closing then records "1500", logs the
		// list and stops playback.
		player.seekTo(1500);
		close.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[1500]", OrmmaPlayer.duration_played.toString());
		assertEquals(1, logged("video played: [1500]"));
		assertEquals(ShadowVideoView.STOP, ((ShadowVideoView) shadowOf(player)).getCurrentVideoState());
		assertFalse(dialog.isShowing());
		assertEquals(0, clickReceivers());
		// Closing clears r, so a later display starts with no dialog.
		assertNull(manager.r);
	}

	@Test
	public void closeAtZeroRecordsNoPosition() {
		manager.displayAd("zone1");
		// performClick works on the still-invisible button, and at position 0 no entry is
		// recorded, though the log is still sent.
		manager.r.findViewById(app.getResources().getIdentifier("closeButton", "id", app.getPackageName())).performClick();
		assertTrue(OrmmaPlayer.duration_played.isEmpty());
		assertEquals(1, logged("video played: []"));
	}

	@Test
	public void dismissBroadcastAndCancelCloseDialogAndUnregisterOnce() {
		manager.displayAd("zone1");
		VservManager.a first = manager.r;
		// The dismiss_screen broadcast reaches AdClickReceiver, which dismisses the current
		// dialog.
		app.sendBroadcast(new Intent("mobi.vserv.ad.dismiss_screen"));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(first.isShowing());
		assertEquals(0, clickReceivers());

		// A second display builds a new dialog and receiver, and cancel must close and unregister
		// them too, leaving the count at 0.
		manager.displayAd("zone2");
		VservManager.a second = manager.r;
		assertTrue(second != first && second.isShowing());
		second.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(second.isShowing());
		assertEquals(0, clickReceivers());
		assertNull(manager.r);
	}

	@Test
	public void renderAdPutsAdInContainer() {
		FrameLayout container = new FrameLayout(activity);
		container.addView(new View(activity));
		manager.renderAd("zone1", container);
		// renderAd first puts a ProgressBar in p, and the ad then replaces the container's old
		// child.
		assertTrue(manager.p.getChildAt(0) instanceof ProgressBar);
		assertEquals(1, container.getChildCount());
		assertSame(manager.n.adComponentView, container.getChildAt(0));
	}

	@Test
	public void getAdGivesCallbackAdWithZone() {
		// getAd answers synchronously with an ad whose a is the zone.
		manager.getAd("zone1", callback);
		assertEquals("[success zone1]", calls.toString());
	}

	@Test
	public void emptyZoneHasNoFill() {
		// An empty zone gives no fill: the progress dialog is hidden again and r stays null.
		manager.displayAd("");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(manager.r);

		FrameLayout container = new FrameLayout(activity);
		manager.renderAd("", container);
		assertEquals(0, container.getChildCount());

		// getAd reports the empty zone through onNoFill instead of onLoadSuccess.
		manager.getAd("", callback);
		assertEquals("[noFill]", calls.toString());
	}

	@Test
	public void controllerEventsReportTrackAndOpenApplication() throws Exception {
		manager.getAd("zone1", callback);
		VservAdController controller = manager.n;
		// e maps each tracker to whether it was sent, so t1 is pending and t2 is already marked
		// sent.
		controller.e.put("t1", "false");
		controller.e.put("t2", "true");
		controller.target = "market://details?id=com.example.game";
		// The interface is built on the same controller, so its events act on e, target and the
		// callback v.
		VservAdController.VservAdControllerInterface ad = new VservAdController.VservAdControllerInterface(controller);

		// onReady posts to the UI thread and reports success with a null ad.
		ad.onReady();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[success zone1, success null]", calls.toString());

		ad.onImpression();
		// An impression sends each pending tracker with type 2 and marks it "true", and the wait
		// needs both.
		waitFor(() -> "true".equals(controller.e.get("t1")) && logged("tracker 2 sent: t1") == 1);
		ad.onImpression();
		// The sleep gives the second impression's thread time, and t1 stays at one send while t2
		// is never sent.
		Thread.sleep(100);
		assertEquals(1, logged("tracker 2 sent: t1"));
		assertEquals(0, logged("tracker 2 sent: t2"));

		controller.e.put("t3", "false");
		// A click clears every tracker, the pending t3 included, and opens target with a view
		// intent.
		ad.onClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(controller.e.isEmpty());
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=com.example.game", opened.getDataString());
	}

	@Test
	public void installReferrerIsStoredAndSentAgainByNewManager() throws Exception {
		// setUp's manager sends the referrer it has, none yet, before one is received
		waitFor(() -> logged("referrer sent: null") == 1);
		// The referrer is stored under "referrerUrl" in the "vserv" preferences, and a thread then
		// logs it as sent.
		new VservInstallReceiver().onReceive(app,
				new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=x"));
		assertEquals("utm_source=x", VservTrackingManager.a.getString("referrerUrl", null));
		waitFor(() -> logged("referrer sent: utm_source=x") == 1);
		// A new manager reads the stored referrer and sends it again, which makes two sends.
		new VservManager(activity);
		waitFor(() -> logged("referrer sent: utm_source=x") == 2);
	}
}
