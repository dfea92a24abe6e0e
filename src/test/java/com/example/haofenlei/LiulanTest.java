package com.example.haofenlei;

import static com.example.haofenlei.Shouzhi.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing: a swipe on the photo shows the next item, the other way the previous one. */
@RunWith(RobolectricTestRunner.class)
public class LiulanTest {
	@Test
	public void zuohuaXiayigeYouhuaShangyige() throws Exception {
		Shouzhi s = zhengli(2);
		assertEquals("备注，a", FullscreenActivity.beizhu);
		s.hua(150, 800);
		assertEquals("备注，a", FullscreenActivity.beizhu);
		s.hua(900, 300);
		assertEquals("备注，b", FullscreenActivity.beizhu);
		s.hua(900, 300);
		assertEquals("备注，b", FullscreenActivity.beizhu);
		s.hua(150, 800);
		assertEquals("备注，a", FullscreenActivity.beizhu);
	}
}
