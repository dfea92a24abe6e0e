/*
 * Drives registration from the flower page. Closing the screen without a result leaves jincheng at
 * 1 and lets the drag open it again. Mismatched passwords keep the screen open and write nothing.
 * Matching passwords write the name and password to the app's private yonghu file and return to
 * the main activity with jincheng 2.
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
public class zhuceActivityTest {
	@Test
	public void zhuceMimaBuyizhiLiuxiaYizhiXieruYonghuHuiZhuye() throws Exception {
		Shouzhi s = new Shouzhi();
		// Dragging the flower to 480 pixels above the bottom opens registration, while the login
		// test drags it to 180 pixels above the bottom.
		s.tuohuaduo(Shouzhi.GAO - 480);
		zhuceActivity z = s.dakai(zhuceActivity.class);
		// Closed with no result: back on the flower page, which takes the drag again.
		z.finish();
		// Hands the cancelled result to the main activity, as the host would.
		s.fanhui(z);
		assertEquals(1, FullscreenActivity.jincheng);
		s.tuohuaduo(Shouzhi.GAO - 480);
		z = s.dakai(zhuceActivity.class);
		Shouzhi.tian(z, R.id.zhuceyonghumingget_EditText, "xiaohong");
		Shouzhi.tian(z, R.id.mima_EditText, "123");
		Shouzhi.tian(z, R.id.mima1_EditText, "124");
		z.findViewById(R.id.button2).performClick();
		assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
		assertFalse(z.isFinishing());
		assertFalse(Shouzhi.wenjian("yonghu").exists());

		Shouzhi.tian(z, R.id.mima1_EditText, "123");
		z.findViewById(R.id.button2).performClick();
		assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
		// The password stays in the app's own files, out of the shared storage.
		assertFalse(Shouzhi.wenjian("yonghu").exists());
		assertEquals("xiaohong[123", new String(Files.readAllBytes(new File(z.getFilesDir(), "yonghu").toPath()), StandardCharsets.UTF_8));
		s.fanhui(z);
		assertEquals(2, FullscreenActivity.jincheng);
	}
}
