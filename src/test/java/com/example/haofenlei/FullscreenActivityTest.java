/*
 * Checks the first screen. Launching the main activity sets the screen fields to the test
 * display's size and asks for the music service by action and package. One tap in the middle then
 * moves jincheng from 0 to 1.
 */
package com.example.haofenlei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {
	@Test
	public void qidongQingqiuYinyueDiyiciChumoJinruHuaduoye() {
		Shouzhi s = new Shouzhi();
		assertEquals(Shouzhi.KUAN, FullscreenActivity.screenWidth);
		assertEquals(Shouzhi.GAO, FullscreenActivity.screenHeight);
		Intent yinyue = shadowOf(s.zhu).getNextStartedService();
		assertEquals("com.angel.Android.MUSIC", yinyue.getAction());
		assertEquals("com.example.haofenlei", yinyue.getPackage());
		assertEquals(0, FullscreenActivity.jincheng);
		s.dian(Shouzhi.KUAN / 2, Shouzhi.GAO / 2);
		assertEquals(1, FullscreenActivity.jincheng);
	}
}
