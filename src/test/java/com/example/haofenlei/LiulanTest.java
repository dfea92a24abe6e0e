package com.example.haofenlei;

import static com.example.haofenlei.Shouzhi.*;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing: a swipe on the photo shows the next item, the other way the previous one. */
@RunWith(RobolectricTestRunner.class)
public class LiulanTest {
	void hua(Shouzhi s, int cong, int dao) {
		s.an(MotionEvent.ACTION_DOWN, cong, 1200);
		s.an(MotionEvent.ACTION_MOVE, dao, 1200);
		s.an(MotionEvent.ACTION_UP, dao, 1200);
	}

	@Test
	public void zuohuaXiayigeYouhuaShangyige() throws Exception {
		Shouzhi s = zhengli(2);
		assertEquals("备注，a", FullscreenActivity.beizhu);
		hua(s, 150, 800);
		assertEquals("备注，a", FullscreenActivity.beizhu);
		hua(s, 900, 300);
		assertEquals("备注，b", FullscreenActivity.beizhu);
		hua(s, 900, 300);
		assertEquals("备注，b", FullscreenActivity.beizhu);
		hua(s, 150, 800);
		assertEquals("备注，a", FullscreenActivity.beizhu);
	}
}
