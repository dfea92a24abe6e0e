/*
 * Checks that the service the main activity asks for resolves to yinyueService, and that starting
 * it plays the tzh sound on a loop. After the service is destroyed, the player is in the END
 * state, which releasing it produces.
 */
package com.example.haofenlei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class yinyueServiceTest {
	@Test
	public void qidongDedaoYinyueFuwuXunhuanBofangXiaohuiTingzhi() {
		Intent yinyue = shadowOf(new Shouzhi().zhu).getNextStartedService();
		assertEquals(yinyueService.class.getName(),
				org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveService(yinyue, 0).serviceInfo.name);
		// The host's audio: the sound plays for one second.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MediaPlayer[] bofangqi = new MediaPlayer[1];
		// Captures the player created inside the service, which the test could otherwise reach
		// only through a private field.
		ShadowMediaPlayer.setCreateListener((p, shadow) -> bofangqi[0] = p);
		ServiceController<yinyueService> fuwu = Robolectric.buildService(yinyueService.class, yinyue)
				.create().startCommand(0, 1);
		// This also shows that MediaPlayer.create was given the raw resource and not a path.
		assertEquals(R.raw.tzh, shadowOf(bofangqi[0]).getSourceResId());
		assertTrue(bofangqi[0].isPlaying());
		assertTrue(bofangqi[0].isLooping());
		fuwu.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(bofangqi[0]).getState());
	}
}
