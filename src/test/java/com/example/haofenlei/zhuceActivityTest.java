package com.example.haofenlei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class zhuceActivityTest {
	@Test
	public void zhuceMimaBuyizhiLiuxiaYizhiXieruYonghuHuiZhuye() throws Exception {
		Shouzhi s = new Shouzhi();
		s.tuohuaduo(Shouzhi.GAO - 480);
		zhuceActivity z = s.dakai(zhuceActivity.class);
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
		assertEquals("xiaohong[123", Shouzhi.jilu("yonghu"));
		s.fanhui(z);
		assertEquals(2, FullscreenActivity.jincheng);
	}
}
