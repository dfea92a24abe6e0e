/*
 * Logs in with an account already written to the app's private yonghu file. A wrong password and
 * an empty one each raise one 密码不对 toast and keep the screen open. The right password returns to
 * the main activity with jincheng 2 and the user name set.
 */
package com.example.haofenlei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class dengluActivityTest {
	@Test
	public void yiZhuceDengluMimaBuduiLiuxiaDuiHuiZhuye() throws Exception {
		Shouzhi s = new Shouzhi();
		// The account is stored as name and password joined by '[', the same form that
		// registration writes.
		Files.write(new File(s.zhu.getFilesDir(), "yonghu").toPath(), "xiaohong[123".getBytes(StandardCharsets.UTF_8));
		s.tuohuaduo(Shouzhi.GAO - 180);
		dengluActivity d = s.dakai(dengluActivity.class);
		int cishu = 0;
		for (String cuo : new String[] { "124", "" }) {
			Shouzhi.tian(d, R.id.mima_EditText, cuo);
			d.findViewById(R.id.button2).performClick();
			assertEquals(++cishu, ShadowToast.shownToastCount());
			assertEquals("密码不对", ShadowToast.getTextOfLatestToast());
			assertFalse(d.isFinishing());
		}
		Shouzhi.tian(d, R.id.mima_EditText, "123");
		d.findViewById(R.id.button2).performClick();
		s.fanhui(d);
		assertEquals(2, FullscreenActivity.jincheng);
		assertEquals("xiaohong", FullscreenActivity.wumingzi);
	}
}
