package com.example.haofenlei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.EditText;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * A finger on the app, as its user has it: touches on the 1080x1920 screen that
 * robolectric.properties gives, at the places FullscreenActivity's own layout formulas put things,
 * and the screens it opens run from the intents it starts, with their results handed back.
 */
final class Shouzhi {
	static final int KUAN = 1080, GAO = 1920, YIDANG = GAO / 11;
	/** x of season or (unscrolled) kind icon i in the bottom row, and the row's y. */
	static int tubiaox(int i) {
		return (KUAN - YIDANG * 4) / 5 * (i + 1) + YIDANG * i + YIDANG / 2;
	}
	static final int TUBIAOY = GAO - YIDANG / 2 - 20;
	/** The three content rows (登记, 宝贝整理, 查询宝贝), the 季节 and 服饰 buttons. */
	static final int DENGJI = YIDANG + 30 + 50, ZHENGLI = DENGJI + YIDANG * 2 / 3,
			CHAXUN = ZHENGLI + YIDANG * 2 / 3, ANNIUY = YIDANG * 3 + 100,
			JIJIEX = (KUAN - 256) / 3 + 64, FUSHIX = (KUAN - 256) / 3 * 2 + 192;
	/** Delete and reset buttons (x, then their y), and the y of the filter slots. */
	static final int SHANCHUX = KUAN - YIDANG * 3 / 2, SHANCHUY = YIDANG * 5 / 2 + 30,
			CHONGSHEY = YIDANG * 3 / 2 + 30, BEIXUANY = YIDANG / 2 + 20;

	final FullscreenActivity zhu = Robolectric.buildActivity(FullscreenActivity.class).setup().get();

	void an(int action, int x, int y) {
		zhu.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void dian(int x, int y) {
		an(MotionEvent.ACTION_DOWN, x, y);
		an(MotionEvent.ACTION_UP, x, y);
	}

	/** Swipes the photo from x cong to x dao. */
	void hua(int cong, int dao) {
		an(MotionEvent.ACTION_DOWN, cong, 1200);
		an(MotionEvent.ACTION_MOVE, dao, 1200);
		an(MotionEvent.ACTION_UP, dao, 1200);
	}

	/** Presses the flower on the flower page and drags it to y; the intro's touch comes first. */
	void tuohuaduo(int y) {
		dian(KUAN / 2, GAO / 2);
		an(MotionEvent.ACTION_DOWN, KUAN / 2, GAO / 3);
		an(MotionEvent.ACTION_MOVE, KUAN / 2, y);
		an(MotionEvent.ACTION_UP, KUAN / 2, y);
	}

	/** Builds the screen that the main activity asked a result of, as the host does. */
	<T extends Activity> T dakai(Class<T> lei) {
		IntentForResult i = shadowOf(zhu).peekNextStartedActivityForResult();
		assertEquals(lei.getName(), i.intent.getComponent().getClassName());
		return Robolectric.buildActivity(lei, i.intent).setup().get();
	}

	/** Hands the finished screen's result back to the main activity. */
	void fanhui(Activity a) {
		IntentForResult i = shadowOf(zhu).getNextStartedActivityForResult();
		shadowOf(zhu).receiveResult(i.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
	}

	static void tian(Activity a, int id, String wenzi) {
		((EditText) a.findViewById(id)).setText(wenzi);
	}

	/** Registers on a first launch and comes back to the main page. */
	Shouzhi zhuce() {
		tuohuaduo(GAO - 480);
		zhuceActivity z = dakai(zhuceActivity.class);
		tian(z, R.id.zhuceyonghumingget_EditText, "xiaohong");
		tian(z, R.id.mima_EditText, "123");
		tian(z, R.id.mima1_EditText, "123");
		z.findViewById(R.id.button2).performClick();
		fanhui(z);
		return this;
	}

	/** Opens the item screen from the 登记 row. */
	dengjiActivity dakaidengji() {
		dian(300, DENGJI);
		Intent i = shadowOf(zhu).getNextStartedActivity();
		assertEquals(dengjiActivity.class.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(dengjiActivity.class, i).setup().get();
	}

	/** Presses the album or camera button and hands back a photo of colour yanse, as those apps do. */
	static void zhaopian(dengjiActivity d, int anniu, int yanse) {
		d.findViewById(anniu).performClick();
		IntentForResult qingqiu = shadowOf(d).getNextStartedActivityForResult();
		Bitmap zhaopian = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		zhaopian.eraseColor(yanse);
		shadowOf(d).receiveResult(qingqiu.intent, Activity.RESULT_OK, new Intent().putExtra("data", zhaopian));
	}

	/** Registers an item with a note and an album photo. */
	void dengji(String beizhu, int yanse) {
		dengjiActivity d = dakaidengji();
		zhaopian(d, R.id.tianjiabutton, yanse);
		tian(d, R.id.dengji_EditText3, beizhu);
		d.findViewById(R.id.baocun).performClick();
	}

	/** Registers, then items a, b, ..., and opens 宝贝整理 with them listed. */
	static Shouzhi zhengli(int jian) {
		Shouzhi s = new Shouzhi().zhuce();
		for (int i = 0; i < jian; i++)
			s.dengji(String.valueOf((char) ('a' + i)), HONG);
		s.dian(300, ZHENGLI);
		return s;
	}

	/** Classifies the shown item of 宝贝整理 by season jijie (0-3), then by unscrolled kind fushi, if any. */
	void fenlei(int jijie, int fushi) throws Exception {
		dian(JIJIEX, ANNIUY);
		dian(tubiaox(jijie), TUBIAOY);
		feiwan();
		if (fushi >= 0) {
			dian(FUSHIX, ANNIUY);
			dian(tubiaox(fushi), TUBIAOY);
			feiwan();
		}
	}

	/** Waits for the icon in flight to land; its records are written by then. */
	static void feiwan() throws Exception {
		dengdao("0", () -> String.valueOf(FullscreenActivity.yaodonghua));
	}

	/** Item numbers of the current list. */
	static String jieguo() {
		return Arrays.toString(Arrays.copyOf(FullscreenActivity.xuanchuwu, FullscreenActivity.xuanchuwugongji));
	}

	static File wenjian(String ming) {
		return new File(Environment.getExternalStorageDirectory(), "deet/" + ming);
	}

	static String jilu(String ming) throws Exception {
		return new String(Files.readAllBytes(wenjian(ming).toPath()), StandardCharsets.UTF_8);
	}

	/** An item's four records side by side: beizhu | weizhi | jijie | fuzhuangfenlei. */
	static String sige() throws Exception {
		return String.join(" | ", jilu("beizhu"), jilu("weizhi"), jilu("jijie"), jilu("fuzhuangfenlei"));
	}

	/** Waits up to five seconds for the animation thread to bring shiji to yiding, then checks it. */
	static void dengdao(String yiding, Callable<String> shiji) throws Exception {
		for (int i = 0; i < 100 && !yiding.equals(shiji.call()); i++)
			Thread.sleep(50);
		assertEquals(yiding, shiji.call());
	}

	/** Whether the photo file of item hao is of colour yanse (JPEG may shift a channel a little). */
	static boolean zhaopianshi(int hao, int yanse) {
		int se = BitmapFactory.decodeFile(wenjian(String.valueOf(hao)).getPath()).getPixel(150, 150);
		return Math.abs(Color.red(se) - Color.red(yanse)) < 16 && Math.abs(Color.green(se) - Color.green(yanse)) < 16
				&& Math.abs(Color.blue(se) - Color.blue(yanse)) < 16;
	}

	static final int HONG = Color.RED, LV = Color.GREEN, LAN = Color.BLUE;
}
