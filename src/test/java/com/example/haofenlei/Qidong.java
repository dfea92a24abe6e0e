/*
 * Starts the app the way a launcher would and starts the music service the main activity asked
 * for. It prints whether that service's player is playing and looping, and saves the drawn window
 * as a PNG. The activity and service classes are both found at run time through the package
 * manager, not named in the code.
 */
package com.example.haofenlei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.View;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start, with Robolectric as the host: what Android does when the launcher icon is
 * tapped. Run it with mvn test -Dtest=Qidong; the screen lands in target/qidong.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Qidong {
	@Test
	public void qidong() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		// The launch intent comes from the manifest's launcher entry, so the class started is
		// whichever one the manifest declares.
		Intent launcher = pm.getLaunchIntentForPackage(app.getPackageName());
		Activity a = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
				.setup().get();

		// The service the activity asked for, found through the manifest and started.
		Intent yinyue = shadowOf(app).getNextStartedService();
		String fuwu = pm.resolveService(yinyue, 0).serviceInfo.name;
		// Gives each player a media info with a duration of 1000 ms and no preparation delay, so
		// Robolectric's player can prepare and report that it is playing.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MediaPlayer[] bofangqi = new MediaPlayer[1];
		// The listener captures the player the service creates, because the service keeps it in a
		// private field.
		ShadowMediaPlayer.setCreateListener((p, shadow) -> bofangqi[0] = p);
		Robolectric.buildService(Class.forName(fuwu).asSubclass(Service.class), yinyue).create()
				.startCommand(0, 1);
		System.out.println(fuwu + ": " + (bofangqi[0].isPlaying() ? "playing" : "silent")
				+ (bofangqi[0].isLooping() ? ", looping" : ""));

		View v = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (OutputStream out = new FileOutputStream("target/qidong.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: target/qidong.png");
	}
}
