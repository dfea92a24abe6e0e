package com.example.haofenlei;

import static com.example.haofenlei.Shouzhi.*;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 查询宝贝: filtering by season, by kind, by both, and removing a filter by a long press. */
@RunWith(RobolectricTestRunner.class)
public class ChaxunTest {
	@Test
	public void anJijieAnFushiZuheChangAnQuchu() throws Exception {
		Shouzhi s = zhengli(3);
		s.fenlei(0, 0);
		s.dian(300, ZHENGLI);
		s.fenlei(0, -1);
		s.dian(300, ZHENGLI);
		s.fenlei(1, 0);
		assertEquals("1[1[2", jilu("jijie"));
		assertEquals("帽子类[wufenlei[帽子类", jilu("fuzhuangfenlei"));

		s.dian(300, CHAXUN);
		s.dian(JIJIEX, ANNIUY);
		s.dian(tubiaox(0), TUBIAOY);
		assertEquals("[1, 2]", jieguo());
		feiwan();
		s.dian(FUSHIX, ANNIUY);
		s.dian(tubiaox(0), TUBIAOY);
		assertEquals("[1]", jieguo());
		feiwan();
		assertEquals(1, FullscreenActivity.beixuanqu[0]);
		assertEquals(5, FullscreenActivity.beixuanqu[1]);

		// Holding the season slot for about 1.5 s removes it; the kind moves up and filters alone.
		int x = FullscreenActivity.beixuanqux[0] + YIDANG / 2;
		s.an(MotionEvent.ACTION_DOWN, x, BEIXUANY);
		dengdao("[1, 3]", Shouzhi::jieguo);
		s.an(MotionEvent.ACTION_UP, x, BEIXUANY);
		assertEquals(5, FullscreenActivity.beixuanqu[0]);
		assertEquals(1000, FullscreenActivity.beixuanqu[1]);
	}
}
