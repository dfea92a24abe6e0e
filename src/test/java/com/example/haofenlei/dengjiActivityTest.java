/*
 * Covers the item screen from start to end. Saving with no photo is refused. An album photo and a
 * camera photo each save an item whose four records and photo file are checked. After item 1 is
 * deleted, an item saved from an album result that carries only a content address is stored first,
 * with photo file 1.
 */
package com.example.haofenlei;

import static com.example.haofenlei.Shouzhi.jilu;
import static com.example.haofenlei.Shouzhi.sige;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.View.MeasureSpec;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
		// This is the height the laid-out button was given. It is compared next with the height
		// the button measures to at its own width when its height is left unconstrained.
		int gao = baocun.getHeight();
		baocun.measure(MeasureSpec.makeMeasureSpec(baocun.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
		assertEquals(baocun.getMeasuredHeight(), gao);
		baocun.performClick();
		assertEquals("你的宝贝还没有照片呢！", ShadowToast.getTextOfLatestToast());
		// Together with the missing beizhu file, this shows that the refused save kept the screen
		// open and wrote no records.
		assertFalse(d.isFinishing());
		assertFalse(Shouzhi.wenjian("beizhu").exists());

		Shouzhi.zhaopian(d, R.id.tianjiabutton, Shouzhi.HONG);
		Shouzhi.tian(d, R.id.dengji_EditText3, "红衬衣");
		d.findViewById(R.id.baocun).performClick();
		assertTrue(d.isFinishing());
		// A single item's records are its note prefixed with 备注，, then dating, 1000 and wufenlei.
		assertEquals("备注，红衬衣 | dating | 1000 | wufenlei", sige());
		assertTrue(Shouzhi.zhaopianshi(1, Shouzhi.HONG));

		d = s.dakaidengji();
		Shouzhi.zhaopian(d, R.id.xiangjibutton, Shouzhi.LV);
		d.findViewById(R.id.baocun).performClick();
		// With no note typed, the item is stored as 无备注 and appended after item 1, with '['
		// between the entries of each record.
		assertEquals("备注，红衬衣[无备注 | dating[dating | 1000[1000 | wufenlei[wufenlei", sige());
		assertTrue(Shouzhi.zhaopianshi(2, Shouzhi.LV));

		// Item 1 deleted on the main page: the next item takes its place and its photo number.
		s.dian(300, Shouzhi.ZHENGLI);
		s.dian(Shouzhi.SHANCHUX, Shouzhi.SHANCHUY);
		s.dian(Shouzhi.SHANCHUX, Shouzhi.SHANCHUY);
		// The deleted item keeps its slot, marked shanchu, and the next saved item fills that
		// slot.
		assertEquals("shanchu[无备注", jilu("beizhu"));
		// Today's album hands back only the photo's content address, with no extras.
		d = s.dakaidengji();
		d.findViewById(R.id.tianjiabutton).performClick();
		Uri dizhi = Uri.parse("content://media/external/images/media/3");
		Bitmap lan = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		lan.eraseColor(Shouzhi.LAN);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		lan.compress(Bitmap.CompressFormat.PNG, 100, png);
		// The shadow content resolver serves these PNG bytes for the address, so the activity can
		// read the photo from the address alone.
		shadowOf(d.getContentResolver()).registerInputStream(dizhi, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(dizhi));
		Shouzhi.tian(d, R.id.dengji_EditText3, "蓝围巾");
		d.findViewById(R.id.baocun).performClick();
		assertEquals("备注，蓝围巾[无备注 | dating[dating | 1000[1000 | wufenlei[wufenlei", sige());
		assertTrue(Shouzhi.zhaopianshi(1, Shouzhi.LAN));
	}
}
