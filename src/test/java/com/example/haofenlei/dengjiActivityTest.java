package com.example.haofenlei;

import static com.example.haofenlei.Shouzhi.jilu;
import static com.example.haofenlei.Shouzhi.sige;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class dengjiActivityTest {
	@Test
	public void dengjiMeiZhaopianBuBaocunXiangceXiangjiZhuijiaShanchuWeiChongyong() throws Exception {
		Shouzhi s = new Shouzhi().zhuce();
		dengjiActivity d = s.dakaidengji();
		// On the phone screen 保存 gets the whole height it asks for, so its word shows.
		View baocun = d.findViewById(R.id.baocun);
		int gao = baocun.getHeight();
		baocun.measure(MeasureSpec.makeMeasureSpec(baocun.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
		assertEquals(baocun.getMeasuredHeight(), gao);
		baocun.performClick();
		assertEquals("你的宝贝还没有照片呢！", ShadowToast.getTextOfLatestToast());
		assertFalse(d.isFinishing());
		assertFalse(Shouzhi.wenjian("beizhu").exists());

		Shouzhi.zhaopian(d, R.id.tianjiabutton, Shouzhi.HONG);
		Shouzhi.tian(d, R.id.dengji_EditText3, "红衬衣");
		d.findViewById(R.id.baocun).performClick();
		assertTrue(d.isFinishing());
		assertEquals("备注，红衬衣 | dating | 1000 | wufenlei", sige());
		assertTrue(Shouzhi.zhaopianshi(1, Shouzhi.HONG));

		d = s.dakaidengji();
		Shouzhi.zhaopian(d, R.id.xiangjibutton, Shouzhi.LV);
		d.findViewById(R.id.baocun).performClick();
		assertEquals("备注，红衬衣[无备注 | dating[dating | 1000[1000 | wufenlei[wufenlei", sige());
		assertTrue(Shouzhi.zhaopianshi(2, Shouzhi.LV));

		// Item 1 deleted on the main page: the next item takes its place and its photo number.
		s.dian(300, Shouzhi.ZHENGLI);
		s.dian(Shouzhi.SHANCHUX, Shouzhi.SHANCHUY);
		s.dian(Shouzhi.SHANCHUX, Shouzhi.SHANCHUY);
		assertEquals("shanchu[无备注", jilu("beizhu"));
		s.dengji("蓝围巾", Shouzhi.LAN);
		assertEquals("备注，蓝围巾[无备注 | dating[dating | 1000[1000 | wufenlei[wufenlei", sige());
		assertTrue(Shouzhi.zhaopianshi(1, Shouzhi.LAN));
	}
}
