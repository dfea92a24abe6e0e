package com.example.haofenlei;

import static com.example.haofenlei.Shouzhi.*;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 宝贝整理: classifying the shown item by season and by kind. */
@RunWith(RobolectricTestRunner.class)
public class ZhengliTest {
	@Test
	public void anJijieAnFushiFenleiYifenleiLikaiLiebiao() throws Exception {
		Shouzhi s = zhengli(3);
		assertEquals("[1, 2, 3]", jieguo());
		s.fenlei(1, -1);
		assertEquals("2[1000[1000", jilu("jijie"));
		assertEquals("yifenlei[dating[dating", jilu("weizhi"));

		// Item 1 has left the list. The kind row is dragged to its end and held, which picks
		// nothing, then 鞋子 is tapped.
		s.dian(300, ZHENGLI);
		assertEquals("[2, 3]", jieguo());
		s.dian(FUSHIX, ANNIUY);
		s.an(MotionEvent.ACTION_DOWN, tubiaox(3), TUBIAOY);
		s.an(MotionEvent.ACTION_MOVE, tubiaox(3) - 2500, TUBIAOY);
		Thread.sleep(500);
		s.an(MotionEvent.ACTION_UP, tubiaox(3) - 2500, TUBIAOY);
		feiwan();
		assertEquals("wufenlei[wufenlei[wufenlei", jilu("fuzhuangfenlei"));
		// The row at its end is shifted left by 12 steps of icon and gap, less the screen width.
		s.dian(tubiaox(11) + KUAN - 12 * (tubiaox(1) - tubiaox(0)), TUBIAOY);
		feiwan();
		assertEquals("wufenlei[鞋子类[wufenlei", jilu("fuzhuangfenlei"));
		assertEquals("yifenlei[yifenlei[dating", jilu("weizhi"));
		s.dian(300, ZHENGLI);
		assertEquals("[3]", jieguo());
	}
}
