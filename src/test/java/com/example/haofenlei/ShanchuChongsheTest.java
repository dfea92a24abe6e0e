package com.example.haofenlei;

import static com.example.haofenlei.Shouzhi.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Delete and reset each take two presses in a row on their button. */
@RunWith(RobolectricTestRunner.class)
public class ShanchuChongsheTest {
	@Test
	public void anLiangciShanchuChongshe() throws Exception {
		Shouzhi s = zhengli(2);
		s.dian(SHANCHUX, SHANCHUY);
		assertEquals("再按一次删除将删除此宝贝！", ShadowToast.getTextOfLatestToast());
		s.dian(540, 800);
		s.dian(SHANCHUX, SHANCHUY);
		assertEquals("备注，a[备注，b", jilu("beizhu"));
		s.dian(SHANCHUX, SHANCHUY);
		assertEquals("shanchu[备注，b | shanchu[dating | shanchu[1000 | shanchu[wufenlei", sige());
		assertEquals("[2]", jieguo());

		s.fenlei(2, 1);
		assertEquals("shanchu[备注，b | shanchu[yifenlei | shanchu[3 | shanchu[领带类", sige());
		s.dian(SHANCHUX, CHONGSHEY);
		assertEquals("再按一次将重新设定此宝贝！", ShadowToast.getTextOfLatestToast());
		assertEquals("shanchu[3", jilu("jijie"));
		s.dian(SHANCHUX, CHONGSHEY);
		assertEquals("shanchu[备注，b | shanchu[dating | shanchu[1000 | shanchu[wufenlei", sige());

		// Reset on the third of [c, b, d]: the first item shows, and is the one the index points at.
		s.dengji("c", HONG);
		s.dengji("d", HONG);
		s.dian(300, ZHENGLI);
		s.hua(900, 300);
		s.hua(900, 300);
		s.dian(SHANCHUX, CHONGSHEY);
		s.dian(SHANCHUX, CHONGSHEY);
		assertEquals("[1, 2]", jieguo());
		assertEquals(0, FullscreenActivity.kandaoxuanchuwuji);
		assertEquals("备注，c", FullscreenActivity.beizhu);
	}
}
